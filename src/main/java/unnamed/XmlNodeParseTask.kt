/*
 * Defers a call to rh0.a behind a no-argument Function0 and picks one of two overloads. Each
 * constructor stores the parser, owner, list and two refs, and sets mode. invoke casts refArg and
 * extraArg back to the types that constructor stored and passes them on.
 */
package unnamed

import com.inmobi.media.rh0
import java.io.Serializable
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

internal class XmlNodeParseTask : Function0<Any?> {
    private val parser: XmlPullParser
    private val owner : rh0
    /**
     * Passed to rh0.a unchanged in both modes.
     */
    private val items: ArrayList<*>
    private val refArg: Serializable
    private val extraArg: Serializable

    // 0: object-ref variant, 1: boolean-ref variant
    private val mode: Int


    constructor(xmlPullParser: XmlPullParser, rh0: rh0, list: ArrayList<*>, objectRef: Ref.ObjectRef<*>, extraList: ArrayList<*>) {
        this.mode = 0
        this. parser = xmlPullParser
        this. owner = rh0
        this. items = list
        this. refArg =objectRef
        this. extraArg = extraList
    }

    /**
     * Here booleanRefRef lands in refArg and booleanRef in extraArg. invoke restores that order
     * when calling rh0.a.
     */
    constructor(xmlPullParser: XmlPullParser, rh0: rh0, booleanRef: Ref.BooleanRef, booleanRefRef: Ref.BooleanRef, list: ArrayList<*>) {
        this.mode = 1
        this. parser = xmlPullParser
        this. owner = rh0
        this. items = list
        this. refArg =booleanRefRef
        this. extraArg = booleanRef
    }

    override fun invoke(): Any? {
        when (this.mode) {
            0 -> {
                return rh0.a(parser, owner, items, refArg as Ref.ObjectRef<*>, extraArg as ArrayList<*>)
            }
            else -> {
                return rh0.a(parser, owner, extraArg as Ref.BooleanRef, refArg as Ref.BooleanRef, items)
            }
        }
    }
}
