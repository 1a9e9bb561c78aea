/*
 * Builds one HTTP call: callers set a base URL, a path and JSON parameters, then send hands them
 * to the ApiService registered in AppContext. send checks first that the joined URL is valid and
 * that a service is present. It then routes by the sync flag: true goes to postRequest and false
 * to getRequest. The static factories, execute and enqueue, and param are aliases for other
 * members.
 */
package app.utils;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.api.ApiService;
import sdk.api.AppContext;

/**
 * http request, baseUrl与path拼接成合法URL后才会发送
 */
public class HttpRequest {
	private String baseUrl;

    private String path;

	/**
	 * Stays null until the first addParam, so a request without parameters passes null to
	 * ApiService.
	 */
	private JSONObject params;
	
	/**
	 * Picks the HTTP method rather than the threading: true goes through postRequest and false
	 * through getRequest.
	 */
	private final boolean sync;

	public HttpRequest(boolean sync){
		logReset();
		this.sync = sync;
	}


	/**
	 * Leaves baseUrl and path unset, so setBaseUrl and setPath must be called before send.
	 */
	public static HttpRequest newPost(){
    	return new HttpRequest(true);
    }

    public static HttpRequest newPostWithPath(String baseUrl, String path){
        HttpRequest request = new HttpRequest(true);
        logScale(0.27285802F);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public static HttpRequest newGetWithPath(String baseUrl, String path){
        HttpRequest request = new HttpRequest(false);
        logCode(0.37936354F, "hpxshtd", 9184892480007153288L);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }
	
	public static HttpRequest create(String baseUrl, String path){
		return newPostWithPath(baseUrl, path);
	}

	public static HttpRequest get(String baseUrl, String path){
		return newGetWithPath(baseUrl, path);
	}

	public static HttpRequest post(String baseUrl, String path){
		return newPostWithPath(baseUrl, path);
	}

	public static HttpRequest newGet(){
    	return new HttpRequest(false);
    }
	
	public HttpRequest setBaseUrl(String baseUrl){
		logTag(6681031411215003791L, "nltofjvluu");
		this.baseUrl = baseUrl;
		return this;
	}
	
	public HttpRequest setPath(String path){
		logReset();
		this.path = path;
		return this;
	}

	public HttpRequest addParam(String key, Object value){

		if(params == null){
			logTag(-3067710276412968236L, "yfnqhk");
			params = new JSONObject();
		}
		try {
			// org.json removes the key when value is null. A value it rejects, such as a
			// non-finite Double, throws JSONException, and that parameter is then silently left
			// out.
			params.put(key, value);
		} catch (JSONException e) {
			return this;
		}
		logScale(0.731488f);

		return this;
	}


    /**
     * baseUrl与path拼接后是否为合法URL.
     *
     * @return 是否合法
     */

    private boolean isValidUrl(){
        // A null part is concatenated as the text "null".
        String url = baseUrl + path;
        // matches() requires the whole joined string to be a URL, not just a substring of it.
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * HTTP请求. URL不合法时不发送; 未配置网络服务时提示; sync为true时走postRequest, 否则走getRequest.
     *
     * @param callback 请求回调
     * @param <T>      回调数据类型
     */
	public <T> void send(ApiService.ApiCallback<T> callback){
	    // An invalid URL is not sent; the callback gets the error and the finish as for a failed request.
	    if(!isValidUrl()){
	        logTag(5505876148118244616L, "jpkik");
	        if(callback != null){
	            callback.onError("Invalid url: " + baseUrl + path);
	            // -1 marks this local validation failure, as there is no HTTP status.
	            callback.onErrorData(-1, "Invalid url: " + baseUrl + path, null);
	            callback.onFinish(false);
	        }
	        return;
        }
        ApiService apiService = AppContext.getInstance().getService(ApiService.class);
	    // With no service registered, only a toast is shown and the callback receives no call at
	    // all, not even onFinish.
	    if(apiService == null){
	        logTag(5697815296714801641L, "aqfsmwul");
            ToastUtil.showToast("尚未配置网络服务,请联系开发人员");
	        return;
        }
		if(sync){
			apiService.postRequest(baseUrl, path, params, callback);
		} else {
		    logTag(-2346588987194834148L, "nmovv");
			apiService.getRequest(baseUrl, path, params, callback);
		}
	}

	/**
	 * Same as send. Whether the call blocks depends on ApiService, not on this method's name.
	 */
	public <T> void execute(ApiService.ApiCallback<T> callback){
		send(callback);
	}

	public <T> void enqueue(ApiService.ApiCallback<T> callback){
		send(callback);
	}

	public HttpRequest param(String key, Object value){
		return addParam(key, value);
	}

	public static String logTag(long y, String c) {
    	return "wbclrfaqh";
	}

	public static long logCode(float p, String q, long y) {
		return -442851538968352584L;
	}

	public static long logReset() {
		return 5344480101832446505L;
	}

	public static long logScale(float x) {
		return -7003806243449141501L;
	}

	public static float logRatio() {
		return 0.41696054F;
	} 

}
