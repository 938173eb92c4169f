/*
 * Lets a task written as execute() run as a Runnable, sending any Throwable it throws to
 * ErrorReporter instead of letting it escape to the calling thread.
 */
package unnamed;

public interface ExecutableTask extends Runnable {
    @Override
    default void run() {
        try {
            this.execute();
        } catch (Throwable e) {
            try {
                // A failure inside reporting is swallowed as well, so run() itself never throws.
                ErrorReporter.report(e);
            } catch (Throwable ignored) {
                // failures while reporting are ignored
            }

        }

    }

    void execute();
}
