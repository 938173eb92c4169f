package unnamed;

/** A support notification, from a push message, a tapped notification's extras or an events poll. */
public final class NotificationPayload {
    public String id;
    public String title;
    public String body;
    public String playerId;
    public Integer unreadMessageCount;
    public Integer unansweredMessageCount;
    public Long sentAtMs;
    public Integer timeoutSeconds;
    public OpenPageAction action;
}
