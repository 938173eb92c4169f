/*
 * Callback pair reporting either a refreshed AccessToken or the failure error.
 */
package com.facebook;

public interface IJloMSs6iekkTKRZK5ussQgblf9H {
    void OnTokenRefreshed(final AccessToken accessToken);

    void OnTokenRefreshFailed(final zxVINlLIZvDPLqZKm8TayoFuJsz error);
}
