/*
 * Final subclass that only passes the given payload to WrapperBase's constructor.
 */
package unnamed;

public final class ConfiguredWrapper extends WrapperBase {
    public ConfiguredWrapper(MessagePayload payload) {
        super(payload);
    }
}
