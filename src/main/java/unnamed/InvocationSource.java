/*
 * Lists the sources an invocation can be attributed to.
 */
package unnamed;

public enum InvocationSource {
    UNKNOWN,

    API,

    GESTURE,

    DEBUG_MENU,
}
