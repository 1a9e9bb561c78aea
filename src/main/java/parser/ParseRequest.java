package parser;

import org.json.JSONException;
import org.json.JSONObject;

import app.bean.recognition.BankCardData;
import ocr.parse.ResponseParser;
import qfq.sdk.error.IdentifyError;

/**
 * Parses the bank-card recognition reply (its result object) into BankCardData.
 */
public class ParseRequest implements ResponseParser<BankCardData> {

    @Override
    public BankCardData parse(String text) throws IdentifyError {
        try {
            JSONObject response = new JSONObject(text);
            if (response.has("error_code") && response.getInt("error_code") != 0) {
                throw new IdentifyError(response.optInt("error_code"), response.optString("error_msg"));
            }
            JSONObject result = response.optJSONObject("result");
            if (result == null) {
                return null;
            }
            BankCardData data = new BankCardData();
            data.setLog_id(response.optLong("log_id"));
            data.setBankCardNumber(result.optString("bank_card_number"));
            data.setValidDate(result.optString("valid_date"));
            int type = result.optInt("bank_card_type");
            data.setBankCardType(type == 1 ? BankCardData.BankCardType.Debit : type == 2 ? BankCardData.BankCardType.Credit : BankCardData.BankCardType.Unknown);
            data.setBankName(result.optString("bank_name"));
            data.setHolderHame(result.optString("holder_name"));
            return data;
        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + text);
        }
    }
}
