/*
 * Maps a string key against the held JSON object, with the branch chosen by kind: kind 0 returns a
 * pair of the key and an AdSourceConfig built from the nested object stored under that key, and
 * any other kind returns s40.a applied to the object and key.
 */
package unnamed;

import com.inmobi.media.s40;

import java.util.Objects;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class JsonEntryMapper implements Function1 {
    public final int kind;
    public final JSONObject json;

    public JsonEntryMapper(JSONObject json, int kind) {
        this.kind = kind;
        this.json = json;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    String key = (String) obj;
                    return TuplesKt.to(key, new AdSourceConfig(Objects.requireNonNull(key),
                            Objects.requireNonNull(this.json.getJSONObject(key))));
                default:
                    return s40.a(this.json, (String) obj);
            }
        } catch (Throwable thrown) {
            // Failures such as the org.json JSONException for a missing or non-object key are
            // rethrown as they are, neither wrapped nor declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
