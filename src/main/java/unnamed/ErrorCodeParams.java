/*
 * Value object wrapping one integer error code. As a payload listener it adds the code to a
 * parameter map under "errorCode". Equality and hashing use only the code.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ErrorCodeParams implements PayloadListener {
    public final int errorCode;

    public ErrorCodeParams(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final void onPayload(LinkedHashMap params) {
        // The code is boxed; an existing errorCode entry is replaced, and LinkedHashMap keeps that
        // entry's original position.
        params.put("errorCode", Integer.valueOf(this.errorCode));
    }

    @Override
    public final String toString() {
        return ToStringHelper.concat(this.errorCode, "ErrorCode(code=", ")");
    }

    @Override
    public final int hashCode() {
        // The code itself is the hash, which matches equals comparing only errorCode.
        return this.errorCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorCodeParams)) {
            return false;
        }
        ErrorCodeParams params = (ErrorCodeParams) other;
        return this.errorCode == params.errorCode;
    }
}
