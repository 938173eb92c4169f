/*
 * Builds lookup tables from the ordinals of Paint.Style, Paint.Cap and Paint.Join to small case
 * numbers starting at 1, for use in switch statements.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintStyleMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Sizing by values().length gives every constant an entry, so no ordinal can fall outside
        // the table.
        int[] styles = new int[Paint.Style.values().length];
        // Only STROKE gets a number; FILL and FILL_AND_STROKE stay 0, so a switch sends them to
        // its default branch.
        styles[Paint.Style.STROKE.ordinal()] = 1;
        $EnumSwitchMapping$0 = styles;
        int[] caps = new int[Paint.Cap.values().length];
        caps[Paint.Cap.BUTT.ordinal()] = 1;
        caps[Paint.Cap.ROUND.ordinal()] = 2;
        caps[Paint.Cap.SQUARE.ordinal()] = 3;
        $EnumSwitchMapping$1 = caps;
        int[] joins = new int[Paint.Join.values().length];
        joins[Paint.Join.MITER.ordinal()] = 1;
        joins[Paint.Join.BEVEL.ordinal()] = 2;
        joins[Paint.Join.ROUND.ordinal()] = 3;
        $EnumSwitchMapping$2 = joins;
    }
}
