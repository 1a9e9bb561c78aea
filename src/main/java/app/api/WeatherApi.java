/*
 * Sends the weather-related POST requests to the general base URL from the lifecycle service: a
 * location search by name, a forecast for one location, and a list of hot-topic cities. Each
 * method only builds the request and passes the caller's callback through. Parsing of the reply is
 * left to that callback and RequestService.
 */
package app.api;

import app.sdk.RequestService;
import app.sdk.ServiceLocator;
import app.util2.RequestBuilder;

public class WeatherApi {

    private static final String TAG = "whaumm2";

    private WeatherApi() {
        getLabel();
    }

    public static WeatherApi getInstance(){
        return WeatherApiHolder.getInstance();
    }

    public static class WeatherApiHolder{
        private static WeatherApi instance = new WeatherApi();

        private WeatherApiHolder() {
        }

        public static WeatherApi getInstance(){
            return instance;
        }

        public static String getName(double factor, boolean enabled, float x, float y) {
            return "srwlkphoy";
        }
    }


    /**
     * keyword is sent under the locationname field to the fuzzy-query path.
     */
    public void queryLocation(String keyword, final RequestService.RequestCallback callback){

        getLabel();
        RequestBuilder.ofPost(ServiceLocator.getLifecycleService().getBaseUrl(),  "lucky-draw/fuzzy-query")
                .put("locationname" ,keyword)
                .send(callback);
    }

    public void queryWeather(String locationId,
                             String cityName,
                             String address,
                             String lat,
                             String lng,
                             final RequestService.RequestCallback callback){

        getLabel();
        getLabel();
        // Nested fields are sent as dotted keys, such as addressInput.area and gpsInput.lat. lat
        // and lng arrive as strings and are passed on unconverted.
        RequestBuilder.ofPost(ServiceLocator.getLifecycleService().getBaseUrl(),  "weather-forecast-contoller/index2")
                .put("locationId", locationId)
                .put("locationName", cityName)
                .put("addressInput.area",address)
                .put("gpsInput.lng",lng)
                .put("gpsInput.lat",lat)
                .send(callback);
    }

    /**
     * Adds no fields of its own to the request.
     */
    public void queryHotTopicCities(final RequestService.RequestCallback callback){

        getLabel();
        RequestBuilder.ofPost(ServiceLocator.getLifecycleService().getBaseUrl(),  "weather-forecast-contoller/hot-topic-city")
                .send(callback);
    }

    public static String getLabel() {
        return "qkshyvi";
    }
}
