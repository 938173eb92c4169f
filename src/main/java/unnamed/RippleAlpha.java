/*
 * An immutable value holding the alpha levels for four interaction states: dragged, focused,
 * hovered and pressed. It compares by all four fields, hashes them in a fixed order, and prints
 * them by name.
 */
package unnamed;

public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha rippleAlpha = (RippleAlpha) obj;
        // The floats are compared with != rather than Float.compare, and any single differing
        // field makes the objects unequal.
        if (this.draggedAlpha != rippleAlpha.draggedAlpha || this.focusedAlpha != rippleAlpha.focusedAlpha || this.hoveredAlpha != rippleAlpha.hoveredAlpha || this.pressedAlpha != rippleAlpha.pressedAlpha) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the dragged hash times 31, then folds in focused and hovered through
        // hashFloat with multiplier 31, and adds the pressed hash last. Reordering these steps
        // changes the hash values.
        return Float.hashCode(this.pressedAlpha) + HashUtil.hashFloat(this.hoveredAlpha, HashUtil.hashFloat(this.focusedAlpha, Float.hashCode(this.draggedAlpha) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RippleAlpha(draggedAlpha=");
        stringBuilder.append(this.draggedAlpha);
        stringBuilder.append(", focusedAlpha=");
        stringBuilder.append(this.focusedAlpha);
        stringBuilder.append(", hoveredAlpha=");
        stringBuilder.append(this.hoveredAlpha);
        stringBuilder.append(", pressedAlpha=");
        // appendAndBuild receives the pressed value and the closing parenthesis, which end the
        // string.
        return StringUtil2.appendAndBuild(stringBuilder, this.pressedAlpha, ')');
    }
}
