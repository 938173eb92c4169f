/*
 * Finds the running app's installed APK files, runs HashTaskCallable over the jar entries the
 * filter rules select, and returns the collected values in a ScanResult. scheduleTask does its
 * work in the background instead: it runs a ScanTask and gives the rest to DispatchRunnable4.
 * scanApk runs synchronously and depends on the static AppContextHolder.appContext, which it fills
 * reflectively when empty. Expected failures set ScanResult.error and return early. Any thrown
 * Throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class ApkJarScanner {
    public static final Object NONE = null;

    static {
        StringDecoder.decode(new byte[0]);
    }

    /**
     * Only one ScanTask is submitted, so the executor is shut down right after submitting it.
     * Shutdown still lets that task finish but refuses new ones.
     */
    public static void scheduleTask(String[] rules, ScanCallback callback, int threadCount, String setup) throws NoSuchAlgorithmException {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        ExecutorCompletionService completionService = new ExecutorCompletionService<>(executor);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        completionService.submit(new ScanTask(threadCount, rules));
        executor.shutdown();
        // A new thread receives the completion service, a handler bound to the main looper and the
        // callback, so this method returns without waiting for ScanTask.
        new Thread(new DispatchRunnable4(28, completionService, mainHandler, callback, setup)).start();
    }

    /**
     * On success, paths and names are set; otherwise only error is set. setup is the thread count
     * of each APK's pool. A value below one makes Executors.newFixedThreadPool throw, and that
     * exception leaves through sneakyThrow.
     */
    public static ScanResult scanApk(PathFilterRules paths, int setup) {
        try {
            ScanResult scanResult = new ScanResult();
            // Resolve the application context reflectively when it is not known yet.
            if (AppContextHolder.appContext == null) {
                Activity activity;
                // field.get(null) reads a static field, so the resolved field must be static and
                // hold an Activity. A missing class or field throws, and the exception escapes
                // through sneakyThrow.
                Field field = Class.forName(StringDecoder.decode(new byte[0])).getDeclaredField(StringDecoder.decode(new byte[0]));
                if (field != null && (activity = (Activity) field.get(null)) != null) {
                    AppContextHolder.appContext = activity.getApplicationContext();
                }
            }
            String sourceDir = null;
            if (AppContextHolder.appContext != null) {
                PackageManager packageManager;
                ApplicationInfo applicationInfo;
                String packageName = AppContextHolder.appContext.getPackageName();
                // publicSourceDir is the path of the installed base APK. If the package is not
                // found, getApplicationInfo throws, and that exception also leaves through
                // sneakyThrow.
                if ((packageName != null) && ((packageManager = AppContextHolder.appContext.getPackageManager()) != null) && ((applicationInfo = packageManager.getApplicationInfo(packageName, 0)) != null)) {
                    sourceDir = applicationInfo.publicSourceDir;
                }
            }
            if (sourceDir == null) {
                scanResult.error = StringDecoder.decode(new byte[0]);
                return scanResult;
            }
            ArrayList<String> apkPaths = new ArrayList<>();
            File sourceFile = new File(sourceDir);
            if (!sourceFile.exists()) {
                scanResult.error = StringDecoder.decode(new byte[0]) + sourceDir;
                return scanResult;
            }
            // Every file ending in .apk, in any letter case, in the base APK's directory is
            // scanned, which takes in split APKs installed beside it. With no parent directory or
            // an empty listing, only the base path is used.
            File parentDir = sourceFile.getParentFile();
            if (parentDir == null) {
                StringDecoder.decode(new byte[0]);
                apkPaths.add(sourceDir);
            } else {
                File[] siblings = parentDir.listFiles();
                if (siblings != null && siblings.length != 0) {
                    for (File sibling : siblings) {
                        String path = sibling.getPath();
                        if (path.equals("")) {
                            Context context = AppContextHolder.appContext;
                            StringDecoder.decode(new byte[0]);
                            continue;
                        }
                        if (!path.toLowerCase().endsWith(".apk")) continue;
                        apkPaths.add(path);
                    }
                } else {
                    StringDecoder.decode(new byte[0]);
                    apkPaths.add(sourceDir);
                }
            }
            ArrayList<String> nameList = new ArrayList<>();
            ArrayList<String> pathList = new ArrayList<>();
            for (String jarPath : apkPaths) {
                JarFile jarFile = null;
                // A path that no longer exists when opened ends the whole scan with an error
                // naming it, and results already gathered from earlier APKs are dropped.
                if (new File(jarPath).exists()) {
                    JarFile jar = new JarFile(jarPath);
                    jarFile = jar;
                }
                if (jarFile == null) {
                    scanResult.error = StringDecoder.decode(new byte[0]) + jarPath;
                    Context context = AppContextHolder.appContext;
                    return scanResult;
                }
                // Each APK gets a fresh pool. All its selected entries are processed concurrently
                // before the next APK starts.
                ExecutorService executor = Executors.newFixedThreadPool(setup);
                ArrayList<Future> futures = new ArrayList<>();
                Enumeration<JarEntry> enumeration = jarFile.entries();
                if (enumeration == null) {
                    Context context = AppContextHolder.appContext;
                    StringDecoder.decode(new byte[0]);
                    continue;
                }
                for (JarEntry jarEntry : Collections.list(enumeration)) {
                    if (jarEntry == null) {
                        Context context = AppContextHolder.appContext;
                        StringDecoder.decode(new byte[0]);
                        continue;
                    }
                    String entryName = jarEntry.getName();
                    if (entryName == null) {
                        Context context = AppContextHolder.appContext;
                        StringDecoder.decode(new byte[0]);
                    } else if ((paths.excludeRules != null && paths.excludeRules.length != 0) ? !PathFilterRules.matches(entryName, paths.excludeRules) : true) {
                        // Include rules are required. When includeRules is null or empty, no entry
                        // is submitted, and the scan ends with the no-results error.
                        if ((paths.includeRules != null && paths.includeRules.length != 0) ? PathFilterRules.matches(entryName, paths.includeRules) : false) {
                            futures.add(executor.submit(new HashTaskCallable(2, jarFile, jarEntry, entryName)));
                        }
                    }
                }
                executor.shutdown();
                try {
                    // If the wait is interrupted, this APK's results are skipped and the loop
                    // moves to the next APK. If the hour passes, the false return is not checked
                    // and each future.get below blocks until its task ends.
                    executor.awaitTermination(1L, TimeUnit.HOURS);
                } catch (InterruptedException interruptedException) {
                    Context context = AppContextHolder.appContext;
                    StringDecoder.decode(new byte[0]);
                    continue;
                }
                for (Future future : futures) {
                    try {
                        // Values from each non-null map are appended to the two lists in pairs, so
                        // nameList and pathList stay index-aligned. A null map or a failed task
                        // adds nothing.
                        Map map = (Map) future.get();
                        if (map == null) continue;
                        nameList.add((String) map.get(StringDecoder.decode(new byte[0])));
                        pathList.add((String) map.get(StringDecoder.decode(new byte[0])));
                    } catch (InterruptedException | ExecutionException exception) {
                        Context context = AppContextHolder.appContext;
                        StringDecoder.decode(new byte[0]);
                    }
                }
            }
            if (pathList.size() == 0) {
                scanResult.error = StringDecoder.decode(new byte[0]);
                Context context = AppContextHolder.appContext;
                return scanResult;
            }
            scanResult.paths = pathList.toArray(new String[0]);
            scanResult.names = nameList.toArray(new String[0]);
            StringDecoder.decode(new byte[0]);
            // Folds all values into one byte array. At each even position i, every row contributes
            // row[i + 1] | row[i] << 4 cut to a byte, and the contributions are XORed together.
            // For a single row "3a", this gives 0x61 | 0x330 = 0x371, kept as 0x71. The first
            // value must have even length and no later value may be shorter, or row[i + 1] runs
            // past the array.
            int count = pathList.size();
            if (count != 0) {
                int length = pathList.get(0).length();
                byte[][] rows = new byte[count][];
                for (int i = 0; i < count; i++) {
                    rows[i] = pathList.get(i).getBytes(StandardCharsets.UTF_8);
                }
                int half = length / 2;
                byte[] folded = new byte[half];
                // XOR the character pairs of all entries into one byte per pair.
                for (int i = 0; i < length; i += 2) {
                    byte value = 0;
                    for (int j = 0; j < count; j++) {
                        byte[] row = rows[j];
                        value ^= (byte) (row[i + 1] | row[i] << 4);
                    }
                    folded[i / 2] = value;
                }
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < half; i++) {
                    builder.append(String.format(StringDecoder.decode(new byte[0]), folded[i]));
                }
                builder.toString().toUpperCase().substring(0, length);
            }
            return scanResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
