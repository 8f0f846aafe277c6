/*
 * Abstract response body whose subclasses supply the content type, length and byte source. close
 * releases that source and swallows IOException and runtime failures, so closing does not
 * propagate them.
 */
package com.welsavex.base;

import java.io.Closeable;
import java.io.IOException;

/** A response body: its bytes, length and type; reader caches the character reader made from it. */
public abstract class WrappedSource implements Closeable {
   public SourceReader reader;

   public abstract MediaType contentType();

   public abstract long contentLength();

   public abstract ByteSource source();

   /** Closes the source; a failure to close is ignored. */
   @Override
   public void close() {
      try {
         source().close();
      } catch (IOException | RuntimeException ignored) {
      }
   }
}
