/*
 * Returns VersionPatterns.baseName of the input, adding '.' and an extension derived by StringsKt
 * calls on '?', '/' and '.' when n82iMm2p0R0Jy1IZgVQtkRS8ok returns false.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class UrlFileNameResolver {
    public static String resolveFileName(String str) {
        str.getClass();
        String withoutQuery = StringsKt.QKT9nHqpXr(str, '?');
        String extension = StringsKt.N6MRkGrRE7b37NeYdvE('.', StringsKt.N6MRkGrRE7b37NeYdvE('/', withoutQuery, withoutQuery), "");
        if (!StringsKt.n82iMm2p0R0Jy1IZgVQtkRS8ok(extension)) {
            return VersionPatterns.baseName(str) + '.' + extension;
        }
        return VersionPatterns.baseName(str);
    }
}
