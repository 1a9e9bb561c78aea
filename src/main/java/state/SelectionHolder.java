package state;

import java.util.ArrayList;

import app.model.FileItem;

/**
 * Hands a scan tab's list, with its selected count and size, to the preview screen and back. The
 * preview shares the list itself and removes the files it deletes from it; the count and size
 * follow each item it toggles or deletes.
 */
public class SelectionHolder {
    private static final SelectionHolder INSTANCE = new SelectionHolder();
    private ArrayList<FileItem> items = new ArrayList<>();
    private long totalSize;
    private int selectedCount;

    public static SelectionHolder getInstance() {
        return INSTANCE;
    }

    public void saveState(ArrayList<FileItem> items, long totalSize, int selectedCount) {
        this.items = items;
        this.totalSize = totalSize;
        this.selectedCount = selectedCount;
    }

    public ArrayList<FileItem> getSelectedItems() {
        return items;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    /**
     * Called after the preview's choose button toggles the item, and after the preview unselects
     * and deletes it.
     */
    public void removeItem(FileItem item) {
        selectedCount += item.selected ? 1 : -1;
        totalSize += item.selected ? item.fileSize : -item.fileSize;
    }
}
