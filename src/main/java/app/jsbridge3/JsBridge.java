/*
 * Connects native code and the page in a WebView so that each side can call the other with JSON
 * messages. Inbound text arrives through postMessage and goes to dispatchMessage, which either
 * settles a pending native call from the callbacks map or runs a handler from the handlers map.
 * Outbound messages from call and respond are serialized by sendToWeb and evaluated on the
 * WebView's thread. loadBridgeScripts injects two asset scripts, retrying through onScriptResult
 * until the page gives an accepted result.
 */
package app.jsbridge3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import static app.config.StringDecryptor.decrypt;

import ads2.JsonUtil;

import com.google.gson.reflect.TypeToken;

public class JsBridge {
    /**
     * Pending native-to-page calls keyed by callback id. An entry is removed only when a reply
     * carrying its id arrives.
     */
    public HashMap<String, ResponseCallback> callbacks;
    public Context context;
    private final WebView webView;
    /**
     * Counter behind callback ids. It is only incremented, so ids are unique for the life of this
     * bridge.
     */
    private Integer callbackIndex = 0;
    public HashMap<String, BridgeHandler> handlers;
    public ConsoleListener consoleListener;

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Exposes this object to page scripts, registered under two names that both come from
        // decrypt.
        webView.addJavascriptInterface(this, decrypt(new byte[]{}, new byte[]{}));
        this.webView.addJavascriptInterface(this, decrypt(new byte[]{}, new byte[]{}));
    }

    private void dispatchMessage(String msg) throws Throwable {
        // A null message is logged and dropped before parsing.
        if (msg==null) {
            System.out.println(decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        TypeToken<Map<String, Object>> typeToken = new TypeToken<Map<String, Object>>(){};
        Map<String, Object> message = (Map<String, Object>) JsonUtil.fromJson(msg, typeToken.getType());

        // The presence of this key decides the branch: with it, the message is a reply; without
        // it, the message is a request.
        String callbackId = (String) message.get(decrypt(new byte[]{}, new byte[]{}));

        if (callbackId != null) {
            // Response to a call made from native code
            ResponseCallback callback = callbacks.get(callbackId);
            Map<String, Object> data = (Map<String, Object>) message.get(decrypt(new byte[]{}, new byte[]{}));
            if (callback!=null) callback.call(data);
            // The entry is removed even when no callback was stored, so a repeated reply with the
            // same id finds nothing.
            callbacks.remove(callbackId);
        } else {
            // Request from the web page to a registered handler
            String funcName = (String) message.get(decrypt(new byte[]{}, new byte[]{}));
            ResponseCallback callback;
            if (funcName!=null) {
                // The request's id field becomes the reply's callback id, so the page can match
                // the reply that respond sends back.
                callback = args -> this.respond(funcName, args);
            } else {
                callback = args -> System.out.println(decrypt(new byte[]{}, new byte[]{}));
            }
            String handlerName = (String) message.get(decrypt(new byte[]{}, new byte[]{}));
            BridgeHandler handler = handlers.get(handlerName);
            // An unknown handler name is logged and the request is dropped, so the page never gets
            // a reply.
            if (handler==null) {
                String err = String.format(decrypt(new byte[]{}, new byte[]{}), handlerName);
                System.out.println(err);
                return;
            }
            String payload = (String) message.get(decrypt(new byte[]{}, new byte[]{}));
            // The payload is Base64 text holding JSON, which is decoded first and then parsed into
            // a map for the handler.
            String payloadStr = new String(Base64.decode(payload, Base64.DEFAULT));
            TypeToken<Map<String, Object>> typeToken2 = new TypeToken<Map<String, Object>>(){};
            Map<String, Object> object = (Map<String, Object>) JsonUtil.fromJson(payloadStr, typeToken2.getType());
            handler.handle(object, callback);
        }
    }

    @JavascriptInterface
    public void postMessage(String msg) throws Throwable {
        this.dispatchMessage(msg);
    }

    @JavascriptInterface
    public void receiveConsole(String msg) {
        if (consoleListener!=null) {
            consoleListener.onMessage(msg);
        }
    }

    private void evaluateScript(String script) {
        try {
            this.webView.evaluateJavascript(script, null);
        } catch (Throwable ignored) {
            // Any failure in evaluation is swallowed, so a script error never reaches the caller
            // of sendToWeb.
            System.out.println();
        }
    }

    private void sendToWeb(Map<String, Object> form) {
        JSONObject jsonObject = new JSONObject(form);
        String msg;
        // Escapes the serialized JSON, including line breaks, so it can be placed inside the
        // script template without breaking the JavaScript string.
        msg = jsonObject.toString()
                .replace(decrypt(new byte[]{}, new byte[]{}), decrypt(new byte[]{}, new byte[]{}))
                .replace(decrypt(new byte[]{}, new byte[]{}), decrypt(new byte[]{}, new byte[]{}))
                .replace(decrypt(new byte[]{}, new byte[]{}), decrypt(new byte[]{}, new byte[]{}));
        msg = msg
                .replace("\n",  decrypt(new byte[]{}, new byte[]{}))
                .replace("\r", decrypt(new byte[]{}, new byte[]{}))
                .replace("\f", decrypt(new byte[]{}, new byte[]{}))
                .replace(decrypt(new byte[]{}, new byte[]{}), decrypt(new byte[]{}, new byte[]{}))
                .replace(decrypt(new byte[]{}, new byte[]{}), decrypt(new byte[]{}, new byte[]{}));
        String script = String.format(decrypt(new byte[]{}, new byte[]{}), msg);
        // Posting runs the evaluation on the WebView's own thread, whichever thread built the
        // message.
        this.webView.post(() -> this.evaluateScript(script));
    }

    private void respond(String callbackId, Map<String, Object> args) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(decrypt(new byte[]{}, new byte[]{}), callbackId);
        data.put(decrypt(new byte[]{}, new byte[]{}), args);
        sendToWeb(data);
    }

    public void call(String funcName, HashMap<String, String> args, ResponseCallback callback) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(decrypt(new byte[]{}, new byte[]{}), funcName);
        if (args!=null) {
            data.put(decrypt(new byte[]{}, new byte[]{}), args);
        }
        if (callback!=null) {
            callbackIndex += 1;
            // The id is a prefix plus the counter, so the third call that passes a callback gets
            // the prefix followed by 3.
            String callbackId = decrypt(new byte[]{}, new byte[]{}) + callbackIndex;
            this.callbacks.put(callbackId, callback);
            data.put(decrypt(new byte[]{}, new byte[]{}), callbackId);
        }
        // Without a callback no id is sent, so the page has nothing to answer with and no map
        // entry is kept.
        sendToWeb(data);
    }

    public void setConsoleListener(ConsoleListener consoleListener) {
        this.consoleListener = consoleListener;
    }

    public void registerHandler(String name, BridgeHandler handler) {
        this.handlers.put(name, handler);
    }

    public void unregisterHandler(String name) {
        this.handlers.remove(name);
    }

    // Retries loading the bridge scripts if the page did not accept them yet
    private void onScriptResult(String result) {
        // An empty result, or one equal to this marker, means the scripts were not accepted. The
        // load is retried every 200 ms until another result comes back.
        if (TextUtils.isEmpty(result) || TextUtils.equals(result, decrypt(new byte[]{}, new byte[]{}))) {
            webView.postDelayed(this::loadBridgeScripts, 200);
        }
    }

    private String readAsset(Context context, String filename) {
        String content = "";
        try {
            InputStream is = context.getResources().getAssets().open(filename);
            InputStreamReader reader = new InputStreamReader(is);
            BufferedReader bfReader = new BufferedReader(reader);
            StringBuilder stringBuilder=new StringBuilder();
            String line;
            // Lines are joined with no separator, so the asset script must not depend on line
            // breaks.
            while((line=bfReader.readLine())!=null){
                stringBuilder.append(line);
            }
            content = stringBuilder.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        // Returns an empty string when the asset cannot be read.
        return content;
    }

    public void loadBridgeScripts() {
        String js = readAsset(context, decrypt(new byte[]{}, new byte[]{}));
        // The first script's result drives the retry in onScriptResult.
        webView.evaluateJavascript(js, this::onScriptResult);
        js = readAsset(context, decrypt(new byte[]{}, new byte[]{}));
        // The second script is loaded right away rather than waiting for the first script's
        // result.
        webView.loadUrl(decrypt(new byte[]{}, new byte[]{}) + js);
    }
}
