/*
 * Runnable that holds a target object and an integer selector; when it runs, it casts the target
 * to the type the selector picks and calls one method on it.
 */
package com.appsflyer.internal;

public final class OmqrXIM6Wt0NV9sKcAy8R446rpgdn implements Runnable {
	/**
	 * Selectors 0 and 1 have their own cases, and any other value goes to the default branch.
	 */
	public final int GHRWMHJwlVJ8nmdFwwDUGQfo;
	public final Object p75yMFwzpeLThPXI;

	public OmqrXIM6Wt0NV9sKcAy8R446rpgdn(Object target, int taskType) {
		this.GHRWMHJwlVJ8nmdFwwDUGQfo = taskType;
		this.p75yMFwzpeLThPXI = target;
	}

	@Override
	public final void run() {
		// The target must match the selector: selector 1 with a target that is not an AFd1zSDK
		// throws ClassCastException.
		switch (GHRWMHJwlVJ8nmdFwwDUGQfo) {
			case 0:
				AFb1iSDK.sENzBvMZZy7gXgtFfcgOZe2f((AFb1iSDK) p75yMFwzpeLThPXI);
				break;
			case 1:
				AFa1ySDK.Z0bhyeNN3WgymZC((AFd1zSDK) p75yMFwzpeLThPXI);
				break;
			default:
				((AFd1kSDK) p75yMFwzpeLThPXI).AFAdRevenueData();
		}
	}
}
