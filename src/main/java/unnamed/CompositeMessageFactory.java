/*
 * Chooses, for each message type, the first factory in the factories array that supports it, so
 * array order sets priority; the array must be assigned before either method is called.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageFactory {

    public MessageFactory[] factories;

    @Override
    public MessageInfo newMessageInfo(Class<?> messageType) {
        for (MessageFactory factory : factories) {
            if (factory.isSupported(messageType)) {
                return factory.newMessageInfo(messageType);
            }
        }
        // When no factory matches, the error is reported and null is returned.
        ErrorReporter.report("No factory is available for message type: " + messageType.getName());
        return null;
    }

    @Override
    public boolean isSupported(Class<?> messageType) {
        for (MessageFactory factory : factories) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }
}
