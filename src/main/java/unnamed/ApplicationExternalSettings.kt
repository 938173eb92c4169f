/*
 * Holds a map from each AdPlaceMediation to BoltTypes keyed by nullable strings, empty by default.
 */
package unnamed

data class ApplicationExternalSettings(val mediationTypes: Map<AdPlaceMediation, Map<String?, BoltTypes>> = emptyMap())
