package adconfig;

import org.json.JSONObject;

/** The app's ad settings as the SDK registry keeps them: the extra switches (e.g. ignoreAdOnDebug). */
public class AdParams {
    private final JSONObject extras;

    public AdParams(JSONObject extras) {
        this.extras = extras;
    }

    public JSONObject getExtras() {
        return extras;
    }
}
