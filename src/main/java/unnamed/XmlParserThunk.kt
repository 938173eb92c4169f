/*
 * Holds an XmlPullParser, an rh0 and two boolean refs and, when invoked, calls one of two rh0.a
 * overloads with them. The constructor used sets kind: the (parser, decoder, flag, flag) form
 * gives 0 and the (parser, flag, decoder, flag) form gives 1, and invoke passes the arguments in
 * that same order.
 */
package unnamed

import com.inmobi.media.rh0

import kotlin.jvm.internal.Ref

import org.xmlpull.v1.XmlPullParser

class XmlParserThunk : Function0<Any?> {
    val kind: Int
    val parser: XmlPullParser
    val decoder: rh0
    val firstFlag: Ref.BooleanRef
    val secondFlag: Ref.BooleanRef

    constructor(parser: XmlPullParser, decoder: rh0, firstFlag: Ref.BooleanRef, secondFlag: Ref.BooleanRef) {
        kind = 0
        this.parser = parser
        this.decoder = decoder
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> return rh0.a(parser, decoder, firstFlag, secondFlag)
            else -> return rh0.a(parser, firstFlag, decoder, secondFlag)
        }
    }

    constructor(parser: XmlPullParser, firstFlag: Ref.BooleanRef, decoder: rh0, secondFlag: Ref.BooleanRef) {
        kind = 1
        this.parser = parser
        this.firstFlag = firstFlag
        this.decoder = decoder
        this.secondFlag = secondFlag
    }
}
