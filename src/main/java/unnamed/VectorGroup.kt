/*
 * A node that holds a name, transform values, clip path data and child nodes. Equality and hashing
 * cover all ten fields, and iterating over it goes through a new VectorGroupIterator.
 */
package unnamed

class VectorGroup(
    val name: String,
    val rotation: Float,
    val pivotX: Float,
    val pivotY: Float,
    val scaleX: Float,
    val scaleY: Float,
    val translationX: Float,
    val translationY: Float,
    val clipPathData: List<Any>,
    val children: List<Any>
) : VectorNode(), Iterable<VectorNode> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorGroup) return false

        if (name != other.name) return false
        // Float fields compare by IEEE rules, so a NaN field makes a group unequal to a separate
        // copy of itself.
        if (rotation != other.rotation) return false
        if (pivotX != other.pivotX) return false
        if (pivotY != other.pivotY) return false
        if (scaleX != other.scaleX) return false
        if (scaleY != other.scaleY) return false
        if (translationX != other.translationX) return false
        if (translationY != other.translationY) return false
        // List equality is element by element and depends on order, so the same children in a
        // different order are unequal.
        if (clipPathData != other.clipPathData) return false
        if (children != other.children) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with a factor of 31 in the same order equals checks, so field
        // order changes the hash.
        var result = name.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + pivotX.hashCode()
        result = 31 * result + pivotY.hashCode()
        result = 31 * result + scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + translationX.hashCode()
        result = 31 * result + translationY.hashCode()
        result = 31 * result + clipPathData.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }

    override fun iterator(): Iterator<VectorNode> {
        return VectorGroupIterator(this)
    }
}
