/*
 * Declares queries on how a format is supported, plus a shared DEFAULT VariantHolder built with
 * 20.
 */
package unnamed;

public interface FormatSupportChecker {
  VariantHolder DEFAULT =
      new VariantHolder(20);

  boolean supportsFormat(androidx.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj format);

  int getSupportLevel(androidx.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj format);

  DecoderSupport getDecoderSupport(androidx.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj format);
}
