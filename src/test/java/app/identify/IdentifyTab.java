package app.identify;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.adsdk.client.core.bean.RemoteConfig;
import com.scan.extraordinarymd.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.tabs.TabManager;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The identify tab (QFQ_IDENTIFY) as the home's tab manager makes it. Its bottom-nav entry comes from the SDK
 * config request, which stops at a hidden header name, so the tests hand the entry in.
 */
public final class IdentifyTab {

    /** The identification types the tab's entry lists, as a remote config would. */
    private static final String TYPES = "3,4,5,6,8,9,10,13";

    /** Opens the tab with its grid in the given style. */
    public static FragmentActivity open(int style) {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabManager.getInstance().setBottomNavList(QfqStringUtil.fromJson("{\"list\":[{\"name\":\"QFQ_IDENTIFY\",\"ext\":{\"style\":\""
                + style + "\",\"typeIds\":\"" + TYPES + "\"}}]}", RemoteConfig.BottomNavigationList.class));
        TabManager.getInstance().initModules(home);
        TabManager.getInstance().setBottomNavList(null);
        Fragment tab = ((QfqFragmentModule) TabManager.getInstance().getModules().get(0)).getFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** Opens the tab and taps the card of one feature type. */
    public static FragmentActivity tap(int style, int type) {
        FragmentActivity home = open(style);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Fragment tab = home.getSupportFragmentManager().getFragments().get(0);
        RecyclerView grid = tab.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_content);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 6000);
        grid.getLayoutManager().findViewByPosition(Arrays.asList(TYPES.split(",")).indexOf(String.valueOf(type))).performClick();
        return home;
    }

    /** A picture of one colour in the screen's cache folder, as the album would hold it. */
    public static File picture(Activity screen, String name, int color) throws IOException {
        File picture = new File(screen.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /** Taps the screen's album button and hands back the file as the picker would. */
    public static void pickFromAlbum(Activity screen, int albumButton, File file) {
        screen.findViewById(albumButton).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        Shadows.shadowOf(screen).clearNextStartedActivities();
        Shadows.shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The latest toast's text, or "" when none was shown. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
