package unnamed;

import java.util.concurrent.ThreadFactory;

// Makes daemon threads that all carry the given name.
public final class NamedThreadFactory2 implements ThreadFactory {
    public final String name;

    public NamedThreadFactory2(String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, name);
        thread.setDaemon(true);
        return thread;
    }
}
