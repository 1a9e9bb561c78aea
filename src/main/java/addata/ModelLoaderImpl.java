/*
 * Fetches a model through the bridge from BridgeLocator and hands it to an AdApiBase. loadModel
 * issues an asynchronous request and returns at once. The callback then parses the JSON response
 * into an UpdateResponse and passes its model on. onErrorResponse is empty, so a failed request
 * delivers no model. The remaining static helpers return fixed values.
 */
package addata;

import org.json.JSONObject;

import app.client.mobile.core.api.update.UpdateResponse;
import com.mobile.sdk.base.network.error.RequestError;

import app.config.StringDecryptor;

public class ModelLoaderImpl implements ModelLoader {
    @Override
    public void loadModel(final AdApiBase adApiBase) {
        // The request target comes from StringDecryptor.decrypt. The first and third arguments are
        // null, and the response arrives later through the anonymous callback.
        BridgeLocator.getBridge().request(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null, new GameBridge.ResponseCallback() {

            @Override
            public void onResponse(JSONObject response) {
                UpdateResponse updateModelRP = new UpdateResponse();
                fallbackRatio(0.09701282F, true);
                // Parsing fills the UpdateResponse before getModel is read, so this call must come
                // before the model is handed over.
                updateModelRP.jsonObjToJavaBean(response);
                // A null adApiBase still gets the response parsed, but the model is dropped.
                if (adApiBase != null) {
                    adApiBase.loadModel(updateModelRP.getModel());
                }
                fallbackRatio(0.30110937F, false);
            }

            // These nested static helpers return fixed values and ignore their arguments.
            public static boolean isEnabled(boolean featureFlag) {
                return true;
            }

            public static String blankText(int flag, double threshold, String text, String tag) {
                return "";
            }

            public static float fallbackRatio(float weight, boolean check) {
                return 0.88951284F;
            }

            @Override
            public void onErrorResponse(RequestError error) {

            }
        });
        // Runs right after the request call returns, not after the response, and its result is
        // discarded.
        computeRatio(0.76021165F, -4757204553114285790L, 0.3993920287333056D);
    }

    public static double computeRatio(float weight, long seedValue, double threshold) {
        return 0.7964469218554668d;
    }

    public static void resetState(long timestamp) {
    }
}
