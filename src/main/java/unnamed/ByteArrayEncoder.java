/*
 * Encodes protocol-buffer wire data into a caller-supplied byte array and works out encoded sizes
 * in advance. The static size methods match the write methods byte for byte, so a caller can size
 * a message, allocate a buffer of that length and then fill it. Each write stores at position and
 * advances it, and limit is the usable end set by the constructor. Writes that run past the array
 * end surface as EncodingException. The UnsafeUtil fast paths run only when enough room remains
 * before limit for the longest possible varint.
 */
package unnamed;

import java.util.logging.Logger;

public final class ByteArrayEncoder {

  public static final Logger LOGGER = Logger.getLogger(ByteArrayEncoder.class.getName());
  public static final boolean unsafeEnabled = UnsafeUtil.unsafeEnabled;

  public final byte[] buffer;
  public final int limit;

  public EventLogger2 sink;
  /**
   * Index of the next byte to write, shared by every write method.
   */
  public int position;

  public ByteArrayEncoder(byte[] buffer, int length) {
    // One sign test catches both a negative length and one longer than the buffer. A buffer of 10
    // with length 12 gives -2, and a length of -1 is negative itself, so either case sets the sign
    // bit of the OR.
    if (((buffer.length - length) | length) < 0) {
      Preconditions2.checkArgument(
          "Array range is invalid. Buffer.length=%d, offset=%d, length=%d",
          new Object[] {buffer.length, 0, length});
      throw null;
    }

    this.buffer = buffer;
    this.position = 0;
    this.limit = length;
  }

  /**
   * An embedded message is a tag, then a varint length prefix, then the body. Field 1 with a
   * 300-byte body gives 1 + 2 + 300 = 303.
   */
  public static int messageSizeWithTag(int field, SizedCollection object) {
    int tagSize = tagSize(field);
    int messageSize = object.size();
    return tagSize + varint32Size(messageSize) + messageSize;
  }

  public static int stringSize(String s) {
    int size;
    try {
      size = Utf8.encodedLength(s);
    } catch (UnpairedSurrogateException e) {
      size = s.getBytes(Charsets2.UTF_8).length;
    }
    // Strings are length-prefixed, so the varint size of the byte count is added to the bytes
    // themselves.
    return varint32Size(size) + size;
  }

  /**
   * Each varint byte carries seven payload bits, so the result is the first seven-bit boundary
   * above which no bit is set. 300 has bits above 7 but none above 14, giving 2, and any negative
   * int gives 5.
   */
  public static int varint32Size(int i) {
    if ((i & (0xffffffff << 7)) == 0) {
      return 1;
    }
    if ((i & (0xffffffff << 14)) == 0) {
      return 2;
    }
    if ((i & (0xffffffff << 21)) == 0) {
      return 3;
    }
    if ((i & (0xffffffff << 28)) == 0) {
      return 4;
    }
    return 5;
  }

  public static int varint64Size(long l) {
    if ((l & (0xffffffffffffffffL << 7)) == 0) {
      return 1;
    }
    // A negative long has its top bit set, which needs all ten seven-bit groups.
    if (l < 0L) {
      return 10;
    }
    // Values that reach here need at least two bytes, and the checks narrow the count by halves.
    // For example, 2^40 adds 4 and shifts down to 2^12, then neither later test fires, giving 6.
    int c = 2;
    if ((l & (0xffffffffffffffffL << 35)) != 0L) {
      c += 4;
      l >>>= 28;
    }
    if ((l & (0xffffffffffffffffL << 21)) != 0L) {
      c += 2;
      l >>>= 14;
    }
    if ((l & (0xffffffffffffffffL << 14)) != 0L) {
      c += 1;
    }
    return c;
  }

  // Group size
  public static int groupSizeCached(int field, SizeCache unknownFields, SizeComputer unknownSize) {
    // A group is framed by a start tag and an end tag, hence two tag sizes.
    int size = 2 * tagSize(field);
    int cached = unknownFields.getCachedSize();
    // -1 marks a size not yet computed, so the body is measured once and the result is stored for
    // later calls.
    if (cached == -1) {
      cached = unknownSize.computeSize(unknownFields);
      unknownFields.setCachedSize(cached);
    }
    return size + cached;
  }

  // Fixed64 size
  public static int fixed64SizeWithTag(int field) {
    return 8 + tagSize(field);
  }

  // Fixed32 size
  public static int fixed32SizeWithTag(int field) {
    return 4 + tagSize(field);
  }

  // Int32 Size
  public static int int32Size(int value) {
    // writeInt32NoTag writes negative values sign-extended to 64 bits, which always takes ten
    // bytes, so the size must match that.
    if (value >= 0) {
      return varint32Size(value);
    }
    // Must sign-extend.
    return 10;
  }

  // tag size
  public static int tagSize(int field) {
    // The low three bits of a tag hold the wire type. Field 15 gives 120 and one byte, while field
    // 16 gives 128 and two bytes.
    return varint32Size(field << 3);
  }

  // Varint64
  public final void writeVarint64(long value) throws EncodingException {
    // The unchecked path needs ten free bytes before limit, the most a 64-bit varint can take, so
    // no write can pass the end.
    if (unsafeEnabled && this.limit - position >= 10) {
      final byte[] array = buffer;
      while (true) {
        if ((value & ~0x7FL) == 0) {
          UnsafeUtil.putByte(array, position++, (byte) value);
          return;
        } else {
          // The low seven bits go out with the 0x80 continuation bit. The unsigned shift lets
          // negative values reach zero after ten bytes.
          UnsafeUtil.putByte(array, position++, (byte) (((int) value & 0x7F) | 0x80));
          value >>>= 7;
        }
      }
    } else {
      while (true) {
        //noinspection NestedAssignment
        try {
          if ((value & ~0x7FL) == 0) {
            buffer[position++] = (byte) value;
            return;

          } else {
            buffer[position++] = (byte) (((int) value & 0x7F) | 0x80);
            value >>>= 7;
          }
        } catch (IndexOutOfBoundsException e) {
          throw new EncodingException(
              String.format("Pos: %d, limit: %d, len: %d", position, limit, 1), e);
        }
      }
    }
  }

  // Int32 value
  public final void writeInt32NoTag(int value) throws EncodingException {
    if (value >= 0) {
      writeVarint32(value);
    } else {
      // Must sign-extend.
      writeVarint64(value);
    }
  }

  // Write Tag
  public final void writeTag(int fieldNumber, int wireType) throws EncodingException {
    // The field number sits above the three wire-type bits. Field 2 with wire type 2 gives 18,
    // which fits in one byte.
    writeVarint32(fieldNumber << 3 | wireType);
  }

  public final void writeByte(byte value) throws EncodingException {
    try {
      buffer[position++] = value;
    } catch (IndexOutOfBoundsException e) {
      throw new EncodingException(
          String.format("Pos: %d, limit: %d, len: %d", position, limit, 1), e);
    }
  }

  // Varint32
  public final void writeVarint32(int value) throws EncodingException {
    // The unrolled path runs only when PlatformCheck.isAvailable() is false and five bytes, the
    // longest 32-bit varint, remain before limit.
    if (unsafeEnabled && !PlatformCheck.isAvailable() && this.limit - position >= 5) {
      final byte[] array = buffer;
      if (((value & ~0x7F)) == 0) {
        UnsafeUtil.putByte(array, position++, (byte) value);
        return;
      } else {
        // The byte cast drops everything above bit 7, so OR-ing 0x80 is enough to add the
        // continuation bit.
        UnsafeUtil.putByte(array, position++, (byte) (value | 0x80));
        value >>>= 7;
      }
      if (((value & ~0x7F)) == 0) {
        UnsafeUtil.putByte(array, position++, (byte) value);
        return;
      } else {
        UnsafeUtil.putByte(array, position++, (byte) (value | 0x80));
        value >>>= 7;
      }
      if (((value & ~0x7F)) == 0) {
        UnsafeUtil.putByte(array, position++, (byte) value);
        return;
      } else {
        UnsafeUtil.putByte(array, position++, (byte) (value | 0x80));
        value >>>= 7;
      }

      if (((value & ~0x7F)) == 0) {
        UnsafeUtil.putByte(array, position++, (byte) value);
        return;
      } else {
        UnsafeUtil.putByte(array, position++, (byte) (value | 0x80));
        value >>>= 7;
      }
      // After four shifts of seven bits only the top four bits remain, so the fifth byte needs no
      // continuation bit.
      UnsafeUtil.putByte(array, position++, (byte) value);
      return;

    } else {
      while (true) {
        //noinspection NestedAssignment
        try {
          if ((value & ~0x7F) == 0) {
            buffer[position++] = (byte) value;
            return;

          } else {
            buffer[position++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
          }
        } catch (IndexOutOfBoundsException e) {
          throw new EncodingException(
              String.format("Pos: %d, limit: %d, len: %d", position, limit, 1), e);
        }
      }
    }
  }

  public final void writeByteArray(byte[] value, int offset, int length) throws EncodingException {
    try {
      // arraycopy checks the whole range before copying, so a bad range throws without touching
      // the buffer, and position advances only after a successful copy.
      System.arraycopy(value, offset, buffer, position, length);
      position += length;
    } catch (IndexOutOfBoundsException e) {
      throw new EncodingException(
          String.format("Pos: %d, limit: %d, len: %d", position, limit, length), e);
    }
  }

  // Fixed64, little-endian
  public final void writeFixed64(long value) throws EncodingException {
    try {
      // Little-endian means the least significant byte comes first: 0x0102 writes 0x02, then 0x01,
      // then six zeros.
      buffer[position++] = (byte) (value);
      buffer[position++] = (byte) (value >> 8);
      buffer[position++] = (byte) (value >> 16);
      buffer[position++] = (byte) (value >> 24);
      buffer[position++] = (byte) (value >> 32);
      buffer[position++] = (byte) (value >> 40);
      buffer[position++] = (byte) (value >> 48);
      buffer[position++] = (byte) (value >> 56);
    } catch (IndexOutOfBoundsException e) {
      throw new EncodingException(
          String.format("Pos: %d, limit: %d, len: %d", position, limit, 1), e);
    }
  }

  // Fixed32, little-endian
  public final void writeFixed32(int value) throws EncodingException {
    try {
      buffer[position++] = (byte) (value);
      buffer[position++] = (byte) (value >> 8);
      buffer[position++] = (byte) (value >> 16);
      // A signed or unsigned shift gives the same result here, because the cast keeps only bits 24
      // to 31.
      buffer[position++] = (byte) (value >>> 24);
    } catch (IndexOutOfBoundsException e) {
      throw new EncodingException(
          String.format("Pos: %d, limit: %d, len: %d", position, limit, 1), e);
    }
  }
}
