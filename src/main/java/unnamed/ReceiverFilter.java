/*
 * Final subclass of AbstractAdapter that adds nothing and inherits all of its behavior.
 */
package unnamed;

public final class ReceiverFilter extends AbstractAdapter {
}
