package cleaner;

import android.graphics.drawable.Drawable;

/**
 * One junk folder found by the scan: its app's name and icon, its path, its size, whether its size
 * is measured yet and whether it is selected for cleaning.
 */
public class AdRenderCallback {
    private final String name;
    private final Drawable icon;
    private final String path;
    private long size;
    private boolean scanned;
    private boolean selected = true;

    public AdRenderCallback(String name, Drawable icon, String path) {
        this.name = name;
        this.icon = icon;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isScanned() {
        return scanned;
    }

    public void setScanned(boolean scanned) {
        this.scanned = scanned;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
