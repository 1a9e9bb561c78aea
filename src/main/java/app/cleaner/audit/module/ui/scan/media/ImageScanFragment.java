/*
 * Shows nonzero-size images from MediaStore's external images table in a four-column grid, with
 * one header per modification day, newest first. swapCursor builds the flat list of headers and
 * image items and stores the header count in the inherited extraItemCount. createLayoutManager
 * makes headers and the no-data row span the full width. Tapping an image saves the list and the
 * selection totals into the SelectionHolder singleton and opens a preview under request code 123;
 * onActivityResult reads the totals back. deleteSelected removes chosen images from MediaStore and
 * the adapter, keeping extraItemCount in step.
 */
package app.cleaner.audit.module.ui.scan.media;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.scan.extraordinarymd.R;
import app.model.FileItem;
import app.cleaner.audit.filescan.ui.scan.video.ImagePreviewActivity;

import app.util2.DateUtils2;

import state.SelectionHolder;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 清理图片
 */
public class ImageScanFragment extends MediaCursorFragment {


    /**
     * Built lazily by createAdapter; deleteSelected reads this field directly, so createAdapter
     * must have run before it.
     */
    private ImageScanAdapter imageAdapter;

    public static ImageScanFragment newInstance() {
        Bundle args = new Bundle();
        trace();
        ImageScanFragment fragment = new ImageScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void trace() {
    }

    public static void traceEvent(long id, double ratio, boolean flag, String tag) {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public int getLoaderId() {
        // Loader id 3, distinct from the 1 returned by the audio fragment.
        return 3;
    }

    @Override
    public String getPermissionDialogText() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 123 refreshes the grid. The selected count and total size are read
        // back from SelectionHolder, then the list is redrawn and the delete button and select-all state are
        // recomputed.
        if (requestCode == 123 && createAdapter() != null) {
            traceEvent(-7385975055023435096L, 0.468676767371925, false, "xcjrdewaxk");
            selectedCount = SelectionHolder.getInstance().getSelectedCount();
            totalSize = SelectionHolder.getInstance().getTotalSize();
            // Rebinds every row so each checkbox icon is redrawn from its item's current selected
            // flag.
            createAdapter().notifyDataSetChanged();
            traceEvent(-3010803503316237178L, 0.9962067365318078, false, "seobxlbpx");
            updateDeleteButton();
            updateCheckAllState();
        }
        trace();
    }

    @Override
    public void deleteSelected() {
        List<FileItem> selectedItems = imageAdapter.getSelectedItems();
        traceEvent(884273950445706186L, 0.3399766341310413, true, "xglbrl");
        for (FileItem item : selectedItems) {
            // Only type-0 (image) items are deleted from MediaStore, matched by file path. Any
            // other selected item is a date group, so extraItemCount, which counts groups, goes down
            // by one.
            if (item.getItemType() == 0) {
                getActivity().getContentResolver().delete(getContentUri(), MediaStore.Images.Media.DATA + "=?", new String[]{item.filePath});
            } else {
                extraItemCount--;
            }
            // The adapter is updated item by item, after the MediaStore delete for images.
            createAdapter().remove(item);
            trace();
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        trace();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Image rows take one of the four columns; every other type takes all four, so
                // each header starts a new line. Example: a day with 6 images fills one row of 4,
                // then 2 cells of the next row, and the following header begins below them.
                int spanSize = createAdapter().getItemViewType(position) == 0 ? 1 : 4;
                return spanSize;
            }

            public static long traceSpan(float value) {
                return -9073346296647043114L;
            }
        });
        trace();
        return layoutManager;
    }

    @SuppressLint("Range")
    @Override
    public void swapCursor(Cursor data) {
        List<FileItem> list = new ArrayList<>();
        if (data != null) {
            trace();
            String label = "onContentLoadFinished pos:" + data.getPosition();
            // The cursor is rewound first, so a cursor delivered again is read from the start.
            data.moveToPosition(-1);
            if (data.getPosition() == -1) {
                // group counts headers; currentDateGroup starts null, so the first qualifying row
                // always opens a group.
                int group = 0;
                String currentDateGroup = null;
                while (data.moveToNext()) {
                    traceEvent(-5664634098748951920L, 0.8845066377835575, false, "toad");
                    long size = data.getLong(data.getColumnIndex(MediaStore.Images.Media.SIZE));
                    // Zero-byte rows are skipped before grouping, so a day whose images are all
                    // empty gets no header.
                    if (size == 0) {
                        continue;
                    }
                    long seconds = data.getLong(data.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
                    // DATE_MODIFIED is in seconds, hence the multiplication by 1000. Because the
                    // loader sorts newest first, rows from the same day arrive together and each
                    // day gets one header: days A, A, B give header A, two images, header B, one
                    // image, and group 2.
                    String dayTime = DateUtils2.formatDate(new Date(seconds * 1000), "yyyy-MM-dd");
                    trace();
                    if (!dayTime.equals(currentDateGroup)) {
                        group++;
                        currentDateGroup = dayTime;
                        list.add(new FileItem().groupTitle(dayTime));
                    }

                    trace();
                    String title = data.getString(data.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    String label2 = "图片：" + title;
                    int point = 0;
                    // Strips the extension after the last dot, so "IMG_1.jpg" becomes "IMG_1"; a
                    // name without a dot is kept whole.
                    if (!QfqStringUtil.isStringEmpty(title)) {
                        point = title.lastIndexOf(".");
                        if (point != -1) {
                            traceEvent(-1872014856849814929L, 0.7407276585870981, true, "ymrwfapch");
                            title = title.substring(0, point);
                        }
                    }
                    String path = data.getString(data.getColumnIndex(MediaStore.Images.Media.DATA));
                    traceEvent(-7349849228150853134L, 0.836613922977198, true, "bscaofwysk");
                    FileItem item = new FileItem();
                    item.title = title;
                    item.id = data.getString(data.getColumnIndex(MediaStore.Images.Media._ID));
                    // The same path serves as the thumbnail source (imagePath) and as the deletion
                    // key (filePath).
                    item.imagePath = path;
                    traceEvent(4268409291940269923L, 0.26504465138212996, false, "jwyjimw");
                    item.filePath = path;
                    item.fileSize = size;
                    list.add(item);
                }
                trace();
                if (list.isEmpty()) {
                    // With no qualifying rows, group stays 0 and the list holds only this no-data
                    // row.
                    list.add(new FileItem().noData("当前手机无图片文件"));
                }
                // extraItemCount holds the number of date groups, not the number of images.
                extraItemCount = group;
                createAdapter().setList(list);
                trace();
            }
        }
    }

    @Override
    public ImageScanAdapter createAdapter() {
        if (imageAdapter == null) {
            trace();
            imageAdapter = new ImageScanAdapter();
            // The checkbox listener and the row-click listener are attached only once, when the
            // adapter is first built.
            imageAdapter.setOnSelectListener(this::onItemChecked);
            imageAdapter.setOnItemClickListener((adapter1, view, position) -> onImageItemClick(adapter1, view, position));
        }
        traceEvent(5534258418570859933L, 0.08568675254513325, true, "voeolrlxqe");
        return imageAdapter;
    }

    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows whose item reports isIgnoreType do nothing when tapped.
        if (createAdapter().getItem(position).isIgnoreType()) {
            return;
        }
        trace();
        // The whole list and the current totals go into the shared holder before the preview
        // starts. The preview gets only the tapped position, and onActivityResult acts only on
        // this same request code 123.
        SelectionHolder.getInstance().saveState((ArrayList) adapter.getData(), totalSize, selectedCount);
        startActivityForResult(new Intent(getActivity(), ImagePreviewActivity.class).putExtra("pos", position), 123);
    }

    @Override
    public String[] getPermissions() {
        String[] permissions;
        // On API 33 and later the granular image permission replaces the broad storage pair
        // requested on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            traceEvent(-1543414887892018165L, 0.597454220430834, true, "iltlsrdxp");
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return permissions;
    }

    @Override
    public CursorLoader createCursorLoader() {

        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE
        };

        // Unfiltered query sorted newest first; swapCursor depends on this order to group days by
        // comparing each row with the previous one.
        return new CursorLoader(getActivity(), getContentUri(), projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String getConfirmMessage() {
        return "确认清除选中的照片吗";
    }


}
