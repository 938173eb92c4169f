// Stand-in for the TikTok Open SDK (a sign-in service, not rebuilt here): the answer that the
// redirect carries.
package com.tiktok.open.sdk.auth;

public final class AuthResponse {
    private final String authCode;
    private final String state;
    private final String grantedPermissions;
    private final String authError;
    private final String authErrorDescription;

    public AuthResponse(String authCode, String state, String grantedPermissions, String authError,
                        String authErrorDescription) {
        this.authCode = authCode;
        this.state = state;
        this.grantedPermissions = grantedPermissions;
        this.authError = authError;
        this.authErrorDescription = authErrorDescription;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getState() {
        return state;
    }

    public String getGrantedPermissions() {
        return grantedPermissions;
    }

    public String getAuthError() {
        return authError;
    }

    public String getAuthErrorDescription() {
        return authErrorDescription;
    }

    /** 0 when the redirect carries no error, else -1. */
    public int getErrorCode() {
        return authError == null ? 0 : -1;
    }

    public String getErrorMsg() {
        return authError;
    }
}
