package unnamed;

public final class ConfigHolder {

    public final FetchCallback config;


    public ConfigHolder(ConfigSource key,
                        ConfigSource holderType,
                        ReadingState readingState) {
        config = new FetchCallback(key,
                holderType,
                readingState);
    }

}
