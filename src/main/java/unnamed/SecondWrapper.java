/*
 * Wraps a MessageData by passing it to the MessageWrapper constructor.
 */
package unnamed;

public final class SecondWrapper extends MessageWrapper {
   public SecondWrapper(MessageData messageData) {
      super(messageData);
   }
}
