/*
 * Debug parameters that can force a geography or change how messages are shown.
 */
package unnamed;

/**
 * Debug parameters, mostly geography overrides.
 */
public enum GeoDebugOption {
  DEBUG_PARAM_UNKNOWN,
  ALWAYS_SHOW,
  GEO_OVERRIDE_EEA,
  GEO_OVERRIDE_REGULATED_US_STATE,
  GEO_OVERRIDE_OTHER,
  GEO_OVERRIDE_NON_EEA,
  PREVIEWING_DEBUG_MESSAGES,
  GEO_OVERRIDE_USFL;

  GeoDebugOption() {
  }
}
