/*
 * An iterator that serves several views of a multimap, with behaviour chosen by kind. It wraps a
 * delegate iterator and keeps in currentValue either the last returned value collection or entry,
 * or, for kinds 2 and 5, the collection captured at construction. remove() uses the saved value to
 * clear it and subtract its size from the owning multimap's totalSize. For kinds 0, 1, 3 and 4,
 * remove() must follow a next() call, because remove() nulls currentValue and the state check
 * rejects that.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class MultimapItr implements Iterator {
   // Which view this iterator serves: 0/3 map entries, 1/4 keys, 2/5 a wrapped value collection.
   public final int kind;
   public final Iterator delegate;
   public final Object owner;
   public Object currentValue;

   /**
    * Re-syncs the owner, then compares collection references. If owner.wrapped is no longer the
    * collection captured at construction, the backing collection was replaced and this is reported
    * as a concurrent modification.
    */
   public void checkModCount() {
      ListOwner owner = (ListOwner)this.owner;
      owner.syncCollection();
      if (owner.wrapped != (Collection)this.currentValue) {
         ErrorReporter.onConcurrentModification();
      }

   }

   @Override
   public final boolean hasNext() {
      switch(this.kind) {
      case 0:
         return this.delegate.hasNext();
      case 1:
         return this.delegate.hasNext();
      case 2:
         this.checkModCount();
         return this.delegate.hasNext();
      case 3:
         return this.delegate.hasNext();
      case 4:
         return this.delegate.hasNext();
      default:
         this.verifyModCount();
         return this.delegate.hasNext();
      }
   }

   @Override
   public final Object next() {
      Map.Entry owner;
      switch(this.kind) {
      case 0:
         owner = (Map.Entry)this.delegate.next();
         // The value collection is kept so remove() can clear it and subtract its size.
         this.currentValue = (Collection)owner.getValue();
         return ((AsMapView)this.owner).wrapEntry(owner);
      case 1:
         owner = (Map.Entry)this.delegate.next();
         // The whole entry is kept because remove() needs its value collection after the key is
         // gone.
         this.currentValue = owner;
         return owner.getKey();
      case 2:
         this.checkModCount();
         return this.delegate.next();
      case 3:
         owner = (Map.Entry)this.delegate.next();
         this.currentValue = (Collection)owner.getValue();
         return ((AsMapView)this.owner).toEntry(owner);
      case 4:
         owner = (Map.Entry)this.delegate.next();
         this.currentValue = owner;
         return owner.getKey();
      default:
         this.verifyModCount();
         return this.delegate.next();
      }
   }

   @Override
   public final void remove() {
      int size;
      switch(this.kind) {
      case 0:
         // Fails when currentValue is null, that is, before any next() or right after a remove().
         StateChecks.checkState("no calls to next() since the last call to remove()", (Collection)this.currentValue != null);
         this.delegate.remove();
         ModCountHolder holder = (ModCountHolder)((AsMapView)this.owner).multimap;
         // Example: a key holding 3 values with totalSize 10 leaves totalSize at 7. The collection
         // is then cleared, so any holder of it sees it empty.
         size = ((Collection)this.currentValue).size();
         holder.totalSize -= size;
         ((Collection)this.currentValue).clear();
         this.currentValue = null;
         return;
      case 1:
         StateChecks.checkState("no calls to next() since the last call to remove()", (Map.Entry)this.currentValue != null);
         // The value is read before the delegate removes the entry, since Map.Entry gives no
         // guarantee once its map has changed.
         Collection value = (Collection)((Map.Entry)this.currentValue).getValue();
         this.delegate.remove();
         holder = ((KeySetView)this.owner).multimap;
         size = value.size();
         holder.totalSize -= size;
         value.clear();
         this.currentValue = null;
         return;
      case 2:
         // Removes one element, so totalSize drops by exactly one. removeIfEmpty then lets the
         // owner deal with a collection that may now be empty.
         this.delegate.remove();
         ListOwner owner1 = (ListOwner)this.owner;
         ((ModCountHolder)owner1.multimap).totalSize--;
         owner1.removeIfEmpty();
         return;
      case 3:
         Checks.checkState("no calls to next() since the last call to remove()", (Collection)this.currentValue != null);
         this.delegate.remove();
         size = ((Collection)this.currentValue).size();
         ((SizedMultimap)((AsMapView)this.owner).multimap).totalSize -= size;
         ((Collection)this.currentValue).clear();
         this.currentValue = null;
         return;
      case 4:
         Checks.checkState("no calls to next() since the last call to remove()", (Map.Entry)this.currentValue != null);
         Collection value1 = (Collection)((Map.Entry)this.currentValue).getValue();
         this.delegate.remove();
         size = value1.size();
         ((KeysView)this.owner).multimap.totalSize -= size;
         value1.clear();
         this.currentValue = null;
         return;
      default:
         this.delegate.remove();
         ListOwner owner = (ListOwner)this.owner;
         ((SizedMultimap)owner.multimap).totalSize--;
         owner.discardIfEmpty();
      }
   }

   /**
    * Same identity check as checkModCount, but refreshCollection is called first. Kind 5 uses it.
    */
   public void verifyModCount() {
      ListOwner owner = (ListOwner)this.owner;
      owner.refreshCollection();
      if (owner.wrapped != (Collection)this.currentValue) {
         ErrorReporter.onConcurrentModification();
      }

   }

   /**
    * The byte parameter only selects this overload. A null view throws NullPointerException before
    * any field depends on it.
    */
   public MultimapItr(AsMapView view, byte marker) {
      this.kind = 3;
      Objects.requireNonNull(view);
      this.owner = view;
      Set entries = view.submap.entrySet();
      this.delegate = entries.iterator();
   }

   /**
    * The caller picks the kind. currentValue starts null, so a remove() before next() fails the
    * state check.
    */
   public MultimapItr(AbstractSet set, Iterator iterator, int kind) {
      this.kind = kind;
      this.delegate = iterator;
      this.owner = set;
   }

   /**
    * The collection is captured now as the reference for later modification checks. Lists get a
    * listIterator.
    */
   public MultimapItr(ListOwner wrapper, byte marker) {
      this.kind = 5;
      this.owner = wrapper;
      Collection collection = wrapper.wrapped;
      this.currentValue = collection;
      this.delegate = collection instanceof List ? ((List)collection).listIterator() : collection.iterator();
   }

   /**
    * Uses a ListIterator from the caller, for example one positioned mid-list.
    */
   public MultimapItr(ListOwner wrapper, ListIterator iterator, byte marker) {
      this.kind = 5;
      this.owner = wrapper;
      this.currentValue = wrapper.wrapped;
      this.delegate = iterator;
   }

   public MultimapItr(ListOwner wrapper) {
      this.kind = 2;
      this.owner = wrapper;
      Collection collection = wrapper.wrapped;
      this.currentValue = collection;
      this.delegate = collection instanceof List
              ? ((List)collection).listIterator()
              : collection.iterator();
   }

   public MultimapItr(ListOwner wrapper, ListIterator iterator) {
      this.kind = 2;
      this.owner = wrapper;
      this.currentValue = wrapper.wrapped;
      this.delegate = iterator;
   }

   /**
    * Kind 0 iterates the entries of the view's submap.
    */
   public MultimapItr(AsMapView view) {
      this.kind = 0;
      this.owner = view;
      this.delegate = view.submap.entrySet().iterator();
   }
}
