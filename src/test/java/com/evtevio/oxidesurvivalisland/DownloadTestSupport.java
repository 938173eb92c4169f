package com.evtevio.oxidesurvivalisland;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import unnamed.DownloadRequest;
import unnamed.DownloadTask;

// The device, a local HTTP server and a bounded wait for the download tests.
final class DownloadTestSupport {
    private DownloadTestSupport() {
    }

    // A device on a validated Wi-Fi network, in a process that has already cleared the app's
    // earlier work (the Keeper's old tag and WORK_TAG are both hidden strings, empty here, so the
    // Keeper would cancel itself). Robolectric installs no content providers: create the
    // manifest's startup provider, which initialises WorkManager, as the device does at start.
    static void startDevice() {
        BackgroundDownloads.released = true;
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evtevio.oxidesurvivalisland.androidx-startup");
    }

    interface Handler {
        // Returns the status and the body; throwing drops the connection.
        Object[] respond(String path, long rangeStart) throws Exception;
    }

    // A small HTTP/1.1 server on 127.0.0.1. It reads each header line as it comes: the app's
    // header names are hidden strings (empty here), which the JDK's HttpServer refuses with 400.
    static final class Server implements Closeable {
        final ServerSocket socket;
        final List<String> requests = new CopyOnWriteArrayList<>();

        Server(Handler handler) throws IOException {
            socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            Thread accept = new Thread(() -> {
                try {
                    while (true) {
                        Socket client = socket.accept();
                        Thread t = new Thread(() -> serve(client, handler));
                        t.setDaemon(true);
                        t.start();
                    }
                } catch (IOException closed) {
                }
            });
            accept.setDaemon(true);
            accept.start();
        }

        private void serve(Socket client, Handler handler) {
            try (Socket s = client) {
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
                String path = in.readLine().split(" ")[1];
                Map<String, String> headers = new HashMap<>();
                for (String line; (line = in.readLine()) != null && !line.isEmpty(); ) {
                    int colon = line.indexOf(':');
                    headers.put(line.substring(0, colon).toLowerCase(), line.substring(colon + 1).trim());
                }
                long start = rangeStart(headers.get(DownloadTask.rangeRequestKey.toLowerCase()));
                requests.add(path + "@" + start);
                Object[] reply = handler.respond(path, start);
                byte[] body = (byte[]) reply[1];
                OutputStream out = s.getOutputStream();
                out.write(("HTTP/1.1 " + reply[0] + " X\r\nContent-Length: " + body.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(body);
                out.flush();
            } catch (Exception dropped) {
            }
        }

        private static long rangeStart(String value) {
            String prefix = DownloadTask.rangeBytesPrefix;
            String suffix = DownloadTask.rangeBytesSuffix;
            if (value == null || !value.startsWith(prefix) || !value.endsWith(suffix)) return 0;
            String number = value.substring(prefix.length(), value.length() - suffix.length());
            return number.matches("[0-9]+") ? Long.parseLong(number) : 0;
        }

        String url(String path) {
            return "http://127.0.0.1:" + socket.getLocalPort() + path;
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }

    static DownloadRequest task(String id) {
        synchronized (BackgroundDownloads.lockMain) {
            return (DownloadRequest) BackgroundDownloads.tasksById.get(id);
        }
    }

    // Lets the device's clock run 100 ms a step while the engine polls, as it does every frame.
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + 60_000_000_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            BackgroundDownloads.poll(Long.MAX_VALUE);
            Thread.sleep(10);
        }
    }
}
