/*
 * Callback receiving one string key and one string value; it may throw IOException.
 */
package com.facebook;

import java.io.IOException;

public interface BtFzp4HottW {
    void MoY9tRQvFJDrxMwb1533Q(String key, String value) throws IOException;
}
