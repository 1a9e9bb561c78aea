package tracking;

import org.json.JSONObject;

import app.bridge2.Callback;
import app.bridge2.RequestSender;
import app.network.OkHttpApiClient;

/**
 * 保存应用同步过来的金币与现金余额，并替应用发出它的接口请求
 */
public class ReporterImpl implements Reporter {

    private int coin;
    private double cash;
    private RequestSender sender;

    @Override
    public void setCoin(int coin) {
        this.coin = coin;
    }

    @Override
    public void setCash(double cash) {
        this.cash = cash;
    }

    private synchronized RequestSender sender() {
        if (sender == null) {
            sender = new OkHttpApiClient();
        }
        return sender;
    }

    @Override
    public void requestGet(String url, String path, JSONObject params, Callback callback) {
        sender().postJson(url + path, params, callback);
    }

    @Override
    public void requestPost(String url, String path, JSONObject params, Callback callback) {
        sender().post(url + path, params == null ? "{}" : params.toString(), callback);
    }
}
