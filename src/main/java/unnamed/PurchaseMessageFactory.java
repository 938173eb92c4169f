/*
 * Converts one purchase record into a RSCjQxUgWCsZy2qidxUOrCEFy25H message. buildPurchaseMessage
 * reads productId, purchaseTime, orderId, purchaseState and the whole JSON text from the wrapper's
 * original JSON. It gets the signature through the wrapper's reflective call and adds a fresh
 * random UUID as event id plus the caller's placement name. Every field is written the same way:
 * copyOnWrite on the builder, then a static setter on builder.instance, and build comes last. The
 * client field holds the bridge passed to the constructor and is not read by the shown method.
 */
package unnamed;

import java.util.UUID;

import org.json.JSONException;

import quasavel.v1.RSCjQxUgWCsZy2qidxUOrCEFy25H;

public final class PurchaseMessageFactory {
    public final FrameworkBridge client;

    public PurchaseMessageFactory(FrameworkBridge bridge) {
        this.client = bridge;
    }

    /**
     * The JSON must carry each field with the expected type: purchaseTime must be a Long and
     * purchaseState an Integer, or the casts throw ClassCastException. The method declares
     * JSONException for the JSON lookups.
     */
    public final RSCjQxUgWCsZy2qidxUOrCEFy25H buildPurchaseMessage(PurchaseWrapper wrapper, String placementName) throws JSONException {
        Builder messageBuilder = RSCjQxUgWCsZy2qidxUOrCEFy25H.tISwLoariKniDOgyLItsqyTlRM7DC();

        String productId = wrapper.getOriginalJson().get("productId").toString();
        messageBuilder.copyOnWrite();
        RSCjQxUgWCsZy2qidxUOrCEFy25H.S8geHEk3dTpZhxzsqAhMN((RSCjQxUgWCsZy2qidxUOrCEFy25H) messageBuilder.instance, productId);

        // A new random UUID is drawn on every call, so building twice for the same purchase yields
        // two different event ids.
        UUID randomUUID = UUID.randomUUID();
        ByteString2 eventIdBytes = AnalyticsLogger.uuidToByteString(randomUUID);
        messageBuilder.copyOnWrite();
        RSCjQxUgWCsZy2qidxUOrCEFy25H.PPnNSF566joe4nbcJn81SGe9Fo0ZH((RSCjQxUgWCsZy2qidxUOrCEFy25H) messageBuilder.instance, eventIdBytes);

        Object purchaseTime = wrapper.getOriginalJson().get("purchaseTime");
        Timestamp2 timestamp = EventConfigFactory.timestampFromMillis((Long) purchaseTime);
        messageBuilder.copyOnWrite();
        RSCjQxUgWCsZy2qidxUOrCEFy25H.RibJOmfXZOv1zDUST1rH54YoLW((RSCjQxUgWCsZy2qidxUOrCEFy25H) messageBuilder.instance, timestamp);

        String orderId = wrapper.getOriginalJson().get("orderId").toString();
        messageBuilder.copyOnWrite();
        RSCjQxUgWCsZy2qidxUOrCEFy25H.K4VOZr01LaxpKGbp((RSCjQxUgWCsZy2qidxUOrCEFy25H) messageBuilder.instance, orderId);

        messageBuilder.copyOnWrite();
        RSCjQxUgWCsZy2qidxUOrCEFy25H.Gk2EdeLYnGxutyGry((RSCjQxUgWCsZy2qidxUOrCEFy25H) messageBuilder.instance, placementName);

        String originalJsonStr = wrapper.getOriginalJson().toString();
        messageBuilder.copyOnWrite();
        RSCjQxUgWCsZy2qidxUOrCEFy25H.wkvf4uNdR3XuX810IN7((RSCjQxUgWCsZy2qidxUOrCEFy25H) messageBuilder.instance, originalJsonStr);

        // The signature is read reflectively from the wrapped purchase object
        String signature = (String) wrapper.invokeMethod(wrapper.purchase, "getSignature");
        messageBuilder.copyOnWrite();
        RSCjQxUgWCsZy2qidxUOrCEFy25H.oMaBpI1axRb3SyCDZ3uomJvQ((RSCjQxUgWCsZy2qidxUOrCEFy25H) messageBuilder.instance, signature);

        // Example: purchaseState 4 maps to DEFERRED and 2 to PENDING. The value 3 has no case, so
        // it falls to UNRECOGNIZED like any other unlisted value.
        Object purchaseState = wrapper.getOriginalJson().get("purchaseState");
        TransactionState transactionState;
        switch (((Integer) purchaseState).intValue()) {
            case 0:
                transactionState = TransactionState.TRANSACTION_STATE_PURCHASED;
                break;
            case 1:
                transactionState = TransactionState.TRANSACTION_STATE_CANCELED;
                break;
            case 2:
                transactionState = TransactionState.TRANSACTION_STATE_PENDING;
                break;
            case 4:
                transactionState = TransactionState.TRANSACTION_STATE_DEFERRED;
                break;
            default:
                transactionState = TransactionState.UNRECOGNIZED;
                break;
        }

        messageBuilder.copyOnWrite();
        RSCjQxUgWCsZy2qidxUOrCEFy25H.rXYOHmvG8jzNA((RSCjQxUgWCsZy2qidxUOrCEFy25H) messageBuilder.instance, transactionState);

        // build returns the general ProtoMessage type, hence the cast back to the concrete message
        // class.
        ProtoMessage build = messageBuilder.build();
        return (RSCjQxUgWCsZy2qidxUOrCEFy25H) build;
    }
}
