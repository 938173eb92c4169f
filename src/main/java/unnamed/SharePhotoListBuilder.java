/*
 * Accumulates copies of share photos: each non-null photo is read into a new builder and rebuilt,
 * so the list holds new instances rather than the caller's.
 */
package unnamed;

import com.facebook.share.model.SharePhoto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SharePhotoListBuilder extends ShareMediaBuilder {
    public final ArrayList photos = new ArrayList();

    public final void addPhotos(List photos) {
        // A null list and null elements are skipped silently; photos are only appended and never
        // cleared.
        if (photos != null) {
            Iterator iterator = photos.iterator();
            while (iterator.hasNext()) {
                SharePhoto photo = (SharePhoto) iterator.next();
                if (photo != null) {
                    PhotoBuilder builder = new PhotoBuilder(4);
                    builder.readFrom(photo);
                    this.photos.add(new SharePhoto(builder));
                }
            }
        }
    }
}
