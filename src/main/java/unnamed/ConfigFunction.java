/*
 * Serves several values from one shared holder, chosen by the mode fixed at construction. Modes 0
 * to 5 return a Base64 form of the current message in the holder's message flow, or audio readings
 * from its device info provider. Any other mode updates that message from a JSON object and
 * returns Unit. Reads ignore both call arguments; the update replaces the flow's value atomically.
 */
package unnamed;

import android.media.AudioManager;
import android.util.Base64;

import kotlin.Unit;

import org.json.JSONObject;

public final class ConfigFunction implements ValueFunction {
    /**
     * Selects the branch in invoke; being final, it fixes each instance to one behaviour.
     */
    public final int mode;
    public final StateHolder stateHolder;

    public ConfigFunction(StateHolder stateHolder, int i11) {
        this.mode = i11;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Flag 2 is Base64.NO_WRAP, so the serialized message comes back as a single line
                // with no line breaks.
                return Base64.encodeToString(((quasavel.v1.OXsvVycU3qCSzkR5) this.stateHolder.messageFlow.getValue()).toByteArray(), 2);
            case 1:
                return ((DeviceInfoProvider) this.stateHolder.deviceInfoProvider).getVolume();
            case 2:
                AudioManager audioManager = ((DeviceInfoProvider) this.stateHolder.deviceInfoProvider).getAudioManager();
                // Stream 3 is AudioManager.STREAM_MUSIC; when no audio manager is available the
                // result is -2 instead of a real maximum.
                int streamMaxVolume = audioManager != null ? audioManager.getStreamMaxVolume(3) : -2;
                return new Double(streamMaxVolume);
            case 3:
                double volumeLevel = ((DeviceInfoProvider) this.stateHolder.deviceInfoProvider).getVolumeLevel();
                return new Double(volumeLevel);
            case 4:
                int ringerMode = ((DeviceInfoProvider) this.stateHolder.deviceInfoProvider).getRingerMode();
                return new Integer(ringerMode);
            case 5:
                int volumeStream = ((DeviceInfoProvider) this.stateHolder.deviceInfoProvider).getVolumeStream();
                return new Integer(volumeStream);
            default:
                // Expects obj to be an array whose first element is a JSONObject; other input
                // throws a ClassCastException, and an empty array an
                // ArrayIndexOutOfBoundsException.
                Object[] objArr = (Object[]) obj;
                JSONObject jSONObject = (JSONObject) objArr[0];
                MutableStateFlow mutableStateFlow = this.stateHolder.messageFlow;
                Object current;
                ProtoMessage built;
                // Retry until the updated message is stored without a concurrent change in between.
                do {
                    current = mutableStateFlow.getValue();
                    // The builder starts from the value read in this pass, so a retry applies the
                    // JSON flags again on top of whatever another writer stored.
                    ProtoBuilder builder = ((quasavel.v1.OXsvVycU3qCSzkR5) current).toBuilder();
                    GatewayMessageBuilder messageBuilder = (GatewayMessageBuilder) builder;
                    DeviceIdentifiersDsl dsl = new DeviceIdentifiersDsl(messageBuilder);
                    Object opt = jSONObject.opt("idfa");
                    // Only real Boolean values change a field: a missing key, or a value such as
                    // the string "true", leaves the message's idfa as it was, and idfv and
                    // appset_id below follow the same rule.
                    Boolean idfa = opt instanceof Boolean ? (Boolean) opt : null;
                    if (idfa != null) {
                        new MutablePropertyRef(0, dsl, DeviceIdentifiersDsl.class, "idfa", "getIdfa()Z", 6).set(idfa);
                    }
                    Object opt2 = jSONObject.opt("idfv");
                    Boolean idfv = opt2 instanceof Boolean ? (Boolean) opt2 : null;
                    if (idfv != null) {
                        new MutablePropertyRef(0, dsl, DeviceIdentifiersDsl.class, "idfv", "getIdfv()Z", 7).set(idfv);
                    }
                    Object opt3 = jSONObject.opt("appset_id");
                    Boolean appsetId = opt3 instanceof Boolean ? (Boolean) opt3 : null;
                    if (appsetId != null) {
                        new MutablePropertyRef(0, dsl, DeviceIdentifiersDsl.class, "appsetId", "getAppsetId()Z", 8).set(appsetId);
                    }
                    built = messageBuilder.build();
                } while (!mutableStateFlow.compareAndSet(current, (quasavel.v1.OXsvVycU3qCSzkR5) built));
                return Unit.INSTANCE;
        }
    }
}
