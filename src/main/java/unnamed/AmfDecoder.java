/*
 * Decodes AMF0 values from an AmfInputStream. readValue switches on a type byte and recurses for
 * objects (3), ECMA arrays (8) and strict arrays (10), while readString and readMap read the
 * shared pieces. Values that decode to null are left out of maps and lists. The instance arrays
 * and lastTimestamp are not touched by these static readers.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Reads Action Message Format (AMF0) values from an {@link AmfInputStream}.
 */
public final class AmfDecoder extends ProtoWriter {
  public long[] timestamps;
  public long[] offsets;
  public long lastTimestamp;

  /**
   * Reads an int count, then that many pairs of a key and a typed value.
   */
  public static HashMap readMap(AmfInputStream in) {
    int count = in.readInt();
    HashMap map = new HashMap();
    for (int i = 0; i < count; i++) {
      String key = readString(in);
      Serializable value = readValue(in.readByte(), in);
      if (value != null) {
        map.put(key, value);
      }
    }
    return map;
  }

  /**
   * The length is an unsigned 16-bit prefix, so a string holds at most 65535 bytes. The bytes are
   * decoded with the platform default charset.
   */
  public static String readString(AmfInputStream in) {
    int length = in.readUnsignedShort();
    // The start is saved before skip moves the position past the string bytes.
    int startPostion = in.position;
    in.skip(length);
    return new String(in.buffer, startPostion, length);
  }

  public static Serializable readValue(int dataType, AmfInputStream in) {
    switch (dataType) {
      case 0:
        // AMF numbers are 8-byte IEEE doubles, rebuilt from the raw long bits.
        return Double.longBitsToDouble(in.readLong());
      case 1:
        return in.readByte() == 1;
      case 2:
        return readString(in);
      case 3:
        HashMap map = new HashMap();
        while (true) {
          String key = readString(in);
          int valueType = in.readByte();
          // Type 9 marks the end of the object, and it comes after a key that has already been
          // read.
          if (valueType == 9) {
            return map;
          }
          Serializable value = readValue(valueType, in);
          if (value != null) {
            map.put(key, value);
          }
        }
      case 8:
        return readMap(in);
      case 10:
        int count = in.readInt();
        ArrayList list = new ArrayList();
        for (int i = 0; i < count; i++) {
          Serializable value = readValue(in.readByte(), in);
          if (value != null) {
            list.add(value);
          }
        }
        return list;
      case 11:
        // The two bytes after the timestamp are skipped.
        Date date = new Date((long) Double.longBitsToDouble(in.readLong()));
        in.skip(2);
        return date;
      default:
        // Unknown types return null without reading any further bytes.
        return null;
    }
  }

  public AmfDecoder(Object inputStream) {
    super(inputStream);
  }
}
