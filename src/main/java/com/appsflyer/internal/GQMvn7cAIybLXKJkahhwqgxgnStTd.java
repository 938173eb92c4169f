/*
 * Declares an empty abstract class with no state or behavior.
 */
package com.appsflyer.internal;

public abstract class GQMvn7cAIybLXKJkahhwqgxgnStTd {
}
