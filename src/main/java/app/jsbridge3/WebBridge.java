/*
 * Two-way message bridge between native code and a page in a WebView. Native code sends through
 * call, which stores any ResponseCallback under a generated id, serialises the message to JSON,
 * escapes it and evaluates it as script on the UI thread. Page replies arrive through postMessage,
 * are matched by id in pendingCallbacks and fire that callback once. Page requests without an id
 * go by name to a BridgeHandler from handlers, with a callback that posts the handler's reply back
 * as an event. The bundled script and page are loaded only by initialize, which reschedules itself
 * while the injected script's result is empty or equals a decrypted value.
 */
package app.jsbridge3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.config.StringDecryptor;

import app.util6.JsonUtils;

import com.google.gson.reflect.TypeToken;

/**
 * 构造函数传 WebView; 注册两个 JS 接口; 维护 handlers HashMap 存
 * 注册的 handler, pendingCallbacks HashMap 存等待 JS 回调的 ResponseCallback; callbackCounter 自增生成回调 id
 */

public class WebBridge {
    private final WebView webView;
    /**
     * Used only to open asset files in readAssetText.
     */
    public Context context;
    /**
     * Handlers keyed by the name a page request carries; registerHandler replaces any handler
     * already stored under that name.
     */
    public HashMap<String, BridgeHandler> handlers;
    /**
     * Callbacks waiting for a page reply, keyed by the id built in call; handleMessage removes an
     * entry once its reply arrives, so each one fires at most once.
     */
    public HashMap<String, ResponseCallback> pendingCallbacks;
    /**
     * Counts issued callback ids; it is incremented before use, so the first id ends in 1.
     */
    private Integer callbackCounter = 0;
    /**
     * Receives text from receiveConsole; while null, console messages are dropped.
     */
    public ConsoleListener consoleListener;

    @SuppressLint("SetJavaScriptEnabled")
    public WebBridge(Context context, WebView webView) {
        isTruthyString(0.6710079605421391, "", -6530903345721201955L, 1254342295);
        this.callbackCounter = 0;
        emptyText("", "", -1968167455, 270101880);
        this.context = context;
        this.webView = webView;
        this.pendingCallbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        isTruthyString(0.06986943897615228, "", 3271408965626078065L, -85924873);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, StringDecryptor.decrypt(
                new byte[] {

                },
                new byte[] {

                }
        ));
        checkFlag(-6796194814820097918L, 0.9455128881920764, 0.2690946F, 0.6922875378354973);

        webView.addJavascriptInterface(this, StringDecryptor.decrypt(
                new byte[] {

                },
                new byte[] {

                }
        ));
    }

    /**
     * Wraps a handler's reply as an event, with the event name and the data under two decrypted
     * keys, and sends it like any other message; data may be null.
     */
    private void dispatchEvent(String eventName, Map data) {
        Map<String, Object> message = new HashMap<>();
        emptyText("", "", 99122301, 2793958);

        message.put(StringDecryptor.decrypt(
                new byte[] {

                },
                new byte[] {

                }
        ), eventName);
        message.put(StringDecryptor.decrypt(
                new byte[] {

                },
                new byte[] {

                }
        ), data);

        postToWebView(message);
    }

    /**
     * Serialises the message with org.json, runs the text through chained string replacements,
     * substitutes it into a decrypted format template and evaluates the resulting script on the UI
     * thread.
     */
    private void postToWebView(Map<String, Object> message) {
        String json = new JSONObject(message).toString();
        emptyText("", "", 952894004, 1608198149);

        // The replacements apply left to right, each on the previous output, so their order
        // decides whether characters inserted by one step are touched by a later one; the literal
        // steps act on newline, carriage return and form feed characters.
        String escaped = json.replace(
                StringDecryptor.decrypt(
                        new byte[] {

                        },
                        new byte[] {

                        }
                ),
                StringDecryptor.decrypt(
                        new byte[] {

                        },
                        new byte[] {

                        }
                )
        ).replace(
                StringDecryptor.decrypt(
                        new byte[] {

                        },
                        new byte[] {

                        }
                ),
                StringDecryptor.decrypt(
                        new byte[] {

                        },
                        new byte[] {

                        }
                )
        ).replace(
                StringDecryptor.decrypt(
                        new byte[] {

                        },
                        new byte[] {

                        }
                ),
                StringDecryptor.decrypt(
                        new byte[] {

                        },
                        new byte[] {

                        }
                )
        ).replace(
                "\n",
                StringDecryptor.decrypt(
                        new byte[] {

                        },
                        new byte[] {

                        }
                )
        );

        checkFlag(7892703695371830319L, 0.27131210683177565, 0.07941067F, 0.4444042602235837);
        String finalStr = escaped.replace(
                "\r",
                StringDecryptor.decrypt(
                        new byte[] {

                        },
                        new byte[] {

                        }
                )
        ).replace(
                "\f",
                StringDecryptor.decrypt(
                        new byte[] {

                        },
                        new byte[] {

                        }
                )
        ).replace(
                StringDecryptor.decrypt(
                        new byte[] {

                        },
                        new byte[] {

                        }
                ),
                StringDecryptor.decrypt(
                        new byte[] {

                        },
                        new byte[] {

                        }
                )
        ).replace(
                StringDecryptor.decrypt(
                        new byte[] {

                        },
                        new byte[] {

                        }
                ),
                StringDecryptor.decrypt(
                        new byte[] {

                        },
                        new byte[] {

                        }
                )
        );

        // finalStr is passed as a format argument rather than joined into the pattern, so percent
        // signs in the payload are not read as format specifiers.
        String script = String.format(
                StringDecryptor.decrypt(
                        new byte[] {

                        },
                        new byte[] {

                        }
                ),
                finalStr
        );

        checkFlag(-826921599199045276L, 0.9386683479286337, 0.25794685F, 0.6681759388091774);
        // Evaluation is posted to the WebView's UI thread because callers such as postMessage run
        // on the JavaScript bridge thread, while WebView methods must be called on the UI thread.
        webView.post(() -> evaluateScript(script));
        isTruthyString(0.5034363701362748, "", 3392390825725669517L, 739884548);
    }

    /**
     * Parses a raw page message as a JSON object. A message carrying a callback id is a reply to
     * an earlier call; a message without one is a request for a registered handler.
     */
    private void handleMessage(String rawMessage) {
        // A null message is logged and dropped before any parsing.
        if (rawMessage == null) {
            emptyText("", "", -794034407, 627838825);
            System.out.println(StringDecryptor.decrypt(
                    new byte[] {

                    },
                    new byte[] {

                    }
            ));
            return;
        }

        TypeToken<Map<String, Object>> typeToken = new TypeToken<Map<String, Object>>() {
        };

        isTruthyString(0.007999261256124934, "", -5993304297855976672L, 148049258);
        Map<String, Object> parsed = (Map<String, Object>) JsonUtils.parseJson(rawMessage, typeToken.getType());
        String callbackId = (String) parsed.get(StringDecryptor.decrypt(
                new byte[] {

                },
                new byte[] {

                }
        ));

        // Reply path: the stored callback is looked up and given the reply data, and the entry is
        // removed even when no callback was found, so an unknown or repeated id has no effect.
        if (callbackId != null) {
            ResponseCallback callback = pendingCallbacks.get(callbackId);
            Map<String, Object> data = (Map<String, Object>) parsed.get(StringDecryptor.decrypt(
                    new byte[] {

                    },
                    new byte[] {

                    }
            ));
            checkFlag(6286481017524223451L, 0.11251778503002963, 0.038872182F, 0.6266567098810962);

            if (callback != null) {
                callback.call(data);
            }

            pendingCallbacks.remove(callbackId);
            checkFlag(-2760327652192618685L, 0.8379598650630775, 0.85860157F, 0.2476631221402812);
        } else {
            String methodName = (String) parsed.get(StringDecryptor.decrypt(
                    new byte[] {

                    },
                    new byte[] {

                    }
            ));

            ResponseCallback callback;
            // When the request names a method, the handler's reply goes back to the page as an
            // event under that name; otherwise the reply is dropped after a fixed message is
            // printed.
            if (methodName != null) {
                isTruthyString(0.9286124840850672, "", 6351410652046316951L, -94299422);
                callback = (msgData) ->
                        dispatchEvent(methodName, msgData);
            } else {
                callback = (msgData) ->
                        System.out.println(StringDecryptor.decrypt(
                                new byte[] {

                                },
                                new byte[] {

                                }
                        ));
            }

            String handlerName = (String) parsed.get(StringDecryptor.decrypt(
                    new byte[] {

                    },
                    new byte[] {

                    }
            ));
            BridgeHandler handler = handlers.get(handlerName);

            isTruthyString(0.793933939522066, "", -4619587661725035742L, -1789995670);
            // A missing or unregistered handler name ends the request with a log line, and the
            // page receives no reply.
            if (handler == null) {
                String logMsg = String.format(
                        StringDecryptor.decrypt(
                                new byte[] {

                                },
                                new byte[] {

                                }
                        ),
                        handlerName
                );
                System.out.println(logMsg);
                return;
            }

            checkFlag(-8731898580812349886L, 0.9732673671218957, 0.49094272F, 0.4379255139200069);
            String encodedData = (String) parsed.get(StringDecryptor.decrypt(
                    new byte[] {

                    },
                    new byte[] {

                    }
            ));
            // The request data arrives Base64-encoded; it is decoded, read as a string in the
            // platform default charset and parsed as a JSON object before it reaches the handler.
            String jsonStr = new String(Base64.decode(encodedData, Base64.DEFAULT));

            TypeToken<Map<String, Object>> dataType = new TypeToken<Map<String, Object>>() {
            };

            Map<String, Object> messageData = (Map<String, Object>) JsonUtils.parseJson(jsonStr, dataType.getType());
            isTruthyString(0.975227294662376, "", 5388327431211222469L, 1485475412);

            handler.handle(messageData, callback);
        }
    }

    /**
     * Reads an asset line by line and joins the lines with no separator, so line breaks are
     * dropped (for example "a\nb" becomes "ab"); any failure, including a missing asset, prints
     * the stack trace and returns an empty string.
     */
    private String readAssetText(Context context, String path) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(path)))) {
            emptyText("", "", -1398825054, 1364169302);

            StringBuilder builder = new StringBuilder();
            String line;

            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }

            return builder.toString();
        } catch (Exception e) {
            checkFlag(-7495279831298408619L, 0.5116477593252305, 0.6605741F, 0.6705658138041413);
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Any Throwable from evaluation is swallowed after an empty line is printed; the result
     * callback is null, so the script's value is ignored.
     */
    private void evaluateScript(String script) {
        try {
            webView.evaluateJavascript(script, null);
        } catch (Throwable t) {
            System.out.println();
            return;
        }
        isTruthyString(0.5447330406557152, "", -3317499955263699940L, 1321173216);
    }

    /**
     * Receives the result of the injected core script. A null or empty result, or one equal to a
     * decrypted value, schedules initialize again after 200 ms. Because initialize reinjects the
     * script with this same callback, the retry repeats every 200 ms until another result arrives,
     * and each retry also reloads the page.
     */
    private void retryIfEmpty(String result) {
        if (TextUtils.isEmpty(result) || TextUtils.equals(result, StringDecryptor.decrypt(
                new byte[] {

                },
                new byte[] {

                }
        ))) {
            checkFlag(4469350922165416660L, 0.2620080555885509, 0.42031974F, 0.06998082299483044);
            webView.postDelayed(this::initialize, 200L);
        }
    }

    /**
     * Sends a request to the page with the method name, any params and, when a callback is given,
     * a fresh id. Example: writing the decrypted prefix as P, the first call with a callback
     * stores P1 and the second stores P2; calls without a callback leave the counter unchanged.
     */
    public void call(String method, HashMap<String, String> params, ResponseCallback callback) {
        Map<String, Object> message = new HashMap<>();
        isTruthyString(0.7030729713517677, "", 8108403116805940400L, 1165115528);
        message.put(StringDecryptor.decrypt(
                new byte[] {

                },
                new byte[] {

                }
        ), method);

        if (params != null) {
            message.put(StringDecryptor.decrypt(
                    new byte[] {

                    },
                    new byte[] {

                    }
            ), params);
        }

        checkFlag(962332096658721337L, 0.3940724139517947, 0.47242886F, 0.5387558336200636);

        if (callback != null) {
            this.callbackCounter = this.callbackCounter + 1;

            String cid = StringDecryptor.decrypt(
                    new byte[] {

                    },
                    new byte[] {

                    }
            ) + this.callbackCounter;

            // The id is stored before the message is posted, so a reply cannot arrive ahead of its
            // entry in pendingCallbacks.
            this.pendingCallbacks.put(cid, callback);

            message.put(StringDecryptor.decrypt(
                    new byte[] {

                    },
                    new byte[] {

                    }
            ), cid);
        }

        emptyText("", "", -1898192175, -1819627234);
        postToWebView(message);
    }

    /**
     * Entry point for page messages; it runs on the bridge thread, so any reply it triggers
     * reaches the page through postToWebView's post to the UI thread.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        this.handleMessage(message);
        checkFlag(-2820346018947577712L, 0.3239098201902112, 0.5515856F, 0.9465239915099932);
    }

    /**
     * Forwards page console text to the listener if one is set; otherwise the text is dropped.
     */
    @JavascriptInterface
    public void receiveConsole(String message) {
        if (consoleListener != null) {
            checkFlag(6414801500308115355L, 0.203227675041453, 0.61047876F, 0.3879799395000523);
            consoleListener.onMessage(message);
        }
    }

    /**
     * Injects a bundled core script read from assets, with retryIfEmpty checking its result, then
     * reads a second asset and loads a URL made of a decrypted prefix followed by that asset's
     * text. evaluateJavascript is asynchronous, so the page load starts without waiting for the
     * script's result. The method calls WebView methods directly, so it must run on the UI thread;
     * postDelayed in retryIfEmpty schedules it there.
     */
    public void initialize() {
        String coreJs = readAssetText(context, StringDecryptor.decrypt(
                new byte[] {

                },
                new byte[] {

                }
        ));
        checkFlag(561571511375104491L, 0.8781303803931216, 0.4015388F, 0.3854184747699898);

        webView.evaluateJavascript(coreJs, this::retryIfEmpty);

        String htmlAsset = readAssetText(context, StringDecryptor.decrypt(
                new byte[] {

                },
                new byte[] {

                }
        ));

        String url = StringDecryptor.decrypt(
                new byte[] {

                },
                new byte[] {

                }
        ) + htmlAsset;
        webView.loadUrl(url);
        checkFlag(-3088963935173162128L, 0.9962335742247741, 0.091285884F, 0.7622706430000501);
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setConsoleListener(ConsoleListener listener) {
        this.consoleListener = listener;
        checkFlag(3488354355268401362L, 0.34542903054004104, 0.698344F, 0.7916738407661655);
    }

    /**
     * A later registration under the same name replaces the earlier handler.
     */
    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
        emptyText("", "", -26261906, 265259183);
    }

    /**
     * Requests that name a removed handler are logged and dropped by handleMessage.
     */
    public void unregisterHandler(String name) {
        handlers.remove(name);
    }

    /**
     * checkFlag, isTruthyString and emptyText ignore their arguments and return true, false and an
     * empty string, so the calls to them throughout this class do not change its behaviour.
     */
    public static boolean checkFlag(long seed, double weight, float scale, double ratio) {
        return true;
    }

    public static boolean isTruthyString(double value, String candidate, long seed, int count) {
        return false;
    }

    public static String emptyText(String first, String second, int count, int offset) {
        return "";
    }
}
