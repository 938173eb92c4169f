/*
 * Builds one ResultWrapper from the two given endpoints at construction and exposes it as a final
 * field.
 */
package unnamed;

public final class ChannelHolder {

    public final ResultWrapper channel;

    public ChannelHolder(Endpoint first, Endpoint second) {
        this.channel = new ResultWrapper(first, second, false, 14);
    }
}
