/*
 * Static helpers shared across the program for building strings and maps, guarded integer
 * arithmetic, hashing, registering receivers and releasing resources. The methods are independent:
 * none reads or writes state shared with another, except that copyFirstValues reads the constant
 * sequence table. Several integer helpers treat zero as invalid input and throw instead of
 * returning.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class HashUtil implements HelperContract {
  /**
   * Holds 1 to 65 in order, so a prefix of length n is exactly 1..n.
   */
  public static final int[] sequence =
      new int[] {
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25,
        26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48,
        49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65
      };

  /**
   * The returned mutable map holds exactly one entry, c mapped to target.
   */
  public static HashMap createClassMap(Class c, ClassTarget target) {
    HashMap map = new HashMap();
    map.put(c, target);
    return map;
  }

  public static void appendThree(String s, String second, String third, StringBuilder sb) {
    sb.append(s);
    sb.append(second);
    sb.append(third);
  }

  public static ConnectionWrapper connectAndWrap(
      ComposerContext context, Connector connector, DefaultCallbacks callbacks, ComposerContext wrapped) {
    FieldElement.decode(context, connector, callbacks);
    context.prepare();
    return new ConnectionWrapper(wrapped);
  }

  public static StringBuilder buildLongString(long l, String prefix, String suffix) {
    StringBuilder sb = new StringBuilder(prefix);
    sb.append(l);
    sb.append(suffix);
    return sb;
  }

  public static String appendIntAndChar(StringBuilder sb, int i, char c) {
    sb.append(i);
    sb.append(c);
    return sb.toString();
  }

  public static StringBuilder reportErrorBuilder(ErrorReporter reporter, Exception e, String s) {
    reporter.report(e);
    return new StringBuilder(s);
  }

  /**
   * If either argument is zero, `throw null` raises NullPointerException. Otherwise the result is
   * plain int subtraction, e.g. (7, 3) gives 4.
   */
  public static int subtractChecked(int i, int i2) {
    if (i != 0 && i2 != 0) return i - i2;
    throw null;
  }

  public static StringBuilder newBuilder(String s) {
    StringBuilder sb = new StringBuilder();
    sb.append(s);
    return sb;
  }

  public static String appendBooleanToString(String s, boolean z) {
    StringBuilder sb = new StringBuilder(s);
    sb.append(z);
    return sb.toString();
  }

  /**
   * Copying first means later changes to the caller's map do not appear in the returned view, and
   * the view rejects writes.
   */
  public static Map unmodifiableCopy(HashMap map) {
    return Collections.unmodifiableMap(new HashMap(map));
  }

  public static int sumFourInts(int i, int i2, int i3, int i4) {
    return i + i2 + i3 + i4;
  }

  public static String concatThree(String s, String second, String third) {
    return s + second + third;
  }

  /**
   * The warning text is the prefix followed by the number, e.g. ("retry=", 3) logs "retry=3" under
   * key.
   */
  public static void putAppendedString(int i, String prefix, String key) {
    StringBuilder sb = new StringBuilder(prefix);
    sb.append(i);
    AppLogger.logWarning(key, sb.toString());
  }

  public static void closeQuietlyFive(int i, int i2, int i3, int i4, int i5) {
    AudioUtil.consume(i);
    AudioUtil.consume(i2);
    AudioUtil.consume(i3);
    AudioUtil.consume(i4);
    AudioUtil.consume(i5);
  }

  /**
   * Returns the first i values of sequence, e.g. 3 gives {1, 2, 3}. An i above 65 overruns the
   * table in arraycopy, and a negative i fails when the array is allocated.
   */
  public static int[] copyFirstValues(int i) {
    int[] result = new int[i];
    System.arraycopy(sequence, 0, result, 0, i);
    return result;
  }

  public static void appendStringLongString(StringBuilder sb, String s, long l, String suffix) {
    sb.append(s);
    sb.append(l);
    sb.append(suffix);
  }

  /**
   * Zero throws NullPointerException via `throw null`. Any other value is decremented, e.g. 5
   * gives 4.
   */
  public static int decrementChecked(int i) {
    if (i != 0) return i - 1;
    throw null;
  }

  public static void checkFiveInts(int i, int i2, int i3, int i4, int i5) {
    ConstantsHolder2.check(i);
    ConstantsHolder2.check(i2);
    ConstantsHolder2.check(i3);
    ConstantsHolder2.check(i4);
    ConstantsHolder2.check(i5);
  }

  /**
   * Float.hashCode(0.0f) is 0, so (0.0f, 3, 31) gives (0 + 3) * 31 = 93.
   */
  public static int hashFloat(float f, int i, int i2) {
    return (Float.hashCode(f) + i) * i2;
  }

  /**
   * Any list already stored under key is replaced, and the fresh empty list is returned for the
   * caller to fill.
   */
  public static ArrayList putNewList(Object key, Map map) {
    ArrayList arrayList = new ArrayList();
    map.put(key, arrayList);
    return arrayList;
  }

  public static String concatTwo(String s, String second) {
    return s + second;
  }

  /**
   * s is dereferenced by toString, so a null s throws before the map changes.
   */
  public static void putTransformed(String s, HashMap map, String key) {
    map.put(key, ConfigUtils.transform(s.toString()));
  }

  public static StringBuilder newBuilderConcat(String s, String second, String third) {
    return new StringBuilder(s).append(second).append(third);
  }

  /**
   * The getClass call throws NullPointerException for a null value. Otherwise a message-less
   * ClassCastException is returned for the caller to throw.
   */
  public static ClassCastException newClassCastException(Object value) {
    value.getClass();
    return new ClassCastException();
  }

  public static String appendLongAndChar(StringBuilder sb, long l, char c) {
    sb.append(l);
    sb.append(c);
    return sb.toString();
  }

  public static ArrayList putNewListLinked(LinkedHashMap linkedHashMap, Object key) {
    ArrayList arrayList = new ArrayList();
    linkedHashMap.put(key, arrayList);
    return arrayList;
  }

  /**
   * The filter matches the single action s. The result is whatever registerReceiver returns for a
   * matching sticky broadcast, or null when there is none.
   */
  public static Intent registerReceiverWithFilter(
      String s, Context context, BroadcastReceiver broadcastReceiver) {
    return context.registerReceiver(broadcastReceiver, new IntentFilter(s));
  }

  /**
   * A non-null argument is closed through close() and the method returns. A null argument matches
   * none of the type checks and ends at GeneratedMessageUtil.fail().
   */
  public static void closeQuietly(AutoCloseable closeable) throws Exception {
    if (closeable instanceof AutoCloseable) {
      closeable.close();
      return;
    }
    if (closeable instanceof ExecutorService) {
      ExecutorService service = (ExecutorService) closeable;
      // The shared common pool is never shut down, and an already terminated service is left
      // alone.
      if (service != ForkJoinPool.commonPool() && !service.isTerminated()) {
        service.shutdown();
        boolean interrupted = false;
        boolean terminated = false;
        // Waits in one-day slices until the service terminates. The first interrupt escalates to
        // shutdownNow, and later interrupts keep waiting.
        while (!terminated) {
          try {
            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
          } catch (InterruptedException e) {
            if (!interrupted) {
              service.shutdownNow();
              interrupted = true;
            }
          }
        }
        // The swallowed interrupt is restored on the current thread once termination is reached.
        if (interrupted) {
          Thread.currentThread().interrupt();
        }
      }
    } else {
      if (closeable instanceof TypedArray) {
        ((TypedArray) closeable).recycle();
        return;
      }
      if (closeable instanceof MediaMetadataRetriever) {
        ((MediaMetadataRetriever) closeable).release();
        return;
      } else {
        if (closeable instanceof MediaDrm) {
          ((MediaDrm) closeable).release();
          return;
        }
        // Reached when the argument is none of the handled resource types.
        GeneratedMessageUtil.fail();
      }
    }
  }

  /**
   * A zero first argument throws NullPointerException. Otherwise the two values are compared, e.g.
   * (2, 2) gives true.
   */
  public static boolean equalsChecked(int i, int i2) {
    if (i != 0) return i == i2;
    throw null;
  }
}
