/*
 * Binary expression node that turns a three-way compare result into a boolean for one of four
 * relational operators chosen by op. Its message methods never return normally; they build text
 * from their arguments and throw RuntimeException.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ComparisonOperator extends BinaryOperatorNode {

    public final int op;

    public ComparisonOperator(ExpressionNode op1, ExpressionNode op2, int op) {
        super(op1, op2, 1);
        this.op = op;
    }

    @Override
    public final boolean test(int compareResult) {
        // Op 0 tests <= 0, 1 tests >= 0, 2 tests > 0, and any other value falls back to < 0; a
        // compareResult of -1 passes for ops 0 and 3 but fails for 1 and 2.
        switch (op) {
            case 0:
                return compareResult <= 0;
            case 1:
                return compareResult >= 0;
            case 2:
                return compareResult > 0;
            default:
                return compareResult < 0;
        }
    }

    @Override
    public final String describe() {
        // Uses the same case order as test, so op picks matching text and predicate.
        switch (op) {
            case 0:
                return StringFog.decrypt("", "");
            case 1:
                return StringFog.decrypt("", "");
            case 2:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public final boolean throwMismatch(String name1, String name2) {
        StringBuilder str = new StringBuilder();
        CacheKeyBuilder.appendDecoded("", "", name1, str);
        throw new RuntimeException(DrawableLoader.appendDecodedAndBuild("", "", name2, str));
    }

    @Override
    public final boolean failWith(Object op1, Object op2) {
        throw new RuntimeException(StringFog.decrypt("", "") + op1
                + StringFog.decrypt("", "") + op2);
    }

}
