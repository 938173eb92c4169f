/*
 * An immutable pair of a text value and any object, compared by the values it holds.
 */
package unnamed;

import java.util.Objects;

public final class TextPair {
   public final Object first;
   public final Object second;

   public TextPair(CharSequence first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof TextPair)) {
         return false;
      } else {
         TextPair other = (TextPair)o;
         // Objects.equals treats two nulls as equal, so pairs with null parts still compare
         // correctly.
         return Objects.equals(other.first, this.first) && Objects.equals(other.second, this.second);
      }
   }

   @Override
   public final int hashCode() {
      // XOR of both hashes, with null counted as 0; equal pairs hash alike, and pairs with the
      // same two values swapped collide.
      return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second != null ? this.second.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "Pair{" + this.first + " " + this.second + "}";
   }
}
