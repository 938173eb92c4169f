/*
 * Builds the parameter map sent with an ad event for one ad unit, combining the ad format, ad
 * object id and mediation ad unit id fixed at construction.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class AdParamsBuilder implements AdParamsProvider {
    public final UUID levelPlayAdId;
    public final String mediationAdUnitId;
    public final AdFormat2 adUnit;

    public AdParamsBuilder(AdFormat2 adf, UUID levelPlayAdObjectId, String mediationAdUnitId) {
      this.adUnit = adf;
      this.levelPlayAdId = levelPlayAdObjectId;
      this.mediationAdUnitId = mediationAdUnitId;
   }

    /**
     * Each call returns a new HashMap of six entries taken from the fields, with "programmatic"
     * and "isMultipleAdUnits" both set to 1; levelPlayAdId must be non-null because toString is
     * called on it.
     */
    @Override
    public final Map buildParams(AdEventType2 format) {
      UUID levelPlayAdId = this.levelPlayAdId;
      String mediationAdUnitId = this.mediationAdUnitId;
      HashMap params = new HashMap();
      Integer one = 1;
      params.put("programmatic", one);
      AdFormat2 adUnit = this.adUnit;
      params.put("adfName", adUnit.name);
      params.put("adf", AdFormatNameMapper.toName(adUnit));
      params.put("levelPlayAdObjectId", levelPlayAdId.toString());
      params.put("mediationAdUnitId", mediationAdUnitId);
      params.put("isMultipleAdUnits", one);
      return params;
   }
}
