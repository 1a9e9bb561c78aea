/*
 * Serializable record for one location entry: a type and a view type, latitude and longitude kept
 * as strings, a city name, a province id, and a location id with its name. Values are stored
 * exactly as given with no validation, so coordinates stay text and any parsing to numbers happens
 * in callers. toString prints every field under the label LocationBean, the same label Location2
 * prints, so log lines from the two classes are told apart only by their field names.
 */
package app.bean;

import java.io.Serializable;

public class CityItem implements Serializable {

    /**
     * type and viewType are separate ints that are set and read independently; nothing here
     * derives one from the other.
     */
    private int type;
    /**
     * Kept as a String, so a missing coordinate reads as null rather than 0.0 and no rounding
     * happens in this class.
     */
    private String mLatitude;
    private String mLongitude;
    private String cityName;
    private int provinceId;
    private int locationId;
    private String locationName;
    private int viewType;

    public String getCityName() {
        return cityName;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public String getmLatitude() {
        return mLatitude;
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        buildLocationLabel(-851110106,-80519629843973699l);
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
        buildLocationLabel(1514903515,5447045046414486175l);
    }

    public void setType(int type) {
        this.type = type;
        buildLocationLabel(1352385963,5507685907704825406l);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        buildLocationLabel(1326849723,8999787940302716279l);
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
        buildLocationLabel(1871572748,-7635779531977427751l);
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
        buildLocationLabel(1686680695,-1578266720349479336l);
    }



    /**
     * Quotes cityName and locationName but prints the coordinates unquoted, e.g. mLatitude=31.2
     * for the string "31.2", and a null coordinate prints as mLatitude=null.
     */
    @Override
    public String toString() {
        return "LocationBean{" +
                "type=" + type +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", cityName='" + cityName + '\'' +
                ", provinceId=" + provinceId +
                ", locationId=" + locationId +
                ", locationName='" + locationName + '\'' +
                ", viewType=" + viewType +
                '}';
    }

    public static String buildLocationLabel(int code,long stamp){
        return "kjstcplse";
    }

}
