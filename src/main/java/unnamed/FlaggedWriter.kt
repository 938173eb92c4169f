/*
 * Abstract base for writers that hold an integer bit set called flags and a type code, and that
 * leave the four write operations against a WriteTarget to subclasses. hasFlags tests bits in
 * flags and addFlags sets them. toString renders flags as four characters for types 0, 1, 6 and 8.
 * The companion holds static byte and character helpers used by toString, plus a routine that
 * deletes an SQLite database file by path.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import java.io.File
import java.io.IOException

/**
 * flags is a public var, so callers may change it directly as well as through addFlags; type is
 * fixed at construction and selects how toString renders flags.
 */
public abstract class FlaggedWriter (
    public var flags: Int,
    public val type: Int,
) : WriterCallback
{

    // Starts with no flag bits set.
    public constructor(type: Int) : this(flags = 0, type = type)

    public open fun attach(w: WriteTarget) { }

    @Throws(IOException::class)
    public abstract fun finish(p0: WriteTarget)
    @Throws(IOException::class)
    public abstract fun write(p0: WriteTarget)
    @Throws(IOException::class)
    public abstract fun writeRange(p0: WriteTarget, p1: Int, p2: Int)

    @Throws(IOException::class)
    public abstract fun writeRangeCopy(p0: WriteTarget, p1: Int, p2: Int)

    // Returns true only when every bit in flag is also set in flags, and gives the same result for
    // every type. Example: with flags 0b0110, flag 0b0010 gives true and flag 0b1010 gives false;
    // flag 0 always gives true.
    public open fun hasFlags(flag: Int): Boolean {
        val fl1: Int = flag
        val fl2: Int = this.flags
        return when (type) {
            2 -> (fl2 and fl1) == fl1
            3 -> (fl2 and fl1) == fl1
            else -> (fl2 and fl1) == fl1
        }
    }

    public companion object {
        @JvmStatic
        public fun highByte(i: Int): Int {
            // Keeps bits 24 to 31, so 0x12345678 gives 0x12; the mask keeps the result in 0..255
            // even for negative input, where shr copies the sign bit.
            return i shr 24 and 255
        }

        @JvmStatic
        public fun intToStringA(i: Int): String {
            // Turns each byte, most significant first, into the char with that code, so the result
            // always has four chars; for example, 0x41424344 gives "ABCD".
            return "" + (i shr 24 and 255).toChar() + (i shr 16 and 255).toChar() + (i shr 8 and 255).toChar() + (i and 255).toChar()
        }

        @JvmStatic
        public fun intToStringB(i: Int): String {
            // Produces the same text as intToStringA.
            return "" + (i shr 24 and 255).toChar() + (i shr 16 and 255).toChar() + (i shr 8 and 255).toChar() + (i and 255).toChar()
        }

        @JvmStatic
        public fun intToStringC(i: Int): String {
            return "" + (i shr 24 and 255).toChar() + (i shr 16 and 255).toChar() + (i shr 8 and 255).toChar() + (i and 255).toChar()
        }

        @JvmStatic
        public fun formatIntAsChars(i: Int): String {
            val c = (i shr 24 and 255).toChar()
            val length = c.toString().length
            val c1 = (i shr 16 and 255).toChar()
            val length1 = c1.toString().length
            val c2 = (i shr 8 and 255).toChar()
            val length2 = c2.toString().length
            val c3 = (i and 255).toChar()
            val length3 = c3.toString().length
            // Produces the same four characters as intToStringA, and sizes the builder's capacity
            // with StringSizes.total of the four one-character lengths.
            return StringBuilder(StringSizes.total(length, length1, length2, length3)).append(c)
                .append(c1).append(c2).append(c3).toString()
        }

        @JvmStatic
        public fun highByteAlt(i: Int): Int {
            return i shr 24 and 255
        }

        @JvmStatic
        public fun deleteDatabaseFile(str: String) {
            // The in-memory database name, in any letter case, has no file, so the method returns
            // without logging or deleting anything.
            if (str.equals(":memory:", ignoreCase = true)) {
                return
            }
            // Trims characters up to ' ' from both ends before checking for an empty path.
            var i: Int = 0
            // i scans forward from the start and length scans backward from the end; z flips once
            // the first non-blank character is found, and after that only length moves. Example: "
            // a.db " stops with i=2 and length=5.
            var length = str.length - 1
            var z = false
            while (i <= length) {
                val c: Char = str[if (!z) i else length]
                val isWhitespace = c <= ' '
                if (!z) {
                    if (!isWhitespace) {
                        z = true
                    } else {
                        i += 1
                    }
                } else if (!isWhitespace) {
                    break
                } else {
                    length -= 1
                }
            }
            val i4 = length + 1
            // An all-blank path such as "  " leaves i=2 and length=1, so the substring is empty
            // and the method returns without deleting anything.
            if (str.subSequence(i, i4).toString()
                    .isEmpty()
            ) {
                return
            }
            Log.w("SupportSQLite", "deleting the database file: $str")
            try {
                // The File is built from the untrimmed string. Any exception is logged and
                // swallowed, so callers never see a failed delete.
                SQLiteDatabase.deleteDatabase(File(str))
                return
            } catch (e: Exception) {
                Log.w("SupportSQLite", "delete failed: ", e)
                return
            }
        }
    }

    public open fun addFlags(flag: Int) {
        when (this.type) {
            // ORs flag into flags, so bits that are already set stay set; the result does not
            // depend on type.
            2 -> this.flags = flag or this.flags
            3 -> this.flags = flag or this.flags
            else -> this.flags = flag or this.flags
        }
    }

    public override fun toString(): String {
        return when (this.type) {
            // Types 0, 1, 6 and 8 render flags through the four-character helpers, which all give
            // identical text; any other type falls back to Any.toString.
            0 -> intToStringC(this.flags)
            1 -> intToStringB(this.flags)
            6 -> intToStringA(this.flags)
            8 -> formatIntAsChars(this.flags)
            else -> super.toString()
        }
    }

}
