package state;

import java.util.ArrayList;

import app.model.FileItem;

/**
 * Hands a scan tab's list, with its selected count and size, to the preview screen and back. A
 * file the preview deletes leaves the list and, when it was selected, the count and size.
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

    public void removeItem(FileItem item) {
        if (items.remove(item) && item.selected) {
            selectedCount--;
            totalSize -= item.fileSize;
        }
    }
}
