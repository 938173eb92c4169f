/*
 * SSLSocketFactory that wraps the platform default factory. Every createSocket overload delegates
 * with the same arguments and then passes the new socket to trackSocket. trackSocket applies the
 * configured receive buffer size and adds the socket to the config's openSockets collection.
 * Cipher suite queries are forwarded unchanged.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class TrafficShapingSocketFactory extends SSLSocketFactory {
    public final SocketTrackingConfig config;
    /**
     * Taken once per instance from SSLSocketFactory.getDefault() when the object is constructed.
     */
    public final SSLSocketFactory delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();

    public TrafficShapingSocketFactory(SocketTrackingConfig config) {
        this.config = config;
    }

    public final Socket createSocket(String str, int i) throws IOException {
        Socket createSocket = this.delegate.createSocket(str, i);
        trackSocket(createSocket);
        return createSocket;
    }

    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    /**
     * Runs after each creation. If setReceiveBufferSize throws, the SocketException reaches the
     * createSocket caller and the socket is not added to openSockets.
     */
    public final void trackSocket(Socket socket) throws SocketException {
        SocketTrackingConfig config = this.config;
        int i = config.receiveBufferSize;
        // A positive size such as 65536 is applied. A size of 0 or below leaves the socket's
        // buffer as it was.
        if (i > 0) {
            socket.setReceiveBufferSize(i);
        }
        if (socket != null) {
            config.openSockets.add(socket);
        }
    }

    public final Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
        Socket createSocket = this.delegate.createSocket(str, i, inetAddress, i2);
        trackSocket(createSocket);
        return createSocket;
    }

    public final Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        Socket createSocket = this.delegate.createSocket(inetAddress, i);
        trackSocket(createSocket);
        return createSocket;
    }

    public final Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        Socket createSocket = this.delegate.createSocket(inetAddress, i, inetAddress2, i2);
        trackSocket(createSocket);
        return createSocket;
    }

    /**
     * This layered overload wraps an existing socket, and the returned wrapper, not the original
     * socket, is the one tracked.
     */
    public final Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        Socket createSocket = this.delegate.createSocket(socket, str, i, z);
        trackSocket(createSocket);
        return createSocket;
    }
}
