/*
 * Takes the checksums the package manager reports and hands the hex text of the first type-8
 * checksum to a waiting object. The type field picks both the receiver and the fallback. Type 0
 * sets a SettableResult and falls back to an empty string. Type 1 sets a SettableResult using its
 * own hex loop and falls back to null. Any other type completes a CompleterState and falls back to
 * an empty string. A null list, a list with no type-8 entry, or a Throwable while reading each
 * leads to the fallback.
 */
package unnamed;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class ApkChecksumListener implements PackageManager.OnChecksumsReadyListener {
    /**
     * Selects the branch in onChecksumsReady; target must be a SettableResult for types 0 and 1
     * and a CompleterState otherwise, or the cast throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public ApkChecksumListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    // Checksum type 8 is the whole-APK SHA-256 checksum
    public final void onChecksumsReady(List list) {
        switch (this.type) {
            case 0:
                Object obj = this.target;
                if (list == null) {
                    ((SettableResult) obj).set("");
                    return;
                }
                // Any Throwable from reading or encoding is swallowed, so control reaches the
                // empty-string fallback below; later type-8 entries are never looked at.
                try {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ApkChecksum checksum = (ApkChecksum) list.get(i);
                        if (checksum.getType() == 8) {
                            ResultFuture result = (SettableResult) obj;
                            HexEncoding encoding = HexEncoding.BASE16.encoder();
                            byte[] value = checksum.getValue();
                            result.set(encoding.encode(value.length, value));
                            return;
                        }
                    }
                } catch (Throwable unused) {
                }
                ((SettableResult) obj).set("");
                return;
            case 1: {
                ResultFuture result = (SettableResult) this.target;
                if (list == null) {
                    result.set(null);
                } else {
                    try {
                        int size2 = list.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            ApkChecksum checksum = (ApkChecksum) list.get(i2);
                            if (checksum.getType() == 8) {
                                byte[] value = checksum.getValue();
                                char[] digits = HexDigits.DIGITS;
                                int length = value.length;
                                // Two chars per byte, so a 32-byte value gives 64 chars.
                                char[] hex = new char[length + length];
                                // Two lower/upper hex digits per byte, high nibble first
                                for (int j = 0; j < value.length; j++) {
                                    byte b = value[j];
                                    char[] hexDigits = HexDigits.DIGITS;
                                    // Masking with 0xff first keeps a negative byte from shifting
                                    // to a huge index: byte 0xA7 (-89) becomes 167, 167>>>4 is 10
                                    // and -89&0xf is 7, so DIGITS[10] and DIGITS[7] go to
                                    // positions 2j and 2j+1.
                                    char c = hexDigits[(b & 0xff) >>> 4];
                                    int pos = j + j;
                                    hex[pos] = c;
                                    hex[pos + 1] = hexDigits[b & 0xf];
                                }
                                result.set(new String(hex));
                                return;
                            }
                        }
                        // No type-8 entry gives null here, not the empty string the other branches
                        // use.
                        result.set(null);
                        return;
                    } catch (Throwable unused2) {
                        result.set(null);
                    }
                }
                return;
            }
            default:
                Object obj3 = this.target;
                CompleterState state = (CompleterState) obj3;
                if (list == null) {
                    state.complete("");
                    return;
                }
                try {
                    int size3 = list.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        ApkChecksum checksum = (ApkChecksum) list.get(i3);
                        if (checksum.getType() == 8) {
                            HexEncoding encoding = HexEncoding.BASE16.encoder();
                            byte[] value = checksum.getValue();
                            state.complete(encoding.encode(value.length, value));
                            return;
                        }
                    }
                } catch (Throwable unused3) {
                }
                state.complete("");
                return;
        }
    }

    /**
     * Waits on a fresh SettableResult through the type-0 branch.
     */
    public ApkChecksumListener() {
        this.type = 0;
        this.target = new SettableResult();
    }
}
