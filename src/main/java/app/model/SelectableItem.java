/*
 * Common base for list entries. It holds a selected flag that the adapters flip on click, a file
 * size, and isIgnoreType, which subclasses implement to mark non-content rows. The row type comes
 * from MultiItemEntity.
 */
package app.model;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class SelectableItem implements MultiItemEntity, Serializable {

    public boolean selected;
    public long fileSize;

    public abstract boolean isIgnoreType();

}
