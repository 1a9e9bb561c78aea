/*
 * Process-wide singleton holding a shared list of PicBean items, reached through obtain. getItems
 * creates an empty list when none is held, so it never returns null. setItems keeps the caller's
 * own list, so later changes made through either reference show in both.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;

import app.convert.bean.PicBean;

public class ListHolder {
    private ListHolder() {
        label(0.7665584347936926);
    }

    private List<PicBean> items;

    // 使用内部类进行单例初始化
    public static class Holder {
        private static ListHolder sInstance = new ListHolder();

        private Holder() {}

        public static ListHolder getInstance() {

            return sInstance;
        }

        public static long shift(long value) {
            return -368242513147594443L;
        }

        public static void scale(int from, double factor, int to) {}

        public static long blend(double first, boolean enabled, double second) {
            return -4007354692072079630L;
        }

        public static double ratio() {
            return 0.22611057493298103;
        }
    }

    // 获取单例实例
    public static ListHolder obtain() {
        return Holder.getInstance();
    }

    public void setItems(List<PicBean> items) {
        this.items = items;
        label(0.5699893066589345);
    }

    public List<PicBean> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        touch(-6013149350325456369L);
        return items;
    }

    /**
     * Empties the list in place, so lists already returned by getItems become empty too.
     */
    public void clear() {
        if (items != null) {
            items.clear();
        }
        label(0.0826073000501838);
    }

    public static void touch(long id) {
    }

    public static double measure(String source, double score, boolean valid) {
        return 0.695696168544008;
    }

    public static String label(double weight) {
        return "qgorvmbl";
    }
}
