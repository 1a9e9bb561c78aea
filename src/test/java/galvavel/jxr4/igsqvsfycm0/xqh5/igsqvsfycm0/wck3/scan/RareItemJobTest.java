package galvavel.jxr4.igsqvsfycm0.xqh5.igsqvsfycm0.wck3.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.GsonUtils;

import com.scan.extraordinarymd.R;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.bean.recognition.AccessToken;
import app.cartoon.db.RareBean;
import app.dialog.scan.BindAlipayDialog;
import app.identify.HistoryManager;
import app.identify.DirectApiService;
import app.identify.IdentifyTab;
import stubs.server.OwnServer;

/** The rare-item scan (type 13), from the identify tab's card: the first scanned picture always holds a rare item, the scan is recorded and, once Alipay is bound, its red packet credited; a missing photo or a refused scan shows the screen's message. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RareItemJobTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 120_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static IdentifyActivity openScan() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        return Robolectric.buildActivity(IdentifyActivity.class, shadowOf(IdentifyTab.tap(5, 13)).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theFirstScanFindsARareItemAndIsRecorded() throws Exception {
        OwnServer.start();
        DirectApiService.install();
        HistoryManager.getInstance().setDaoSession(null);
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        IdentifyActivity scan = openScan();
        IdentifyTab.pickFromAlbum(scan, R.id.ll_album, IdentifyTab.picture(scan, "cup.png", Color.rgb(200, 40, 40)));
        await(() -> scan.getSupportFragmentManager().findFragmentByTag("rareItem") != null);

        assertTrue(scan.getSupportFragmentManager().findFragmentByTag("rareItem") != null);
        // the item's rarity index fills its bar
        assertTrue(((ProgressBar) ((DialogFragment) scan.getSupportFragmentManager().findFragmentByTag("rareItem")).getDialog().findViewById(R.id.pb_rare_index)).getProgress() > 0);
        List<RareBean> recorded = HistoryManager.getInstance().getRareDataDao().loadAll();
        assertEquals(1, recorded.size());
        assertTrue(recorded.get(0).isRare());

        // Alipay isn't bound: taking the red packet opens the binding dialog, with its tip.
        ((DialogFragment) scan.getSupportFragmentManager().findFragmentByTag("rareItem")).getDialog().findViewById(R.id.tv_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BindAlipayDialog bind = (BindAlipayDialog) scan.getSupportFragmentManager().findFragmentByTag("bindAlipay");
        assertEquals("绑定支付宝后，奖励将提现到该账户", ((TextView) bind.getDialog().findViewById(R.id.tv_desc)).getText().toString());

        // Once bound (this machine's Alipay refuses, so the test hands on its success) the award is asked, shown and credited.
        int before = coins();
        ((BindAlipayDialog.BindCallback) ReflectionHelpers.getField(bind, "listener")).onBindSuccess();
        await(() -> scan.getSupportFragmentManager().findFragmentByTag("awardSuccess") != null);
        DialogFragment award = (DialogFragment) scan.getSupportFragmentManager().findFragmentByTag("awardSuccess");
        String yuan = ((TextView) award.getDialog().findViewById(R.id.tv_money)).getText().toString();
        assertEquals(before + new BigDecimal(yuan).movePointRight(4).intValueExact(), coins());
    }

    /** The coins the server holds for the user. */
    static int coins() throws Exception {
        try (InputStream in = new URL(OwnServer.BASE + "v1/blank").openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("ext").getInt("coin");
        }
    }

    @Test
    public void aMissingPhotoOrARefusedScanShowsTheScreensMessage() throws Exception {
        OwnServer.start();
        DirectApiService.install();
        IdentifyActivity scan = openScan();
        IdentifyTab.pickFromAlbum(scan, R.id.ll_album, new File(scan.getCacheDir(), "gone.png"));
        await(() -> !IdentifyTab.lastToast().isEmpty());
        assertEquals(scan.getString(R.string.pub_identify_compress_pic_fail), IdentifyTab.lastToast());

        // a token that the image cloud no longer takes
        AccessToken stale = new AccessToken();
        stale.setAccess_token("24.stale");
        stale.setExpiresIn(2592000);
        MMKV.defaultMMKV().encode("IMG_TOKEN_KEY", GsonUtils.toJson(stale));
        IdentifyTab.pickFromAlbum(scan, R.id.ll_album, IdentifyTab.picture(scan, "cup.png", Color.rgb(200, 40, 40)));
        await(() -> IdentifyTab.lastToast().startsWith("errorCode"));
        assertEquals("errorCode:110,errorMessage:Access token invalid or no longer valid", IdentifyTab.lastToast());
        assertNull(scan.getSupportFragmentManager().findFragmentByTag("rareItem"));
    }
}
