/*
 * Reader that opens its ByteSource lazily on the first read, picks the charset from any byte order
 * mark, and then hands all reads to an InputStreamReader. close must come after reads, since any
 * read after it throws.
 */
package com.welsavex.base;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

/**
 * Reads a ByteSource as characters. A byte order mark at the start picks the charset (and is
 * skipped); without one the given charset is used.
 */
public final class SourceReader extends Reader {
   public final ByteSource source;
   public final Charset charset;
   /**
    * Set by close. After that, every read throws even if the delegate was never created.
    */
   private boolean closed;
   /**
    * Null until the first read. close checks it to decide what to close.
    */
   private Reader delegate;

   public SourceReader(ByteSource source, Charset charset) {
      this.source = source;
      this.charset = charset;
   }

   @Override
   public int read(char[] buffer, int offset, int count) throws IOException {
      if (this.closed) {
         throw new IOException("Stream closed");
      }
      Reader reader = this.delegate;
      if (reader == null) {
         // BufferedInputStream supports mark and reset, which readBom needs to look ahead.
         InputStream in = new BufferedInputStream(this.source.inputStream());
         reader = new InputStreamReader(in, readBom(in));
         this.delegate = reader;
      }
      return reader.read(buffer, offset, count);
   }

   /** Consumes a byte order mark and returns its charset, or leaves the stream as it was. */
   private Charset readBom(InputStream in) throws IOException {
      // The mark limit of 4 covers the four bytes read just below.
      in.mark(4);
      int[] b = new int[4];
      for (int i = 0; i < 4; i++) {
         // At the end of the stream read returns -1, so short input fills the slots with -1 and
         // matches no mark.
         b[i] = in.read();
      }
      in.reset();
      String name = null;
      int length = 0;
      // The four-byte UTF-32 marks are tested before the two-byte UTF-16 ones because the UTF-32LE
      // mark begins with the UTF-16LE bytes FF FE.
      if (b[0] == 0xEF && b[1] == 0xBB && b[2] == 0xBF) {
         name = "UTF-8";
         length = 3;
      } else if (b[0] == 0x00 && b[1] == 0x00 && b[2] == 0xFE && b[3] == 0xFF) {
         name = "UTF-32BE";
         length = 4;
      } else if (b[0] == 0xFF && b[1] == 0xFE && b[2] == 0x00 && b[3] == 0x00) {
         name = "UTF-32LE";
         length = 4;
      } else if (b[0] == 0xFE && b[1] == 0xFF) {
         name = "UTF-16BE";
         length = 2;
      } else if (b[0] == 0xFF && b[1] == 0xFE) {
         name = "UTF-16LE";
         length = 2;
      }
      if (name == null) {
         return this.charset;
      }
      // Skipping the mark's bytes keeps it from being decoded as a character.
      for (int i = 0; i < length; i++) {
         in.read();
      }
      return Charset.forName(name);
   }

   @Override
   public void close() throws IOException {
      // Before any read only the source is closed. After a read, closing the delegate closes the
      // streams it wraps.
      this.closed = true;
      if (this.delegate != null) {
         this.delegate.close();
      } else {
         this.source.close();
      }
   }
}
