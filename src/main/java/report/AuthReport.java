package report;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** One event of the fusion sign-in, as its reporter sends it: the fields set, as JSON. */
public class AuthReport {
    private final JSONObject json;

    private AuthReport(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }

    public static class Builder {
        private final JSONObject json = new JSONObject();

        private Builder put(String key, Object value) {
            try {
                json.put(key, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        public Builder setCode(String code) {
            return put("code", code);
        }

        public Builder setEventCode(String code) {
            return setCode(code);
        }

        public Builder setMessage(String message) {
            return put("message", message);
        }

        public Builder setEventMessage(String message) {
            return setMessage(message);
        }

        public Builder setSceneId(String sceneId) {
            return put("sceneTemplateId", sceneId);
        }

        public Builder setSceneTemplateId(String sceneId) {
            return setSceneId(sceneId);
        }

        public Builder setCustomId(String customId) {
            return put("nodeId", customId);
        }

        public Builder setNodeId(String customId) {
            return setCustomId(customId);
        }

        public Builder setResultCode(String resultCode) {
            return put("resultCode", resultCode);
        }

        public Builder setResultMessage(String resultMessage) {
            return put("resultMessage", resultMessage);
        }

        public Builder setRequestId(String requestId) {
            return put("requestId", requestId);
        }

        public Builder setCarrierFailedResultData(String data) {
            return put("carrierFailedResultData", data);
        }

        public Builder setExtras(Map<String, Object> extras) {
            return put("extras", new JSONObject(extras));
        }

        public Builder setExtra(Map<String, Object> extras) {
            return setExtras(extras);
        }

        public AuthReport build() {
            return new AuthReport(json);
        }
    }
}
