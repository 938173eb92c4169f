/*
 * Abstract list base marked RandomAccess, passing false to AbstractListBase's constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessBaseList extends AbstractListBase implements RandomAccess, CollectionView {
    protected RandomAccessBaseList() {
        super(false);
    }
}
