/*
 * Presents the groups of a regex match as a read-only list of strings. Index 0 is the whole match
 * and the size is the group count plus one. A group that did not take part reads as an empty
 * string, never null. contains, indexOf and lastIndexOf accept only String elements and report
 * absence (false or -1) for anything else, including null, before using the inherited search.
 */
package unnamed;

import kotlin.collections.AbstractList;

public final class MatchGroupList extends AbstractList {
   public final MatchHolder match;

   public MatchGroupList(MatchHolder match) {
      this.match = match;
   }

   @Override
   public final boolean contains(Object element) {
      if (!(element instanceof String)) {
         element = null;
      }

      String text = (String)element;
      boolean found;
      if (text != null) {
         found = super.contains(text);
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public final Object get(int index) {
      // Example: for a pattern with two groups where the second did not match, the size is 3 and
      // get(2) returns "".
      String group = this.match.matchResult.group(index);
      if (group == null) {
         group = "";
      }

      return group;
   }

   @Override
   public final int getSize() {
      return this.match.matchResult.groupCount() + 1;
   }

   @Override
   public final int indexOf(Object element) {
      String text;
      if (element instanceof String) {
         text = (String)element;
      } else {
         text = null;
      }

      int position;
      if (text != null) {
         position = super.indexOf(text);
      } else {
         position = -1;
      }

      return position;
   }

   @Override
   public final int lastIndexOf(Object element) {
      String text;
      if (element instanceof String) {
         text = (String)element;
      } else {
         text = null;
      }

      int position;
      if (text != null) {
         position = super.lastIndexOf(text);
      } else {
         position = -1;
      }

      return position;
   }
}
