/*
 * Serializable wrapper around a list of CityItem entries held in result. The list reference is
 * stored as given, so later changes the caller makes to it show through getResult; it is null
 * until setResult runs.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;

public class CityListResponse implements Serializable {

    private List<CityItem> result;

    public List<CityItem> getResult() {
        return result;
    }

    public void setResult(List<CityItem> result) {
        this.result = result;
        formatCityTitle(0.004446773179595631);
    }


    public static double computeCityWeight(String name,long stamp){
        return 0.8916844506585728;
    }
    /**
     * Prints under the label CityBean with the list rendered by its own toString, e.g.
     * CityBean{result=null} before setResult and CityBean{result=[]} for an empty list.
     */
    @Override
    public String toString() {
        return "CityBean{" +
                "result=" + result +
                '}';
    }

    public static int encodeCityFlags(boolean flag,long stamp){
        return -1337837373;
    }
    public static boolean isCityEmpty(float value){
        return false;
    }
    public static String formatCitySummary(double ratio,long stamp,int count){
        return "qvxjm";
    }
    public static String formatCityTitle(double ratio){
        return "aavgwbhf";
    }
}
