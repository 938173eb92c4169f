package unnamed;

/**
 * Forwards a pair of ints to a listener held by the target. Kind 0 casts the target to
 * PrimaryEventSource, and any other kind casts it to SecondaryEventSource. The listener is read
 * when the task runs, so a listener set to null before then drops the event.
 */
public final class ForwardingRunnable implements Runnable
{
    public final int kind;
    public final int firstArg;
    public final int secondArg;
    public final EventSource target;

    public ForwardingRunnable( EventSource target, int firstArg, int secondArg, int kind )
    {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.target = target;
    }

    @Override
    public void run()
    {
        switch( kind )
        {
            case 0:
                // A target whose type does not match kind throws ClassCastException here.
                IntEventListener primaryListener = ( (PrimaryEventSource) target ).eventListener;
                if( primaryListener != null )
                    primaryListener.onEvent( firstArg, secondArg );
                return;

            default:
                IntEventListener secondaryListener = ( (SecondaryEventSource) target ).eventListener;
                if( secondaryListener != null )
                    secondaryListener.onEvent( firstArg, secondArg );
        }
    }
}
