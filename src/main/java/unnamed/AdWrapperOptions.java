/*
 * Options type whose getOptionKeys hands back the fixed three-name OPTION_KEYS array itself,
 * shared by every instance and every caller.
 */
package unnamed;

public final class AdWrapperOptions extends OptionsBase {

    public String description;

    public static final String[] OPTION_KEYS = {"followAdditionalWrappers", "allowMultipleAds", "fallbackOnNoAd"};

    @Override
    public final String[] getOptionKeys() {
        return OPTION_KEYS;
    }

}
