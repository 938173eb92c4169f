/*
 * Implements AudienceNetworkActivityApi by routing each lifecycle, input, result and dump call to
 * the matching static accessor on AudienceNetworkActivity. Each accessor receives the held
 * activity plus the call's arguments unchanged. The class keeps no state besides that activity
 * reference, so call order and timing are set entirely by whoever drives this API.
 */
package com.facebook.ads;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.facebook.ads.internal.api.AudienceNetworkActivityApi;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Forwards activity API calls to the superclass implementations of the activity.
 */
public final class IJloMSs6iekkTKRZK5ussQgblf9H implements AudienceNetworkActivityApi {

    /**
     * The activity that every call is forwarded to, fixed at construction.
     */
    public final AudienceNetworkActivity MoY9tRQvFJDrxMwb1533Q;

    public IJloMSs6iekkTKRZK5ussQgblf9H(AudienceNetworkActivity activity) {
        this.MoY9tRQvFJDrxMwb1533Q = activity;
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        AudienceNetworkActivity.access$1201(MoY9tRQvFJDrxMwb1533Q, prefix, fd, writer, args);
    }

    @Override
    public final void finish(int resultCode) {
        AudienceNetworkActivity.access$601(MoY9tRQvFJDrxMwb1533Q);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        AudienceNetworkActivity.access$1101(MoY9tRQvFJDrxMwb1533Q, requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        AudienceNetworkActivity.access$801(MoY9tRQvFJDrxMwb1533Q);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        AudienceNetworkActivity.access$901(MoY9tRQvFJDrxMwb1533Q, newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The saved-state Bundle is passed through as received, and it may be null on a first
        // launch, as for any Android activity.
        AudienceNetworkActivity.access$001(MoY9tRQvFJDrxMwb1533Q, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        AudienceNetworkActivity.access$701(MoY9tRQvFJDrxMwb1533Q);
    }

    @Override
    public final void onPause() {
        AudienceNetworkActivity.access$201(MoY9tRQvFJDrxMwb1533Q);
    }

    @Override
    public final void onResume() {
        AudienceNetworkActivity.access$301(MoY9tRQvFJDrxMwb1533Q);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The framework's own outState Bundle is handed on, so anything written into it is saved.
        AudienceNetworkActivity.access$501(MoY9tRQvFJDrxMwb1533Q, outState);
    }

    @Override
    public final void onStart() {
        AudienceNetworkActivity.access$101(MoY9tRQvFJDrxMwb1533Q);
    }

    @Override
    public final void onStop() {
        AudienceNetworkActivity.access$401(MoY9tRQvFJDrxMwb1533Q);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returns the activity's own answer on whether the touch event was consumed.
        return AudienceNetworkActivity.access$1001(MoY9tRQvFJDrxMwb1533Q, event);
    }
}
