package unnamed;

import org.json.JSONException;

/**
 * Task that passes the held request's payload to AdQualityController.validate when executed,
 * letting any JSONException propagate.
 */
public final class SendJsonTask extends BaseTask {
    public final JsonRequest request;

    public SendJsonTask(JsonRequest request) {
        this.request = request;
    }

    @Override
    public final void execute() throws JSONException {
        AdQualityController.validate(request.payload);
    }
}
