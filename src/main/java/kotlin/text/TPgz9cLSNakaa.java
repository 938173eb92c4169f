/*
 * Both constructors call only super(), and the int parameter is never read.
 */
package kotlin.text;

public class TPgz9cLSNakaa extends StringsKt__StringsKt {
    public TPgz9cLSNakaa() {
        super();
    }

    public TPgz9cLSNakaa(int unused) {
        super();
    }
}
