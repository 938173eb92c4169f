/*
 * Wraps a MessageData by passing it to the MessageWrapper constructor.
 */
package unnamed;

public final class FirstWrapper extends MessageWrapper {
   public FirstWrapper(MessageData messageData) {
      super(messageData);
   }
}
