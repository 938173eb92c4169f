/*
 * Keeps one stack that is used in two ways. pushRope builds a balanced tree from ByteString pieces
 * that arrive in order, keeping larger ropes toward the bottom and merging smaller ones on top.
 * peekTop and pushRecord use the same stack as a bounded store of LongTriple records. The depth of
 * a size is the highest index in RopeByteString.minLengthByDepth whose length does not exceed it.
 */
package unnamed;

import com.ralrero.protobuf.ByteString;
import com.ralrero.protobuf.RopeByteString;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Optional;

public final class RopeBuilder {
    public final ArrayDeque stack;

    public RopeBuilder(int variant) {
        // Every variant value gives the builder a new empty stack.
        switch (variant) {
            case 1:
                this.stack = new ArrayDeque<>();
                return;
            default:
                this.stack = new ArrayDeque<>();
                return;
        }
    }

    // Pushes a piece, merging smaller ropes on the stack so the tree stays balanced.
    public void pushRope(ByteString piece) {
        if (piece.isBalanced()) {
            int pieceSize = piece.size();
            int[] minLengths = RopeByteString.minLengthByDepth;
            int depth = Arrays.binarySearch(minLengths, pieceSize);
            // A negative result encodes -(insertionPoint)-1, which this turns into
            // insertionPoint-1, the last depth whose minimum length fits. For example, -5 gives
            // insertion point 4 and depth 3.
            if (depth < 0) {
                int insertionPoint = depth + 1;
                depth = -insertionPoint;
                depth -= 1;
            }

            // The piece's size lies in the bin from minLength(depth) up to minLength(depth+1). A
            // top entry below that upper bound is too small to sit under the piece and must be
            // merged.
            int binEnd = RopeByteString.minLength(depth + 1);
            ArrayDeque stack = this.stack;
            boolean empty = stack.isEmpty();
            if (!empty) {
                int topSize = ((ByteString) stack.peek()).size();
                if (topSize < binEnd) {
                    int binStart = RopeByteString.minLength(depth);
                    ByteString tree = (ByteString) stack.pop();

                    // Folds every consecutive entry shorter than the bin's lower bound into one
                    // tree. Each popped entry goes on the left because entries lower in the stack
                    // came earlier in the sequence.
                    while (true) {
                        boolean drained = stack.isEmpty();
                        if (drained) {
                            break;
                        }

                        int nextSize = ((ByteString) stack.peek()).size();
                        if (nextSize >= binStart) {
                            break;
                        }

                        ByteString left = (ByteString) stack.pop();
                        tree = new RopeByteString(left, tree);
                    }

                    // Joins the merged prefix with the piece, keeping byte order from left to
                    // right.
                    RopeByteString rope = new RopeByteString(tree, piece);

                    // Keeps absorbing the entry below while it is shorter than the start of the
                    // bin after the rope's own, so sizes keep growing down the stack.
                    while (true) {
                        boolean drained = stack.isEmpty();
                        if (drained) {
                            stack.push(rope);
                            return;
                        }

                        int ropeSize = rope.totalLength;
                        int ropeDepth = Arrays.binarySearch(minLengths, ropeSize);
                        if (ropeDepth < 0) {
                            int insertionPoint = ropeDepth + 1;
                            ropeDepth = -insertionPoint;
                            ropeDepth -= 1;
                        }

                        ropeDepth += 1;
                        int ropeBinEnd = RopeByteString.minLength(ropeDepth);
                        int peekSize = ((ByteString) stack.peek()).size();
                        if (peekSize >= ropeBinEnd) {
                            stack.push(rope);
                            return;
                        }

                        ByteString left = (ByteString) stack.pop();
                        rope = new RopeByteString(left, rope);
                    }
                }
            }

            // An empty stack, or a top entry at least as large as the bin's upper bound, leaves
            // the piece as its own entry.
            stack.push(piece);
        } else {
            boolean isRope = piece instanceof RopeByteString;
            if (isRope) {
                RopeByteString rope = (RopeByteString) piece;
                // Unbalanced ropes are split and their halves pushed left then right, recursing
                // until only balanced pieces remain.
                this.pushRope(rope.left);
                this.pushRope(rope.right);
            } else {
                Class pieceClass = piece.getClass();
                String message = "Has a new type of ByteString been created? Found ";
                // Any ByteString that is neither balanced nor a rope is reported as an unexpected
                // class.
                Assertions2.unexpectedClass(pieceClass, message);
            }

        }
    }

    public LongTriple peekTop() {
        Optional<LongTriple> top = Optional.ofNullable((LongTriple) this.stack.peek());
        // Throws through the ErrorSuppliers.onMissing supplier when the stack is empty.
        return (LongTriple) top.orElseThrow(ErrorSuppliers.onMissing);
    }

    public void pushRecord(long first, long second, long third) {
        try {
            int[] values = new int[9];
            values[0] = 1857962504;
            values[1] = 67802545;
            values[2] = 822753858;
            values[3] = 1178641841;
            values[4] = 1658857550;
            values[5] = -1514359837;
            values[6] = 393474692;
            values[7] = 1520223205;
            values[8] = 452867621;
            int c0 = values[0];
            int c1 = values[1];
            int c2 = values[2];
            int c3 = values[3];
            int c4 = values[4];
            int c5 = values[5];
            int c6 = values[6];
            int c7 = values[7];
            // The stack capacity is derived from the mixed constants above.
            int masked = c1 & ~c0;
            c2 |= masked;
            c0 &= c3;
            c0 |= c4;
            c5 = ConstantMixer.mix(c2, c0, c5, c6);
            c7 %= 452867621;
            c7 ^= c5;
            LongTriple record = new LongTriple(first, second, third);
            ArrayDeque stack = this.stack;
            int size = stack.size();
            // Refuses the push once the stack already holds the computed limit of entries.
            if (size >= c7) {
                throw new RopeOverflowException();
            } else {
                this.stack.push(record);
            }
        } catch (Throwable thrown) {
            // Rethrows the overflow or any other throwable unchanged, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
