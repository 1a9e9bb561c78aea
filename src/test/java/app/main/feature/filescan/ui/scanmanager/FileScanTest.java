package app.main.feature.filescan.ui.scanmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cleaner.audit.filescan.ui.scan.video.ImagePreviewActivity;
import app.cleaner.audit.module.ui.scan.media.ImageScanFragment;
import app.model.FileItem;

@RunWith(RobolectricTestRunner.class)
public class FileScanTest {
    /** The media store as this machine has it: one picture in the app's folder. */
    public static class Media extends ContentProvider {
        static File picture;
        static String deleted;

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            java.util.Map<String, Object> row = new java.util.HashMap<>();
            row.put(MediaStore.Images.Media._ID, 1);
            row.put(MediaStore.Images.Media.DATA, picture.getAbsolutePath());
            row.put(MediaStore.Images.Media.DISPLAY_NAME, picture.getName());
            row.put(MediaStore.Images.Media.DATE_MODIFIED, picture.lastModified() / 1000);
            row.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            row.put(MediaStore.Images.Media.SIZE, picture.length());
            MatrixCursor.RowBuilder builder = cursor.newRow();
            for (String column : projection) {
                builder.add(row.get(column));
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { deleted = args[0]; return 1; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void thePhoneOptimizeTabListsThePicturesAndDeletesTheSelectedOnes() throws Exception {
        Media.picture = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "IMG_1.jpg");
        java.nio.file.Files.write(Media.picture.toPath(), new byte[2048]);
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        // As the system does at the app's start: the start-up provider runs the initializers its manifest entry names.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        vch.qqf.common.module.QfqFragmentModule tab = (vch.qqf.common.module.QfqFragmentModule) vch.qqf.common.module.IQfqModule.moduleMap.get("audit_4_phone_optimize").getDeclaredConstructor().newInstance();
        ScanManagerFragment manager = (ScanManagerFragment) tab.createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, manager).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ImageScanFragment images = (ImageScanFragment) manager.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = images.getView().findViewById(com.scan.extraordinarymd.R.id.recyclerView);
        for (long end = System.currentTimeMillis() + 60_000; list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(android.view.View.GONE, images.getView().findViewById(com.scan.extraordinarymd.R.id.view_permission_tip).getVisibility());
        assertEquals("IMG_1", images.createAdapter().getItem(1).title);

        // A picture selected, then unselected, on the preview screen counts on the tab once the preview returns.
        android.widget.TextView optimize = images.getView().findViewById(com.scan.extraordinarymd.R.id.btn_optimize);
        for (int selected = 1; selected >= 0; selected--) {
            images.createAdapter().getOnItemClickListener().onItemClick(images.createAdapter(), list, 1);
            images.createAdapter().getItem(1).selected = selected == 1;
            state.SelectionHolder.getInstance().saveState(new java.util.ArrayList<>(images.createAdapter().getData()), selected * 2048L, selected);
            shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivity(), android.app.Activity.RESULT_OK, null);
            assertEquals(selected == 1, optimize.getText().toString().contains("共"));
        }

        images.getView().findViewById(com.scan.extraordinarymd.R.id.iv_all).performClick();
        images.getView().findViewById(com.scan.extraordinarymd.R.id.btn_optimize).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.scan.extraordinarymd.R.id.tv_confirm).performClick();
        assertEquals(Media.picture.getAbsolutePath(), Media.deleted);
        for (Object item : images.createAdapter().getData()) {
            org.junit.Assert.assertNotEquals(Media.picture.getAbsolutePath(), ((FileItem) item).filePath);
        }
    }

    @Test
    public void thePreviewsChooseButtonPutsAPictureOnTheStripAndTakesItOffAgain() {
        FileItem picture = new FileItem();
        picture.filePath = picture.imagePath = "/sdcard/DCIM/IMG_2.jpg";
        state.SelectionHolder.getInstance().saveState(new java.util.ArrayList<>(java.util.Collections.singletonList(picture)), 0, 0);
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class).setup().get();
        android.view.View choose = preview.findViewById(com.scan.extraordinarymd.R.id.tv_choose);
        choose.performClick();
        assertEquals(1, preview.recyclerView.getAdapter().getItemCount());
        assertEquals(1, state.SelectionHolder.getInstance().getSelectedCount());
        choose.performClick();
        assertEquals(0, preview.recyclerView.getAdapter().getItemCount());
        assertEquals(0, state.SelectionHolder.getInstance().getSelectedCount());
        assertEquals("删除 (0/1)", ((android.widget.TextView) preview.findViewById(com.scan.extraordinarymd.R.id.btn_optimize)).getText().toString());
    }
}
