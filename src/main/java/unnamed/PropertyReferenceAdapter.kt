package unnamed

import quasavel.v1.DeviceIdentifiersMessage
import quasavel.v1.LabelMessage
import quasavel.v1.SecretMessage
import quasavel.v1.SessionMessage
import kotlin.jvm.internal.MutablePropertyReference0Impl

/** Property reference whose getter and setter are chosen by [selector]. */
internal class PropertyReferenceAdapter(
    flags: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    private val selector: Int,
) : MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {

    /**
     * Each helper casts receiver to one holder type. A receiver of another type throws
     * ClassCastException.
     */
    private fun getState(): Any = ((receiver as DeviceIdentifiers).builder.instance as DeviceIdentifiersMessage).getState()
    private fun setSessionName(value: Any?) {
        val holder = receiver as SessionHolder
        // A null or non-String value throws before the builder is touched.
        val text = value as String
        val builder = holder.builder
        // copyOnWrite runs before builder.instance is read, so the write goes to the builder's own
        // instance and not to a message built earlier.
        builder.copyOnWrite()
        SessionMessage.setSessionName(builder.instance as SessionMessage, text)
    }
    private fun getLabel(): Any = ((receiver as LabelHolder).builder.instance as LabelMessage).getLabel()
    private fun getPhase(): Any = ((receiver as DeviceIdentifiers).builder.instance as DeviceIdentifiersMessage).getPhase()
    private fun setLabel(value: Any?) {
        val holder = receiver as LabelHolder
        val text = value as String
        val builder = holder.builder
        builder.copyOnWrite()
        LabelMessage.setLabel(builder.instance as LabelMessage, text)
    }
    private fun setEnabled(value: Any?) {
        val holder = receiver as DeviceIdentifiers
        // A null or non-Boolean value throws before the builder is touched.
        val flag = value as Boolean
        val builder = holder.builder
        builder.copyOnWrite()
        DeviceIdentifiersMessage.setEnabled(builder.instance as DeviceIdentifiersMessage, flag)
    }
    private fun getCode(): Any = ((receiver as SessionHolder).builder.instance as SessionMessage).getCode()
    private fun getTitle(): Any = ((receiver as SessionHolder).builder.instance as SessionMessage).getTitle()
    private fun setPhase(value: Any?) {
        val holder = receiver as DeviceIdentifiers
        val flag = value as Boolean
        val builder = holder.builder
        builder.copyOnWrite()
        DeviceIdentifiersMessage.setPhase(builder.instance as DeviceIdentifiersMessage, flag)
    }
    private fun getSession(): Any = ((receiver as DeviceIdentifiers).builder.instance as DeviceIdentifiersMessage).getSession()
    private fun setActive(value: Any?) {
        val holder = receiver as DeviceIdentifiers
        val flag = value as Boolean
        val builder = holder.builder
        builder.copyOnWrite()
        DeviceIdentifiersMessage.setActive(builder.instance as DeviceIdentifiersMessage, flag)
    }
    private fun setCode(value: Any?) {
        val holder = receiver as SessionHolder
        val text = value as String
        val builder = holder.builder
        builder.copyOnWrite()
        SessionMessage.setCode(builder.instance as SessionMessage, text)
    }
    private fun setSecret(value: Any?) {
        val holder = receiver as SecretHolder
        val text = value as String
        val builder = holder.builder
        builder.copyOnWrite()
        SecretMessage.setSecret(builder.instance as SecretMessage, text)
    }
    private fun getSecret(): Any = ((receiver as SecretHolder).builder.instance as SecretMessage).getSecret()

    /**
     * Selectors 0 to 7 pick a branch, and any other value falls to the last one. The selector must
     * match the receiver's holder type or the cast throws.
     */
    override fun get(): Any? = when (selector) {
        0 -> getLabel()
        1 -> getSecret()
        // Selectors 2 and 3 both read the session id through the builder rather than
        // builder.instance.
        2 -> (receiver as SessionIdHolder).builder.getSessionId()
        3 -> (receiver as SessionIdHolder).builder.getSessionId()
        4 -> getTitle()
        5 -> getCode()
        6 -> getPhase()
        7 -> getState()
        else -> getSession()
    }
    /**
     * Each branch casts value to the type its setter takes: String for 0, 1, 4 and 5, SessionId
     * for 2 and 3, Boolean for the rest.
     */
    override fun set(value: Any?) { when (selector) {
        0 -> setLabel(value)
        1 -> setSecret(value)
        2 -> (receiver as SessionIdHolder).builder.setSessionId(value as SessionId)
        3 -> (receiver as SessionIdHolder).builder.setSessionId(value as SessionId)
        4 -> setSessionName(value)
        5 -> setCode(value)
        6 -> setPhase(value)
        7 -> setEnabled(value)
        else -> setActive(value)
    } }
}
