/*
 * Thread pool rejection handler that passes every rejected task, together with its executor, to
 * AFc1bSDK.cMK3xB5mOXU5f, which decides what happens to the task.
 */
package com.appsflyer.internal;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class Eej3FvNupeqUstaHCJT implements RejectedExecutionHandler {
	@Override
	public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
		AFc1bSDK.cMK3xB5mOXU5f(r, executor);
	}
}
