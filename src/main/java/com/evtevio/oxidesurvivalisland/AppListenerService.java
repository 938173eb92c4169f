/*
 * Firebase messaging service that checks each incoming message before the normal handling. If the
 * message data holds the expected value under the expected key, a copy of that data goes to
 * ElmerenSdk.handleNotification. Each step has its own try block that logs any Throwable, so a
 * failure never keeps the message from reaching the base ListenerService.
 */
package com.evtevio.oxidesurvivalisland;

import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.messaging.cpp.ListenerService;
import com.elmeren.sdk.android.ElmerenSdk;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

public class AppListenerService extends ListenerService {

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{});

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Stays false unless the check finishes and matches, so an exception during the check
        // skips forwarding.
        boolean filter = false;
        Map<String, String> remoteMessageData = null;

        // Only messages whose data carries the expected value under the expected key
        // are handed to the support SDK.

        try {
            if (remoteMessage != null)
                remoteMessageData = remoteMessage.getData();

            // Null or empty data leaves filter false.
            if (remoteMessageData != null && remoteMessageData.isEmpty() == false) {

                String dataValue = remoteMessageData.getOrDefault(
                        StringDecoder.decode(new byte[]{}),
                        null
                );

                String expectedValue = StringDecoder.decode(new byte[]{});

                // Calling equals on the expected value means a missing key, which makes dataValue
                // null, gives false instead of throwing.
                filter = expectedValue.equals(dataValue);
            }
        }
        catch (Throwable throwable) {
            Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}), throwable);
        }

        if (filter) {
            // The data is copied into a new HashMap before the SDK receives it.
            try {
                // Forward the matching message to the support SDK
                ElmerenSdk.handleNotification(false, new HashMap<String, String>(remoteMessageData));
            }
            catch (Throwable throwable) {
                Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}), throwable);
            }
        }

        try {
            // Always pass the message on to the base service
            super.onMessageReceived(remoteMessage);
        }
        catch (Throwable throwable) {
            Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}), throwable);
        }
    }
}
