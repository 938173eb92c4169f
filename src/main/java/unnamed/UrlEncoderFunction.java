/*
 * Function1 whose behaviour is fixed by which constructor set kind. Kind 0 percent-encodes one
 * byte into a shared StringBuilder, so repeated calls build an encoded string in order. Kind 1
 * forwards its argument to vt.a.
 */
package unnamed;

import com.inmobi.ads.InMobiNative;
import com.inmobi.media.vt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UrlEncoderFunction implements Function1 {
    public final int kind;
    public final Object target;
    public final boolean plusForSpace;

    public UrlEncoderFunction(StringBuilder sb, boolean z) {
        this.kind = 0;
        this.target = sb;
        this.plusForSpace = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                StringBuilder sb = (StringBuilder) this.target;
                byte byteValue = ((Byte) obj).byteValue();
                // Bytes in either table are copied through unchanged as chars. Only the remaining
                // bytes are candidates for '+' or escaping.
                if (UrlEncodingTables.unreservedBytes.contains((byte) byteValue) || UrlEncodingTables.reservedBytes.contains((byte) byteValue)) {
                    sb.append((char) byteValue);
                } else if (this.plusForSpace && byteValue == 32) {
                    sb.append('+');
                } else {
                    sb.append(UrlEncodingTables.encodeByte(byteValue));
                }
                return Unit.INSTANCE;
            default:
                // Passes the flag, the stored target and the argument, and returns vt.a's result.
                return vt.a(this.plusForSpace, (vt) this.target, (InMobiNative) obj);
        }
    }

    public UrlEncoderFunction(boolean z, vt handler) {
        this.kind = 1;
        this.plusForSpace = z;
        this.target = handler;
    }
}
