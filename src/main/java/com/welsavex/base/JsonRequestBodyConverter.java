/*
 * Turns any object into a JSON HTTP request body. The Gson TypeAdapter writes the object through a
 * Gson JsonWriter as UTF-8 text into an in-memory Buffer2. The buffered bytes become a
 * ByteStringRequestBody tagged application/json; charset=UTF-8.
 */
package com.welsavex.base;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

public final class JsonRequestBodyConverter implements Converter2 {
    public static final MediaType MEDIA_TYPE;
    public static final Charset UTF_8;
    public final Gson gson;
    public final TypeAdapter adapter;

    static {
        Pattern pattern = MediaType.typeSubtypePattern;
        MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public JsonRequestBodyConverter(Gson gson, TypeAdapter typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        Buffer2 buffer = new Buffer2();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new BufferOutputStream(buffer), UTF_8);
        JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(jsonWriter, obj);
        // Closing the writer flushes the OutputStreamWriter, so all text reaches the buffer before
        // its bytes are read.
        jsonWriter.close();
        // Reading buffer.size bytes takes everything that was written.
        ByteString content = buffer.readByteString(buffer.size);
        return new ByteStringRequestBody(MEDIA_TYPE, content);
    }
}
