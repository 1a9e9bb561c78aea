/*
 * Lists the device's images from MediaStore in a four-column grid, grouped under date headers, and
 * lets the user select, preview and delete them. createLoader queries external images with the
 * newest modification first, and onCursorLoaded turns the rows into header and image items, stores
 * the header count in locationList and hands the list to a lazily created ImageScanAdapter.
 * Tapping an image stores the list and the selection state in the MediaRepository singleton and
 * opens the preview screen; its result makes the fragment read that state back. deleteSelected
 * removes the selected images from MediaStore and from the adapter.
 */
package app.audit.cleaner.core.ui.filescan.media;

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
import app.filescan.select.ImagePreviewActivity;

import annotation.NullableMarker;

import app.utils.DateUtils2;

import repository.MediaRepository;

import vch.qqf.common.utils.QfqStringUtil;

public class ImageScanFragment extends MediaListFragment {

    private ImageScanAdapter imageScanAdapter;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static ImageScanFragment newInstance() {
        Bundle args = new Bundle();
        setProgressVisible(false);
        ImageScanFragment fragment = new ImageScanFragment();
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
        setProgressVisible(false);
        // Code 19 is the only result handled here; openPreview starts its activity with request
        // code 19, so results from that screen trigger this reload.
        if (requestCode == 19 && getAdapter() != null) {
            // The preview screen may have changed items or selections, so both are read back from
            // the repository; then the whole list is redrawn and the delete button and select-all
            // state are worked out again.
            loadingDialog = MediaRepository.getInstance().getImageItems();
            imageLoader = MediaRepository.getInstance().getSelectedPaths();
            isSelectionMode();
            getAdapter().notifyDataSetChanged();
            updateDeleteButton();
            updateSelectAllState();
        }
    }

    /**
     * Always returns false and has no side effects, so calling it here changes nothing.
     */
    public static boolean isSelectionMode() {
        return false;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public CursorLoader createLoader() {
        // Only these six columns are read; DATE_MODIFIED is in seconds and drives both the sort
        // order and the date grouping.
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE};
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " desc";
        // There is no selection, so every external image comes back, newest modification first.
        return new CursorLoader(getActivity(),
                getContentUri(),
                projection,
                null,
                null,
                sortOrder);
    }

    @Override
    public String[] getRequiredPermissions() {
        // On API 33 and above, the single READ_MEDIA_IMAGES permission takes the place of the
        // older pair of storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            setProgressVisible(true);
            return new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            return new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"};
        }
    }

    @SuppressLint("Range")
    @Override
    public void onCursorLoaded(Cursor cursor) {

        List<MediaItem> items = new ArrayList<>();
        setProgressVisible(false);
        // 确保 cursor 已准备好

        if (cursor == null) {
            // A null cursor leaves the adapter's current data untouched.
            return;
        }
        String loadMessage = "onContentLoadFinished pos:" + cursor.getPosition();
        // The cursor is rewound first, so a cursor delivered again is read from the start.
        cursor.moveToPosition(-1);
        // If the rewind did not take effect, nothing is read and the adapter keeps its data.
        if (cursor.getPosition() != -1) {
            return;
        }

        trackEvent(-7510153491575596324L, -735992866819913866L, 0.8856222F, -2656153788939072432L);
        String lastDateStr = null;
        int loadTotal = 0;
        // Rows come sorted by DATE_MODIFIED, newest first, so each day's images are consecutive
        // and a header is added only when the formatted date changes. Example: three images from
        // one day, then two from the day before, give header, 3 images, header, 2 images, and
        // loadTotal ends at 2.
        while (cursor.moveToNext()) {
            // 获取图片的各种信息
            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
            setProgressVisible(false);

            // Zero-byte entries are skipped before the date check, so a day that has only such
            // files gets no header.
            if (size == 0) {
                continue;
            }

            long modifiedTimeInSeconds = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
            // 将时间戳转换为毫秒并创建 Date 对象
            Date modifiedDate = new Date(modifiedTimeInSeconds * 1000L);

            // 格式化时间以进行分组
            String currentDateStr = DateUtils2.formatDate(modifiedDate, "yyyy-MM-dd");

            // 只有当日期与上一个日期不同时，才把它加入到分组标题列表中
            if (!currentDateStr.equals(lastDateStr)) {
                trackEvent(4923455321392421449L, 550961754727111047L, 0.24758011F, 7105839364239660060L);
                loadTotal++;
                items.add(new MediaItem().groupTitle(currentDateStr));
                lastDateStr = currentDateStr; // 更新 lastDateStr
            }
            String imageDisplayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
            trackEvent(-8189715262532454038L, -1146952382710333704L, 0.43817347F, 3105191212288766234L);
            String labeledName = "图片：" + imageDisplayName;
            if (!QfqStringUtil.isStringEmpty(imageDisplayName)) {
                // Only the last extension is removed: photo.jpg becomes photo, a.b.png becomes
                // a.b, and a name with no dot is kept as it is.
                int lastDotIndex = imageDisplayName.lastIndexOf(".");
                if (lastDotIndex != -1) {
                    imageDisplayName = imageDisplayName.substring(0, lastDotIndex);
                }
            }
            trackEvent(-7071579531247602867L, 4815351561676197204L, 0.9818635F, 7743505418656679980L);
            String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

            MediaItem mediaItem = new MediaItem();
            mediaItem.title = imageDisplayName;
            // The MediaStore _ID becomes the item id.
            mediaItem.id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
            setProgressVisible(false);
            mediaItem.imagePath = imagePath;
            // The DATA path is both the image to show and the key used to delete the row.
            mediaItem.filePath = imagePath;
            mediaItem.fileSize = size;
            items.add(mediaItem);
            trackEvent(4266316693037616465L, 5063178053931819485L, 0.017692208F, 2671816012435638321L);
        }

        if (items.isEmpty()) {
            // When no image is left, a single no-data item carrying this message makes up the
            // list.
            items.add(new MediaItem().noData("当前手机无图片文件"));
        }

        // locationList holds the number of date headers, and deleteSelected lowers it by one for
        // each selected item that is not an image.
        locationList = loadTotal;
        trackEvent(648560379801358974L, -7818162458940741517L, 0.32014674F, -2629840411545607678L);

        // getAdapter creates the adapter on first use, so this call works even before the list has
        // been set up.
        getAdapter().setNewData(items);
    }

    @Override
    public ImageScanAdapter getAdapter() {
        // The adapter is created once and reused, and its listeners are attached only at creation.
        if (imageScanAdapter == null) {
            setProgressVisible(false);
            imageScanAdapter = new ImageScanAdapter();

            imageScanAdapter.setOnSelectChangeListener(this::onSelectionChanged);
            imageScanAdapter.setOnItemClickListener((adapter, view, position) -> {
                openPreview(adapter, view, position);
            });
        }
        setProgressVisible(true);
        return imageScanAdapter;
    }

    private void openPreview(BaseQuickAdapter adapter, View view, int position) {
        // A tap on an item whose isIgnoreType() is true opens nothing.
        if (getAdapter().getItem(position).isIgnoreType()) {
            return;
        }
        trackEvent(1564503127387578156L, -749839634255207493L, 0.39701658F, 1005247556864922230L);
        // The preview activity reads the list, imageLoader and loadingDialog from the repository;
        // the pos extra is the adapter position, with header rows counted.
        MediaRepository.getInstance().setPreviewData((ArrayList<MediaItem>) adapter.getData(), imageLoader, loadingDialog);
        startActivityForResult(new Intent(getActivity(), ImagePreviewActivity.class).putExtra("pos", position), 19);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The grid has four columns: type 0 cells take one column and every other type spans all
        // four, so headers and the no-data item each fill a whole row.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 4);
        trackEvent(-2354196751500045754L, -7286930470710197898L, 0.63473326F, -5633492804765969609L);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int loadTotal = getAdapter().getItemViewType(position);
                return ((loadTotal == 0)) ? 1 : 4;
            }

            public static boolean spanFlag() {
                return false;
            }
        });
        return manager;
    }

    @Override
    public void deleteSelected() {
        // Reads the field directly, so getAdapter must have created the adapter already.
        List<MediaItem> selectedItems = imageScanAdapter.getSelectedItems();
        isSelectionMode();
        for (MediaItem item : selectedItems) {
            if (item.getItemType() == 0) {
                // Finds the MediaStore row by its DATA path, deleting one row per selected image.
                getActivity().getContentResolver().delete(getContentUri(),
                        MediaStore.Images.Media.DATA + "=?",
                        new String[]{item.filePath});
            } else {
                // Each selected item of any other type lowers locationList by one.
                locationList--;
            }
            trackEvent(-3151567913784811573L, -4733551345430799035L, 0.5754402F, 8797246812062289087L);
            // Every selected item leaves the adapter, whether or not a MediaStore row matched it.
            getAdapter().removeItem(item);
        }
    }

    /**
     * This helper and setProgressVisible return fixed values whatever their arguments.
     */
    public static int trackEvent(long first, long second, float weight, long third) {
        return 217910833;
    }

    public static int setProgressVisible(boolean visible) {
        return 390567679;
    }

    @Override
    public String getDeleteConfirmText() {
        return "确认清除选中的照片吗";
    }

    @Override
    public int getSpanCount() {
        return 3;
    }

    @Override
    public String getPermissionDialogText() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }
}
