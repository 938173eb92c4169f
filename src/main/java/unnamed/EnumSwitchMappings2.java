/*
 * Static tables that turn an enum's ordinal into a small case number for switch statements;
 * ordinals left unset stay 0.
 */
package unnamed;

public abstract class EnumSwitchMappings2 {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized by the enum's value count so that any ordinal can index it; ordinal 2 maps to case
        // 1 and ordinal 1 maps to case 2.
        int[] iArr = new int[StateKind.values().length];
        // Each store is wrapped so that a NoSuchFieldError leaves that slot at 0 instead of
        // failing class initialisation.
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[CompletionStatus.values().length];
        try {
            CompletionStatus status = CompletionStatus.COMPLETED;
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            CompletionStatus status = CompletionStatus.COMPLETED;
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            CompletionStatus status = CompletionStatus.COMPLETED;
            iArr2[2] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
