package unnamed;

/**
 * Has no members; only the implicit no-argument constructor exists.
 */
public final class Placeholder {
}
