/*
 * Reads and writes stored data through one of two backends chosen by constructor. A
 * ProtoDescriptor delegate reads by collecting its data flow and writes through store with a
 * DebugLogBlock. The private-storage delegate keeps a Base64 string under one key and rebuilds a
 * message from it. Both methods follow the coroutine convention, returning a suspension marker or
 * a finished result.
 */
package unnamed;

import android.util.Base64;

import kotlin.Unit;

public final class ConfigStoreTask {
    // 0: delegate is a ProtoDescriptor; 1: delegate is a ConfigurationSource kept in private storage
    public final int kind;
    public final Object delegate;

    public ConfigStoreTask(ConfigurationSource configurationSource) {
        this.kind = 1;
        this.delegate = configurationSource;
    }

    public ConfigStoreTask(ProtoDescriptor protoDescriptor) {
        this.kind = 0;
        this.delegate = protoDescriptor;
    }

    public final Object readFrom(Continuation $completion) {
        switch (this.kind) {
            case 0: {
                DataFlow data = ((ProtoDescriptor) this.delegate).getData();
                ErrorRecoveringEmitter emitter = new ErrorRecoveringEmitter(3, null, 0);
                // The value returned here may be the suspension marker rather than the data
                // itself.
                return FlowUtils.collectSafely(new CollectWrapper(data, emitter), $completion);
            }
            default: {
                StorageReader reader = StorageRegistry.getStorage(StorageKind.PRIVATE);
                Object stored = reader.get("configuration.store");
                String encoded;
                if (stored instanceof String) {
                    encoded = (String) stored;
                } else {
                    encoded = null;
                }
                // A missing or undecodable value falls back to empty data
                SessionId data;
                try {
                    if (encoded != null) {
                        // Flag 10 is URL_SAFE with NO_WRAP, matching the flags writeTo uses, so a
                        // stored value decodes back to the same bytes.
                        byte[] bytes = Base64.decode(encoded, 10);
                        data = SessionId.copyFrom(0, bytes.length, bytes);
                    } else {
                        data = null;
                    }
                } catch (Throwable e) {
                    data = null;
                }
                StoreBuilder builder = com.unity3d.ads.datastore.IJloMSs6iekkTKRZK5ussQgblf9H.rXYOHmvG8jzNA();
                if (data == null) {
                    data = SessionId.EMPTY;
                }
                builder.setData(data);
                ProtoMessage message = builder.build();
                return (com.unity3d.ads.datastore.IJloMSs6iekkTKRZK5ussQgblf9H) message;
            }
        }
    }

    public final Object writeTo(SessionId t, Continuation $completion) {
        switch (this.kind) {
            case 0: {
                // A suspension marker is passed through so the caller resumes later; a completed
                // store reports Unit.
                Object coroutine_suspended = ((ProtoDescriptor) this.delegate).store(new DebugLogBlock(t, null, 2), $completion);
                return coroutine_suspended == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutine_suspended : Unit.INSTANCE;
            }
            default: {
                StorageWriter writer = StorageRegistry.getStorage(StorageKind.PRIVATE);
                String encoded = Base64.encodeToString(t.toByteArray(), 10);
                // Writes the key readFrom reads; commit persists the value before Unit is
                // returned.
                writer.set("configuration.store", encoded);
                writer.commit();
                return Unit.INSTANCE;
            }
        }
    }
}
