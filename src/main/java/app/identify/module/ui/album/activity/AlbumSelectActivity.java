/*
 * Shows the device's images from MediaStore in a three-column grid, lets the user tick up to a
 * limit and hands the ticked items back to the caller. A caller uses start() to pack the limit, a
 * single flag and already chosen paths into the launch Intent. initViews reads those extras and
 * then runs findViews, bindEvents and init, which starts a one-shot cursor load. Loaded rows
 * become FileItemBean entries in albums, and entries matching earlier paths are pre-ticked. Taps
 * toggle entries in selectedList and renumber them, and confirmSelect returns selectedList under
 * "selectAlbumData".
 */
package app.identify.module.ui.album.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.identify.core.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.convert.bean.FileItemBean;
import com.app.identify.ui.ocr.adapter.AlbumAdapter;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.GridSpacingDecoration;

import app.util2.Toaster;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AlbumSelectActivity extends BaseActivity {

    private static final String TAG = AlbumSelectActivity.class.getSimpleName();
    /**
     * Request code that start() passes to startActivityForResult, so the caller matches the result
     * against it.
     */
    private static final int REQUEST_CODE = 0x2328;
    /**
     * Passed to setResult instead of RESULT_OK, so callers must compare the result code with this
     * value.
     */
    private static final int RESULT_CODE  = 0x2329;
    private static final String MAX_SELECT_COUNT = "maxSelectCount";
    private static final String IS_SINGE = "isSingle";
    private static final String PICPATH  = "picPath";

    /**
     * Stays at 10 when no limit extra is sent, and initViews then raises it by the number of
     * preselected paths.
     */
    private int maxCount = 10 ;
    private boolean single = true;
    /**
     * Holds ticked items in tick order, and refreshPositions numbers each item by its index plus
     * one.
     */
    private List<FileItemBean> selectedList = new ArrayList<FileItemBean>();
    private List<String> selectedPaths;
    private ImageView backView;
    private TextView numberText;
    private TextView importText;
    private RecyclerView recyclerView;
    private AlbumAdapter adapter;
    private RelativeLayout bottomLayout;
    private LoaderManager loaderManager;
    private List<FileItemBean> albums;

    /**
     * The same id is checked in onCreateLoader and passed to destroyLoader after the first result.
     */
    private int loaderId = 12;

    private void init() {
        GridLayoutManager manager = new GridLayoutManager(this, 3) ;
        recyclerView.setLayoutManager(manager);
        adapter = new AlbumAdapter();
        adapter.setListener(new AlbumAdapter.AdapterListener() {
            @Override
            public void select(int position) {
                toggleSelect(position);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(5), manager.getSpanCount(), false));
        albums = new ArrayList<>();
        // The counter shows the preselected count before the images load, because selectedList is
        // filled only in onLoadFinished.
        if(selectedPaths == null){
            numberText.setText(0+"/"+maxCount);
        } else {
            numberText.setText(selectedPaths.size()+"/"+maxCount);
        }
        initLoader();
    }

    /**
     * position is an index into albums, so the adapter must show albums in the same order. With
     * maxCount 10 and 10 items ticked, tapping an unticked item only shows the limit toast and
     * nothing changes. Unticking removes the item from selectedList through List.remove.
     */
    private void toggleSelect(int position) {
        FileItemBean item = albums.get(position);
        if(item.isCheck()) {
            item.setCheck(false);
            selectedList.remove(item);
        } else {
            if(selectedList.size() >= maxCount) {
                String string = getResources().getString(R.string.pub_identify_select_max_tip);
                Toaster.showToast(String.format(string, maxCount));
                return;
            }
            item.setCheck(true);
            selectedList.add(item);
        }
        numberText.setText(selectedList.size()+"/"+maxCount);
        // After the change the items are renumbered, so if the second of three ticked items is
        // unticked, the third becomes number 2.
        refreshPositions();
    }

    private void goBack() {
        finish();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            goBack();
        });
        QfqFunctionUtil.setClickEvent(importText, () -> {
            confirmSelect();
        });
    }

    private void findViews() {
        backView = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_album);
        numberText = findViewById(R.id.tv_number);
        importText = findViewById(R.id.tv_import);
        bottomLayout = findViewById(R.id.rl_bottom);
    }

    private void initLoader() {
        loaderManager = LoaderManager.getInstance(this);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                if(id == loaderId) {
                    // DATA holds the image's absolute file path, and sorting by DATE_ADDED
                    // descending puts the newest images first in the grid.
                    String[] imageProjection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.MediaColumns.DISPLAY_NAME};
                    String sort = MediaStore.Images.Media.DATE_ADDED + " desc";
                    return new CursorLoader(AlbumSelectActivity.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageProjection, null, null, sort);
                }
                // Any other loader id gets no loader.
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                if(data == null){
                    return;
                }
                while (data.moveToNext()) {
                    String[] strings = data.getColumnNames() ;
                    for (String string : strings) {
                        String value = data.getString(data.getColumnIndex(string));
                    }
                    // 图片绝对路径
                    String picPath = data.getString(data.getColumnIndex(MediaStore.Images.Media.DATA));
                    FileItemBean item = new FileItemBean(picPath) ;
                    // A matching item takes its number from its place in selectedPaths (i+1), but
                    // it is added to selectedList in cursor order. The numbers therefore follow
                    // the caller's order until the first toggle renumbers them by list order. A
                    // path listed twice in selectedPaths adds the same item twice.
                    if(selectedPaths != null) {
                        for (int i = 0; i < selectedPaths.size(); i++) {
                            String string = selectedPaths.get(i);
                            if(!StringUtils.isEmpty(picPath) && !StringUtils.isEmpty(string)) {
                                if(picPath.equals(string)) {
                                    item.setCheck(true);
                                    item.setPosition(i+1);
                                    selectedList.add(item) ;
                                }
                            }
                        }
                    }
                    albums.add(item);
                }
                // The adapter receives the list only once every row has been read.
                adapter.setAlbums(albums);
                data.close();
                // Destroying the loader after one pass makes the load one-shot, so images added
                // while the screen is open do not appear.
                if(null != loaderManager){
                    loaderManager.destroyLoader(loaderId);
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });
    }

    /** 确定选择 */
    private void confirmSelect() {
        // The null check means a result is returned only after init has created the adapter.
        if(null != adapter){
            Intent intent = new Intent();
            // Preselected items that were found in MediaStore are included along with newly ticked
            // ones.
            intent.putExtra("selectAlbumData", (Serializable) selectedList);
            setResult(RESULT_CODE, intent);
            finish();
        }
    }

    /** 跳转 */
    public static void start(Activity activity, int maxCount, boolean single, List<String> picPath) {
        // A null activity is ignored and nothing is launched.
        if(null == activity){
            return;
        }
        Intent intent = new Intent(activity, AlbumSelectActivity.class);
        intent.putExtra(MAX_SELECT_COUNT, maxCount);
        intent.putExtra(IS_SINGE, single);
        intent.putExtra(PICPATH, (Serializable) picPath);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    private void refreshPositions() {
        for (int i = 0; i < selectedList.size(); i++) {
            FileItemBean item = selectedList.get(i) ;
            item.setPosition(i + 1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_select_album;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if(null != this.getIntent()){
            // Example: a caller passes 9 and three preselected paths, so the limit becomes 12 and
            // the counter starts at "3/12".
            maxCount = getIntent().getIntExtra(MAX_SELECT_COUNT, maxCount);
            single = getIntent().getBooleanExtra(IS_SINGE, false);
            selectedPaths = (List<String>) getIntent().getSerializableExtra(PICPATH);
            if(null != selectedPaths){
                maxCount = maxCount + selectedPaths.size();
            }
        }
        // findViews must come first, because bindEvents and init use the views it assigns.
        findViews();
        bindEvents();
        init();
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }
}
