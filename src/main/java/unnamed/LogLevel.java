package unnamed;

/** Levels of ElmerenSdk.log. */
public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
