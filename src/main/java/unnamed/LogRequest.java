/*
 * Immutable value object for a logging request: two timestamps, client info, an optional numeric
 * or named log source and a list of events, plus a fixed default QoS tier. equals, hashCode and
 * toString all cover the same fields, and the tier adds the same constant to every instance.
 * logSource and logSourceName may be null, but clientInfo and logEvents are dereferenced directly,
 * so they must be non-null for equals and hashCode to work.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends LogEventBase {
   public final long requestTimeMs;
   public final long requestUptimeMs;
   public final ClientInfo clientInfo;
   public final Integer logSource;
   public final String logSourceName;
   public final ArrayList logEvents;

   public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
      super();
      QosTier qosTier = QosTier.DEFAULT;
      this.requestTimeMs = requestTimeMs;
      this.requestUptimeMs = requestUptimeMs;
      this.clientInfo = clientInfo;
      this.logSource = logSource;
      this.logSourceName = logSourceName;
      this.logEvents = logEvents;
   }

   @Override
   public final boolean equals(Object o) {
      // Identity short-circuits before any field comparison.
      if (o == this) {
         return true;
      } else {
         if (o instanceof LogRequest) {
            LogRequest other = (LogRequest)o;
            // Timestamps compare by value and clientInfo by its own equals; the nullable source
            // fields are matched below so that two nulls count as equal.
            if (this.requestTimeMs == other.requestTimeMs && this.requestUptimeMs == other.requestUptimeMs && this.clientInfo.equals(other.clientInfo)) {
               Integer source = this.logSource;
               Integer otherSource = other.logSource;
               if (source == null) {
                  if (otherSource != null) {
                     return false;
                  }
               } else if (!source.equals(otherSource)) {
                  return false;
               }

               String name = this.logSourceName;
               String otherName = other.logSourceName;
               if (name == null) {
                  if (otherName != null) {
                     return false;
                  }
               } else if (!name.equals(otherName)) {
                  return false;
               }

               // The event lists must hold equal elements in the same order, as List.equals
               // defines for ArrayList.
               if (this.logEvents.equals(other.logEvents)) {
                  QosTier tier = QosTier.DEFAULT;
                  if (tier.equals(tier)) {
                     return true;
                  }
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      long timeMs = this.requestTimeMs;
      long timeHash = (long)((int)(timeMs ^ timeMs >>> 32));
      long uptimeMs = this.requestUptimeMs;
      // Starts the multiply-by-1000003 XOR chain from requestTimeMs folded to 32 bits by XORing
      // its high and low halves; each later step multiplies the running value by 1000003 and XORs
      // in the next field's hash.
      int hash = ((int)timeHash ^ 1000003) * 1000003;
      int uptimeHigh = (int)(uptimeMs >>> 32);
      int clientInfoHash = this.clientInfo.hashCode();
      Integer source = this.logSource;
      // A null source or name adds 0 to the hash, consistent with equals treating two nulls as
      // equal.
      int nameHash = 0;
      int sourceHash;
      if (source == null) {
         sourceHash = 0;
      } else {
         sourceHash = source.hashCode();
      }

      String name = this.logSourceName;
      if (name != null) {
         nameHash = name.hashCode();
      }

      return (((((hash ^ (int)((long)uptimeHigh ^ uptimeMs)) * 1000003 ^ clientInfoHash) * 1000003 ^ sourceHash) * 1000003 ^ nameHash) * 1000003 ^ this.logEvents.hashCode()) * 1000003 ^ QosTier.DEFAULT.hashCode();
   }

   @Override
   public final String toString() {
      long timeMs = this.requestTimeMs;
      long uptimeMs = this.requestUptimeMs;
      String clientInfoText = String.valueOf(this.clientInfo);
      String sourceText = String.valueOf(this.logSource);
      String nameText = String.valueOf(this.logSourceName);
      String eventsText = String.valueOf(this.logEvents);
      String tierText = String.valueOf(QosTier.DEFAULT);
      // Sizes the builder up front from the lengths of the field texts plus a fixed allowance; a
      // null field prints as "null" through String.valueOf.
      return (new StringBuilder(clientInfoText.length() + 114 + sourceText.length() + nameText.length() + eventsText.length() + tierText.length())).append("LogRequest{requestTimeMs=").append(timeMs).append(", requestUptimeMs=").append(uptimeMs).append(", clientInfo=").append(clientInfoText).append(", logSource=").append(sourceText).append(", logSourceName=").append(nameText).append(", logEvents=").append(eventsText).append(", qosTier=").append(tierText).append("}").toString();
   }
}
