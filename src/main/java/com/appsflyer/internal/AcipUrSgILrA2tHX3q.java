package com.appsflyer.internal;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/**
 * Shortcut for the Huawei resolveContentProvider lookup and for empty PackageManager flag objects.
 */
public abstract class AcipUrSgILrA2tHX3q {

	public static ProviderInfo OY2iSSZA2oMI2O6(PackageManager packageManager, PackageManager.ComponentInfoFlags componentInfoFlags) {
		return packageManager.resolveContentProvider("com.huawei.appmarket.commondata", componentInfoFlags);
	}

	public static PackageManager.PackageInfoFlags Xyc1opGmFVl4ezFImXl5() {
		return PackageManager.PackageInfoFlags.of(0);
	}


	public static PackageManager.ComponentInfoFlags sENzBvMZZy7gXgtFfcgOZe2f() {
		return PackageManager.ComponentInfoFlags.of(0);
	}
}
