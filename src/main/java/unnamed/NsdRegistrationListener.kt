/*
 * Receives service discovery registration callbacks and reports a problem to TopParent, tagged
 * with the log tag; unregistration outcomes are ignored.
 */
package unnamed

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

internal class NsdRegistrationListener(
    private val serviceName: String,
    private val logTag: String
) : NsdManager.RegistrationListener {
    override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        // The error code is dropped; only the log tag reaches the failure handler.
        TopParent.handleRegistrationFailure(logTag)
    }

    override fun onServiceRegistered(serviceInfo: NsdServiceInfo) {
        // The system may rename the service on a name conflict
        if (serviceName != serviceInfo.serviceName) {
            TopParent.handleRegistrationFailure(logTag)
        }
    }

    override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) = Unit

    override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) = Unit
}
