/*
 * One scanned file entry for the media lists. itemType chooses the row kind: 0 for a real file, 12
 * for an empty-state placeholder made by noData, and 1 for a group heading made by groupTitle.
 * Only type 0 is treated as non-ignored. imageBitmap and tmpImageLoading are runtime cover-loading
 * state used by MediaListAdapter.
 */
package app.model;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.Serializable;

public class FileItem extends SelectableItem implements Serializable {
    public String id;
    public int itemType;
    // 存储视频路径/音频路径
    public String filePath;
    // 存储图片资源标识符
    public String imagePath;
    public String title;
    public String createTime;
    public String desc;
    /**
     * transient makes Java serialization skip the bitmap. A deserialized item has null here, and
     * its cover is loaded again when the row is bound.
     */
    public transient Bitmap imageBitmap;
    // 是否正在获取图像信息，使用tmp前缀
    public boolean tmpImageLoading;
    public int tmpIndex;

    public FileItem() {
    }

    /**
     * Fields are read in a fixed order: type, id, paths, title, time, desc, bitmap, then the
     * loading flag as a byte. Whatever writes the parcel must use the same order. selected,
     * fileSize and tmpIndex are not read.
     */
    public FileItem(Parcel parcel) {
        itemType = parcel.readInt();
        id = parcel.readString();
        filePath = parcel.readString();
        imagePath = parcel.readString();
        title = parcel.readString();
        createTime = parcel.readString();
        desc = parcel.readString();
        imageBitmap = parcel.readParcelable(Bitmap.class.getClassLoader());
        tmpImageLoading = parcel.readByte() != 0;
    }

    @Override
    public boolean isIgnoreType() {
        return itemType != 0;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Returns this so a placeholder can be built inline, as new FileItem().noData(text).
     */
    public FileItem noData(String text) {
        this.title = text;
        itemType = 12;
        return this;
    }

    public FileItem groupTitle(String text) {
        this.title = text;
        itemType = 1;
        return this;
    }


}
