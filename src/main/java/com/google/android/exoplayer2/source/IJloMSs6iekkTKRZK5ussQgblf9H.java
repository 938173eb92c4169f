/*
 * Wraps another timeline and rewrites two uids as it returns them. A window whose uid equals the
 * stored window object reports TimelineWindow.DEFAULT_UID. A period whose uid equals the stored
 * period object reports one static placeholder. getIndexOfPeriod reverses the period mapping, so a
 * uid handed out can be looked up again.
 */
package com.google.android.exoplayer2.source;

import unnamed.OwnerRef;
import unnamed.TimelinePeriod;
import unnamed.TimelineWindow;
import unnamed.ValueComparator;
import unnamed.WrappingTimeline;

public final class IJloMSs6iekkTKRZK5ussQgblf9H extends WrappingTimeline {
    /**
     * One object is shared by every instance, and Object.equals compares identity, so a
     * placeholder from any wrapper matches this one.
     */
    public static final Object D5a5Zx1XM8FXSMeL1k6j8Pn22c = new Object();
    public final Object N6bwaqj3PJydb8mQfgE;
    public final Object MCa1yucqbN17fnYLB;

    public IJloMSs6iekkTKRZK5ussQgblf9H(OwnerRef mediaSourceInfoHolder, Object obj, Object obj2) {
        super(mediaSourceInfoHolder);
        this.N6bwaqj3PJydb8mQfgE = obj;
        this.MCa1yucqbN17fnYLB = obj2;
    }

    @Override
    public final TimelinePeriod getPeriod(int i, TimelinePeriod period, boolean z) {
        timeline.getPeriod(i, period, z);
        // The replaced period uid is exposed as the shared placeholder uid
        if (ValueComparator.areEqual(period.id, MCa1yucqbN17fnYLB) && z) {
            // The swap happens only when the caller asked for ids (z true); otherwise period.id is
            // left as the wrapped timeline filled it.
            period.id = D5a5Zx1XM8FXSMeL1k6j8Pn22c;
        }
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        Object uid = timeline.getUidOfPeriod(i);
        return ValueComparator.areEqual(uid, MCa1yucqbN17fnYLB) ? D5a5Zx1XM8FXSMeL1k6j8Pn22c : uid;
    }

    @Override
    public final TimelineWindow getWindow(int i, TimelineWindow window, long j) {
        timeline.getWindow(i, window, j);
        if (ValueComparator.areEqual(window.uid, N6bwaqj3PJydb8mQfgE)) {
            window.uid = TimelineWindow.DEFAULT_UID;
        }
        return window;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Map the placeholder uid back to the replaced period uid before lookup
        if (D5a5Zx1XM8FXSMeL1k6j8Pn22c.equals(uid) && this.MCa1yucqbN17fnYLB != null) {
            // The null check stops the placeholder from being mapped to null when no period uid
            // was stored; the placeholder is then looked up unchanged.
            uid = this.MCa1yucqbN17fnYLB;
        }
        return timeline.getIndexOfPeriod(uid);
    }
}
