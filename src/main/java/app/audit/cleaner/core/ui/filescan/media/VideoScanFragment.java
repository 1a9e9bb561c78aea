/*
 * Lists device videos from MediaStore in a four-column grid, grouped under one header per day.
 * onCursorLoaded turns the loader's newest-first cursor into header and video items for
 * VideoScanAdapter. Checkbox changes go to onItemSelect, and deleteSelected removes chosen files
 * through the content resolver. Tapping a video stores the list and selection in MediaRepository
 * and opens VideoPreviewActivity with request code 123. onActivityResult then reads the selection
 * back and refreshes the list and buttons.
 */
package app.audit.cleaner.core.ui.filescan.media;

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
import app.shared.model.MediaItem;
import app.filescan.select.VideoPreviewActivity;

import annotation.NullableMarker;

import app.utils.DateUtils2;

import repository.MediaRepository;

import vch.qqf.common.utils.QfqStringUtil;

public class VideoScanFragment extends MediaListFragment {

    /**
     * Created lazily by getAdapter; go through getAdapter rather than this field until it has run.
     */
    private VideoScanAdapter adapter;

    public static VideoScanFragment newInstance() {

        Bundle args = new Bundle();

        VideoScanFragment fragment = new VideoScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the request code used in onItemClick, so this runs on return from the preview
        // screen.
        if (requestCode == 123){//更新界面
            if(getAdapter()!=null){
                //获取选择状态
                selectedSizes = MediaRepository.getInstance().getSelectedSizes();
                selectedTitles = MediaRepository.getInstance().getSelectedTitles();
                getAdapter().notifyDataSetChanged();
                updateDeleteButton();
                updateSelectAllState();
            }
        }
    }
    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    /**
     * Builds the adapter once and wires both its checkbox listener and its row click to this
     * fragment.
     */
    @Override
    public VideoScanAdapter getAdapter() {
        if (adapter == null) {
            adapter = new VideoScanAdapter();
            adapter.setListener(this::onItemSelect);
            adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        }
        return adapter;
    }

    @Override
    public CursorLoader createLoader() {

        String[] projection = new String[]{
                MediaStore.Video.VideoColumns._ID,
                MediaStore.Video.VideoColumns.DATA,
                MediaStore.Video.VideoColumns.DISPLAY_NAME,
                MediaStore.Video.VideoColumns.DATE_MODIFIED,
                MediaStore.Video.VideoColumns.DURATION,
                MediaStore.Video.VideoColumns.MIME_TYPE,
                MediaStore.Video.VideoColumns.SIZE
        };

        // Sorting by DATE_MODIFIED descending keeps videos of the same day adjacent, which the
        // header grouping in onCursorLoaded relies on.
        return new CursorLoader(
                getActivity(),
                getContentUri(),
                projection,
                null,
                null,
                MediaStore.Video.VideoColumns.DATE_MODIFIED + " desc");
    }


    @Override
    public String[] getRequiredPermissions() {
        // From API 33 the single READ_MEDIA_VIDEO permission replaces the two storage permissions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
    }

    @Override
    @SuppressLint("Range")
    public void onCursorLoaded(Cursor cursor) {
        List<MediaItem> items = new ArrayList<>();
        // The cursor is rewound first, so a cursor delivered again is read from the start.
        if (cursor != null) cursor.moveToPosition(-1);
        if (cursor != null && cursor.getPosition() == -1) {
            int scanned = 0;
            String lastDate = null;
            while (cursor.moveToNext()) {
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE));
                // Zero-byte entries are skipped and get neither an item nor a header.
                if (size == 0) continue;

                // DATE_MODIFIED is in seconds; multiplying by 1000 gives the milliseconds Date
                // expects.
                long dateMilli = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_MODIFIED)) * 1000L;
                String date = DateUtils2.formatDate(new Date(dateMilli), "yyyy-MM-dd");
                // A header is added when the day changes; e.g. videos from day A, day A, day B
                // give header, video, video, header, video, and scanned ends at 2.
                if (!date.equals(lastDate)) {
                    scanned += 1;
                    lastDate = date;
                    items.add(new MediaItem().groupTitle(date));
                }
                String videoName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DISPLAY_NAME));
                String prefixedName = "视频：" + videoName;

                if (!QfqStringUtil.isStringEmpty(videoName)) {
                    // Only the last extension is removed: "clip.final.mp4" becomes "clip.final",
                    // and a name with no dot is kept whole.
                    int end = videoName.lastIndexOf(".");
                    if (end != -1) {
                        videoName = videoName.substring(0, end);
                    }
                }
                String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA));
                MediaItem item = new MediaItem();
                item.title = videoName;
                item.id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID));
                item.imagePath = filePath;
                item.filePath = filePath;
                item.fileSize = size;
                // DURATION is in milliseconds; dividing by 1000 passes whole seconds to
                // formatDuration.
                item.desc = DateUtils2.formatDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)) / 1000);
                items.add(item);
            }
            // With no videos, a single no-data item fills the list so the message is shown.
            if (items.isEmpty()) {
                items.add(new MediaItem().noData("当前手机无视频文件"));
            }
            // scannedCount holds the number of day groups, not the number of videos.
            scannedCount = scanned;
            getAdapter().setNewData(items);
        }
    }


    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = getAdapter().getItemViewType(position);
                // Type 0 rows take one of the four columns; every other row spans the full width.
                return itemViewType == 0 ? 1 : 4;
            }
        });
        return layoutManager;
    }

    @Override
    public void deleteSelected() {

        List<MediaItem> items = adapter.getSelectedItems();

        for (MediaItem item : items) {
            // Type 0 items are deleted from MediaStore by file path. Any other selected item only
            // lowers scannedCount, which keeps it matching the remaining headers.
            if (item.getItemType() == 0) {
                getActivity().getContentResolver().delete(getContentUri(),
                        MediaStore.Video.VideoColumns.DATA + "=?",
                        new String[]{item.filePath});

            } else {//删除选中项目，需要同时更新清理数量
                scannedCount -= 1;
            }
            // Each item is removed from the adapter after its delete call, whatever that call
            // returns.
            getAdapter().remove(item);
        }
    }

    @Override
    public String getDeleteConfirmText() {
        return "确认清除选中的视频吗";
    }

    @Override
    public int getPermissionRequestCode() {
        return 2;
    }

    @Override
    public String getPermissionDialogText() {
        return "视频传输功能需要开启存储权限，以获取和传输视频信息。如拒绝授权，您将无法使用视频传输功能，但不会影响您使用其他功能。";
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows whose isIgnoreType() is true open nothing.
        boolean type = getAdapter().getItem(position).isIgnoreType();
        if(type){
            return;
        }
        // The full list and current selection are stored in the repository for the preview screen,
        // which gets the tapped position in the pos extra.
        MediaRepository.getInstance().saveSelection((ArrayList<MediaItem>) adapter.getData(), selectedTitles, selectedSizes);
        Intent intent = new Intent(getActivity(), VideoPreviewActivity.class);
        intent.putExtra("pos", position);
        startActivityForResult(intent, 123);
    }
}
