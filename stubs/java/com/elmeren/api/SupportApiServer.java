package com.elmeren.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the support service's HTTP API (the server behind ElmerenSdk's apiDomain), which
 * can't be had here: an HTTPS server on this machine that answers from its own state.
 * GET /api/settings?token=APP_KEY&platform=android&sdkVersion=V serves the settings held for that
 * app key; POST /api/events gives the counts of the messages held for the poll's player (or its
 * device) and lists each message that the poll has not yet listed as a notification (its id under
 * the name that PollResponse reads it by); POST /api/push-token keeps the token it gets, by device. An app key that it holds no
 * settings for gets 401.
 */
public final class SupportApiServer {
    /** A message in a player's support conversation. */
    public static final class Message {
        public boolean read;
        public boolean answered;
        public String id;
        public String title;
        public String text;
        public boolean notified;
    }

    public final Map<String, JSONObject> settingsByAppKey = new ConcurrentHashMap<>();
    /** Keyed by app key and player id (or device id for a poll without a player): "key/p1". */
    public final Map<String, List<Message>> messagesByUser = new ConcurrentHashMap<>();
    /** The last upload's JSON, by app key and device id: "key/device". */
    public final Map<String, JSONObject> pushTokensByDevice = new ConcurrentHashMap<>();
    public final HttpsServer server;

    public SupportApiServer(int port, String keyStorePath, char[] password) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStorePath)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/api/settings", this::settings);
        server.createContext("/api/events", this::events);
        server.createContext("/api/push-token", this::pushToken);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public void addMessage(String appKey, String userId, boolean read, boolean answered, String title, String text) {
        Message message = new Message();
        message.read = read;
        message.answered = answered;
        message.id = UUID.randomUUID().toString();
        message.title = title;
        message.text = text;
        messagesByUser.computeIfAbsent(appKey + "/" + userId, k -> new CopyOnWriteArrayList<>()).add(message);
    }

    private void settings(HttpExchange exchange) throws IOException {
        String appKey = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("token=")) {
                appKey = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
            }
        }
        JSONObject settings = appKey == null ? null : settingsByAppKey.get(appKey);
        respond(exchange, settings == null ? 401 : 200, settings == null ? "{}" : settings.toString());
    }

    private void events(HttpExchange exchange) throws IOException {
        try {
            JSONObject request = knownAppRequest(exchange);
            if (request == null) {
                return;
            }
            String appKey = request.getString("token");
            String userId = request.has("unsignedPlayerId") ? request.getString("unsignedPlayerId") : request.getString("deviceId");
            List<Message> messages = messagesByUser.getOrDefault(appKey + "/" + userId, new ArrayList<>());
            int unread = 0;
            int unanswered = 0;
            JSONArray notifications = new JSONArray();
            for (Message message : messages) {
                unread += message.read ? 0 : 1;
                unanswered += message.answered ? 0 : 1;
                if (!message.notified) {
                    message.notified = true;
                    JSONObject notification = new JSONObject().put("", message.id).put("title", message.title).put("text", message.text);
                    if (request.has("unsignedPlayerId")) {
                        notification.put("playerId", userId);
                    }
                    notifications.put(notification);
                }
            }
            JSONObject response = new JSONObject();
            response.put("nextPollSeconds", 60);
            response.put("hasSupportInteraction", !messages.isEmpty());
            response.put("hasDeviceSupportInteraction", messagesByUser.containsKey(appKey + "/" + request.getString("deviceId")));
            response.put("unreadMessageCount", unread);
            response.put("unansweredMessageCount", unanswered);
            response.put("responseTimestampMs", System.currentTimeMillis());
            response.put("notifications", notifications);
            respond(exchange, 200, response.toString());
        } catch (Exception e) {
            respond(exchange, 400, "{}");
        }
    }

    private void pushToken(HttpExchange exchange) throws IOException {
        try {
            JSONObject request = knownAppRequest(exchange);
            if (request == null) {
                return;
            }
            String appKey = request.getString("token");
            pushTokensByDevice.put(appKey + "/" + request.getString("deviceId"), request);
            respond(exchange, 200, "{}");
        } catch (Exception e) {
            respond(exchange, 400, "{}");
        }
    }

    /** The request's JSON body, or null once it is answered 401 for an app key that no settings are held for. */
    private JSONObject knownAppRequest(HttpExchange exchange) throws IOException, JSONException {
        JSONObject request = new JSONObject(readBody(exchange));
        if (settingsByAppKey.containsKey(request.getString("token"))) {
            return request;
        }
        respond(exchange, 401, "{}");
        return null;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void respond(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
