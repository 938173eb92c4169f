/*
 * Kotlin Function0 that holds one of two static calls until it is invoked. Each constructor sets
 * kind to record which call to make, and invoke runs that call with the stored arguments.
 */
package unnamed;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.PublisherCallbacks;
import com.inmobi.media.rh0;

import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

public final class LazyCallable implements Function0 {
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Set to 0 by the InMobiBanner constructor and 1 by the XmlPullParser one; any non-zero value
     * takes the rh0.a branch.
     */
    public final int kind;
    public final boolean flag;

    public LazyCallable(InMobiBanner inMobiBanner, PublisherCallbacks publisherCallbacks, boolean z) {
        this.kind = 0;
        this.flag = z;
        this.firstArg = inMobiBanner;
        this.secondArg = publisherCallbacks;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return InMobiBanner.a((InMobiBanner) this.firstArg, (PublisherCallbacks) this.secondArg, this.flag);
            default:
                // Here the flag is the second argument, while InMobiBanner.a takes it third.
                return rh0.a((XmlPullParser) this.firstArg, this.flag, (rh0) this.secondArg);
        }
    }

    public LazyCallable(XmlPullParser xmlPullParser, boolean z, rh0 rh0) {
        this.kind = 1;
        this.firstArg = xmlPullParser;
        this.flag = z;
        this.secondArg = rh0;
    }

}
