package report;

import org.json.JSONObject;

import app.launch2.SensorsHelper;

/** Sends an app event (the home's MG ad monitor info) with its properties to the event log. */
public class AdLoader2 {
    /** The category names the log ("events"); the event report carries the event's name and properties. */
    public void report(String category, String event, JSONObject properties) {
        SensorsHelper.trackEvent2(event, properties);
    }
}
