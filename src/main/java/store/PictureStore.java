package store;

import java.util.List;

import app.convert.PicBean;

/** The capture screen's pictures (store.AdParams) under the name the preview screen reads. */
public final class PictureStore {
    private static final PictureStore INSTANCE = new PictureStore();

    private PictureStore() {
    }

    public static PictureStore getInstance() {
        return INSTANCE;
    }

    public List<PicBean> getPictures() {
        return AdParams.getInstance().getPicList();
    }
}
