/*
 * Immutable grouping of a batch's attachment list, source info, id and timestamp; the list is kept
 * by reference, so later changes to it show through.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingBatch {

    public final ArrayList attachmentInfos;

    public final SourceInfo sourceInfo;

    public final int batchId;

    public final long timestamp;

    public PendingBatch(ArrayList arrayList, SourceInfo sourceInfo, int i, long j) {
        this.attachmentInfos = arrayList;
        this.sourceInfo = sourceInfo;
        this.batchId = i;
        this.timestamp = j;
    }
}
