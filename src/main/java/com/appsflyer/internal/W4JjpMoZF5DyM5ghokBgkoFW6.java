/*
 * Declares an empty abstract class with no state or behavior.
 */
package com.appsflyer.internal;

public abstract class W4JjpMoZF5DyM5ghokBgkoFW6 {
}
