/*
 * Splits a character sequence into lines lazily. hasNext scans from index to the next \n, \r or
 * \r\n and caches the line end and delimiter length, then sets state to 1. next returns the text
 * up to that cached end and moves index past the delimiter. next calls hasNext itself, so the
 * cache is always filled before it is read.
 */
package com.welsavex.base;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, IndexIterable {
   // 0 = next line not computed yet, 1 = next line ready, 2 = finished
   public int state;
   public int index;
   public int lineEnd;
   public int delimiterLength;
   public final CharSequence string;

   public LineIterator(CharSequence string) {
      this.string = string;
   }

   @Override
   public final boolean hasNext() {
      int state = this.state;
      if (state != 0) {
         return state == 1;
      }
      int delimiterLength = this.delimiterLength;
      // The delimiter length is assumed to be 2 and drops to 1 unless a \r is directly followed by
      // \n. It becomes -1 when the text ends without a break, so the next call stops after the
      // last segment.
      int newDelimiterLength = 2;
      // a negative delimiter length means the last line has already been returned
      if (delimiterLength < 0) {
         this.state = 2;
         return false;
      }
      CharSequence string = this.string;
      int lineEnd = string.length();
      int position = this.index;
      int length = string.length();
      while (true) {
         if (position >= length) {
            newDelimiterLength = -1;
            break;
         }
         char charAt = string.charAt(position);
         if (charAt != '\n' && charAt != '\r') {
            position++;
            continue;
         }
         int nextPosition;
         // For example, with "a\r\nb" the \r at position 1 is followed by \n, so the length stays
         // 2 and lineEnd is 1. next returns "a" and sets index to 3; then "b" runs to the end with
         // length -1.
         if (charAt != '\r' || (nextPosition = position + 1) >= string.length() || string.charAt(nextPosition) != '\n') {
            newDelimiterLength = 1;
         }
         lineEnd = position;
         break;
      }
      // Empty input still yields one empty line, and a trailing newline yields a final empty line,
      // because a line is reported before the end check takes effect.
      this.state = 1;
      this.delimiterLength = newDelimiterLength;
      this.lineEnd = lineEnd;
      return true;
   }

   @Override
   public final Object next() {
      if (!hasNext()) {
         throw new NoSuchElementException();
      }
      state = 0;
      int lineEnd = this.lineEnd;
      int lineStart = this.index;
      // Adding the delimiter length skips past \n, \r or \r\n. After the last line it adds -1, but
      // the negative length makes the next hasNext return false before index is used again.
      this.index = delimiterLength + lineEnd;
      return string.subSequence(lineStart, lineEnd).toString();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
