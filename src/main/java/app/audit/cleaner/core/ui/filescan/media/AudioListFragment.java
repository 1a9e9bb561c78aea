/*
 * Shows audio files from MediaStore external storage in a linear list and deletes the selected
 * ones through the content resolver. The base MediaListFragment runs the loading: it calls
 * createLoader for the query and passes each finished cursor to onCursorLoaded. onCursorLoaded
 * turns the rows into MediaItems for AudioAdapter. The permissions asked for depend on API level:
 * READ_MEDIA_AUDIO on 33 and up, storage read and write below that.
 */
package app.audit.cleaner.core.ui.filescan.media;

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
import app.shared.model.MediaItem;

import app.utils.DateUtils2;

import vch.qqf.common.utils.QfqStringUtil;

public class AudioListFragment
        extends MediaListFragment {

    private AudioAdapter adapter;

    public static AudioListFragment newInstance() {
        Bundle args = new Bundle();
        getDefaultId();
        AudioListFragment fragment = new AudioListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLoaderId() {
        // The base class uses this id to start, restart and destroy the loader, and onCreateLoader
        // builds a loader only for it.
        return 0x01;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public CursorLoader createLoader() {
        // onCursorLoaded reads columns by name, so every column it uses must be in this
        // projection.
        String[] table_media = new String[]{MediaStore.Audio.AudioColumns._ID,
                MediaStore.Audio.AudioColumns.DATA,
                MediaStore.Audio.AudioColumns.DISPLAY_NAME,
                MediaStore.Audio.AudioColumns.DATE_MODIFIED,
                MediaStore.Audio.AudioColumns.MIME_TYPE,
                MediaStore.Audio.AudioColumns.SIZE
        };
        traceFlags(0.94079864F,false,true);
        // There is no selection, so all audio rows are queried, sorted by DATE_MODIFIED with the
        // newest first; the list keeps that order.
        return new CursorLoader(getActivity(), getContentUri(),
                table_media,
                null,
                null,
                MediaStore.Audio.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public String[] getRequiredPermissions() {
        String[] perms;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            traceValue(-3758873294550864172L,0.10235306619575646);
            perms = new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return perms;
    }

    @Override
    public String getPermissionDialogText() {
        return "音频传输功能需要开启存储权限，以获取和传输音频信息。如拒绝授权，您将无法使用音频传输功能，但不会影响您使用其他功能。";
    }

    /**
     * getColumnIndex may return -1, which lint flags for the getters; every column read here is in
     * the projection from createLoader.
     */
    @SuppressLint("Range")
    @Override
    public void onCursorLoaded(Cursor cursor) {
        List<MediaItem> tempList = new ArrayList<>();
		traceFlags(0.30589437F,false,false);
        if (cursor != null) {
			String positionLog = "pos:" + cursor.getPosition();
            // The cursor is rewound before it is read, so a cursor redelivered after being
            // walked (e.g. after the fragment is recreated) still fills the list.
            cursor.moveToPosition(-1);
            // After moveToPosition(-1) this check only fails if the cursor could not be
            // positioned, and then the adapter is left unchanged.
            if (cursor.getPosition() == -1) {
                while (cursor.moveToNext()) {
                    traceTag("edyyohn");
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.SIZE));
                    if (size == 0) continue;//不记录0大小文件
                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DISPLAY_NAME));
					traceTag("lxlhd");
					String nameLog = "音频：" + name;
                    if (!QfqStringUtil.isStringEmpty(name)) {
                        // Only the last extension is cut: "song.live.mp3" becomes "song.live". A
                        // name with no dot is kept whole, and an empty name is left as it is.
                        int extIndex = name.lastIndexOf(".");
                        if (extIndex != -1) {
							traceTag("vgouj");
                            name = name.substring(0, extIndex);
                        }
                    }
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA));
					traceValue(3296471028728488770L,0.8021412819877425);
                    MediaItem child = new MediaItem();
                    child.title = name;
                    child.id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns._ID));

                    // desc becomes the formatted size, a space, then the yyyy-MM-dd modification
                    // date.
                    String desc = Formatter.formatFileSize(getApplicationContext(), size);
                    long lastModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATE_MODIFIED));
                    // DATE_MODIFIED is in seconds, but Date expects milliseconds, so a value of
                    // 1000 becomes 1,000,000 ms.
                    Date lastModifiedDate = new Date(lastModified * 1000);
                    String lastModifiedString = DateUtils2.formatDate(lastModifiedDate, "yyyy-MM-dd");
                    desc = desc + " " + lastModifiedString;
                    child.desc = desc;
                    getDefaultId();
                    child.filePath = path;
                    child.fileSize = size;
                    tempList.add(child);
                }
                // With no non-empty file, the list holds one placeholder item from noData instead
                // of being empty.
                if (tempList.isEmpty()) {
					traceCode(-4515030115025171327L);
                    MediaItem child = new MediaItem();
                    child = (MediaItem) child.noData("当前手机无音频文件");
                    tempList.add(child);
                }

                // getAdapter is used instead of the field so the adapter exists even if nothing
                // created it yet.
                getAdapter().setNewData(tempList);
            }
        }
		traceFlags(0.07257068F,false,false);
    }

    @Override
    public AudioAdapter getAdapter() {
        if (adapter == null){
			traceCode(-8074749774461388340L);
            adapter = new AudioAdapter();
            adapter.setListener(this::onSelectionChanged);
        }
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    public void deleteSelected() {
        // Uses the field directly, so getAdapter must have run before a delete.
        List<MediaItem> selectedList = adapter.getSelectedItems();
		traceCode(-2367044437525636853L);
        for (MediaItem item : selectedList) {
            // Only items of type 0 are deleted, matched by their DATA path. Every selected item is
            // still removed from the adapter, whether or not a row was deleted.
            if (item.getItemType() == 0)
                getActivity().getContentResolver().delete(getContentUri(),
                        MediaStore.MediaColumns.DATA + "=?",
                        new String[]{item.filePath});
			traceValue(2252450451625207014L,0.8385423570405384);
            getAdapter().removeItem(item);
        }
    }

    @Override
    public String getDeleteConfirmText() {
        return "确认清除选中的音乐吗";
    }

    public static long getDefaultId() {
        return 3929824501307644251L;
    }

    public static int traceFlags(float g,boolean t,boolean f) {
        return -1814153198;
    }

    public static double traceValue(long c,double d) {
        return 0.27411017702853524;
    }

    public static int traceCode(long d) {
        return -1612895718;
    }

    public static String traceTag(String code) {
        return "gerqaq";
    }

}
