package advert;

import com.google.gson.Gson;

/**
 * An ad the web page asks to show in a place of its own (JS loadAdvertViewInPos /
 * closeAdvertViewInPos): the place, the ad code, whether it is a close, and the size the shown ad
 * takes, which goes back to the page as this JSON.
 */
public class AdvertParams {
    /** The place in the page: "feed" or "banner". */
    public String posId;
    /** The ad code to load there. */
    public String payload;
    /** A close of the place rather than a show. */
    public boolean handled;
    public int width;
    public int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
