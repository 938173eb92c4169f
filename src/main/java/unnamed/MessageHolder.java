/*
 * Passes a WrappedMessage to MessageHolderBase and adds nothing of its own.
 */
package unnamed;

public final class MessageHolder extends MessageHolderBase {

  public MessageHolder(WrappedMessage message) {
    super(message);
  }
}
