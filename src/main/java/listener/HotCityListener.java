package listener;

import app.bean.CityItem;

/** Told which city was tapped in a city list. */
public interface HotCityListener {
    void onCityClick(CityItem cityItem);
}
