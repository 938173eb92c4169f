/*
 * Stores four numbers as a fixed 24-byte big-endian binary record: write emits version and flags
 * as ints, then timestamp and size as longs, and read consumes them in the same order, so the two
 * methods must change together.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileRecord
{
    public final int    version;
    public final int    flags;
    public final long   timestamp;
    public final long   size;

    /**
     * The argument order differs from the on-disk order, with timestamp first.
     */
    public FileRecord(long timestamp, int version, int flags, long size)
    {
        this.version    = version;
        this.flags      = flags;
        this.timestamp  = timestamp;
        this.size       = size;
    }

    public static FileRecord read(File file) throws IOException
    {
        try (DataInputStream streamReader = new DataInputStream(new FileInputStream(file)))
        {
            // On disk: version, flags, timestamp, size
            int version = streamReader.readInt();
            int flags = streamReader.readInt();
            // Java evaluates arguments left to right, so the first readLong yields timestamp and
            // the second yields size; a file shorter than 24 bytes throws EOFException.
            return new FileRecord(
                streamReader.readLong(),
                version,
                flags,
                streamReader.readLong()
            );
        }
    }

    @Override
    public final boolean equals(Object object)
    {
        if (object == this) {
            return true;
        }
        return object != null && object instanceof FileRecord && ((FileRecord)object).flags == this.flags && ((FileRecord)object).timestamp == this.timestamp
            && ((FileRecord)object).version == this.version && ((FileRecord)object).size == this.size;
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same four fields that equals compares, which keeps the two consistent.
        return Objects.hash(flags, timestamp, version, size);
    }

    public final void write(File file) throws IOException
    {
        // The delete result is ignored; FileOutputStream truncates an existing file anyway, and a
        // file that cannot be opened surfaces as an IOException.
        file.delete();
        try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(file)))
        {
            stream.writeInt(FileRecord.this.version);
            stream.writeInt(FileRecord.this.flags);
            stream.writeLong(FileRecord.this.timestamp);
            stream.writeLong(FileRecord.this.size);
        }
    }
}
