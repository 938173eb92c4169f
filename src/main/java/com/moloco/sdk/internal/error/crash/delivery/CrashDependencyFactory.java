/*
 * A Function0 that builds a new dependency from a Context on each invoke, chosen by kind: 0 gives
 * the data of the info from AppInfoProvider, 1 a VAST renderer from VastRenderHelper, and any
 * other value a VideoPlayer built on the main looper. Nothing is cached, so each call creates a
 * fresh object.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import android.content.Context;
import android.os.Looper;

import com.moloco.sdk.internal.services.AppInfoProvider;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastRenderHelper;

import kotlin.jvm.functions.Function0;

import unnamed.StateCheck;
import unnamed.VideoPlayer;
import unnamed.VideoPlayerBuilder;

public final class CrashDependencyFactory implements Function0 {
   public final int kind;
   public final Context context;

   public CrashDependencyFactory(Context context, int var2) {
      this.kind = var2;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return (new AppInfoProvider(this.context)).getInfo().data;
      case 1:
         return VastRenderHelper.createRenderer(this.context);
      default:
         {
            // Builds a player bound to the main looper; the builder may only be used once.
            VideoPlayerBuilder builder = new VideoPlayerBuilder(this.context);
            Looper mainLooper = Looper.getMainLooper();
            StateCheck.check(!builder.buildCalled);
            // Throws a NullPointerException if the main looper is null, before it is stored on the
            // builder.
            mainLooper.getClass();
            builder.looper = mainLooper;
            StateCheck.check(!builder.buildCalled);
            builder.buildCalled = true;
            return new VideoPlayer(builder);
         }
      }
   }
}
