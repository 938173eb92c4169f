/*
 * Extends Decoder and EncoderBuilder with getters for a JsonFormat and a decoded JSON element.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

public interface JsonInputDecoder extends Decoder, EncoderBuilder {
    JsonFormat getStructureDecoder();

    kotlinx.serialization.json.Gpe6wJgPkO31BjTabOP42zPmmM2Cj decodeJsonElement();
}
