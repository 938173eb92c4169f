/*
 * Immutable value holding a token's channel id, expiry in milliseconds and scopes, with equals,
 * hashCode and toString all built from those three fields.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class AccessTokenVerificationResult {
    public final String channelId;
    public final long expiresInMillis;
    public final List scopes;

    public AccessTokenVerificationResult(String channelId, long expiresInMillis, List scopes) {
        this.channelId = channelId;
        this.expiresInMillis = expiresInMillis;
        // The caller's list is wrapped as a read-only view, not copied, so later changes to the
        // original list still show through scopes.
        this.scopes = Collections.unmodifiableList(scopes);
    }

     @Override
     public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
         AccessTokenVerificationResult that = (AccessTokenVerificationResult) obj;
        if (this.expiresInMillis != that.expiresInMillis) {
            return false;
        }
        // channelId is dereferenced directly, so equality assumes it is non-null.
        if (!this.channelId.equals(that.channelId)) {
            return false;
        }
        return this.scopes.equals(that.scopes);
    }

     @Override
     public final int hashCode() {
        int result = this.channelId.hashCode();
        long j = this.expiresInMillis;
        // Equals 31 * (31 * channelId.hashCode() + folded expiry) + scopes.hashCode(), where the
        // 64-bit expiry is folded by XORing its high and low 32 bits, as Long.hashCode does.
        return this.scopes.hashCode() + (((result * 31) + ((int) (j ^ (j >>> 32)))) * 31);
    }

     @Override
     public final String toString() {
        return StringUtil.format(new StringBuilder("AccessTokenVerificationResult{channelId='").append(this.channelId).append("', expiresInMillis=").append(this.expiresInMillis).append(", scopes="), this.scopes, '}');
    }
}
