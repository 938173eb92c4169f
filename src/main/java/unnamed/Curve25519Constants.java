/*
 * Computes the Ed25519 field and curve constants and two base-point tables once, in the static
 * initializer. Points are affine BigInteger pairs with x in primary and y in secondary. They are
 * combined with addPoints and stored through toPrecomp, which feeds toLittleEndian bytes to
 * FieldLimbs.fromBytes.
 */
package unnamed;

import java.math.BigInteger;

public abstract class Curve25519Constants {
    public static final BigInteger q = BigInteger.valueOf(2).pow(255).subtract(BigInteger.valueOf(19));
    /**
     * d = -121665/121666 mod q, with the division done through the modular inverse of 121666.
     */
    public static final BigInteger d =  BigInteger.valueOf(-121665).multiply(BigInteger.valueOf(121666).modInverse(q)).mod(q);
    public static final BigInteger d2 = BigInteger.valueOf(2).multiply(d).mod(q);
    public static final long[] D = FieldLimbs.fromBytes(toLittleEndian(d));
    public static final long[] D2 = FieldLimbs.fromBytes(toLittleEndian(d2));
    /**
     * q ≡ 5 (mod 8), so 2 is a quadratic non-residue and 2^((q-1)/4) squares to -1 mod q.
     */
    public static final long[] SQRT_M1 =  FieldLimbs.fromBytes(toLittleEndian(
            BigInteger.valueOf(2).modPow((q.subtract(BigInteger.ONE)).divide(BigInteger.valueOf(4)), q)
    ));
    /**
     * Row i, column j holds (j+1)·256^i·B, giving 32 rows of 8 multiples.
     */
    public static final PrecompPoint[][] BASE_PRECOMP = new PrecompPoint[32][8];
    public static final PrecompPoint[] BASE_DOUBLE_PRECOMP = new PrecompPoint[8];

    static {
        RewardedAdLoader basePoint = new RewardedAdLoader(8);
        basePoint.secondary = BigInteger.valueOf(4).multiply(BigInteger.valueOf(5).modInverse(q)).mod(q);

        // y = 4/5, and x^2 = (y^2 - 1)/(d·y^2 + 1) follows from the curve equation -x^2 + y^2 = 1
        // + d·x^2·y^2.
        BigInteger xx = ((BigInteger) basePoint.secondary).pow(2).subtract(BigInteger.ONE)
                .multiply(d.multiply(((BigInteger) basePoint.secondary).pow(2)).add(BigInteger.ONE).modInverse(q));
        BigInteger test = xx.modPow(
                q.add(BigInteger.valueOf(3)).divide(BigInteger.valueOf(8)), q
        );
        // The candidate xx^((q+3)/8) is either a root or a root times sqrt(-1), so when its square
        // misses xx it is multiplied by sqrt(-1).
        if (!test.pow(2).subtract(xx).mod(q).equals(BigInteger.ZERO)) {
            test = test.multiply(BigInteger.valueOf(2).modPow((q.subtract(BigInteger.ONE)).divide(BigInteger.valueOf(4)), q)).mod(q);
        }
        // Keeps the even root as the base point's x.
        basePoint.primary = test.testBit(0) ? q.subtract(test) : test;
        RewardedAdLoader exponentPoint = basePoint;
        for (int i = 0; i < 32; ++i) {
            RewardedAdLoader temp = exponentPoint;
            for (int j = 0; j < 8; ++j) {
                BASE_PRECOMP[i][j] = toPrecomp(temp);
                temp = addPoints(temp, exponentPoint);
            }

            // Eight doublings multiply the point by 256 for the next row.
            for (int j = 0; j < 8; ++j) {
                exponentPoint = addPoints(exponentPoint, exponentPoint);
            }
        }

        // odd multiples of the base point: B, 3B, 5B, ...
        RewardedAdLoader doubledBase = addPoints(basePoint, basePoint);
        // Entry i is (2i+1)·B, ending at 15B.
        for (int i = 0; i < 8; ++i) {
            BASE_DOUBLE_PRECOMP[i] = toPrecomp(basePoint);
            basePoint = addPoints(basePoint, doubledBase);
        }
    }

    /**
     * Affine addition on -x^2 + y^2 = 1 + d·x^2·y^2: x3 = (x1y2 + x2y1)/(1 + d·x1x2y1y2) and y3 =
     * (y1y2 + x1x2)/(1 - d·x1x2y1y2). The same formula doubles when a and b are the same point.
     */
    public static RewardedAdLoader addPoints(RewardedAdLoader a, RewardedAdLoader b) {
        RewardedAdLoader adLoader = new RewardedAdLoader(8);
        BigInteger c10 = ((BigInteger) a.primary).multiply((BigInteger) b.primary).multiply((BigInteger) a.secondary).multiply((BigInteger) b.secondary);
        BigInteger d10 = d.multiply(c10).mod(q);
        adLoader.primary = (((BigInteger) a.primary).multiply((BigInteger) b.secondary).add(((BigInteger) b.primary).multiply((BigInteger) a.secondary))).multiply(
                BigInteger.ONE.add(d10).modInverse(q)
        ).mod(q);
        adLoader.secondary = (((BigInteger) a.secondary).multiply((BigInteger) b.secondary).add(((BigInteger) a.primary).multiply((BigInteger) b.primary))).multiply(
                BigInteger.ONE.subtract(d10).modInverse(q)
        ).mod(q);
        return adLoader;
    }

    /**
     * Values from 0 to 2^255-1 give toByteArray output of at most 32 big-endian bytes, which are
     * right-aligned and then reversed. For example, 1 ends as result[0] = 1 with the rest zero.
     */
    public static byte[] toLittleEndian(BigInteger in) {
        byte[] result = new byte[32];
        byte[] test = in.toByteArray();
        System.arraycopy(test, 0, result, 32 - test.length, test.length);
        for (int i = 0; i < 16; ++i) {
            byte backup = result[i];
            result[i] = result[31 - i];
            result[31 - i] = backup;
        }
        return result;
    }
    /**
     * Stores y+x, y-x and 2d·x·y, each reduced mod q before the byte conversion.
     */
    public static PrecompPoint toPrecomp(RewardedAdLoader point) {
        RewardedAdLoader variant = point;
        return new PrecompPoint(
                FieldLimbs.fromBytes(
                        toLittleEndian(
                                ((BigInteger) variant.secondary).add((BigInteger) variant.primary).mod(q)
                        )
                ),
                FieldLimbs.fromBytes(
                        toLittleEndian(
                                ((BigInteger) variant.secondary).subtract((BigInteger) variant.primary).mod(q)
                        )
                ),
                FieldLimbs.fromBytes(
                        toLittleEndian(
                                d2.multiply((BigInteger) variant.primary).multiply((BigInteger) variant.secondary).mod(q)
                        )
                )
        );
    }
}
