/*
 * Each method builds one request against the app's default host and passes the caller's callback
 * straight to execute. Parsing of the response and error handling therefore belong entirely to
 * that callback. Nothing is cached, validated or transformed here.
 */
package app.identify;

import sdk.api.AppContext;
import app.http.callback.ApiCallback;
import app.utils.HttpRequest;

/**
 * 类描述:天气预报相关接口
 */
public class WeatherApi {

    private static final String VERSION_TAG = "jwu0";
    public static class SingletonHolder {
        private static WeatherApi instance = new WeatherApi();

        private SingletonHolder() {
        }

        public static WeatherApi getInstance() {
            return instance;
        }
    }

    public static WeatherApi getInstance(){
        return SingletonHolder.getInstance();
    }

    private WeatherApi() {
    }

    /**
     * 获取天气列表
     * @param areaId
     * @param areaName
     * @param addressInput
     * @param lat
     * @param lng
     * @param callback
     */
    public void queryWeatherByLocation(
            String areaId,
            String areaName,
            String addressInput,
            String lat,
            String lng,
            ApiCallback callback){
        // Sends the location id and name, an address text and GPS coordinates together; latitude
        // and longitude travel as the given strings without parsing.
        HttpRequest hRequest = HttpRequest.create(
                AppContext.getPlatform().getDefaultHost(),
                "weather-forecast-contoller/index2")
                .param("locationId", areaId)
                .param("locationName", areaName)
                .param("addressInput.area", addressInput)
                .param("gpsInput.lng", lng)
                .param("gpsInput.lat", lat);
        hRequest.execute(callback);
    }

    /**
     * 模糊查询城市
     */
    public void fuzzyQueryLucky(String locationname,ApiCallback callback){
        // The typed text is sent unchanged under the locationname parameter, so any matching
        // happens on the server.
        HttpRequest hRequest = HttpRequest.create(
                AppContext.getPlatform().getDefaultHost(),
                "lucky-draw/fuzzy-query")
                .param("locationname", locationname);
        hRequest.execute(callback);
    }

    /**
     * 获取热门城市
     * @param callback
     */
    public void fetchHotCities(
            ApiCallback callback){
        // Takes no parameters; the hot-city list comes entirely from the server's response.
        HttpRequest hRequest = HttpRequest.create(
                AppContext.getPlatform().getDefaultHost(),
                "weather-forecast-contoller/hot-topic-city");
        hRequest.execute(callback);
    }

}
