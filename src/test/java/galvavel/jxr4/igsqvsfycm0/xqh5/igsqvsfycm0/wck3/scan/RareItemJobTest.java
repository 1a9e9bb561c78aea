package galvavel.jxr4.igsqvsfycm0.xqh5.igsqvsfycm0.wck3.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.scan.extraordinarymd.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.cartoon.db.RareBean;
import app.identify.HistoryManager;
import app.identify.DirectApiService;
import app.identify.IdentifyTab;
import stubs.server.OwnServer;

/** The rare-item scan (type 13), from the identify tab's card: the first scanned picture always holds a rare item, and the scan is recorded. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RareItemJobTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 120_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void theFirstScanFindsARareItemAndIsRecorded() throws Exception {
        OwnServer.start();
        DirectApiService.install();
        HistoryManager.getInstance().setDaoSession(null);
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        IdentifyActivity scan = Robolectric.buildActivity(IdentifyActivity.class, shadowOf(IdentifyTab.tap(5, 13)).getNextStartedActivity()).setup().get();

        scan.findViewById(R.id.ll_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        File photo = new File(scan.getCacheDir(), "cup.png");
        Bitmap cup = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        cup.eraseColor(Color.rgb(200, 40, 40));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            cup.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        await(() -> scan.getSupportFragmentManager().findFragmentByTag("rareItem") != null);

        assertTrue(scan.getSupportFragmentManager().findFragmentByTag("rareItem") != null);
        List<RareBean> recorded = HistoryManager.getInstance().getRareDataDao().loadAll();
        assertEquals(1, recorded.size());
        assertTrue(recorded.get(0).isRare());
    }
}
