/*
 * Immutable record of a binary image: its base address, size, name and an optional uuid, with
 * value-based equality, hashing and a text form. equals and hashCode use the same four fields, so
 * equal images hash alike.
 */
package unnamed;

public final class BinaryImage extends AbstractBinaryImage {
   public final long baseAddress;
   public final long size;
   public final String name;
   public final String uuid;

   public BinaryImage(long baseAddress, long size, String name, String uuid) {
      this.baseAddress = baseAddress;
      this.size = size;
      this.name = name;
      this.uuid = uuid;
   }

   @Override
   public final boolean equals(Object o) {
      if(o == this) {
         return true;
      } else {
         if(o instanceof AbstractBinaryImage) {
            BinaryImage other = (BinaryImage)((AbstractBinaryImage)o);
            long otherBaseAddress = other.baseAddress;
            long ownBaseAddress = this.baseAddress;
            // Fields are compared cheapest first; name is compared with equals, so it must be
            // non-null, while uuid may be null on both sides.
            if(ownBaseAddress == otherBaseAddress && this.size == other.size && this.name.equals(other.name)) {
               String otherUuid = other.uuid;
               String ownUuid = this.uuid;
               if(ownUuid == null?otherUuid == null:ownUuid.equals(otherUuid)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      long value = this.baseAddress;
      // A long is folded to an int by XORing its high and low halves, e.g. base 0x100000002 gives
      // 1 ^ 2 = 3.
      int addressHash = (int)(value ^ value >>> 32);
      value = this.size;
      int partialHash = (addressHash ^ 1000003) * 1000003 ^ (int)(value >>> 32 ^ value);
      int nameHash = this.name.hashCode();
      String uuid = this.uuid;
      int uuidHash;
      if(uuid == null) {
         uuidHash = 0;
      } else {
         uuidHash = this.uuid.hashCode();
      }

      return (partialHash * 1000003 ^ nameHash) * 1000003 ^ uuidHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BinaryImage{baseAddress=");
      builder.append(this.baseAddress);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", uuid=");
      String uuid = this.uuid;
      // The uuid, possibly null, and the closing brace are handed to SpanLogUtils.appendAndBuild
      // to finish the string.
      return SpanLogUtils.appendAndBuild(builder, uuid, "}");
   }
}
