/*
 * Named tracking events; Start through Complete are declared consecutively, so their ordinals rise
 * in that order.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public enum VastTrackingEvent {
    CreativeView,

    Start,
    FirstQuartile,
    Midpoint,
    ThirdQuartile,
    Complete,

    Mute,
    UnMute,
    Pause,
    Rewind,
    Resume,
    CloseLinear,
    Skip,
    Progress,
}
