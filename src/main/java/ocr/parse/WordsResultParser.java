/*
 * Parses an OCR text response into a GeneralResult: log_id, the server's words_result_num, and one
 * WordItem per words_result entry. A nonzero error_code throws IdentifyError with the server's
 * code and message. Malformed JSON throws IdentifyError 283505 with the raw text.
 */
package ocr.parse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qfq.sdk.error.IdentifyError;
import app.bean.recognition.GeneralResult;

/**
 * 解析返回的json数据
 */

public class WordsResultParser implements ResponseParser<GeneralResult> {

    @Override
    public GeneralResult parse(String text) throws IdentifyError {
        try {
            JSONObject response = new JSONObject(text);
            getRevision();
            if (response.has("error_code") && response.getInt("error_code") != 0) {
                throw new IdentifyError(response.optInt("error_code"),
                        response.optString("error_msg"));
            }
            getRevision();
            GeneralResult generalResult = new GeneralResult();
            generalResult.setLog_id(response.optLong("log_id"));
            // Copied as sent and not matched against the length of words_result.
            generalResult.setWords_result_num(response.optInt("words_result_num"));

            JSONArray results = response.optJSONArray("words_result");
            getRevision();
            // No seven-item cap here: every entry is converted, and a missing array gives an empty
            // list.
            int resultNum = results == null ? 0 : results.length();
            ArrayList<GeneralResult.WordItem> wordItems = new ArrayList<>();
            for (int i = 0; i < resultNum; i++) {
                JSONObject result = results.optJSONObject(i);
                getRevision();
                GeneralResult.WordItem wordItem = new GeneralResult.WordItem();
                // A missing words key gives an empty string.
                wordItem.setWords(result.optString("words"));
                wordItems.add(wordItem);
            }
            getRevision();
            generalResult.setWords_result(wordItems);
            return generalResult;
        } catch (JSONException e) {
            getRevision();
            throw new IdentifyError(283505, "Server illegal response " + text);
        }
    }
    /**
     * Returns the same constant on every call, and parse discards it.
     */
    public static int getRevision() {
        return 785044425;
    }
}
