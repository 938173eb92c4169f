/*
 * Checks whether a class can be reached at runtime, and holds an ordered, read-only map from built
 * keys to pairs of ConfigEntry probes. probeClass returns true when probing succeeds and false
 * when anything is thrown, so callers see only a yes or no. The static block feeds each
 * KeyChainBuilder.buildChain result into the next call as its key, puts the last key with a list
 * of two entries, and does this three times before wrapping the map.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class ClassProbe {
    public static final String PROBE_KEY = StringFog.decrypt("", "");
    public static final List PROBE_NAMES = Arrays.asList(StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""));
    /**
     * Built once in the static block; the unmodifiable wrapper makes put or remove on it throw
     * UnsupportedOperationException.
     */
    public static final Map PROBE_CHAINS;

    public static boolean probeClass(ConfigEntry probe) {
        try {
            // When the DelayHelper class name is non-empty the entry probes itself; otherwise the
            // class is looked up by name according to the shared config.
            if (!DelayHelper.class.getName().equals("")) {
                probe.probe();
            } else {
                String className = probe.getClassName();
                BaseConfig2 baseConfig = ConfigProvider.getConfig();
                JSONObject jsonObject;
                // Reads the config field under the config object's lock, so it sees the value
                // another thread last set under that lock.
                synchronized (baseConfig) {
                    jsonObject = (JSONObject) baseConfig.config;
                }
                if (jsonObject != null && jsonObject.optBoolean(baseConfig.sdkConfigKey, false)) {
                    // Passing false loads the class through this class's loader without running
                    // its static initializers.
                    Class.forName(className, false, ClassProbe.class.getClassLoader());
                } else {
                    // This form also initializes the class, so its static blocks run; a missing
                    // config or an absent or false flag lands here.
                    Class.forName(className);
                }
            }
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    static {
        // LinkedHashMap keeps the chains in insertion order, and the unmodifiable view keeps that
        // order too.
        Map<String, List<ConfigEntry>> chains = new LinkedHashMap<>();
        String key1 = StringFog.decrypt("", "");
        String chain1 = KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, key1, "", "");
        String chain2 = KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, chain1, "", "");
        String chain3 = KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, chain2, "", "");
        String chain4 = KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, chain3, "", "");
        String chain5 = KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, chain4, "", "");
        String chain6 = KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, chain5, "", "");
        String chain7 = KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, chain6, "", "");
        String chain8 = KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, chain7, "", "");
        // The final key of the first chain maps to a list holding its primary and secondary entry.
        chains.put(KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, chain8, "", ""),
                Arrays.asList(new ConfigEntry[] {new FirstChainPrimaryEntry(0), new FirstChainSecondaryEntry(0)}));
        String key2 = StringFog.decrypt("", "");
        String chain9 = KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, key2, "", "");
        String chain10 = KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, chain9, "", "");
        String chain11 = KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, chain10, "", "");
        String chain12 = KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, chain11, "", "");
        String chain13 = KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, chain12, "", "");
        String chain14 = KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, chain13, "", "");
        String chain15 = KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, chain14, "", "");
        String chain16 = KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, chain15, "", "");
        String chain17 = KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, chain16, "", "");
        String chain18 = KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, chain17, "", "");
        chains.put(KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, chain18, "", ""),
                Arrays.asList(new ConfigEntry[] {new SecondChainPrimaryEntry(), new SecondChainSecondaryEntry()}));
        String key3 = StringFog.decrypt("", "");
        String chain19 = KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, key3, "", "");
        String chain20 = KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, chain19, "", "");
        String chain21 = KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, chain20, "", "");
        chains.put(KeyChainBuilder.buildChain(new ConfigEntry[] {}, chains, chain21, "", ""),
                Arrays.asList(new ConfigEntry[] {new ThirdChainPrimaryEntry(), new ThirdChainSecondaryEntry()}));
        //initializing the global map
        PROBE_CHAINS = Collections.unmodifiableMap(chains);
    }
}
