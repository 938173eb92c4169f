/*
 * Runnable that defers a two-argument static call. The selector chooses which class's method runs.
 * The target is passed as the first argument. The extra object is cast to the type that method
 * takes and passed as the second argument.
 */
package com.appsflyer.internal;

import android.content.Context;
import android.hardware.SensorEvent;

public final class TPgz9cLSNakaa implements Runnable {

	/**
	 * Selectors 0 to 4 have fixed cases, and any other value, including a negative one, goes to
	 * the default.
	 */
	public final int GHRWMHJwlVJ8nmdFwwDUGQfo;
	public final Object p75yMFwzpeLThPXI;
	public final Object Z0bhyeNN3WgymZC;

	public TPgz9cLSNakaa(int taskType, Object target, Object arg) {
		this.GHRWMHJwlVJ8nmdFwwDUGQfo = taskType;
		this.p75yMFwzpeLThPXI = target;
		this.Z0bhyeNN3WgymZC = arg;
	}

	@Override
	public final void run() {
		// For example, selector 3 casts the target to AFj1rSDK and the argument to Context. A pair
		// of the wrong types throws ClassCastException only when run is called.
		switch (GHRWMHJwlVJ8nmdFwwDUGQfo) {
			case 0: //if AFb1iSDK
				AFh1qSDK activityReference = (AFh1qSDK) Z0bhyeNN3WgymZC;
				AFb1iSDK.cMK3xB5mOXU5f((AFb1iSDK) p75yMFwzpeLThPXI, activityReference);
				break;
			case 1: //if AFa1ySDK
				AFh1mSDK afh1mSDK = (AFh1mSDK) Z0bhyeNN3WgymZC;
				AFa1ySDK.sENzBvMZZy7gXgtFfcgOZe2f((AFa1ySDK) p75yMFwzpeLThPXI, afh1mSDK);
				break;
			case 2: //if AFj1nSDK
				SensorEvent event = (SensorEvent) Z0bhyeNN3WgymZC;
				AFj1nSDK.cMK3xB5mOXU5f((AFj1nSDK) p75yMFwzpeLThPXI, event);
				break;
			case 3: //if AFj1rSDK
				Context context = (Context) Z0bhyeNN3WgymZC;
				AFj1rSDK.cMK3xB5mOXU5f((AFj1rSDK) p75yMFwzpeLThPXI, context);
				break;
			case 4: //if AFj1wSDK
				Context context1 = (Context) Z0bhyeNN3WgymZC;
				AFj1wSDK.cMK3xB5mOXU5f((AFj1wSDK) p75yMFwzpeLThPXI, context1);
				break;
			default: //if AFj1ySDK
				Context context2 = (Context) Z0bhyeNN3WgymZC;
				AFj1ySDK.cMK3xB5mOXU5f((AFj1ySDK) p75yMFwzpeLThPXI, context2);
				break;
		}

	}
}
