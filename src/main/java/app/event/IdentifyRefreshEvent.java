package app.event;

import org.json.JSONObject;

/** The settings handed to the SDK registry (ServiceLocator.setConfig), as a JSON object. */
public class IdentifyRefreshEvent {
    private final JSONObject data;

    public IdentifyRefreshEvent(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }
}
