package request;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.model.bean.data.request.ResultInfo;
import app.parse.ResponseParser;
import qfq.sdk.error.CodedException;

/**
 * Reads the face-effect cloud's reply: {"Response": {"ResultUrl", "ResultImage", "RequestId"}}, or
 * {"Response": {"Error": {"Code", "Message"}}}, which is thrown.
 */
public class RequestOptions implements ResponseParser<ResultInfo> {

    @Override
    public ResultInfo parse(String text) throws CodedException {
        JsonObject response;
        try {
            response = JsonParser.parseString(text).getAsJsonObject().getAsJsonObject("Response");
        } catch (RuntimeException e) {
            throw new CodedException("InvalidResponse", text);
        }
        if (response == null) {
            throw new CodedException("InvalidResponse", text);
        }
        JsonObject error = response.getAsJsonObject("Error");
        if (error != null) {
            throw new CodedException(error.has("Code") ? error.get("Code").getAsString() : "",
                    error.has("Message") ? error.get("Message").getAsString() : "");
        }
        return new Gson().fromJson(response, ResultInfo.class);
    }
}
