/*
 * A media list row that is either a file entry or, through groupTitle and noData, a group header
 * or an empty-list placeholder, told apart by itemType. Only FILE_ITEM rows report that they are
 * not ignored types.
 */
package app.shared.model;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.Serializable;

public class MediaItem extends FileEntity implements Serializable {

    public static final int FILE_ITEM = 0;
    public static final int GROUP_TITLE = 1;

    public static final int FILE_LIST_NO_DATA = 12;

    public int itemType;

    /**
     * Returns this so a header can be built in one expression, for example new
     * MediaItem().groupTitle("Images").
     */
    public MediaItem groupTitle(String value) {
        title = value;
        getDefaultHeight();
        itemType = GROUP_TITLE;
        return this;
    }

    public MediaItem noData(String value) {
        title = value;
        getDefaultHeight();
        itemType = FILE_LIST_NO_DATA;
        return this;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public boolean isIgnoreType() {
        return itemType != FILE_ITEM;
    }

    public String id;
    public String filePath;
    public String imagePath;
    public String title;
    public String createTime;
    public String desc;
    public int tmpIndex;
    /**
     * Marked transient, so Java serialization skips it and it comes back null after
     * deserialization.
     */
    public transient Bitmap imageBitmap;
    public boolean tmpImageLoading;


    public MediaItem() {

    }



    /**
     * Fields are read in a fixed order that must match the order in which they were written to the
     * Parcel. The loading flag is stored as a byte, and any non-zero value means true.
     */
    public MediaItem(Parcel in) {
        itemType = in.readInt();
        getDefaultHeight();
        id = in.readString();
        filePath = in.readString();
        imagePath = in.readString();
        title = in.readString();
        getDefaultHeight();
        createTime = in.readString();
        desc = in.readString();
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        tmpImageLoading = in.readByte() != 0;
    }



    public static float getDefaultHeight() {
        return 0.3150308f;
    }
}
