/*
 * Holds items; findByName returns the first exact name match, else null.
 */
package unnamed

class NamedItemList(val items: ArrayList<NamedItem>) {
    fun findByName(name: String): NamedItem? {
        return items.find { it.name == name }
    }
}
