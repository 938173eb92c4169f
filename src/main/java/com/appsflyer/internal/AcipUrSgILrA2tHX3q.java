/*
 * Static helpers around PackageManager: one resolves the content provider registered under the
 * fixed authority shown, and the other two build PackageInfoFlags and ComponentInfoFlags objects
 * with a value of zero. These flag classes exist only from Android API level 33.
 */
package com.appsflyer.internal;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/**
 * Shortcut for the Huawei resolveContentProvider lookup and for empty PackageManager flag objects.
 */
public abstract class AcipUrSgILrA2tHX3q {

	/**
	 * Returns null when no provider matches that authority.
	 */
	public static ProviderInfo resolveHuaweiMarketProvider(PackageManager packageManager, PackageManager.ComponentInfoFlags componentInfoFlags) {
		return packageManager.resolveContentProvider("com.huawei.appmarket.commondata", componentInfoFlags);
	}

	/**
	 * A value of zero means that no extra query flags are set.
	 */
	public static PackageManager.PackageInfoFlags emptyPackageInfoFlags() {
		return PackageManager.PackageInfoFlags.of(0);
	}


	public static PackageManager.ComponentInfoFlags emptyComponentInfoFlags() {
		return PackageManager.ComponentInfoFlags.of(0);
	}
}
