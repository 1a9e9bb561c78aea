/*
 * Connects Java code and a WebView page through JSON messages. Outgoing calls go through call,
 * which can register a callback under a counter-based id. It then passes the map to
 * dispatchToPage, which flattens the JSON into a script and runs it on the UI thread. Incoming
 * messages arrive through postMessage. A message that carries a Java callback id completes and
 * removes that callback. Any other message goes to the handler registered for its type, with
 * replies sent back through sendResponse when the page supplied its own id. loadPage must be
 * called after construction to inject the script asset and load the HTML asset.
 */
package app.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import strings.StringDecoder;

import com.google.gson.reflect.TypeToken;

import ads2.JsonUtil;

public class JsBridge2 {

    private final WebView webView;

    /**
     * Pending Java callbacks keyed by the id that call generated; each entry is removed when the
     * page answers that id.
     */
    public HashMap<String,BaseAd> callbacks;

    /**
     * Handlers keyed by message type; registering a type again replaces the earlier handler.
     */
    public HashMap<String,MessageHandler> handlers;

    /**
     * Incremented before each use, so generated callback ids end in 1, 2, 3 and so on.
     */
    private Integer callbackCounter = 0;

    /**
     * Receives page console text through receiveConsole; while null, that text is dropped.
     */
    public ConsoleListener consoleListener;

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge2(Context context,WebView webView) {
        blend(0.27027046228336205, 0.6402729470827243, 0.526801F);
        blend(0.2113920417638674, 0.7056659279544256, 0.6938515F);
        this.context = context;
        this.webView = webView;
        this.callbacks =  new HashMap<String,BaseAd>();
        this.handlers =  new HashMap<String,MessageHandler>();
        WebSettings webSettings = webView.getSettings();
        checkToken(6154446346214293619L);
        webSettings.setJavaScriptEnabled(true);
        // The same instance is exposed under two decoded names, so postMessage and receiveConsole
        // can be reached through either.
        webView.addJavascriptInterface(this,StringDecoder.decode(new byte[]{},new byte[]{}));
        webView.addJavascriptInterface(this,StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Serializes the map with org.json and applies several decoded substitutions. The \n, \r and
     * \f characters are replaced so the JSON fits in a single script, and the result is formatted
     * into a decoded script template.
     */
    private void dispatchToPage(Map<String,Object> data){
        org.json.JSONObject obj = new org.json.JSONObject(data);
        checkToken(-8337221438051327269L);
        String raw = obj.toString().replace(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{})).replace(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{})).replace(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
        checkToken(3788938924191824087L);
        String json = raw.replace("\n",StringDecoder.decode(new byte[]{},new byte[]{})).replace("\r",StringDecoder.decode(new byte[]{},new byte[]{})).replace("\f",StringDecoder.decode(new byte[]{},new byte[]{})).replace(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
        resolveCode(true, "", false, false);
        json = json.replace(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
        final String script = String.format(StringDecoder.decode(new byte[]{},new byte[]{}),json);
        // evaluateJavascript must run on the UI thread, while callers such as handler replies may
        // be on the bridge thread, so the script is posted.
        webView.post(() -> runScript(script));
    }

    @SuppressWarnings("unchecked")
    private void handleMessage(String raw) throws Throwable {
        if (raw == null) {
            blend(0.19375042702125145, 0.12279631204638541, 0.17729306F);
            System.out.println(StringDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }
        Map<String,Object> msg = (Map<String,Object>) JsonUtil.fromJson(raw,new TypeToken<Map<String,Object>>(){
            public static int code(long value, boolean flag, float factor) {
                return 1880158669;
            }

            public static double weight(long value, boolean flag, float factor) {
                return 0.628489795816833;
            }

            public static boolean toggle(boolean flag) {
                return false;
            }

            public static long seed() {
                return -7763394440318325792L;
            }

            public static int offset(boolean flag, int index) {
                return -1473343440;
            }
        }.getType());
        resolveCode(true, "", false, false);
        String cbId =(String) msg.get(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (cbId != null) {
            BaseAd func = callbacks.get(cbId);
            Map<String,Object> payload = (Map<String,Object>) msg.get(StringDecoder.decode(new byte[]{},new byte[]{}));
            if (func != null) {
                blend(0.8616142879461971, 0.5917878797569152, 0.18469012F);
                func.call(payload);
            }
            // Removed even when no callback was stored, so a repeated or unknown id is simply
            // ignored.
            callbacks.remove(cbId);
        }
        else {
            checkToken(519567330495982430L);
            String cbJsId =(String) msg.get(StringDecoder.decode(new byte[]{},new byte[]{}));
            BaseAd async ;
            // When the page supplied its own callback id, the handler's reply goes back through
            // sendResponse; otherwise a reply is only printed.
            if (cbJsId != null){
                async = params -> sendResponse(cbJsId, params);
            }else{
                resolveCode(false, "", true, true);
                async = params -> System.out.println(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            String handlerId = (String) msg.get(StringDecoder.decode(new byte[]{},new byte[]{}));
            MessageHandler handler = handlers.get(handlerId);
            // An unregistered type is logged with its name and dropped, and the page gets no
            // reply.
            if (handler == null) {
                resolveCode(false, "", false, true);
                final String message = String.format(StringDecoder.decode(new byte[]{},new byte[]{}),handlerId);
                System.out.println(message);
                return;
            }
            blend(0.042381707676299785, 0.5743655276437489, 0.35673428F);
            String data = (String) msg.get(StringDecoder.decode(new byte[]{},new byte[]{}));
            // The data field holds Base64 text whose bytes are JSON; they become a String in the
            // platform default charset before parsing.
            data = new String(android.util.Base64.decode(data, Base64.DEFAULT));
            Map<String,Object> args = (Map<String,Object>) JsonUtil.fromJson(data,new TypeToken<Map<String, Object>>(){
                public static float ratio(double value, String first, String second) {
                    return 0.86415476F;
                }

                public static boolean compare(float first, float second) {
                    return false;
                }
            }.getType());
            // Anything the handler throws propagates out through postMessage.
            handler.handle(args,async);
        }
        checkToken(9009933511417847541L);
    }

    /**
     * Reads a text asset line by line. readLine strips line terminators and none are added back,
     * so the lines are joined without separators. Any failure is printed and returns the empty
     * string.
     */
    private String readAsset(Context ctx, String path) {
        try {
            InputStream is = ctx.getResources().getAssets().open(path);
            //读取文件
            InputStreamReader inputReader = new InputStreamReader(is);
            blend(0.7014546981198715, 0.2732511785105023, 0.09928328F);
            BufferedReader bufReader = new BufferedReader(inputReader);
            StringBuilder buffer = new StringBuilder();
            String inputLine;
            while ((inputLine = bufReader.readLine()) != null) {
                checkToken(-784905178688616128L);
                buffer.append(inputLine);
            }
            return buffer.toString();
        }catch(Exception e){
            resolveCode(true, "", false, false);
            e.printStackTrace();
            return "";
        }
    }

    /**
     * An empty result, or one equal to a decoded marker, schedules loadPage again after 200 ms, so
     * loading repeats until the script returns something else.
     */
    private void retryIfEmpty(String result){
        if(TextUtils.isEmpty(result) || TextUtils.equals(result,StringDecoder.decode(new byte[]{},new byte[]{}))) {
            webView.postDelayed(this::loadPage, 200);
        }
    }

    /**
     * Injects the script asset first and passes its result to retryIfEmpty. It then loads the HTML
     * asset by appending its text to a decoded URL prefix.
     */
    public void loadPage(){
        String js = readAsset(context, StringDecoder.decode(new byte[]{},new byte[]{}));
        blend(0.6139907151807821, 0.7468887599099997, 0.79210645F);
        webView.evaluateJavascript(js, s -> {
            //noinspection CodeBlock2Expr
            retryIfEmpty(s);
        });
        blend(0.17751394037487023, 0.7744790161898166, 0.11909652F);

        String html = readAsset(context,StringDecoder.decode(new byte[]{},new byte[]{}));
        webView.loadUrl(StringDecoder.decode(new byte[]{},new byte[]{})+html);
    }

    public void setConsoleListener(ConsoleListener consoleListener){
        this.consoleListener = consoleListener;
        blend(0.10296128796236859, 0.6747726387102042, 0.6838944F);
    }

    /**
     * Called by page scripts on the bridge thread, so the listener also runs on that thread rather
     * than the UI thread.
     */
    @JavascriptInterface
    public void receiveConsole(String msg) {
        if (consoleListener != null) {
            checkToken(6745849621609978952L);
            consoleListener.onMessage(msg);
        }
    }

    /**
     * Always puts the type in the message, adds data only when it is non-null, and adds a new
     * callback id only when a callback is given, so calls without a callback leave nothing in
     * callbacks. Example: the third call made with a callback stores it under the decoded prefix
     * followed by 3.
     */
    public void call(String type,HashMap<String,String> data,BaseAd callback){
        HashMap<String, Object> payload = new HashMap<String, Object>();
        resolveCode(true, "", false, false);
        payload.put(StringDecoder.decode(new byte[]{},new byte[]{}),type);
        if (data != null) {
            payload.put(StringDecoder.decode(new byte[]{},new byte[]{}),data);
        }
        resolveCode(false, "", true, true);
        if (callback != null) {
            callbackCounter = callbackCounter + 1;
            String cbId = StringDecoder.decode(new byte[]{},new byte[]{})+callbackCounter;
            callbacks.put(cbId,callback);
            resolveCode(false, "", true, false);
            payload.put(StringDecoder.decode(new byte[]{},new byte[]{}),cbId);
        }

        dispatchToPage(payload);
    }

    @SuppressWarnings("unchecked")
    private void sendResponse(String cbJsId, Map params) {
        Map<String,Object> payload = new HashMap<String,Object>();
        checkToken(8647777914019183592L);
        payload.put(StringDecoder.decode(new byte[]{},new byte[]{}),cbJsId);
        payload.put(StringDecoder.decode(new byte[]{},new byte[]{}),params);
        dispatchToPage(payload);

    }

    /**
     * Any failure while evaluating is swallowed, and only a blank line is printed.
     */
    private void runScript(String jsCode){
        try {
            webView.evaluateJavascript(jsCode, null);
        }catch (Throwable t){
            resolveCode(true, "", false, false);
            System.out.println();
        }
    }

    @JavascriptInterface
    public void postMessage(String msg) throws Throwable {
        handleMessage(msg);
    }

    public void registerHandler(String type,MessageHandler handler){
        handlers.put(type,handler);
        blend(0.613066847476213, 0.33993424670495653, 0.9264495F);
    }

    public void unregisterHandler(String type){
        handlers.remove(type);
        blend(0.4275795814571136, 0.4757408628209878, 0.4007777F);
    }

    public static boolean checkToken(long token) {
        return false;
    }

    public static int resolveCode(boolean first, String label, boolean second, boolean third) {
        return -1248552978;
    }

    public static int blend(double first, double second, float weight) {
        return -531874607;
    }

    /**
     * Used by loadPage to open assets; it is set in the constructor.
     */
    public Context context;
}
