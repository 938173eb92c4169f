/*
 * Represents an element of the binary field GF(2^163) as three 64-bit words, low word first, with
 * the top word limited to 35 bits. Addition, subtraction and negation need only XOR because the
 * field has characteristic 2, while products, squares and the reduction of six-word results are
 * handed to SecT163Arithmetic. Inversion is a chain of squarings and multiplications, and division
 * multiplies by that inverse.
 */
package unnamed;

import java.math.BigInteger;

public final class SecT163FieldElement extends FieldElement {
    public final long[] values;
    
    public SecT163FieldElement(final BigInteger x) {
        // Only non-negative values below 2^163 pass; 2^163 itself has bitLength 164 and is
        // rejected.
        if (x == null || x.signum() < 0 || x.bitLength() > 163) {
            ErrorReporter.fail("x value invalid for SecT163FieldElement");
            throw null;
        }

        // Fold the bits above position 163 back into the low word
        final long[] values = LongWords.fromBigInteger(x);
        // values[2] holds bits 128 to 191, so shifting right by 35 leaves just the bits at
        // positions 163 and up; bit 163 alone gives n = 1.
        final long n = values[2] >>> 35;
        // Each such bit is replaced using x^163 = x^7 + x^6 + x^3 + 1, so n is XORed in at shifts
        // 0, 3, 6 and 7.
        values[0] ^= (n << 7 ^ (n << 3 ^ n) ^ (n << 6));
        // The mask has 35 one bits, keeping positions 128 to 162 of the top word.
        values[2] &= 0x7ffffffffL;
        this.values = values;
    }
    
    /**
     * Keeps the array by reference; inside this class it is always given a freshly built
     * three-word array.
     */
    public SecT163FieldElement(final long[] values) {
        this.values = values;
    }
    
    @Override
    public final FieldElement add(final FieldElement fieldElement) {
        final long[] values = new long[3];
        final long[] values2 = ((SecT163FieldElement)fieldElement).values;
        final long[] values3 = this.values;
        // Field addition is word-by-word XOR: no carry crosses words and the degree cannot grow,
        // so no reduction is needed.
        values[0] = values3[0] ^ values2[0];
        values[1] = (values3[1] ^ values2[1]);
        values[2] = (values3[2] ^ values2[2]);
        return new SecT163FieldElement(values);
    }
    
    @Override
    public final FieldElement addOne() {
        final long[] array = new long[3];
        final long[] values = this.values;
        // Adding one flips only the constant-term bit.
        array[0] = (values[0] ^ 0x1L);
        array[1] = values[1];
        array[2] = values[2];
        return new SecT163FieldElement(array);
    }
    
    @Override
    public final FieldElement divide(FieldElement o) {
        // A zero divisor ends up in invert's zero branch.
        o = this.multiply(o.invert());
        return (FieldElement)o;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SecT163FieldElement)) {
            return false;
        }
        final long[] values = ((SecT163FieldElement)o).values;
        int i = 2;
        while (i >= 0) {
            if (this.values[i] != values[i]) {
                return false;
            }
            --i;
        }
        return true;
    }
    
    @Override
    public final int getFieldSize() {
        return 163;
    }
    
    @Override
    public final FieldElement invert() {
        final long[] values = this.values;
        // Zero has no inverse and goes to the branch below; for nonzero x the chain computes
        // x^(2^163 - 2), which is 1/x because x^(2^163) = x.
        if (!LongWords.isZero(values)) {
            final long[] z = new long[3];
            final long[] array = new long[3];
            final long[] array2 = new long[6];
            SecT163Arithmetic.square(values, array2);
            SecT163Arithmetic.reduce(array2, array);
            // With y = x^2 in array, each squareN-then-multiply pair raises array from y^(2^k - 1)
            // to a larger k: 1, 2, 3, 6, 9, 18, 27, 54, 81, then 162 in z2. For example z = y^4
            // after the next squaring, and y^3 · y^4 = y^7 = y^(2^3 - 1).
            SecT163Arithmetic.squareN(1, array, z);
            SecT163Arithmetic.multiply(array, z, array);
            SecT163Arithmetic.squareN(1, z, z);
            SecT163Arithmetic.multiply(array, z, array);
            SecT163Arithmetic.squareN(3, array, z);
            SecT163Arithmetic.multiply(array, z, array);
            SecT163Arithmetic.squareN(3, z, z);
            SecT163Arithmetic.multiply(array, z, array);
            SecT163Arithmetic.squareN(9, array, z);
            SecT163Arithmetic.multiply(array, z, array);
            SecT163Arithmetic.squareN(9, z, z);
            SecT163Arithmetic.multiply(array, z, array);
            SecT163Arithmetic.squareN(27, array, z);
            SecT163Arithmetic.multiply(array, z, array);
            SecT163Arithmetic.squareN(27, z, z);
            SecT163Arithmetic.multiply(array, z, array);
            SecT163Arithmetic.squareN(81, array, z);
            // This last product gives y^(2^162 - 1) = x^(2^163 - 2), the inverse.
            final long[] z2 = new long[3];
            SecT163Arithmetic.multiply(array, z, z2);
            return new SecT163FieldElement(z2);
        }
        Invariants.unreachable();
        return null;
    }
    
    @Override
    public final boolean isOne() {
        long[] values;
        int i;
        // Each pass checks that word 0 is exactly 1 and word i is zero, so only the element 1
        // passes.
        for (values = this.values, i = 1; i < 3; ++i) {
            if (values[0] != 1L) {
                return false;
            }
            if (values[i] != 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final boolean isZero() {
        return LongWords.isZero(this.values);
    }
    
    @Override
    public final FieldElement multiply(final FieldElement fieldElement) {
        final long[] values = new long[3];
        SecT163Arithmetic.multiply(this.values, ((SecT163FieldElement)fieldElement).values, values);
        return new SecT163FieldElement(values);
    }
    
    @Override
    public final FieldElement multiplyPlusProduct(final FieldElement fieldElement, final FieldElement fieldElement2, final FieldElement fieldElement3) {
        final long[] values = this.values;
        final long[] values2 = ((SecT163FieldElement)fieldElement).values;
        final long[] values3 = ((SecT163FieldElement)fieldElement2).values;
        final long[] values4 = ((SecT163FieldElement)fieldElement3).values;
        // Computes this·a + b·c by XORing both unreduced six-word products and reducing once,
        // rather than reducing each product separately.
        final long[] array = new long[6];
        final long[] array2 = new long[6];
        SecT163Arithmetic.multiplyWide(values, values2, array2);
        // array starts as zeros, so this first XOR just copies the first product into it.
        SecT163Arithmetic.xorInto(array, array2, array);
        final long[] array3 = new long[6];
        SecT163Arithmetic.multiplyWide(values3, values4, array3);
        SecT163Arithmetic.xorInto(array, array3, array);
        final long[] z = new long[3];
        SecT163Arithmetic.reduce(array, z);
        return new SecT163FieldElement(z);
    }
    
    @Override
    public final FieldElement squarePlusProduct(final FieldElement fieldElement, final FieldElement fieldElement2) {
        final long[] values = this.values;
        final long[] values2 = ((SecT163FieldElement)fieldElement).values;
        final long[] values3 = ((SecT163FieldElement)fieldElement2).values;
        final long[] array = new long[6];
        final long[] array2 = new long[6];
        SecT163Arithmetic.square(values, array2);
        SecT163Arithmetic.xorInto(array, array2, array);
        final long[] array3 = new long[6];
        SecT163Arithmetic.multiplyWide(values2, values3, array3);
        SecT163Arithmetic.xorInto(array, array3, array);
        final long[] z = new long[3];
        SecT163Arithmetic.reduce(array, z);
        return new SecT163FieldElement(z);
    }
    
    @Override
    public final FieldElement multiplyMinusProduct(final FieldElement fieldElement, final FieldElement fieldElement2, final FieldElement fieldElement3) {
        // In characteristic 2 minus equals plus, so b·c is added.
        return this.multiplyPlusProduct(fieldElement, fieldElement2, fieldElement3);
    }
    
    @Override
    public final FieldElement negate() {
        // Every element is its own negative, since x + x = 0.
        return this;
    }
    
    @Override
    public final FieldElement sqrt() {
        final long[] array = new long[3];
        final long[] x = new long[3];
        final long[] values = this.values;
        // Squaring is linear over GF(2), so the root of the even-position bits is those bits at
        // half their positions, and the odd-position bits, halved, are multiplied by
        // sqrtMultiplier. The high 32 bits of each unshuffled word serve as its odd half and the
        // low 32 as its even half.
        final long unshuffle = BitInterleave.unshuffle(values[0]);
        final long unshuffle2 = BitInterleave.unshuffle(values[1]);
        // Odd halves of words 0 and 1 fill x[0]; word 2 has only 35 bits, so its odd half fits in
        // x[1] alone.
        x[0] = ((unshuffle2 & 0xFFFFFFFF00000000L) | (unshuffle >>> 32));
        final long unshuffle3 = BitInterleave.unshuffle(values[2]);
        x[1] = (unshuffle3 >>> 32);
        SecT163Arithmetic.multiply(x, SecT163Arithmetic.sqrtMultiplier, array);
        array[0] ^= ((unshuffle2 << 32) | (unshuffle & 0xFFFFFFFFL));
        array[1] ^= unshuffle3 & 0xFFFFFFFFL;
        return new SecT163FieldElement(array);
    }
    
    @Override
    public final FieldElement square() {
        final long[] z = new long[3];
        final long[] array = new long[6];
        SecT163Arithmetic.square(this.values, array);
        SecT163Arithmetic.reduce(array, z);
        return new SecT163FieldElement(z);
    }
    
    @Override
    public final FieldElement subtract(final FieldElement fieldElement) {
        return this.add(fieldElement);
    }
    
    @Override
    public final boolean testBitZero() {
        // Bit zero is the constant term of the polynomial.
        return (this.values[0] & 0x1L) != 0x0L;
    }
    
    @Override
    public final BigInteger toBigInteger() {
        return LongWords.toBigInteger(this.values);
    }
    
    @Override
    public final int hashCode() {
        // The hash depends only on the three words that equals compares, so equal elements hash
        // alike.
        return 163763 ^ Checks.hashLongs(this.values, 3);
    }
}
