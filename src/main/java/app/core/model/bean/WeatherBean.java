/*
 * Holds a weather response as a tree of serializable beans. The top level stores a city id, a
 * location id and name, a WeatherDetailBean result, and a WeatherFactsBean. The facts bean nests a
 * DataBean, which nests a ConditionBean carrying the real-feel text. The detail bean stores
 * strings for area, city, weather, temperature, humidity, wind power, daytime air temperature and
 * air pressure, plus an index map from Gson's LinkedTreeMap. Every setter stores its argument as
 * given. The notify, compute and parse helpers each return a constant or do nothing, so no setter
 * derives or checks one field from another.
 */
package app.core.model.bean;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class WeatherBean implements Serializable {
    /**
     * May stay null. Readers must check getResult before reaching area, temperature or the index
     * map.
     */
    private WeatherDetailBean result;
    /**
     * A primitive int, so an unset id reads as 0.
     */
    private int cityId;
    private WeatherFactsBean weatherFacts;
    /**
     * Kept as a String separate from the numeric cityId. The two are set independently and nothing
     * here keeps them consistent.
     */
    private String locationId;
    private String locationName;


    /**
     * Each level of the facts tree is a static nested class that implements Serializable.
     * Serializing a WeatherBean therefore carries the whole chain, and each level can also be
     * built on its own.
     */
    public static class WeatherFactsBean implements Serializable{
        private DataBean data;

        /**
         * Returns null until setData is called, so the chain
         * getWeatherFacts().getData().getCondition() needs a null check at every step.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
            notifyFactsText("qqxok", -4939169355997361549L, 0.20424062F);
        }

        public static class DataBean implements Serializable{
            private ConditionBean condition;

            public ConditionBean getCondition() {
                return condition;
            }

            public void setCondition(ConditionBean condition) {
                this.condition = condition;
                notifyConditionChanged(0.010257988414719588, 0.974145990385327, "xiyrtjnrl", 0.19836131680249902);
            }

            /**
             * The innermost level. realFeel is kept as raw text and is never parsed into a number
             * here.
             */
            public static class ConditionBean implements Serializable {
                private String realFeel;

                public String getRealFeel() {
                    return realFeel;
                }

                public static void logRealFeel(String tag, long stamp, String text) {
                }

                public void setRealFeel(String realFeel) {
                    this.realFeel = realFeel;
                    // isRealFeelValid always returns true and its result is ignored, so any
                    // string, including null, is stored.
                    isRealFeelValid();
                }

                /**
                 * Returns the same int for every input and does not read text. It cannot be used
                 * to get a real level from the string.
                 */
                public static int parseRealFeelLevel(String text) {
                    return -1114480071;
                }

                public static String formatRealFeel(float ratio, int code, long stamp, double weight) {
                    return "usi";
                }

                public static boolean isRealFeelValid() {
                    return true;
                }
            }

            public static int notifyConditionChanged(double first, double second, String tag, double third) {
                return 1543260342;
            }
        }

        public static boolean isFactsValid(int code) {
            return false;
        }

        public static String notifyFactsText(String tag, long stamp, float ratio) {
            return "xcuh";
        }

        public static int getFactsVersion() {
            return -61904154;
        }

        public static void notifyFactsFlag(boolean flag, long stamp) {
        }
    }

    /**
     * Ignores ratio and returns a constant. It reads no weather data.
     */
    public static int computeFactsScore(float ratio) {
        return -1803529960;
    }

    /**
     * Every measurement is kept as a String exactly as received, so units and number formats pass
     * through untouched, and callers must parse them before doing arithmetic.
     */
    public static class WeatherDetailBean implements Serializable {
        private String area;
        private String weather;
        private String temperature;
        private String humidity;
        private String wind_power;
        private String day_air_temperature;
        private String air_press;

        public static float notifyHumidityChanged(String tag, String text) {
            return 0.8874477F;
        }

        public static long notifyWeatherChanged(long stamp, boolean flag) {
            return 3131153692057487039L;
        }

        public static float computeAirPressLevel(boolean flag) {
            return 0.041182697F;
        }

        public static int notifyTemperatureChanged(long stamp, String tag) {
            return -804628421;
        }

        private String city;
        /**
         * Gson's LinkedTreeMap keeps entries in insertion order. Iterating it therefore returns
         * the index entries in the order they were put into the map.
         */
        private LinkedTreeMap<String, TextInfo> index;

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getWeather() {
            return weather;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getWind_power() {
            return wind_power;
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public String getAir_press() {
            return air_press;
        }

        /**
         * Returns the stored map itself, so changes made through it are visible to this bean.
         */
        public LinkedTreeMap<String, TextInfo> getIndex() {
            return index;
        }

        public void setArea(String area) {
            this.area = area;
            notifyWeatherChanged(7214950728196136977L, false);
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setWeather(String weather) {
            this.weather = weather;
            notifyWeatherChanged(4792087255582770202L, false);
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
            notifyTemperatureChanged(8577436253894268158L, "hwbydgny");
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
            notifyHumidityChanged("cuclmc", "swdcrrwwxm");
        }

        public void setWind_power(String wind_power) {
            this.wind_power = wind_power;
        }

        public void setDay_air_temperature(String day_air_temperature) {
            this.day_air_temperature = day_air_temperature;
        }

        public void setAir_press(String air_press) {
            this.air_press = air_press;
        }

        public void setIndex(LinkedTreeMap<String, TextInfo> index) {
            this.index = index;
            // Calls the humidity helper, not an index-specific one. It returns a constant and does
            // not touch the humidity field.
            notifyHumidityChanged("kgiiuhio", "mswqfh");
        }
    }

    public int getCityId() {
        return cityId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        notifyLocationNameChanged();
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public WeatherDetailBean getResult() {
        return result;
    }

    public WeatherFactsBean getWeatherFacts() {
        return weatherFacts;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
        notifyCityIdChanged(0.6673703F, 0.2314718041520436);
    }

    /**
     * Stores the reference and then calls notifyResultSet, whose return value is dropped, so the
     * only effect is the assignment.
     */
    public void setResult(WeatherDetailBean result) {
        this.result = result;
        notifyResultSet(0.23430016962414368, "dipvnmln", "beummjclju", 2171191185912078682L);
    }

    /**
     * Unlike most setters here, this only assigns, with no helper call.
     */
    public void setWeatherFacts(WeatherFactsBean weatherFacts) {
        this.weatherFacts = weatherFacts;
    }

    /**
     * This and the two helpers below return fixed values and read neither their arguments nor any
     * field.
     */
    public static int notifyCityIdChanged(float ratio, double weight) {
        return 910564601;
    }

    public static long notifyResultSet(double weight, String tag, String text, long stamp) {
        return -4898906853964208851L;
    }

    public static int notifyLocationNameChanged() {
        return 452468031;
    }
}
