/*
 * Byte string whose bytes are spread over several arrays and located through the directory. For
 * two segments of 3 and 5 bytes starting at positions 2 and 0 in their arrays, directory is {3, 8,
 * 2, 0} and size() is 8. hash, hashCode, rangeEquals, startsWith and write walk the segments
 * directly, while base64, toAsciiLowercase and toString flatten with toByteArray and hand the work
 * to a plain ByteString.
 */
package com.welsavex.base;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// Byte string made of several segments. The directory holds each segment's cumulative end
// offset, followed by each segment's start position within its array.

public final class SegmentedByteString extends ByteString {
  public final transient byte[][] segments;
  public final transient int[] directory;

  public SegmentedByteString(byte[][] segments, int[] directory) {
    super(ByteString.EMPTY.data);
    this.segments = segments;
    this.directory = directory;
  }

  @Override public String utf8() {
    throw null;
  }

  @Override public ByteString hash(String algorithm) throws NoSuchAlgorithmException {
    MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
    // Each pass feeds the bytes from segPos, counting directory[s] minus the previous end offset;
    // in the example that is 3 bytes from position 2, then 5 from position 0.
    for (int s = 0, segmentsLength = segments.length, pos = 0; s < segmentsLength; s++) {
      int segPos = directory[segmentsLength + s];
      int nextSegmentOffset = directory[s];

      messageDigest.update(segments[s], segPos, nextSegmentOffset - pos);
      pos = nextSegmentOffset;
    }
    byte[] hash = messageDigest.digest();
    return new ByteString(hash);
  }

  @Override public int size() {
    return directory[segments.length - 1];
  }

  @Override public String base64() {
    return new ByteString(toByteArray()).base64();
  }

  @Override public byte[] asByteArray() {
    return toByteArray();
  }

  @Override public boolean equals(Object o) {
    return o == this || o instanceof ByteString && ((ByteString) o).size() == size()
        && startsWith((ByteString) o, size());
  }

  @Override public byte getByte(int pos) {
    // A pos outside 0 to size()-1 fails here, before any segment is looked up.
    ByteArrayChecks.checkOffsetAndCount(directory[segments.length - 1], pos, 1L);
    // In the example getByte(4) finds segment 1, offset 3 and start 0, and reads index 4-3+0=1 of
    // the second array.
    int s = Closeables.segment(this, pos);
    int segmentOffset = (s == 0) ? 0 : directory[s - 1];
    int segmentPos = directory[segments.length + s];
    return segments[s][pos - segmentOffset + segmentPos];
  }

  @Override public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
    Intrinsics.checkNotNullParameter(other, "other");
    // Out-of-range offsets on either side return false instead of throwing.
    if (offset < 0 || offset > size() - byteCount
        || otherOffset < 0 || otherOffset > other.length - byteCount) {
      return false;
    }

    for (int s = Closeables.segment(this, offset);
         byteCount > 0; s++) {
      int segmentOffset = (s == 0) ? 0 : directory[s - 1];
      int segmentSize = directory[s] - segmentOffset;
      int segmentPos = directory[segments.length + s];

      // stepSize is the smaller of the bytes still to compare and the bytes from offset to this
      // segment's end.
      int stepSize = Math.min(byteCount, segmentSize + segmentOffset - offset);
      if (!ByteArrayChecks.arrayRangeEquals(offset - segmentOffset + segmentPos, otherOffset, stepSize,
          segments[s], other)) {
        return false;
      }
      offset += stepSize;
      otherOffset += stepSize;
      byteCount -= stepSize;
    }
    return true;
  }

  @Override public boolean startsWith(ByteString other, int byteCount) {
    Intrinsics.checkNotNullParameter(other, "other");
    // A byteCount larger than size() returns false.
    if (size() - byteCount < 0) return false;
    for (int s = Closeables.segment(this,0), otherPos = 0, pos = 0; pos < byteCount; s++) {
      int segmentOffset = (s == 0) ? 0 : directory[s - 1];
      int segmentSize = directory[s] - segmentOffset;
      int segmentPos = directory[segments.length + s];

      int stepSize = Math.min(byteCount, segmentSize + segmentOffset) - pos;
      if (!other.rangeEquals(otherPos, segments[s], pos - segmentOffset + segmentPos, stepSize)) {
        return false;
      }
      otherPos += stepSize;
      pos += stepSize;
    }
    return true;
  }

  @Override public int hashCode() {
    // 0 marks a hash not yet computed; the loop applies 31*h+b over the bytes in order, so equal
    // contents give the same value however they are split into segments.
    int result = hash;
    if (result != 0) return result;

    result = 1;
    for (int s = 0, segmentsLength = segments.length, pos = 0; s < segmentsLength; s++) {
      int segPos = directory[segmentsLength + s];
      int nextSegmentOffset = directory[s];

      byte[] segment = segments[s];
      for (int i = segPos, limit = nextSegmentOffset - pos + segPos; i < limit; i++) {
        result = 31 * result + segment[i];
      }
      pos = nextSegmentOffset;
    }
    hash = result;
    return result;
  }

  @Override public ByteString toAsciiLowercase() {
    return new ByteString(toByteArray()).toAsciiLowercase();
  }

  @Override public void write(Buffer2 buffer, int byteCount) {
    int offset = 0;
    for (int s = Closeables.segment(this,0); offset < byteCount; s++) {
      int segmentOffset = (s == 0) ? 0 : directory[s - 1];
      int segmentSize = directory[s] - segmentOffset;
      int segmentPos = directory[segments.length + s];

      int stepSize = Math.min(byteCount, segmentSize + segmentOffset) - offset;
      int segmentStart = segmentPos + (offset - segmentOffset);
      // Each piece becomes a Segment over the same array range; an empty buffer's first Segment
      // links to itself as a one-element ring, and later ones are pushed after the tail,
      // head.prev.
      Segment segment = new Segment(segments[s], segmentStart, segmentStart + stepSize, true);
      if (buffer.head == null) {
          segment.prev = segment;
          segment.next = segment;
          buffer.head = segment;
      }
      else {
        Segment tail = buffer.head.prev;
        tail.push(segment);
      }
      offset += stepSize;
    }
    // The buffer's size grows by byteCount once, after all pieces are linked.
    buffer.size += byteCount;
  }

  public final byte[] toByteArray() {
    // Copies each segment's range into one array in order; in the example result[0..2] comes from
    // the first array at 2..4 and result[3..7] from the second at 0..4.
    byte[] result = new byte[size()];
    for (int s = 0, segmentsLength = segments.length, pos = 0, outPos = 0; s < segmentsLength; s++) {
      int segPos = directory[segmentsLength + s];
      int nextSegmentOffset = directory[s];

      byte[] segment = segments[s];
      int segmentSize = nextSegmentOffset - pos;
      ArrayCopy.copy(outPos, segPos, segPos + segmentSize, segment, result);

      outPos += segmentSize;
      pos = nextSegmentOffset;
    }
    return result;
  }

  @Override public String toString() {
    return new ByteString(toByteArray()).toString();
  }
}
