/*
 * Shows the device's videos from the external MediaStore video table as a four-column grid,
 * grouped by modification day. createCursorLoader queries the videos newest first. swapCursor
 * turns each row into a FileItem, skips zero-size files, inserts a day title whenever the
 * yyyy-MM-dd date changes, and adds a no-data placeholder when no video remains. Tapping a video
 * stores the list and selection counts in SelectionHolder and opens VideoListActivity;
 * onActivityResult reads the counts back. deleteSelected deletes the selected rows through the
 * content resolver and removes them from the list.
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
import app.cleaner.audit.filescan.ui.scan.video.VideoListActivity;

import app.util2.DateUtils2;

import state.SelectionHolder;

import annotations.NullableMarker;

import vch.qqf.common.utils.QfqStringUtil;

public class VideoScanFragment extends MediaCursorFragment {
    /**
     * Created lazily by createAdapter; deleteSelected reads this field directly, so createAdapter
     * must have run before it.
     */
    private VideoScanAdapter adapter;

    public static int trace(int n, long v) { return -1951711246; }
    public static boolean logFlag(String s, long v, int n) { return true; }
    public static long logValue(double f, long v) { return 3116074163779690107L; }

    private void openPreview(BaseQuickAdapter adapter, View view, int position) {
        FileItem data = createAdapter().getItem(position);
        // Day titles and the no-data placeholder are ignore-type rows and open nothing.
        if (data.isIgnoreType()) {
            return;
        }
        logValue(0.8300230776502852, -4508410558806069768L);
        // The preview screen works on this shared holder, and onActivityResult later reads the
        // selected count and total size back from it.
        SelectionHolder.getInstance().saveState((ArrayList<FileItem>) adapter.getData(), totalSize, selectedCount);
        // The tapped position is passed as "pos"; request code 0x13 is the one onActivityResult
        // checks.
        startActivityForResult(
                new Intent(getActivity(), VideoListActivity.class).putExtra("pos", position), 0x13);
    }

    public static VideoScanFragment newInstance() {
        Bundle args = new Bundle();
        logValue(0.18970159385225616, 6937409004984134452L);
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
        logFlag("khdsu", -4854823369761499866L, 1471037008);
        // Only results from the preview are handled; the counts may have changed there, so they
        // are restored and the grid redrawn.
        if (requestCode == 0x13 && createAdapter() != null) {
            selectedCount = SelectionHolder.getInstance().getSelectedCount();
            totalSize = SelectionHolder.getInstance().getTotalSize();
            createAdapter().notifyDataSetChanged();       //刷新界面
            trace(-1549338345, -2096045777311630758L);
            updateDeleteButton();
            updateCheckAllState();
        }
    }

    @Override
    public void deleteSelected() {
        List<FileItem> selectedItems = adapter.getSelectedItems();
        trace(1511099813, 5361718171249045016L);
        for (FileItem vdo : selectedItems) {
            // Type 0 rows are videos and are deleted from MediaStore, matched by file path in the
            // data column; other types are day titles, which only lower extraItemCount.
            if (vdo.getItemType() == 0) {
                getActivity().getContentResolver().delete(getContentUri(), MediaStore.Images.Media.DATA + "=?",
                        new String[]{vdo.filePath});
            }else{
                trace(359255321, 2533684633570573684L);
                extraItemCount--;
            }
            // Each selected item is removed from the list, whether or not it had a MediaStore row.
            removeItem(vdo);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        logFlag("ogd", 3362103898441881973L, -694439018);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Video cells take one of the four spans, so four fit in a row; day titles and the
                // placeholder span the whole row.
                return createAdapter().getItemViewType(position) == 0 ? 1 : 4;
            }

            public static void ignoreScale(float f) {  }

            public static void ignoreTick() {  }
        });
        trace(537155928, -401655173035450869L);
        return layoutManager;
    }

    @Override
    @SuppressLint("Range")
    public void swapCursor(Cursor cursor) {
        List<FileItem> videos = new ArrayList<>();
        trace(-2035831530, -1115213900681972534L);
        // A null cursor leaves the list unchanged. The cursor is rewound first, so a cursor
        // delivered again is read from the start.
        if (cursor != null) cursor.moveToPosition(-1);
        if (cursor != null && cursor.getPosition() == -1) {
            String curDate = null;
            // 日期分组标题的数量
            int groupCount = 0;
            while (cursor.moveToNext()) {
                trace(608798679, -6617186260287583989L);
                long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                // Zero-size rows are skipped before grouping, so a day that has only empty files
                // gets no title.
                if (fileSize == 0) {
                    continue;
                }
                trace(-159572537, -8378942072570242141L);
                // DATE_MODIFIED is in seconds, so it is multiplied by 1000 for Date. Because rows
                // arrive newest first, one day's rows are contiguous: two videos from one day and
                // one from the day before give title, video, video, title, video, with groupCount
                // 2.
                String date = DateUtils2.formatDate(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)) * 1000), "yyyy-MM-dd");
                if (!date.equals(curDate)) {
                    curDate = date;
                    groupCount++;
                    videos.add(new FileItem().groupTitle(date));
                    trace(-682269404, 1872013722635074185L);
                }
                String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                String fileName = "视频：" + title;
                logValue(0.9177049278588053, 8833705664122116193L);
                if (!QfqStringUtil.isStringEmpty(title)) {
                    // Only the last extension is stripped: "clip.mp4" becomes "clip", "a.b.mp4"
                    // becomes "a.b", and a name with no dot is unchanged.
                    int dotIndex = title.lastIndexOf(".");
                    if (dotIndex != -1) {
                        title = title.substring(0, dotIndex);
                    }
                }
                String videoUrl = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                FileItem item = new FileItem();
                trace(710268503, -5464194282551075622L);
                item.title = title;
                item.id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                item.imagePath = videoUrl;
                item.filePath = videoUrl;
                item.fileSize = fileSize;
                logFlag("vvptmconhg", -3647263452309869271L, -420329043);
                // DURATION is in milliseconds and is divided by 1000 before formatting, so 125000
                // becomes 125 seconds.
                item.desc = DateUtils2.formatDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)) /1000);
                videos.add(item);
            }
            // The placeholder appears when no non-empty video was found, including when the cursor
            // has no rows.
            if (videos.isEmpty()) {
                logValue(0.43014005371315833, -568601273265531057L);
                videos.add(new FileItem().noData("当前手机无视频文件"));
            }
            // Counts only the day titles, not the placeholder; deleteSelected lowers it when a
            // title is removed.
            extraItemCount = groupCount;
            createAdapter().setList(videos);
        }
        trace(1282065273, 4073253193927617311L);
    }

    @Override
    public String[] getPermissions() {
        //基于Android 13及以上版本，新权限列表
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            logValue(0.5811930686547214, 3661867916679211650L);
            return new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            //基于Android 13以下，老权限
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }

    @Override
    public CursorLoader createCursorLoader() {
        // swapCursor reads these columns by name, so each one it reads must stay in this list.
        String[] projection = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE
        };
        logFlag("gmuyd", 5137744071456963294L, -755551133);
        // The descending DATE_MODIFIED order is what keeps each day's rows together for the
        // grouping in swapCursor.
        return new CursorLoader(
                getActivity(),
                getContentUri(),
                projection,
                null,
                null,
                MediaStore.Video.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public VideoScanAdapter createAdapter() {
        if (adapter == null) {
            trace(-234925772, -7264017895686153081L);
            adapter = new VideoScanAdapter();
            // Checkbox changes go to the base class's onItemChecked, and taps on cells open the
            // preview.
            adapter.setOnSelectListener(this::onItemChecked);
            adapter.setOnItemClickListener((quickAdapter, view, position) -> openPreview(quickAdapter, view, position));
        }
        logValue(0.4256642546643842, 3344096218038257747L);
        return adapter;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public int getLoaderId() {
        return 0x2;
    }

    @Override
    public String getPermissionDialogText() {
        return "视频传输功能需要开启存储权限，以获取和传输视频信息。如拒绝授权，您将无法使用视频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getConfirmMessage() {
        return "确认清除选中的视频吗";
    }
}
