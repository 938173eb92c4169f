/*
 * Holds one boolean setting for a SettingOwner, with a fixed default and a volatile current value
 * that setValue writes and getValue reads.
 */
package unnamed;

public final class BooleanSetting extends SettingBase {
    public final boolean defaultValue;
    public volatile boolean value;

    public BooleanSetting(String key, SettingOwner owner, boolean defaultValue) {
        super(key, owner);
        this.defaultValue = defaultValue;
    }

    @Override
    public final void setValue(Object value) { this.value = (Boolean) value; }

    @Override
    public final Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public final Object getValue() {
        return (Boolean) value;
    }

    @Override
    public final Object toValue(Object input) { return (Boolean)input; }

    @Override
    public final Object parseValue(String raw) { return Boolean.parseBoolean(raw); }
}
