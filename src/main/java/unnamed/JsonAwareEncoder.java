/*
 * An encoder contract that also writes a JSON object directly and exposes the module configuration
 * it encodes with.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

public interface JsonAwareEncoder extends Encoder, Encoder2 {
    void encodeJsonObject(kotlinx.serialization.json.Gpe6wJgPkO31BjTabOP42zPmmM2Cj jsonObject);

    ModuleConfig getModuleConfig();
}
