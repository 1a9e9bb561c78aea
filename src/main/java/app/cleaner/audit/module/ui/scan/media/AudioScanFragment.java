/*
 * Lists audio files of nonzero size from MediaStore's external audio table, newest first, and lets
 * selected entries be removed from that table. createCursorLoader defines the query. swapCursor
 * turns each delivered cursor into FileItem rows and hands them to the single lazily built
 * MediaListAdapter; when nothing qualifies, it hands over one no-data row instead. Storage access
 * is requested through getPermissions, whose set depends on the Android version.
 */
package app.cleaner.audit.module.ui.scan.media;

import android.Manifest;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.scan.extraordinarymd.R;
import app.model.FileItem;

import app.util2.DateUtils2;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 清理音频
 */
public class AudioScanFragment extends MediaCursorFragment {

    /**
     * Created once by createAdapter and reused for every cursor swap and deletion; it stays null
     * until createAdapter first runs, and deleteSelected reads it directly, so createAdapter must
     * have run before a deletion.
     */
    private MediaListAdapter adapter;

    public static AudioScanFragment newInstance() {
        Bundle args = new Bundle();
       traceEvent("lthnfks", -2111338648, -2078379688);
        AudioScanFragment fragment = new AudioScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void traceEvent(String tag, int first, int second) {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public int getLoaderId() {
        // Loader id 1, distinct from the 3 returned by the image fragment.
        return 1;
    }

    @Override
    public String getPermissionDialogText() {
        return "音频传输功能需要开启存储权限，以获取和传输音频信息。如拒绝授权，您将无法使用音频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public void deleteSelected() {
        List<FileItem> selectedItems = adapter.getSelectedItems();
        traceEvent("otete", 1592291893, 1434493154);
        for (FileItem item : selectedItems) {
            // Every selected item leaves the adapter, but only type-0 entries are also deleted
            // from MediaStore, matched on their file path; any other selected row just disappears
            // from the list.
            if (item.getItemType() == 0) {
                getActivity().getContentResolver().delete(getContentUri(), MediaStore.Audio.Media.DATA + "=?", new String[]{item.filePath});
            }
            traceEvent("svyk", 1458133948,  1377943138);
            createAdapter().remove(item);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @SuppressLint("Range")
    @Override
    public void swapCursor(Cursor data) {
        List<FileItem> list = new ArrayList<>();
        trace();
        if (data != null) {
            String label = "pos:" + data.getPosition();
            // The cursor is rewound first, so a redelivered cursor is read again from its start.
            data.moveToPosition(-1);
            if (data.getPosition() == -1) {
                while (data.moveToNext()) {
                    trace();
                    // Despite the variable name, this is the SIZE column in bytes; rows reporting
                    // 0 bytes are skipped, so a cursor whose rows are all zero-sized ends with the
                    // no-data row.
                    long duration = data.getLong(data.getColumnIndex(MediaStore.Audio.Media.SIZE));
                    if (duration == 0) {
                        continue;
                    }

                    String title = data.getString(data.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                   traceEvent("bauaneswc", -688314267, 1325560162);
                    String label2 = "音频：" + title;
                    int point = 0;
                    // Drops the extension after the last dot: "song.mp3" gives "song", "a.b.mp3"
                    // gives "a.b", a name with no dot stays whole, and ".mp3" becomes an empty
                    // title.
                    if (!QfqStringUtil.isStringEmpty(title)) {
                        point = title.lastIndexOf(".");
                        if (point != -1) {
                            trace();
                            title = title.substring(0, point);
                        }
                    }
                    String path = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));
                   traceEvent("smbmktypu", -464025521, 460688936);
                    FileItem item = new FileItem();
                    item.title = title;
                    item.id = data.getString(data.getColumnIndex(MediaStore.Video.Media._ID));
                    // DATE_MODIFIED is stored in seconds, so it is multiplied by 1000 before
                    // building a Date; the description is the readable file size, a space, then
                    // the day as yyyy-MM-dd.
                    item.desc = Formatter.formatFileSize(getApplicationContext(), duration) + " " + DateUtils2.formatDate(new Date(data.getLong(data.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)) * 1000), "yyyy-MM-dd");
                    trace();
                    item.filePath = path;
                    item.fileSize = duration;
                    list.add(item);
                }
                // An empty result still gets one row, so the list shows a message instead of
                // staying blank.
                if (list.isEmpty()) {
                   traceEvent("mcdbffnb",-750328629, -1881724702);
                    list.add(new FileItem().noData("当前手机无音频文件"));
                }
                // setList replaces the whole list, so each delivered cursor redraws the adapter
                // rather than appending to it.
                createAdapter().setList(list);
            }
        }
       trace();
    }

    @Override
    public String[] getPermissions() {
        String[] permissions;
        // On API 33 and later the granular audio permission replaces the broad storage pair
        // requested on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            trace();
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return permissions;
    }

    @Override
    public CursorLoader createCursorLoader() {

        String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.SIZE
        };

        // No selection filter is applied; rows come sorted by modification time, newest first,
        // which is the order the list shows.
        return new CursorLoader(getActivity(), getContentUri(), projection, null, null, MediaStore.Audio.Media.DATE_MODIFIED + " desc");
    }

    public static void trace() {
    }

    @Override
    public MediaListAdapter createAdapter() {
        // Built on the first call and reused afterwards; each checkbox toggle is routed to the
        // inherited onItemChecked.
        if (adapter == null) {
            trace();
            adapter = new MediaListAdapter();
            adapter.setOnItemCheckListener(this::onItemChecked);
        }
        return adapter;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String getConfirmMessage() {
        return "确认清除选中的音乐吗";
    }


}
