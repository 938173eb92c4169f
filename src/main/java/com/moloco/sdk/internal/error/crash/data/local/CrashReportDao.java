/*
 * Empty interface for the data-access object that CrashReportDb_Impl hands out.
 */
package com.moloco.sdk.internal.error.crash.data.local;

public interface CrashReportDao {
}
