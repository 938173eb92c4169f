/*
 * Shares a two-way mapping between DigestAlgorithm and ContentDigestAlgorithm for SHA-256, SHA-384
 * and SHA-512, plus two small constant byte arrays.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class SignatureVerifierBase implements SignatureVerifier {
    /**
     * Both maps are built and wrapped read-only before the byte arrays below are set; the builders
     * read no static field, so this order works.
     */
    public static final EnumTypeConverter ALGORITHM_MAP = new EnumTypeConverter(
            Collections.unmodifiableMap(buildForwardMap()), Collections.unmodifiableMap(buildReverseMap()));
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final byte[] SINGLE_ZERO_BYTE = new byte[] {0};

    private static Map<DigestAlgorithm, ContentDigestAlgorithm> buildForwardMap() {
        Map<DigestAlgorithm, ContentDigestAlgorithm> map = new HashMap<>();
        map.put(DigestAlgorithm.SHA256, ContentDigestAlgorithm.SHA256);
        map.put(DigestAlgorithm.SHA384, ContentDigestAlgorithm.SHA384);
        map.put(DigestAlgorithm.SHA512, ContentDigestAlgorithm.SHA512);
        return map;
    }

    /**
     * Must stay the exact inverse of buildForwardMap; an algorithm added to one map but not the
     * other would convert in one direction only.
     */
    private static Map<ContentDigestAlgorithm, DigestAlgorithm> buildReverseMap() {
        Map<ContentDigestAlgorithm, DigestAlgorithm> map = new HashMap<>();
        map.put(ContentDigestAlgorithm.SHA256, DigestAlgorithm.SHA256);
        map.put(ContentDigestAlgorithm.SHA384, DigestAlgorithm.SHA384);
        map.put(ContentDigestAlgorithm.SHA512, DigestAlgorithm.SHA512);
        return map;
    }
}
