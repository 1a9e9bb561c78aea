/*
 * Lets the user step through a list of media files, mark some of them, and delete the marked files
 * from a content provider after a confirmation dialog. initData drops ignored items, numbers the
 * rest through tmpIndex and builds a horizontal strip of the already-selected items. The choose
 * button toggles the item at position, and the delete button opens a dialog that runs
 * deleteSelectedFiles. fileList, filePaths, position and the adapter are shared state kept in
 * step: filePaths mirrors fileList by index, and position indexes fileList. Subclasses supply the
 * URI, the dialog text and the deleted/removed callbacks.
 */
package app.filescan.select;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.shared.model.MediaItem;
import com.scan.extraordinarymd.R;
import app.core.common.ui.base.BaseActivity;

import annotation.NullableMarker;

import dialog.DataCache;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class FileScanSelectActivity extends BaseActivity {
    public int position = 0;
    public RecyclerView recyclerView;
    private ImageGridAdapter adapter;
    public TextView chooseButton;
    private TextView optimizeButton;
    public ArrayList<String> filePaths;
    public ArrayList<MediaItem> fileList;
    private DataCache deleteDialog;

    private Drawable checkedDrawable;
    private Drawable uncheckedDrawable;

    private void showDeleteDialog() {
        // With nothing selected, no dialog opens.
        if (adapter.getItemCount() <= 0) return;
        // The dialog is built once and reused; onShow sets the message again on every show.
        if (deleteDialog == null) {
            deleteDialog = new DataCache(activityRef.get()) {
                @Override
                public int getLayoutResId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onConfirm() {
                    deleteSelectedFiles();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onShow() {
                    messageView.setText(getDialogMessage());
                }
            };
            // Not cancelable, so only the dialog's buttons close it.
            deleteDialog.setCancelable(false);
        }
        deleteDialog.show();
    }

    public abstract String getDialogMessage();
    public abstract Uri getFileUri();

    private void goBack() {
        onBackPressed();
    }
    private void initRecyclerView(ArrayList<MediaItem> fileList) {
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ImageGridAdapter(fileList);
        adapter.setOnItemSelectListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
        // An empty strip is hidden so it leaves no blank band.
        if (fileList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void onChooseClick(View view) {
        // Ignores the click when there is no valid current item, such as after every file was
        // deleted.
        if (fileList == null || fileList.size() <= 0 || fileList.size() <= position || position < 0) return;
        MediaItem curSelectFileItem = fileList.get(position);
        // The assignment flips the flag and branches on its new value. A newly chosen item is
        // appended to the strip and scrolled into view at the end. A cleared item is passed to
        // adapter.selectItem instead.
        if (curSelectFileItem.selected = !curSelectFileItem.selected) {
            adapter.addItem(curSelectFileItem);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            adapter.selectItem(curSelectFileItem);
        }
        // Keeps the strip visible only while it holds items.
        if (adapter.getItemCount() <= 0 && recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
        } else if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        updateSelectionUi(curSelectFileItem.selected);
        onItemDeleted(curSelectFileItem);
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle bundle) {
        // fileList must be filled before initData runs; a null or empty list closes the activity.
        if (fileList == null || fileList.isEmpty()) {
            finish();
            return;
        }
        filePaths = new ArrayList<>();
        ArrayList<MediaItem> selectedFiles = new ArrayList<>();
        position = getIntent().getIntExtra("pos", 0);
        int len = fileList.size();
        // i only counts iterations, while j indexes the shrinking list. Example: with 4 items
        // where index 1 is ignored and pos 3, item 1 is removed, position becomes 2, and the kept
        // items get tmpIndex 0, 1, 2.
        for (int i = 0, j = 0; i < len; i++) {
            String f = "i:" + i + " j:" + j;
            MediaItem tmp = fileList.get(j);
            if (tmp.isIgnoreType()) {
                fileList.remove(j);
                // Moves position back so it still names the same item after the removal.
                if (position > j)
                    position--;
                continue;
            }
            filePaths.add(tmp.filePath);
            tmp.tmpIndex = j++;
            if (tmp.selected)
                selectedFiles.add(tmp);
        }
        initRecyclerView(selectedFiles);

        chooseButton = findViewById(R.id.tv_choose);
        chooseButton.setOnClickListener(this::onChooseClick);
        optimizeButton = findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, this::showDeleteDialog);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_page_back), this::goBack);
    }

    /**
     * Each drawable is loaded on first need and then cached. The delete label shows selected over
     * total, for example 2/10.
     */
    public void updateSelectionUi(boolean selected) {
        if (selected && checkedDrawable == null) {
            checkedDrawable = getResources().getDrawable(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            checkedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());
        }
        if (!selected && uncheckedDrawable == null) {
            uncheckedDrawable = getResources().getDrawable(R.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            uncheckedDrawable.setBounds(0, 0, uncheckedDrawable.getMinimumWidth(), uncheckedDrawable.getMinimumHeight());
        }
        chooseButton.setCompoundDrawables(selected ? checkedDrawable : uncheckedDrawable, null, null, null);
        setTextViewText(R.id.btn_optimize, String.format("删除 (%d/%d)", adapter.getItemCount(), fileList.size()));
    }

    public abstract void onItemDeleted(MediaItem mediaItem);
    public abstract void onItemRemoved(int position, MediaItem mediaItem);

    public void onItemClick(MediaItem selectedItem, int pos) {
        // tmpIndex maps a strip item back to its index in fileList.
        position = selectedItem.tmpIndex;
        updateSelectionUi(selectedItem.selected);
    }

    public void deleteSelectedFiles() {
        // removedCount starts at the number of selected items in the strip and drops by one per
        // deleted item. Each kept item therefore shifts back by the number of selected items
        // before it. Example: [A*, B, C*, D] gives D 3-2=1 and B 1-1=0.
        int removedCount = adapter.getItemCount();
        adapter.setNewData(null);
        recyclerView.setVisibility(View.GONE);
        List<Integer> removedIndex = new ArrayList<>();
        // Walking backwards means removals never shift indices still to be visited. Removing i
        // from filePaths keeps it aligned with fileList.
        for (int i = fileList.size() - 1; i >= 0; i--) {
            MediaItem mediaItem = fileList.get(i);
            if (!mediaItem.selected) {
                mediaItem.tmpIndex -= removedCount;
                continue;
            }
            mediaItem.selected = false;
            removedIndex.add(i);
            if (position >= i)//删除中的项目如果处于当前选中项目或在其之前，就把选中的项目position递减
                position--;
            fileList.remove(mediaItem);
            filePaths.remove(i);
            // Deletes the provider rows whose _data column equals the file path.
            getContentResolver().delete(getFileUri(),
                    "_data=?", new String[]{mediaItem.filePath});
            removedCount--;
            onItemDeleted(mediaItem);
            onItemRemoved(i, mediaItem);
        }

        // Clamps position back into range. With an empty list it may end at 0 or -1, and
        // onChooseClick's guard rejects either.
        if (position < 0) position = 0;
        else if (position >= fileList.size()) position = fileList.size() - 1;
        updateSelectionUi(false);
    }

    /**
     * 更新指定索引的item
     * @param index 需要更新item的position
     */
    public void refreshItem(int index) {
        // index must be a valid fileList index.
        MediaItem mediaItem = fileList.get(index);
        adapter.scrollToItem(mediaItem);
        updateSelectionUi(mediaItem.selected);
    }

    @Override
    public int getStatusBarColor() {
        // Returning 0 asks the base activity for a zero status bar color.
        return 0;
    }
}
