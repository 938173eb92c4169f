/*
 * Runs an AdTaskOwner task chosen by kind. Kind 0 calls runTask unconditionally. Any other kind
 * calls runCheckedTask only when the checkEnabled ad flag and the SDK config's enabled field are
 * both true.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;

public final class AdsCheckRunnable implements Runnable
{
    public final int kind;
    public final AdTaskOwner owner;

    public AdsCheckRunnable( AdTaskOwner owner, int kind )
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run()
    {
        switch( this.kind )
        {
            case 0:
                owner.runTask();
                break;

            default:
                AdFlagKey obj = AdFlags.checkEnabled;
                if
                (
                       ((Boolean)zzba.zzc().MoY9tRQvFJDrxMwb1533Q( obj ))
                    && SdkEnvironment.config.enabled
                )
                    owner.runCheckedTask();
        }
    }
}
