package tool;

/** One button of the text-recognition screens' tool bars: its id (the type the click reports), name and icon. */
public class OcrToolItem {
    private int id;
    private String name;
    private int iconRes;

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setIcon(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIconResId() {
        return iconRes;
    }
}
