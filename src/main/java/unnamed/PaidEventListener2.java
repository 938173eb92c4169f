package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Wraps each paid-ad value in a kind-26 CallbackDispatchTask that also carries this listener, and
 * hands it to the owner's execute method.
 */
public final class PaidEventListener2 implements OnPaidEventListener
{
    public final AppOpenTarget owner;

    public PaidEventListener2( AppOpenTarget owner )
    {
        this.owner = owner;
    }

    @Override
    public void onPaidEvent( final AdValue adValue )
    {
        CallbackDispatchTask task;
        task = new CallbackDispatchTask(26, this, adValue);
        this.owner.execute( task );
    }

}
