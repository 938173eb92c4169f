/*
 * Declares an empty final class with no fields or methods.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

public final class WebViewPlaceholder {
}
