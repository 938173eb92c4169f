/*
 * Abstract base that only combines BaseElement, Tagged and ElementPart and adds no members.
 */
package unnamed;

public abstract class CompositeBase implements BaseElement, Tagged, ElementPart {
}
