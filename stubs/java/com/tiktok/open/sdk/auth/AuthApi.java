// Stand-in for the TikTok Open SDK (a sign-in service, not rebuilt here). authorize() opens the
// sign-in page in the TikTok app when one is installed, else in the browser, and answers false when
// neither method has an app to open it; the redirect's own query parameters make the AuthResponse.
package com.tiktok.open.sdk.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tiktok.open.sdk.auth.utils.PKCEUtils;

public final class AuthApi {
    public enum AuthMethod { TikTokApp, ChromeTab }

    static final String AUTHORIZE_URL = "https://www.tiktok.com/v2/auth/authorize/";
    static final String TIKTOK_PACKAGE = "com.zhiliaoapp.musically";

    private final Activity activity;

    public AuthApi(Activity activity) {
        this.activity = activity;
    }

    public boolean authorize(AuthRequest request, AuthMethod method) {
        Uri uri = Uri.parse(AUTHORIZE_URL).buildUpon()
                .appendQueryParameter("client_key", request.clientKey)
                .appendQueryParameter("scope", request.scope)
                .appendQueryParameter("redirect_uri", request.redirectUri)
                .appendQueryParameter("state", request.state)
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("code_challenge", PKCEUtils.INSTANCE.generateCodeChallenge(request.codeVerifier))
                .appendQueryParameter("code_challenge_method", "S256")
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (method == AuthMethod.TikTokApp) {
            intent.setPackage(TIKTOK_PACKAGE);
        }
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }

    /** The response that a redirect to redirectUrl carries, or null for another intent. */
    public AuthResponse getAuthResponseFromIntent(Intent intent, String redirectUrl) {
        Uri data = intent.getData();
        if (data == null || !data.toString().startsWith(redirectUrl)) {
            return null;
        }
        return new AuthResponse(data.getQueryParameter("code"), data.getQueryParameter("state"),
                data.getQueryParameter("scopes"), data.getQueryParameter("error"),
                data.getQueryParameter("error_description"));
    }
}
