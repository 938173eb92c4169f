/*
 * Exposes one String constant computed by StringFog.decrypt when the class is initialized.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class ObfuscatedStrings
{
    public final static String text = StringFog.decrypt("","");

    static {
        StringFog.decrypt("","");
    }
}
