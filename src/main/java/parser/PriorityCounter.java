package parser;

import org.json.JSONException;
import org.json.JSONObject;

import app.bean.recognition.IdCardData;
import ocr.parse.ResponseParser;
import qfq.sdk.error.IdentifyError;

/**
 * Parses the ID-card recognition reply (words_result keyed by the card's field names) for the
 * side it was asked for.
 */
public class PriorityCounter implements ResponseParser<IdCardData> {

    private final String side;

    public PriorityCounter(String side) {
        this.side = side;
    }

    @Override
    public IdCardData parse(String text) throws IdentifyError {
        try {
            JSONObject response = new JSONObject(text);
            if (response.has("error_code") && response.getInt("error_code") != 0) {
                throw new IdentifyError(response.optInt("error_code"), response.optString("error_msg"));
            }
            IdCardData data = new IdCardData();
            data.setLog_id(response.optLong("log_id"));
            data.setWordsResultNumber(response.optInt("words_result_num"));
            JSONObject words = response.optJSONObject("words_result");
            if (words != null && "front".equals(side)) {
                data.setName(words(words, "姓名"));
                data.setGender(words(words, "性别"));
                data.setEthnic(words(words, "民族"));
                data.setBirthday(words(words, "出生"));
                data.setAddress(words(words, "住址"));
                data.setIdNumber(words(words, "公民身份号码"));
            }
            return data;
        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + text);
        }
    }

    private static String words(JSONObject words, String key) {
        JSONObject field = words.optJSONObject(key);
        return field == null ? null : field.optString("words");
    }
}
