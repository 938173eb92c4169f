/*
 * Wraps an iterator and passes each element it returns through mapKey when mode is 0, or through
 * mapValue for any other mode. hasNext and remove always go straight to the source, so a removal
 * acts on the underlying collection.
 */
package unnamed;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {
   public final int mode;
   public final Iterator source;

   /**
    * getClass in both branches rejects a null source with a NullPointerException before it is
    * stored.
    */
   public TransformingIterator(Iterator source, int mode) {
      this.mode = mode;
      switch (mode) {
         case 1:
            source.getClass();
            this.source = source;
            break;
         default:
            source.getClass();
            this.source = source;
      }
   }

   @Override
   public final boolean hasNext() {
      switch(this.mode) {
         case 0:
            return this.source.hasNext();
         default:
            return this.source.hasNext();
      }
   }

   @Override
   public final Object next() {
      // Mode picks the hook on each call, e.g. with mode 1 every element goes through mapValue.
      switch (this.mode) {
         case 0:
            return mapKey(this.source.next());
         default:
            return mapValue(this.source.next());
      }
   }

   @Override
   public final void remove() {
      switch (this.mode) {
         case 0:
            this.source.remove();
            break;
         default:
            this.source.remove();
      }
   }

   public abstract Object mapKey(Object element);

   public abstract Object mapValue(Object element);
}
