/*
 * Immutable value object describing a prewarm request: target package, referrer, extra query
 * parameters and an optional window token. equals and hashCode use all four fields, so equal
 * requests hash alike and can serve as map keys. The first three fields are dereferenced in all
 * three methods, so they must be non-null. Only windowToken may be null.
 */
package unnamed;

import android.os.IBinder;

import java.util.Map;

public final class PrewarmRequest {
    public final String targetAppPackageName;
    public final String referrer;
    public final Map extraQueryParams;
    public final IBinder windowToken;

    public PrewarmRequest(String targetAppPackageName, String referrer, Map extraQueryParams, IBinder windowToken) {
        this.targetAppPackageName = targetAppPackageName;
        this.referrer = referrer;
        this.extraQueryParams = extraQueryParams;
        this.windowToken = windowToken;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PrewarmRequest) {
            PrewarmRequest other = (PrewarmRequest) obj;
            // Field order in this chain does not matter for the result. Any mismatch falls through
            // to false.
            if (this.targetAppPackageName.equals(other.targetAppPackageName) && this.referrer.equals(other.referrer) && this.extraQueryParams.equals(other.extraQueryParams)) {
                IBinder iBinder = this.windowToken;
                IBinder otherBinder = other.windowToken;
                // Two null tokens count as equal. A null token on one side only does not.
                if (iBinder != null ? iBinder.equals(otherBinder) : otherBinder == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field's hash is XORed in and multiplied by 1000003, so field order affects the
        // result. A null token contributes 0.
        int hash = (((((this.targetAppPackageName.hashCode() ^ 1000003) * 1000003) ^ this.referrer.hashCode()) * 1000003) ^ this.extraQueryParams.hashCode()) * 1000003;
        IBinder iBinder = this.windowToken;
        return hash ^ (iBinder == null ? 0 : iBinder.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        String queryParams = this.extraQueryParams.toString();
        // String.valueOf turns a null token into the text "null" instead of throwing.
        String token = String.valueOf(this.windowToken);
        StringBuilder sb = new StringBuilder("HsdpPrewarmRequest{targetAppPackageName=");
        sb.append(this.targetAppPackageName);
        sb.append(", referrer=");
        StringUtil.appendFields(sb, this.referrer, ", extraQueryParams=", queryParams, ", windowToken=");
        return ConfigStringFormatter.appendSuffix(sb, token, "}");
    }
}
