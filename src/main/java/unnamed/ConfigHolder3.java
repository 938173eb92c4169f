/*
 * Holds one FetchCallback, built in the constructor from two ConfigSource values and a
 * ReadingState, passed in that order.
 */
package unnamed;

public final class ConfigHolder3 {

    public final FetchCallback config;


    public ConfigHolder3(ConfigSource key,
                        ConfigSource holderType,
                        ReadingState readingState) {
        config = new FetchCallback(key,
                holderType,
                readingState);
    }

}
