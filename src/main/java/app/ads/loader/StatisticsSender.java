/*
 * Forwards each statistics event, with its key and JSON parameters, unchanged to
 * SensorsHelper.trackEvent2.
 */
package app.ads.loader;

import org.json.JSONObject;

import app.launch2.SensorsHelper;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsSender implements QfqStatisticsLoader {

    @Override
    public void send(String key, JSONObject jsonObject) {
        // A null jsonObject is allowed here: it leaves only the key in the text.
        String msg = "key:" + key + (jsonObject == null ? "" : " params:" + jsonObject.toString());
        SensorsHelper.trackEvent2(key, jsonObject);
    }
}
