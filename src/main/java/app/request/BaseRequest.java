/*
 * Provides a template for request parsers: parseRequest rejects a null body with error code 402123
 * and otherwise passes the JSON object to the subclass's parseBody and returns its result.
 */
package app.request;

import com.vivo.mobilead.i.c;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest extends ApiConstants {
    public Object parseRequest(JSONObject body) throws c, JSONException {
        if (body == null) {
            throw new c(402123, "没有请求数据");
        }

        return parseBody(body);
    }

    public abstract Object parseBody(JSONObject body) throws c, JSONException;
}
