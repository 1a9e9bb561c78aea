package app.model;

import java.io.Serializable;

import entity.AdDatabaseHelper;

/**
 * Adapters toggle selected on the model itself, and isIgnoreType marks rows that are not real
 * entries.
 */
public abstract class SelectableItem implements AdDatabaseHelper, Serializable {

    public boolean selected;
    public long fileSize;

    public abstract boolean isIgnoreType();

}
