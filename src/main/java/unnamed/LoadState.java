/*
 * Seven named states a load can be in, Idle through Expired.
 */
package unnamed;

public enum LoadState {
    Idle,
    Requesting,
    Loading,
    Success,
    Failed,
    Destroyed,
    Expired;
}
