package unnamed;

public final class DataStoreBuilder extends MessageBuilder implements MessageOrBuilder2 {

    public final void setConsent(SessionId sessionId) {
        // copyOnWrite must come before the change, so that a message already built from this
        // builder is not altered.
        this.copyOnWrite();
        com.unity3d.ads.datastore.IJloMSs6iekkTKRZK5ussQgblf9H.RibJOmfXZOv1zDUST1rH54YoLW(((com.unity3d.ads.datastore.IJloMSs6iekkTKRZK5ussQgblf9H)this.instance), sessionId);
    }

    public DataStoreBuilder(BaseMessage defaultInstance) {
        super(defaultInstance);
    }
}
