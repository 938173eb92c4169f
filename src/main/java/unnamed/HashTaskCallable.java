/*
 * call() casts the three untyped fields to whatever the chosen branch needs, so the constructor
 * arguments must match taskType or a ClassCastException follows. Type 0 submits work to an
 * AppCacheBuilder executor, type 1 delegates to a Processor, and any other value streams a jar
 * entry through a MessageDigest into a two-entry map.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.Processor;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

// Runs one of three tasks, chosen by taskType, on the three stored arguments.
public final class HashTaskCallable implements Callable {
    public final int taskType;

    /**
     * Receiver of the task: an AppCacheBuilder, a Processor or a JarFile, depending on taskType.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public HashTaskCallable(int taskType2, Object first2, Object second2, Object third2) {
        this.taskType = taskType2;
        this.first = first2;
        this.second = second2;
        this.third = third2;
    }

    @Override
    public final Object call() throws IOException, NoSuchAlgorithmException {
        MessageDigest digest;
        int type = this.taskType;
        Object third = this.third;
        Object second = this.second;
        Object obj = this.first;
        switch (type) {
            case 0:
                // Returns the Future from submit without waiting, so the callable runs on that
                // executor.
                return ((AppCacheBuilder) obj).executor.submit(new DispatchRunnable2(5, (Callable) second, (ClientComponent) third));
            case 1:
                return Processor.MoY9tRQvFJDrxMwb1533Q((Processor) obj, (ArrayList) second, (String) third);
            default:
                // Digests the jar entry and returns the hex digest together with the given string.
                String str = (String) third;
                JarFile jarFile = (JarFile) obj;
                JarEntry jarEntry = (JarEntry) second;
                Object object = ApkJarScanner.nullRef;
                digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}));
                byte[] buffer = new byte[8192];
                InputStream in = jarFile.getInputStream(jarEntry);
                // A null stream ends the task with null instead of a map.
                if (in == null) {
                    Context context = ContextHolder.context;
                    StringDecoder.decode(new byte[]{});
                    return null;
                }
                int count = 0;
                // Reads in 8192-byte chunks until read returns -1; only positive counts feed the
                // digest, so an empty read adds nothing.
                while (count != -1) {
                    count = in.read(buffer);
                    if (count > 0) {
                        digest.update(buffer, 0, count);
                    }
                }
                byte[] hash = digest.digest();
                Formatter result = new Formatter();
                int index = 0;
                int length = hash.length;
                // Formats each digest byte in order into one Formatter, so the output string grows
                // with the digest length.
                while (index < length) {
                    result.format(StringDecoder.decode(new byte[]{}), new Object[]{Byte.valueOf(hash[index])});
                    index++;
                }
                String hashString = result.toString();
                // The map pairs the passed string and the digest string under two keys decoded at
                // runtime.
                HashMap hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(new byte[]{}), str);
                hashMap.put(StringDecoder.decode(new byte[]{}), hashString);
                digest.reset();
                in.close();
                return hashMap;
        }
    }
}
