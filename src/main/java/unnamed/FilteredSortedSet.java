/*
 * Shows only the elements of a sorted set that pass a filter, still in the source set's comparator
 * order. Range views wrap the matching view of the source with the same filter, so they track the
 * source and stay filtered.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {
   @Override
   public final Comparator comparator() {
      return ((SortedSet) set).comparator();
   }

   @Override
   public final Object first() {
      // Scans in ascending order and returns the first element the filter accepts; the getClass
      // calls act as null checks on the iterator and the filter.
      Iterator iterator = set.iterator();
      iterator.getClass();
      Filter predicate = filter;
      predicate.getClass();

      while (iterator.hasNext()) {
         Object element = iterator.next();
         if (predicate.apply(element)) {
            return element;
         }
      }

      // Reached when no element passes, including when the set is empty.
      DispatchingCallback.throwNoSuchElement();
      return null;
   }

   @Override
   public final SortedSet headSet(Object toElement) {
      return new FilteredSortedSet(((SortedSet) set).headSet(toElement), filter);
   }

   @Override
   public final Object last() {
      SortedSet set = (SortedSet) this.set;

      Object element;
      // Walks down from the top and drops each rejected element by narrowing to the head set below
      // it, e.g. in {1,2,3} with only 1 accepted, 3 and then 2 are dropped and 1 is returned; if
      // nothing matches, last on the emptied set throws NoSuchElementException.
      do {
         element = set.last();
         if (filter.apply(element)) {
            return element;
         }

         set = set.headSet(element);
      } while(true);
   }

   @Override
   public final SortedSet subSet(Object fromElement, Object toElement) {
      return new FilteredSortedSet(((SortedSet) set).subSet(fromElement, toElement), filter);
   }

   @Override
   public final SortedSet tailSet(Object fromElement) {
      return new FilteredSortedSet(((SortedSet) set).tailSet(fromElement), filter);
   }

   public FilteredSortedSet(Set set, Filter filter) {
      super(set, filter);
   }
}
