package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

/**
 * Log sink that forwards log, getStorage and getContext to whichever sink the atomic delegate
 * holds at call time. A swap therefore affects the next call without locking. ROOT starts out
 * delegating to DefaultLogSink.INSTANCE.
 */
public final class SwitchableLogger extends LogSink
{
        public static final SwitchableLogger ROOT = new SwitchableLogger(DefaultLogSink.INSTANCE);

        /**
         * Raw reference: every read casts to LogSink, so storing any other type fails on the next
         * call.
         */
        public final AtomicReference delegate;

    public SwitchableLogger( LogSink defaultLogger )
    {
        delegate = new AtomicReference( defaultLogger );
    }

    @Override
    public void log( String message, Level level, boolean isCommonLayerMessage )
    {
        LogSink curLogger = (LogSink) delegate.get();
        curLogger.log( message, level, isCommonLayerMessage );
    }

    @Override
    public ArrayStorage getStorage()
    {
        return ((LogSink) this.delegate.get()).getStorage();
    }

    @Override
    public LogContext getContext()
    {
        return ((LogSink) this.delegate.get()).getContext();
    }

}
