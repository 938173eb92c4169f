/*
 * Mutable holder of playback flags and related values; its public fields have no checks, so
 * callers read and write them directly.
 */
package unnamed;

public final class PlaybackSettings {
    public String clickUrl;
    public TypeInfoMode creativeInfo;
    public CacheStorage eventTimer;
    public boolean verified;
    public boolean enabled;
    public String sourceName;
    public boolean errored;
    public boolean started;
    public boolean autoPlay;
    public boolean skippable;
    public boolean fullscreen;
}
