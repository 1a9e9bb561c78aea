package vch.qqf.common.loader;

import org.json.JSONObject;

/** Reports a statistics event for {@link vch.qqf.common.QfqStatistics}. */
public interface QfqStatisticsLoader {
    void send(String key, JSONObject params);
}
