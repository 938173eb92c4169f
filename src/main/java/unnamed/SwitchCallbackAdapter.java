/*
 * One class serves several callback interfaces, with kind choosing the behaviour and value the
 * number it carries. get builds a log message for kinds 3 and 7 to 9, falling back to the
 * third-quartile message for any other kind. invoke either forwards value to a listener method or
 * stores it as a mode on a holder object. The object passed to invoke must match the type its kind
 * casts to, or a ClassCastException follows.
 */
package unnamed;

public final class SwitchCallbackAdapter implements Callback, Callback4, Callback6, Callback2 {
    public final int kind;
    public final int value;

    public SwitchCallbackAdapter(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 8:
                return StringConcat.joinIntChar("Video at first quartile: ", value, '%');
            case 3:
                return StringConcat.joinInt(value, "Sending event to server - ");
            case 7:
                return StringConcat.joinIntChar("Video started: ", value, '%');
            case 9:
                return StringConcat.joinIntChar("Video at midpoint: ", value, '%');
            default:
                return StringConcat.joinIntChar("Video at third quartile: ", value, '%');
        }
    }

    @Override
    public void invoke(Object inherited) {
        switch (kind) {
            case 4:
                ((RepeatModeListener)inherited).onRepeatModeChanged(value);
                break;
            case 2: {
                ModeOwner caster = (ModeOwner)inherited;
                // Throws NullPointerException on a null argument before the cast.
                caster.getClass();
                ModeOwnerImpl variable = (ModeOwnerImpl)caster;
                int value1 = value;
                // Sets usedModeOne whenever value 1 is stored; nothing here clears it, so it stays
                // true after later modes.
                if (value1 == 1) {
                    variable.usedModeOne = true;
                }
                variable.mode = value1;
                return;
            }
            case 5:
                ((PlayerEventListener)inherited).onRepeatModeChanged(value);
                return;
            // Any kind not listed, such as 6, ends up here and calls onStateValueChanged.
            default:
                ((PlayerEventListener)inherited).onStateValueChanged(value);
                return;
            case 0: {
                ModeTarget caster = (ModeTarget)inherited;
                caster.getClass();
                ModeTargetImpl variable = (ModeTargetImpl)caster;
                int value1 = value;
                if (value1 == 1) {
                    variable.usedModeOne = true;
                }
                variable.mode = value1;
                break;
            }
            case 1: {
                ModeHolder caster = (ModeHolder) inherited;
                caster.getClass();
                ModeHolderImpl variable = (ModeHolderImpl)caster;
                int value1 = value;
                if (value1 == 1) {
                    variable.usedModeOne = true;
                }
                variable.mode = value1;
                break;
            }
        }
    }

    /**
     * The three extra arguments are ignored.
     */
    public SwitchCallbackAdapter(int value, int kind, Object extra1, Object extra2, Object extra3) {
        this.kind = kind;
        this.value = value;
    }
}
