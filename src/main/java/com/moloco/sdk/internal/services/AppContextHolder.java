/*
 * Holds one Android Context in a final field for other components to share.
 */
package com.moloco.sdk.internal.services;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
