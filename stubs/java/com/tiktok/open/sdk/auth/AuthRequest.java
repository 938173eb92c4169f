// Stand-in for the TikTok Open SDK (a sign-in service, not rebuilt here): the authorization request.
package com.tiktok.open.sdk.auth;

public final class AuthRequest {
    public final String clientKey;
    public final String scope;
    public final String redirectUri;
    public final String codeVerifier;
    public final boolean autoAuthDisabled;
    public final String state;
    public final String language;

    public AuthRequest(String clientKey, String scope, String redirectUri, String codeVerifier,
                       boolean autoAuthDisabled, String state, String language) {
        this.clientKey = clientKey;
        this.scope = scope;
        this.redirectUri = redirectUri;
        this.codeVerifier = codeVerifier;
        this.autoAuthDisabled = autoAuthDisabled;
        this.state = state;
        this.language = language;
    }
}
