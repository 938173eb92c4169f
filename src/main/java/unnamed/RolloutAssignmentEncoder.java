/*
 * Serializes a rollout assignment into an EncoderContext as two object fields, rolloutId then
 * variantId. It uses static descriptors shared by the reusable INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements ValueEncoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final FieldDescriptor2 ROLLOUT_ID_DESCRIPTOR = FieldDescriptor2.of("rolloutId");
    public static final FieldDescriptor2 VARIANT_ID_DESCRIPTOR = FieldDescriptor2.of("variantId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Only a RolloutAssignment is accepted; any other AbstractRolloutAssignment subtype fails
        // the cast below with ClassCastException.
        AbstractRolloutAssignment abstractAssignment = (AbstractRolloutAssignment) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        RolloutAssignment rolloutAssignment = (RolloutAssignment) abstractAssignment;
        encoderContext.addObject(ROLLOUT_ID_DESCRIPTOR, rolloutAssignment.rolloutId);
        encoderContext.addObject(VARIANT_ID_DESCRIPTOR, rolloutAssignment.variantId);
    }
}
