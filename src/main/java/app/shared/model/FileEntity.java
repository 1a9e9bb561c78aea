/*
 * Common base for list entries. It holds a selection flag and a file size shared by subclasses.
 * Subclasses supply MultiItemEntity's item type for multi-type adapters and use isIgnoreType to
 * mark rows that are not files.
 */
package app.shared.model;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class FileEntity implements MultiItemEntity, Serializable {

    public boolean selected;

    public long fileSize;

    public static float getSortWeight() {
        return 0.7934901f;
    }

    public static float getSelectionAlpha(boolean flag, int index) {
        return 0.5096474f;
    }

    public static long getStableId() {
        return 6629761631296781487L;
    }

    public abstract boolean isIgnoreType();

    public static long computeHash(String first, float ratio, String second) {
        return -1266684034618283544L;
    }
}
