/*
 * Holds two swappable Function1 hooks that default to HttpFunction variants; volatile makes a
 * replacement visible across threads.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import com.moloco.sdk.acm.http.HttpFunction;

import kotlin.jvm.functions.Function1;

public abstract class CrashFunctions {
   public static volatile Function1 encoder = new HttpFunction(1);
   public static volatile Function1 decoder = new HttpFunction(2);
}
