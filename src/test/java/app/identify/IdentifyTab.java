package app.identify;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.adsdk.client.core.bean.RemoteConfig;
import com.scan.extraordinarymd.R;

import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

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
}
