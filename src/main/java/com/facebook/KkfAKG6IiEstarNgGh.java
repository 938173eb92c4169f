/*
 * Callback interface with a single no-argument onInitialized notification.
 */
package com.facebook;

public interface KkfAKG6IiEstarNgGh {

    void onInitialized();

}
