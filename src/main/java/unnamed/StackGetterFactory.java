package unnamed;

/**
 * Factory for a {@link StackGetter}.
 */
public abstract class StackGetterFactory {
    public static final StackGetter INSTANCE;

    public static final String[] CANDIDATES = {
      "com.google.common.flogger.util.StackWalkerStackGetter",
      "com.google.common.flogger.util.JavaLangAccessStackGetter",
    };

    static {
        StackGetter stackGetter = null;
        // Candidates are tried in order and the first that loads and constructs wins.
        for (String candidate : CANDIDATES) {
            try {
                stackGetter =
                        Class.forName(candidate)
                                .asSubclass(StackGetter.class)
                                .getDeclaredConstructor()
                                .newInstance();
            } catch (Throwable e) {
                // Ignore and try the next candidate.
            }
            if (stackGetter != null) {
                // Found a working getter.
                break;
            }
        }
        // This keeps INSTANCE never null even when no candidate can be used.
        if (stackGetter == null) {
            // Fall back to the default getter.
            stackGetter = new StackGetter();
        }
        INSTANCE = stackGetter;
    }
}
