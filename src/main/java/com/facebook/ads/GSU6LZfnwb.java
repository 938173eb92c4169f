/*
 * Empty abstract base class with no members.
 */
package com.facebook.ads;

public abstract class GSU6LZfnwb {
}
