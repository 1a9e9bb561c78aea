package scan.tools.identify.module.identify.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.constants.AppConstants;
import app.identify.result.DataTransferActivity;
import app.identify.tool.MeasureToolsTest;
import app.measure.height.MeasureHeightActivity;
import app.scanner.feature.main.MainActivity;
import app.sdk.bootstrap.QfqSdkManager;
import app.splash.StartChainTest;
import app.user.UserViewModel;
import com.scan.extraordinarymd.R;
import com.sdk.core.splash.SplashPortraitActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class ScanAppWidgetTest {
    @Test
    public void theMeasureButtonOpensTheHomeWhichGoesOnToMeasureHeight() throws Exception {
        StartChainTest.freshProcess();
        Application app = RuntimeEnvironment.getApplication();
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(ScanAppWidget.class, R.layout.pub_identify_4_widget);
        View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
        widget.findViewById(R.id.ll_measure).performClick();
        Intent transfer = shadowOf(app).getNextStartedActivity();
        assertEquals(DataTransferActivity.class.getName(), transfer.getComponent().getClassName());

        DataTransferActivity activity = Robolectric.buildActivity(DataTransferActivity.class, transfer).setup().get();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName(), home.getComponent().getClassName());
        assertEquals("appWidget", home.getStringExtra("source"));
        assertEquals(1, home.getBundleExtra("dataBundle").getInt("jumpType"));

        // The home goes on, once the splash has ended, to the job its jumpType names: measuring height.
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, home).setup();
        SplashPortraitActivity splash = Robolectric.buildActivity(SplashPortraitActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The login, which stops at a hidden header name, is handed its success.
        QfqSdkManager.getInstance().notifyInitResult(true, null);
        StartChainTest.await(() -> splash.isFinishing());
        List<String> started = new ArrayList<>();
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(MeasureHeightActivity.class.getName()));
        main.destroy();
        StartChainTest.freshProcess();
    }

    /** The QFQ_INDEX tab's start-up, before the home's own, offers the widget to a signed-in user; the tip's button asks the launcher to pin it. */
    @Test
    public void theIndexTabsTipAsksToAddTheWidget() {
        AppConstants.initialized = false; // a new process: the home's start-up has not run
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
        UserViewModel.getInstance().loading.setValue(true); // signed in, as the login (which stops at a hidden user path) leaves it
        try {
            Fragment index = MeasureToolsTest.tab("QFQ_INDEX").getSupportFragmentManager().getFragments().get(0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            DialogFragment tip = (DialogFragment) index.getChildFragmentManager().findFragmentByTag("appWidgetTip");
            tip.getDialog().findViewById(R.id.tv_operation).performClick();
            // this launcher can't pin widgets: the user is told where to add it
            assertEquals("请前往窗口小工具添加", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        } finally {
            UserViewModel.getInstance().loading.setValue(null);
        }
    }
}
