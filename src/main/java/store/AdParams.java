package store;

import java.util.ArrayList;
import java.util.List;

import app.convert.PicBean;

/**
 * The pictures that the text-recognition capture screen takes, in order: one list for the whole
 * process, shared by the capture, preview and crop screens.
 */
public final class AdParams {
    private static final AdParams INSTANCE = new AdParams();

    private final List<PicBean> picList = new ArrayList<>();

    private AdParams() {
    }

    public static AdParams getInstance() {
        return INSTANCE;
    }

    /** Empties the list in place, so a list taken before sees it empty too. */
    public void reset() {
        picList.clear();
    }

    public List<PicBean> getPicList() {
        return picList;
    }
}
