package com.elmeren.sdk.android;

/**
 * Told of the SDK's events: message counts, the support view opening and closing, and the seconds
 * left before the signed metadata token expires. The engine's bridge hands one in through
 * ElmerenSdk.setEventListener.
 */
public interface ElmerenEventListener {
    void onUpdateUnreadMessageCount(int unreadMessageCount);

    void onUpdateUnansweredMessageCount(int unansweredMessageCount);

    void onUpdateSignedMetadataTokenExpiration(int secondsLeft);

    void onOpen();

    void onClose();
}
