package com.scan.extraordinarymd;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.List;

import app.adsdk.ResultListener;
import app.sdk.bootstrap.QfqSdkManager;
import app.splash.PrivacyActivity;
import stubs.server.OwnServer;

/**
 * The README's start command: starts the stand-ins of stubs/, boots the Application that the
 * manifest names, opens the LAUNCHER screen and each screen it goes on to, prints the texts on
 * them and writes a PNG of the last one (target/start.png, or the path given).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            System.setProperty("start.png", args[0]); // the test runs in Robolectric's own class loader
        }
        OwnServer.start();
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = launcher(app);
        Activity shown = null;
        Activity caller = null;
        for (int screen = 0; intent != null && screen < 8; screen++) {
            Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            ShadowLooper.idleMainLooper();
            System.out.println("== " + activity.getClass().getName());
            printTexts(activity.getWindow().getDecorView());
            shown = activity;
            if (activity instanceof PrivacyActivity && caller != null) {
                // the consent: tick the box, agree, and hand the answer back to the splash
                ((CheckBox) activity.findViewById(R.id.cb_privacy)).setChecked(true);
                activity.findViewById(R.id.tv_positive).performClick();
                System.out.println("   (agreed)");
                Shadows.shadowOf(caller).receiveResult(new Intent(caller, activity.getClass()),
                        Shadows.shadowOf(activity).getResultCode(), null);
                boolean[] login = new boolean[2];
                QfqSdkManager.getInstance().addCallback(new ResultListener() {
                    @Override
                    public void onResult(boolean success) {
                        login[0] = true;
                        login[1] = success;
                    }

                    @Override
                    public void onError(String message) {
                    }
                });
                for (long end = System.currentTimeMillis() + 60_000; !login[0] && System.currentTimeMillis() < end; ) {
                    Thread.sleep(50);
                    ShadowLooper.idleMainLooper();
                }
                System.out.println("== back at " + caller.getClass().getName() + ": the SDK's init and login "
                        + (!login[0] ? "gave no answer" : login[1] ? "succeeded" : "failed; the start stops at the splash"));
                printTexts(caller.getWindow().getDecorView());
                shown = caller;
            }
            caller = activity;
            intent = Shadows.shadowOf(app).getNextStartedActivity();
        }
        if (shown != null) {
            View root = shown.getWindow().getDecorView();
            int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String png = System.getProperty("start.png", "target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("PNG: " + png);
        }
    }

    /** The LAUNCHER screen, or, while the manifest names none, its first screen. */
    static Intent launcher(android.app.Application app) throws Exception {
        PackageManager pm = app.getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = pm.queryIntentActivities(main, 0);
        if (!found.isEmpty()) {
            return main.setClassName(app, found.get(0).activityInfo.name);
        }
        PackageInfo info = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
        ActivityInfo first = info.activities[0];
        return new Intent().setClassName(app, first.name);
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
