/*
 * Pairs a file name with its bytes and compares by value: two instances are equal when the names
 * match and both arrays hold the same bytes, even if they are different array objects.
 */
package unnamed;

import java.util.Arrays;

public final class ByteFile extends PayloadFile {
    public final String filename;
    public final byte[] contents;

    public ByteFile(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteFile)) {
            return false;
        }
        PayloadFile payloadFile = (PayloadFile) obj;
        ByteFile other = (ByteFile) payloadFile;
        // The name is compared by calling equals on this object's filename, so a null filename
        // throws NullPointerException here and in hashCode.
        if (!this.filename.equals(other.filename)) {
            return false;
        }
        if (!Arrays.equals(this.contents, payloadFile instanceof ByteFile ? ((ByteFile) payloadFile).contents : other.contents)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the name hash by 1000003 before XOR-ing in the content hash, so objects that
        // are equal always get the same hash.
        return ((this.filename.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.contents);
    }

    @Override
    public final String toString() {
        return "File{filename=" + this.filename + ", contents=" + Arrays.toString(this.contents) + "}";
    }
}
