/*
 * Enum with three constants: NONE, ALL_JSON_OBJECTS and POLYMORPHIC, and no extra behavior.
 */
package unnamed;

public enum TypeInfoMode {
    NONE,

    ALL_JSON_OBJECTS,

    POLYMORPHIC,
}
