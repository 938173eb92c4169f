package com.ng.sdk;

/**
 * Holds no members.
 */
public class NGNative {
}
