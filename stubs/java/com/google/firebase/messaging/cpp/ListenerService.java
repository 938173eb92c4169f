package com.google.firebase.messaging.cpp;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Stand-in for Firebase's C++ listener service, the base of the app's push service (the engine's
 * messaging side, a host that is not rebuilt, takes nothing from it here).
 */
public class ListenerService extends FirebaseMessagingService {
}
