/*
 * Turns a Firebase RemoteMessage's extras bundle into plain field values and serializes them with
 * ProtoWriter into a table-and-vtable binary record. That record is built back to front, with
 * every string and vector written before the table that points at it. The message table is wrapped
 * in an outer two-slot table. The result is appended to a private local file, preceded by its
 * length, while an exclusive lock on a separate lock file is held.
 */
package unnamed;

import android.app.Service;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.messaging.cpp.ListenerService;

import java.io.FileOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MessagePersister {
  public static final MessagePersister instance = new MessagePersister();

  /**
   * Fills the message's cached data map and notification from the extras when they are absent, so
   * the message object is modified. It derives priorities, sent time and TTL, then hands
   * everything to persistMessage, passing startIntentUsed as the persistImage flag.
   */
  public static void handleMessage(Service service, RemoteMessage message, boolean startIntentUsed, Uri imageUri) {
    String sender = message.B77ho998GBKGdRBHClDm.getString("from");
    Bundle extras = message.B77ho998GBKGdRBHClDm;
    String dest = extras.getString("google.to");
    String messageId = extras.getString("google.message_id");
    // "google.message_id" wins; "message_id" is read only when that key is absent.
    if (messageId == null) {
      messageId = extras.getString("message_id");
    }
    String xmppMessageType = extras.getString("message_type");
    // The data map is built once and cached on the message; later calls reuse it.
    if (message.YF6q0O6SEYTJ7 == null) {
      Options params = new Options(0);
      for (String key : extras.keySet()) {
        Object val = extras.get(key);
        if (val instanceof String) {
          String strVal = (String) val;
          // Only String values whose keys are outside the reserved prefixes and names become data.
          // For example, "gcm.n.title" is skipped while "score" → "5" is kept; non-String values
          // are dropped entirely.
          if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from") || key.equals("message_type") || key.equals("collapse_key")) {
            continue;
          } else {
            params.put(key, strVal);
          }
        }
      }
      message.YF6q0O6SEYTJ7 = params;
    }
    // Works on a copy, so the map cached on the message is not altered here.
    HashMap<String, String> data = new HashMap<>(message.YF6q0O6SEYTJ7);
    byte[] rawData = extras.getByteArray("rawData");

    // A notification is built only if none is cached and NotificationParams.isNotification accepts
    // the extras; otherwise it stays null.
    if (message.N6bwaqj3PJydb8mQfgE == null) {
      if(NotificationParams.isNotification(extras)) {
        message.N6bwaqj3PJydb8mQfgE = new NotificationData(new NotificationParams(extras));
      }
    }
    NotificationData notification = message.N6bwaqj3PJydb8mQfgE;
    String collapseKey = extras.getString("collapse_key");
    int notificationPriority = getNotificationPriority(extras);
    int originalPriority = getOriginalPriority(extras);
    long sentTime = toLong(extras, "google.sent_time");
    int timeToLive = toInt(extras, "google.ttl");
    // An explicitly passed imageUri takes precedence over the notification's imageUrl.
    if (imageUri == null && notification != null) {
      imageUri = notification.imageUrl;
    }
    String imageUriString = imageUri != null? imageUri.toString() : null;

    // string form is built but not used
    data.toString();

    persistMessage(service, sender, dest, messageId, xmppMessageType, data, rawData, notification, startIntentUsed, imageUriString, collapseKey, notificationPriority, originalPriority, sentTime, timeToLive);
  }

  /**
   * Persists only an id and a type; the other arguments are null, false or zero, so the optional
   * data, raw data, notification, sent time, TTL and image-flag fields are left out.
   */
  public static void persistBasicMessage(ListenerService service, String messageId, String messageType) {
    persistMessage(service, null, null, messageId, messageType, null, null, null, false, null, null, 0, 0, 0, 0);
  }

  public static void persistMessage(
    Service service,
    String sender,
    String destination,
    String messageId,
    String messageType,
    HashMap<String, String> data,
    byte[] rawData,
    NotificationData notification,
    boolean persistImage,
    String imageUrl,
    String collapseKey,
    int priority,
    int originalPriority,
    long sentTime,
    int timeToLive) {

    // All strings are written up front because each returned offset must exist before the table
    // that refers to it is started.
    ProtoWriter builder = new ProtoWriter();
    // Nulls become empty strings so every string slot always gets a valid offset.
    if (sender == null) {sender = "";}
    int senderIndex = builder.writeString(sender);
    if (destination == null) {destination = "";}
    int destinationIndex = builder.writeString(destination);
    if (messageId == null) {messageId = "";}
    int messageIdIndex = builder.writeString(messageId);
    if (messageType == null) {messageType = "";}
    int messageTypeIndex = builder.writeString(messageType);
    int uploadedTopicIndex = builder.writeString("");
    if (imageUrl == null) {imageUrl = "";}
    int imageUrlIndex = builder.writeString(imageUrl);
    if (collapseKey == null) {collapseKey = "";}
    int collapseKeyIndex = builder.writeString(collapseKey);
    // Priority codes map 1 → "high" and 2 → "normal"; any other code, such as 0, yields an empty
    // string. These are the codes produced by getNotificationPriority and getOriginalPriority.
    String priorityString = "";
    if(priority != 1) {
      if (priority == 2) {
        priorityString = "normal";
      }
    } else {
      priorityString = "high";
    }
    int priorityIndex = builder.writeString(priorityString);
    String originalPriorityString = "";
    if(originalPriority != 1) {
      if (originalPriority == 2) {
        originalPriorityString = "normal";
      }
    } else {
      originalPriorityString = "high";
    }
    int originalPriorityIndex = builder.writeString(originalPriorityString);

    // The offset stays 0 when data is null, and the slot is then skipped further down.
    int dataIndex = 0;
    if(data != null) {
      int i = data.size();
      int[] dataOffsets = new int[i];
      i = 0;

      // Each entry becomes a two-slot table with the key in slot 0 and the value in slot 1;
      // offsets are collected in the map's iteration order.
      for(Iterator<Map.Entry<String, String>> iterator = data.entrySet().iterator(); iterator.hasNext(); ++i) {
        Map.Entry<String, String> datum = iterator.next();
        int dataKey = builder.writeString(datum.getKey());
        int dataValue = builder.writeString(datum.getValue());
        builder.startTable(2);
        builder.addSlot(1, dataValue);
        builder.addSlot(0, dataKey);
        dataOffsets[i] = builder.endObject();
      }

      // Starts a vector of 4-byte offsets aligned to 4. Elements are added last to first because
      // the builder grows downward, so entries [a, b, c] added as c, b, a read back as a, b, c.
      builder.startVector(4, dataOffsets.length, 4);

      for(i = dataOffsets.length - 1; i >= 0; --i) {
        builder.addValue(dataOffsets[i]);
      }

      dataIndex = builder.endVector();
    }

    int rawDataIndex = 0;
    if(rawData != null) {
      int length = rawData.length;
      // A byte vector with element size 1. The space counter is moved down by the byte count, and
      // the bytes are put starting at that position.
      builder.startVector(1, length, 1);
      // copy the bytes directly below the current write position
      ((Buffer) builder.buffer).position(builder.space -= length);
      builder.buffer.put(rawData);
      rawDataIndex = builder.endVector();
    }

    int notificationIndex = 0;
    if(notification != null) {
      // Every notification string field defaults to empty so that each of its slots has an offset.
      String title = notification.title;
      if(title == null) {
        title = "";
      }

      int titleIndex = builder.writeString(title);
      String body = notification.body;
      if(body == null) {
        body = "";
      }

      int bodyIndex = builder.writeString(body);
      String icon = notification.icon;
      if(icon == null) {
        icon = "";
      }

      int iconIndex = builder.writeString(icon);
      String sound = notification.sound;
      if(sound == null) {
        sound = "";
      }

      int soundIndex = builder.writeString(sound);
      // The badge is always written as an empty string.
      int badgeIndex = builder.writeString("");
      String tag = notification.tag;
      if(tag == null) {
        tag = "";
      }

      int tagIndex = builder.writeString(tag);
      String color = notification.color;
      if(color == null) {
        color = "";
      }

      int colorIndex = builder.writeString(color);
      String clickAction = notification.clickAction;
      if(clickAction == null) {
        clickAction = "";
      }

      int clickActionIndex = builder.writeString(clickAction);
      String channelId = notification.channelId;
      if(channelId == null) {
        channelId = "";
      }

      int channelIdIndex = builder.writeString(channelId);
      String bodyLocalizationKey = notification.bodyLocalizationKey;
      if(bodyLocalizationKey == null) {
        bodyLocalizationKey = "";
      }

      int bodyLocKeyIndex = builder.writeString(bodyLocalizationKey);
      String[] bodyLocalizationArgs = notification.bodyLocalizationArgs;
      int bodyLocArgsIndex = 0;
      // A localization-args vector is built only for a non-null array; otherwise its slot receives
      // offset 0.
      if(bodyLocalizationArgs != null) {
        int[] bodyLocArgsOffsets = new int[bodyLocalizationArgs.length];
        int index = 0;

        for(String bodyLocArg : bodyLocalizationArgs) {
          bodyLocArgsOffsets[index] = builder.writeString(bodyLocArg);
          ++index;
        }

        builder.startVector(4, bodyLocArgsOffsets.length, 4);

        for(index = bodyLocArgsOffsets.length - 1; index >= 0; --index) {
          builder.addValue(bodyLocArgsOffsets[index]);
        }

        bodyLocArgsIndex = builder.endVector();
      }

      String titleLocalizationKey = notification.titleLocalizationKey;
      if(titleLocalizationKey == null) {
        titleLocalizationKey = "";
      }

      int titleLocKeyIndex = builder.writeString(titleLocalizationKey);
      String[] titleLocalizationArgs = notification.titleLocalizationArgs;
      int titleLocArgsIndex = 0;
      if(titleLocalizationArgs != null) {
        int[] titleLocArgsOffsets = new int[titleLocalizationArgs.length];
        int index = 0;

        for(String titleLocArg : titleLocalizationArgs) {
          titleLocArgsOffsets[index] = builder.writeString(titleLocArg);
          ++index;
        }

        builder.startVector(4, titleLocArgsOffsets.length, 4);

        for(index = titleLocArgsOffsets.length - 1; index >= 0; --index) {
          builder.addValue(titleLocArgsOffsets[index]);
        }

        titleLocArgsIndex = builder.endVector();
      }

      // Slot indices for the 13-slot notification table: channel id goes to slot 12 even though it
      // is added before slots 8–11.
      builder.startTable(13);
      builder.addSlot(0, titleIndex);
      builder.addSlot(1, bodyIndex);
      builder.addSlot(2, iconIndex);
      builder.addSlot(3, soundIndex);
      builder.addSlot(4, badgeIndex);
      builder.addSlot(5, tagIndex);
      builder.addSlot(6, colorIndex);
      builder.addSlot(7, clickActionIndex);
      builder.addSlot(12, channelIdIndex);
      builder.addSlot(8, bodyLocKeyIndex);
      builder.addSlot(9, bodyLocArgsIndex);
      builder.addSlot(10, titleLocKeyIndex);
      builder.addSlot(11, titleLocArgsIndex);
      notificationIndex = builder.endObject();
    }

    // Message table slots: 0 sender, 1 destination, 2 collapse key, 3 data, 4 raw data, 5 id, 6
    // type, 7 priority, 8 TTL, 9 uploaded topic, 11 notification, 12 image flag, 13 image URL, 14
    // sent time, 15 original priority; slot 10 is not set here.
    builder.startTable(16);
    builder.addSlot(0, senderIndex);
    builder.addSlot(1, destinationIndex);
    builder.addSlot(5, messageIdIndex);
    builder.addSlot(6, messageTypeIndex);
    builder.addSlot(7, priorityIndex);
    builder.addSlot(15, originalPriorityIndex);
    // scalar fields are written inline only when they are not the default
    if(sentTime != 0L) {
      // Scalars bypass addSlot. prep aligns for 8 bytes, the long is stored just below the current
      // space, and its position from offset() is recorded in vtable slot 14.
      builder.prep(8, 0);
      builder.buffer.putLong(builder.space -= 8, sentTime);
      builder.vtable[14] = builder.offset();
    }

    // The TTL is stored as a 4-byte int in slot 8, and only when it is non-zero.
    if(timeToLive != 0) {
      builder.prep(4, 0);
      builder.buffer.putInt(builder.space -= 4, timeToLive);
      builder.vtable[8] = builder.offset();
    }

    builder.addSlot(9, uploadedTopicIndex);
    builder.addSlot(2, collapseKeyIndex);
    if(data != null) {
      builder.addSlot(3, dataIndex);
    }

    if(rawData != null) {
      builder.addSlot(4, rawDataIndex);
    }

    if(notification != null) {
      builder.addSlot(11, notificationIndex);
    }

    // The flag byte is written only when true, so a false value is simply absent from slot 12.
    if(persistImage) {
      builder.prep(1, 0);
      builder.buffer.put(--builder.space, (byte) (persistImage ? 1 : 0));
      builder.vtable[12] = builder.offset();
    }

    builder.addSlot(13, imageUrlIndex);
    int messageIndex = builder.endObject();
    // The outer table gets AnalyticsLogger.encode's output for the byte 1, then the message table
    // offset in slot 1.
    builder.startTable(2);
    AnalyticsLogger.encode(builder, (byte) 1);
    builder.addSlot(1, messageIndex);
    int transportIndex = builder.endObject();
    // Makes the outer table the root before the finished bytes are extracted.
    builder.finish(transportIndex);
    byte[] bytes = builder.toByteArray();
    // The 4-byte little-endian length prefix lets appended records be split apart; a 120-byte
    // record, for example, is preceded by 78 00 00 00.
    ByteBuffer bb = ByteBuffer.allocate(4);
    bb.order(ByteOrder.LITTLE_ENDIAN);
    bb.putInt(bytes.length);
    FileLock lock = null;
    FileOutputStream lockFos = null;

    try {
      FileOutputStream fos = null;

      try {
        lockFos = service.openFileOutput("FIREBASE_CLOUD_MESSAGING_LOCKFILE", 0);
        // FileChannel.lock() blocks until it holds an exclusive lock, so writers using the same
        // lock file append one record at a time.
        lock = lockFos.getChannel().lock();
        // Mode 32768 is Context.MODE_APPEND, so each record is added after earlier ones rather
        // than replacing them.
        fos = service.openFileOutput("FIREBASE_CLOUD_MESSAGING_LOCAL_STORAGE", 32768);
        fos.write(bb.array());
        fos.write(bytes);
        fos.close();
      } catch (Exception e) {
        // Failures are printed and swallowed; the caller is not told whether the record was
        // stored.
        e.printStackTrace();
        if (fos != null) {
          try {
            fos.close();
          } catch (Exception closeException) {
            closeException.printStackTrace();
          }
        }
      }
    } finally {
      // The lock is released before its stream is closed, and each step is guarded separately so
      // one failure does not skip the other.
      try {
        if (lock != null) {
          lock.release();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      try {
        if (lockFos != null) {
          lockFos.close();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

    }

  }

  /**
   * Accepts an Integer or a numeric String; a missing, other-typed or unparsable value gives 0.
   * For example, "3600" → 3600, while "abc" → 0 with a TTL warning.
   */
  private static int toInt(Bundle src, String key) {
    int res = 0;
    Object event = src.get(key);
    if (event instanceof Integer) {
      res = ((Integer) event).intValue();
    } else if (event instanceof String) {
      try {
        res = Integer.parseInt((String) event);
      } catch (NumberFormatException e) {
        Log.w("FirebaseMessaging", "Invalid TTL: " + event);
        res = 0;
      }
    }
    return res;
  }

  /**
   * Same rules for longs: a Long or a numeric String is used, anything else yields 0L, and a bad
   * string also logs a sent-time warning.
   */
  private static long toLong(Bundle src, String key) {
    Object event = src.get(key);
    if (event instanceof Long) {
      return ((Long) event).longValue();
    } else {
      if (event instanceof String) {
        try {
          return Long.parseLong((String) event);
        } catch (NumberFormatException e) {
          Log.w("FirebaseMessaging", "Invalid sent time: " + event);
        }
      }

      return 0L;
    }
  }

  /**
   * Reads "google.original_priority", falling back to "google.priority", and maps "high" → 1,
   * "normal" → 2, anything else or null → 0.
   */
  private static int getOriginalPriority(Bundle src) {
    String priority = src.getString("google.original_priority");
    if (priority == null) {
      priority = src.getString("google.priority");
    }

    byte res = 0;
    if ("high".equals(priority)) {
      res = 1;
    } else if ("normal".equals(priority)) {
      res = 2;
    }

    return res;
  }

  /**
   * "google.delivered_priority" is checked first. If it is absent and "google.priority_reduced" is
   * "1", the result is 2 without consulting "google.priority"; otherwise it falls back to
   * "google.priority".
   */
  private static int getNotificationPriority(Bundle src) {
    String priority = src.getString("google.delivered_priority");
    if (priority == null) {
      if ("1".equals(src.getString("google.priority_reduced"))) {
        return 2;
      }

      priority = src.getString("google.priority");
    }

    byte res = 0;
    if ("high".equals(priority)) {
      res = 1;
    } else if ("normal".equals(priority)) {
      res = 2;
    }

    return res;
  }
}
