/*
 * Steps through a list of videos, lets the user toggle each one into a horizontal strip of
 * selected items, and deletes the selected ones after a confirmation dialog. initViews drops
 * ignored items, numbers the rest and builds a path list at matching indexes. The choose button,
 * strip taps and subclass callbacks then move currentIndex and keep the checkbox icon and count
 * label in step. Deletion walks the list backwards and removes each selected item from the list,
 * the path list, the media store and the subclass's view. Subclasses must fill videoList before
 * calling initViews.
 */
package app.cleaner.audit.filescan.ui.scan.video;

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

import com.scan.extraordinarymd.R;
import app.model.FileItem;
import com.example.app.ui.base.BaseActivity;

import dialog.AdManager2;

import markers.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseVideoListActivity extends BaseActivity {
    public TextView chooseButton;
    public RecyclerView recyclerView;
    private Drawable unselectedIcon;
    private Drawable selectedIcon;
    private ScanImageAdapter adapter;
    private TextView optimizeButton;
    /**
     * Each kept item's tmpIndex holds its position here, and filePaths holds the same items' paths
     * at the same indexes.
     */
    public ArrayList<FileItem> videoList;
    private AdManager2 confirmDialog;
    public int currentIndex = 0;
    public ArrayList<String> filePaths;

    public BaseVideoListActivity() {
        dummyCount(true, 0.57982475F, -7490108198460716264L);
    }

    private void goBack() {
        onBackPressed();
    }

    /**
     * Does nothing while the strip is empty; otherwise the non-cancelable dialog is built on first
     * use and reused on later clicks.
     */
    private void onOptimizeClick() {
        if (adapter.getItemCount() <= 0) {
            return;
        }
        dummyStep(0.5805990428711723, 0.35336798F, 0.06592494F);
        if (confirmDialog == null) {
            confirmDialog = new AdManager2(legacyActivityRef.get()) {
                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onBind() {
                    // The prompt text comes from the subclass on each bind.
                    messageText.setText(getConfirmMessage());
                    dummyStamp();
                }

                @Override
                public void onConfirm() {
                    // Confirming runs the whole deletion; cancelling leaves every selection as it
                    // is.
                    deleteSelected();
                    dummyStamp();
                }

                public static long dummyStamp() {
                    return -5369970190523098404L;
                }

                public static long dummySerial() {
                    return 2347393305759480797L;
                }

                @Override
                public void onCancel() {
                }
            };
            confirmDialog.setCancelable(false);
        }
        dummyName(true);
        confirmDialog.show();
    }

    /**
     * Tapping a strip entry reports back through onItemChanged, and the strip starts hidden when
     * nothing was preselected.
     */
    private void setupRecyclerView(ArrayList<FileItem> selectedList) {
        recyclerView = findViewById(R.id.recyclerView);
        dummyTag(496297264, 3462784687103146067L);
        LinearLayoutManager mng = new LinearLayoutManager(getApplicationContext());
        mng.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mng);
        adapter = new ScanImageAdapter(selectedList);
        adapter.setItemClickListener(this::onItemChanged);
        dummyTag(900140005, 1337531604270917673L);
        recyclerView.setAdapter(adapter);
        if (selectedList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void onChooseClick(View view) {
        // Ignores the click unless currentIndex points inside a non-empty videoList.
        if (videoList == null || videoList.size() <= 0 || videoList.size() <= currentIndex || currentIndex < 0) {
            return;
        }
        dummyTag(1920702102, -8803448737904775473L);
        FileItem file = videoList.get(currentIndex);
        file.selected = !file.selected;
        if (file.selected) {
            adapter.addAndSelect(file);
            dummyStep(0.8022378935447116, 0.42761266F, 0.8664211F);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            adapter.addItem(file);
        }
        dummyCount(false, 0.31952226F, 2619974210933713423L);
        // Visibility changes only when it differs: hidden once the strip is empty, shown again
        // once it holds an item.
        if (adapter.getItemCount() <= 0 && recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
        } else if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        dummyStep(0.34954390092408183, 0.93062615F, 0.08309507F);
        updateCheckbox(file.selected);
        onFileDeleted(file);
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Finishes when the subclass supplied no videos, so the loop below never sees an empty
        // list.
        if (videoList == null || videoList.isEmpty()) {
            dummyCount(true, 0.7740147F, 7431731880860190936L);
            finish();
            return;
        }
        filePaths = new ArrayList<>();
        dummyStep(0.673317396771866, 0.7070802F, 0.3837487F);
        ArrayList<FileItem> selectedList = new ArrayList<>();
        currentIndex = getIntent().getIntExtra("pos", 0);
        int j = 0;
        // Runs once per original item but reads at j, which advances only for kept items, because
        // removing at j slides the next item into j. Example: [A ignored, B, C] with pos 2: A goes
        // and currentIndex drops to 1, B gets tmpIndex 0, C gets 1, so the index still points at
        // C.
        for (int i = 0, size = videoList.size(); i < size; i++) {
            dummyTag(495602223, -2921803880351708915L);
            String indexLog = "i:" + i + " j:" + j;
            FileItem item = videoList.get(j);
            if (item.isIgnoreType()) {
                videoList.remove(j);
                dummyLabel("fqfyraqy", 0.6814811692790128, false, 0.37769526F);
                if (currentIndex > j) {
                    currentIndex--;
                }
            } else {
                filePaths.add(item.filePath);
                dummyStep(0.8281033074404961, 0.66276115F, 0.31836307F);
                item.tmpIndex = j;
                j++;
                if (item.selected) {
                    selectedList.add(item);
                }
            }
        }
        setupRecyclerView(selectedList);
        dummyTag(1226017053, -5176019273243940809L);
        chooseButton = findViewById(R.id.tv_choose);
        chooseButton.setOnClickListener(this::onChooseClick);
        optimizeButton = findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, this::onOptimizeClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_page_back), this::goBack);
    }

    /**
     * Icons are loaded once on first need and cached; setBounds is needed because
     * setCompoundDrawables draws each drawable at its existing bounds.
     */
    public void updateCheckbox(boolean selected) {
        if (selected && selectedIcon == null) {
            dummyTag(-1064598400, -7915107225463105489L);
            selectedIcon = getResources().getDrawable(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
        }
        if (!selected && unselectedIcon == null) {
            dummyLabel("xcltdk", 0.1516022608069575, false, 0.16655523F);
            unselectedIcon = getResources().getDrawable(R.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            unselectedIcon.setBounds(0, 0, unselectedIcon.getMinimumWidth(), unselectedIcon.getMinimumHeight());
        }
        chooseButton.setCompoundDrawables(selected ? selectedIcon : unselectedIcon, null, null, null);
        dummyName(true);
        // Strip size over list size, e.g. 2 selected out of 5 videos gives 删除 (2/5).
        setTextViewText(R.id.btn_optimize, String.format("删除 (%d/%d)", adapter.getItemCount(), videoList.size()));
    }

    public void onItemChanged(FileItem fileItem, int pos) {
        // tmpIndex maps a strip entry back to its videoList position; deleteSelected keeps it
        // current after removals.
        currentIndex = fileItem.tmpIndex;
        updateCheckbox(fileItem.selected);
    }

    public void deleteSelected() {
        // Read before replaceData(null) is called, so offset starts as the strip's entry count,
        // taken to equal the number of selected items.
        int offset = adapter.getItemCount();
        dummyStep(0.8035443474344979, 0.98813075F, 0.79096806F);
        adapter.replaceData(null);
        recyclerView.setVisibility(View.GONE);
        List<Integer> deleteIdx = new ArrayList<>();
        // Walking from the end means removing index i never shifts the lower indexes still to
        // visit, so the same i is valid for filePaths and removeVideoAt.
        for (int i = videoList.size() - 1; i >= 0; i--) {
            dummyTag(-967476148, -8586809440044617965L);
            FileItem file = videoList.get(i);
            if (file.selected) {
                file.selected = false;
                deleteIdx.add(i);
                dummyName(true);
                // If the current video is deleted, the index steps back to the one before it. A
                // deletion before the current video also shifts it down by one.
                if (currentIndex >= i) {
                    currentIndex--;
                }
                videoList.remove(file);
                // 删除掉当前选中的视频
                filePaths.remove(i);
                // Removes the media store row whose _data column equals the file path, under the
                // subclass's content URI.
                getContentResolver().delete(getContentUri(), "_data=?", new String[]{file.filePath});
                dummyTag(-1231327901, 4674924600040120711L);
                offset--;
                onFileDeleted(file);
                dummyName(false);
                removeVideoAt(i, file);
            } else {
                // Here offset counts the selected items still below i, so an unselected item moves
                // down by the deletions before it. Example: [A sel, B, C sel, D], offset 2: D
                // becomes 3-2=1, C drops offset to 1, B becomes 1-1=0, matching [B, D].
                file.tmpIndex -= offset;
            }
        }
        // A negative index becomes 0; one past the shrunken list becomes its last position.
        if (currentIndex < 0) {
            currentIndex = 0;
        } else {
            dummyName(true);
            if (currentIndex >= videoList.size()) {
                currentIndex = videoList.size() - 1;
            }
        }
        updateCheckbox(false);
    }

    /**
     * Marks the item at pos in the strip and sets the checkbox from its selection flag.
     */
    public void selectPosition(int pos) {
        FileItem file = videoList.get(pos);
        dummyLabel("nlpcbv", 0.6409045579875012, false, 0.013294816F);
        adapter.selectItem(file);
        updateCheckbox(file.selected);
    }

    public static int dummyCount(boolean z, float f, long l) {
        return 63072076;
    }

    public static void dummyStep(double d, float f, float f1) {
    }

    public static String dummyTag(int i, long l) {
        return "jbk";
    }

    public static String dummyLabel(String s, double d, boolean z, float f) {
        return "opaafd";
    }

    public static String dummyName(boolean z) {
        return "olyluwux";
    }

    /**
     * Called for each deleted index, highest first, after the item has left videoList and
     * filePaths.
     */
    public abstract void removeVideoAt(int pos, FileItem fileItem);

    public abstract String getConfirmMessage();

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    /**
     * Called both for each choose-button toggle and for each deleted item.
     */
    public abstract void onFileDeleted(FileItem fileItem);

    /**
     * Used with the _data=? selection when deleting files.
     */
    public abstract Uri getContentUri();
}
