/*
 * Reacts to view pre-draw passes in one of three ways chosen by kind, and always returns true so
 * drawing goes ahead. Kind 0 passes 0 to a CoordinatorLayout method. Kind 1 starts the MRAID
 * state's sessions on the first pass, bound to the tracked view. Any other kind detaches the
 * config's listener from its view and launches a stream-loading coroutine on the immediate main
 * dispatcher.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    public final int kind;
    public final Object target;

    public PreDrawListener( int kind, Object target )
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onPreDraw()
    {
        switch( kind )
        {
            case 0:
                ( (CoordinatorLayout) target ).Ox15pBruyeyXlX8RFOt( 0 );
                return true;

            case 1:
                MraidAdState state = (MraidAdState) target;
                // onPreDraw fires on every frame; this compare-and-set lets the block run at most
                // once per state.
                if( ( (AtomicBoolean) state.started ).compareAndSet( false, true ) )
                {
                    Reference ref = (WeakReference) state.viewRef;
                    View view = ref == null ? null : (View) ref.get();
                    // The view is held weakly, so it may already be collected; that case goes to
                    // onViewLost instead of starting sessions.
                    if( view == null )
                        state.onViewLost();
                    else
                    {
                        for( ViewSession it : (CopyOnWriteArrayList< ViewSession >) state.sessions )
                        {
                            // Each session has its own flag, so a session already started
                            // elsewhere is skipped.
                            if( it.started.compareAndSet( false, true ) )
                            {
                                synchronized( it.lock )
                                {
                                    it.callbacks.dispatch( null,
                                        new ViewCallbackTask( 1, view ) );
                                    // A weak reference keeps the session from holding the view
                                    // alive; the counter restarts at 0 for the new view.
                                    it.viewRef =
                                        new WeakReference<>( view );
                                    it.counter.set( 0 );
                                    ContainerScope container = it.scope;
                                    SdkEnvironment.checkContext( container.coroutineContext );
                                    DispatcherImpl defaultDispatcher =
                                        DispatcherRegistry.DEFAULT;
                                    // The fetch block runs with a starting value of 0L and this
                                    // session.
                                    CoroutineLauncher.launch( container,
                                        MainDispatcherHolder.dispatcher.immediate, null,
                                        new GatewayFetchBlock( 0L, it, null, 3 ), 2 );
                                    Unit unit = Unit.INSTANCE;
                                }
                            }
                        }
                    }
                }
                return true;

            default:
                RenderCacheConfig cfg = (RenderCacheConfig) target;
                ContainerScope scope = (ContainerScope) cfg.scope;
                WeakReference listenerRef = (WeakReference) cfg.viewRef;
                View v = listenerRef == null ? null : (View) listenerRef.get();
                if( v != null )
                {
                    // Detaches on the first pass; if the view is already collected, nothing is
                    // removed.
                    FlowUtils.removePreDrawListener( v, (PreDrawListener) cfg.preDrawListener );
                }

                // Example: with oneShot false, every pass launches. With oneShot true, only the
                // first pass wins the launched compare-and-set.
                if( !( (AtomicBoolean) cfg.oneShot ).get()
                    || ( (AtomicBoolean) cfg.launched ).compareAndSet( false, true ) )
                {
                    SdkEnvironment.checkContext( scope.coroutineContext );
                    DispatcherImpl defaultDispatcher =
                        DispatcherRegistry.DEFAULT;
                    CoroutineLauncher.launch( scope,
                        MainDispatcherHolder.dispatcher.immediate, null,
                        new LoadStreamLambda( cfg, null, 14 ), 2 );
                }
                return true;
        }
    }
}
