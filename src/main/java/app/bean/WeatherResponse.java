/*
 * Serializable weather payload for one location: a city id, a location id and name, a
 * WeatherDetail with the main readings and an index map, and a WeatherFactsBean whose nested
 * DataBean and ConditionBean carry a real-feel value. Reading the real feel walks weatherFacts,
 * then data, then condition, then realFeel, and any link can be null, so each step needs a check.
 * Readings are kept as strings, so parsing and units are up to callers.
 */
package app.bean;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class WeatherResponse implements Serializable {

    /**
     * cityId is an int while locationId is a String; they have separate setters and nothing keeps
     * them in step.
     */
    private int cityId;
    private String locationId;
    private String locationName;
    /**
     * Holds the main WeatherDetail block under the name result; it is null until setResult runs.
     */
    private WeatherDetail result;
    private WeatherFactsBean weatherFacts;

    public int getCityId() {
        return cityId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public WeatherDetail getResult() {
        return result;
    }

    public WeatherFactsBean getWeatherFacts() {
        return weatherFacts;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        notifyLocationUpdated(0.10798079f,0.8794193863752224,0.9981670100471132);
    }

    public void setResult(WeatherDetail result) {
        this.result = result;
        refreshResultState(1834749988,true);
    }

    public void setWeatherFacts(WeatherFactsBean weatherFacts) {
        this.weatherFacts = weatherFacts;
        notifyLocationUpdated(0.6327681f,0.6634724255783103,0.3863733174552302);
    }

    public static float refreshResultState(int code,boolean flag){
        return 0.6782567f;
    }

    public static int notifyLocationUpdated(float weight,double ratio,double factor){
        return -1947490471;
    }

    public static boolean isCacheExpired(long stamp){
        return false;
    }

    /**
     * Declared static so an instance needs no enclosing WeatherResponse; a non-static inner class
     * would carry a hidden reference to the outer object into serialization. Readings are Strings,
     * so comparing them is textual, e.g. "9" sorts after "10".
     */
    public static class WeatherDetail implements Serializable{

        private String area;
        private String city;
        /**
         * Underscored names such as air_press and day_air_temperature stay in the fields and
         * accessors, so a serializer matching fields by name, as Gson does by default, looks for
         * these exact keys.
         */
        private String air_press;
        private String humidity;
        private String weather;
        private String wind_power;
        private String temperature;
        private String day_air_temperature;
        /**
         * LinkedTreeMap is Gson's map class and keeps insertion order, so iterating index yields
         * IndexItem entries in the order they were added; because the field is typed with this
         * concrete class, a plain HashMap cannot be passed to setIndex.
         */
        private LinkedTreeMap<String, IndexItem> index;

        public String getAir_press() {
            return air_press;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public LinkedTreeMap<String, IndexItem> getIndex() {
            return index;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWeather() {
            return weather;
        }

        public String getWind_power() {
            return wind_power;
        }

        public void setAir_press(String air_press) {
            this.air_press = air_press;
            detailStamp(1595591635,"ebmfslhkg");
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
            detailStamp(1385801027,"ugaeshewsl");
        }

        public void setDay_air_temperature(String day_air_temperature) {
            this.day_air_temperature = day_air_temperature;
            detailStamp(2141030087,"apent");
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
            detailStamp(-1024415530,"qej");
        }

        public void setIndex(LinkedTreeMap<String, IndexItem> index) {
            this.index = index;
            updateDetailFlag(0.0776512f,0.7483245750921275);
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
            detailStamp(2123736957,"wlugc");
        }

        public void setWeather(String weather) {
            this.weather = weather;
            updateDetailFlag(0.3969882f,0.7535819770705251);
        }

        public void setWind_power(String wind_power) {
            this.wind_power = wind_power;
            detailStamp(1705268206,"gocrmp");
        }

        public static int computeDetailScore(float a,float b,boolean flag){
            return 542982295;
        }
        public static long detailStamp(int code,String key){
            return -3899768876679444777l;
        }
        public static boolean updateDetailFlag(float weight,double ratio){
            return true;
        }


    }

    /**
     * Starts the chain WeatherFactsBean, DataBean, ConditionBean, realFeel. Each level implements
     * Serializable because Java serialization of a WeatherResponse writes the nested objects as
     * well and would throw NotSerializableException at any level that did not.
     */
    public static  class WeatherFactsBean implements Serializable{

        /**
         * null until setData runs, which leaves the chain to realFeel broken at its first link.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
            updateFactsCache(0.45874619852166154,4479913440307483104l,966889622);
        }

        public static long computeFactsTimestamp(float ratio){
            return -1933275844357303705l;
        }
        public static float updateFactsCache(double value,long stamp,int count){
            return 0.87868214f;
        }
        public static long buildFactsKey(boolean enabled,String key,float weight){
            return -5226786690312368984l;
        }
        public static int resolveFactsCode(boolean flag,long stamp,String key){
            return 1294678008;
        }

        /**
         * Middle link of the chain; holds only the condition reference, which is null until
         * setCondition runs.
         */
        public static class DataBean implements Serializable{

            private ConditionBean condition;

            public ConditionBean getCondition() {
                return condition;
            }

            public void setCondition(ConditionBean condition) {
                this.condition = condition;
                checkConditionValid(0.8356881072835096);
            }

            public static boolean checkConditionValid(double value){
                return true;
            }

            /**
             * Innermost level; realFeel is a String stored exactly as given, with no parsing or
             * unit handling.
             */
            public static class ConditionBean implements Serializable{

                private String realFeel;

                public String getRealFeel() {
                    return realFeel;
                }

                public void setRealFeel(String realFeel) {
                    this.realFeel = realFeel;
                    realFeelStamp();
                }

                public static long realFeelStamp(){
                    return -1189029508511319785l;
                }


            }
        }
    }
}
