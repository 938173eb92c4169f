/*
 * Shared static process state: this process's /proc/self/fd directory, the uptime at class load, a
 * sample limit of 30 and an enabled flag.
 */
package unnamed;

import android.os.SystemClock;

import java.io.File;

public final class ProcessInfo {
    public static final ProcessInfo INSTANCE = new ProcessInfo();
    public static final File procSelfFd = new File("/proc/self/fd");
    public static long startUptime = SystemClock.uptimeMillis();
    public static int maxSamples = 30;
    public static boolean enabled = true;
}
