/*
 * Wraps a source in one of two behaviours chosen by the constructor and recorded in kind. Kind 0,
 * built around a ResponseBodyImpl, also closes that body's response on close. Kind 1, built around
 * a ForwardingResponseBody, stores any IOException from read on that body before rethrowing it.
 */
package com.welsavex.base;

import java.io.IOException;

public final class WrappingSource extends ForwardingSource2 {
   public final int kind;
   public final WrappedSource delegate;

   public WrappingSource(Source delegate, ResponseBodyImpl responseBodyImpl) {
      super(delegate);
      this.kind = 0;
      this.delegate = responseBodyImpl;
   }

    public WrappingSource(ForwardingResponseBody forwardingResponseBody, SourceDelegate sourceDelegate) {
       super(sourceDelegate);
       this.kind = 1;
       this.delegate = forwardingResponseBody;
    }

    @Override
    public void close() throws IOException {
       switch (this.kind) {
          case 0:
             ((ResponseBodyImpl)this.delegate).response.close();
             super.close();
             return;
         default:
            super.close();
       }

    }

   @Override
   public long read(Buffer2 sink, long maxLength) {
      switch (this.kind) {
         case 1:
            // Records an I/O failure on the owning body before rethrowing it.
            try {
               return super.read(sink, maxLength);
            } catch (Exception e) {
               if (e instanceof IOException) {
                  ((ForwardingResponseBody)this.delegate).thrownException = (IOException) e;
               }
               throw e;
            }
         default:
            return super.read(sink, maxLength);
      }
   }
}
