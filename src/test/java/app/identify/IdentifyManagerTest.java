package app.identify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adsdk.SdkConfig;
import app.bean.recognition.AccessToken;
import app.bean.recognition.ResultListBean;
import app.sdk.bootstrap.QfqSdkManager;
import callback.ResultCallback2;
import ocr.parse.ItemListParser;
import qfq.sdk.error.IdentifyError;
import stubs.server.OwnServer;

/**
 * The rules the identification features rest on: which types the camera offers, the certificate scans' daily cap,
 * when the camera's prompt shows, and how the image cloud's refusals reach the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyManagerTest {

    private final IdentifyManager manager = IdentifyManager.getInstance();

    @Test
    public void configuredTypeIdsSkipEmptyPiecesAndAnyBadPieceRejectsTheList() {
        assertArrayEquals(new int[]{5, 3}, manager.parseTypeIds("5,,3"));
        assertNull(manager.parseTypeIds("5,x"));
        assertNull(manager.parseTypeIds(","));
    }

    @Test
    public void anIdCardScanIsAllowedTenTimesADayAndAgainOnTheNextDay() {
        MMKV store = MMKV.defaultMMKV();
        store.encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        store.encode("SCAN_ID_CARD_USE", 9);
        assertTrue(manager.isUsageAllowed(100));
        store.encode("SCAN_ID_CARD_USE", 10);
        assertFalse(manager.isUsageAllowed(100));

        store.encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis() - 24L * 60 * 60 * 1000);
        assertTrue(manager.isUsageAllowed(100));
        assertEquals(0, store.decodeInt("SCAN_ID_CARD_USE"));
    }

    @Test
    public void theCameraPromptWaitsForConsentThenShowsFromTheThirdUseOnAndAPendingClickSkipsItOnce() {
        UsageLimiter limiter = UsageLimiter.getInstance();
        MMKV store = MMKV.defaultMMKV();
        SdkConfig config = QfqSdkManager.getInstance().getSdkConfig();
        boolean agreed = config.isEnabled();
        try {
            config.setEnabled(false);
            store.encode("pic_identify_number_of_use", 3);
            assertFalse(limiter.shouldShow("pic_identify_number_of_use", "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK"));

            // as the splash does once the user agrees to the privacy terms
            config.setEnabled(true);
            store.encode("pic_identify_number_of_use", 0);
            assertFalse(limiter.shouldShow("pic_identify_number_of_use", "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK"));
            assertFalse(limiter.shouldShow("pic_identify_number_of_use", "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK"));
            assertTrue(limiter.shouldShow("pic_identify_number_of_use", "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK"));

            store.encode("pic_identify_number_of_use", -1);
            store.encode("PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK", true);
            assertFalse(limiter.shouldShow("pic_identify_number_of_use", "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK"));
            assertTrue(limiter.shouldShow("pic_identify_number_of_use", "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK"));
        } finally {
            config.setEnabled(agreed);
        }
    }

    @Test
    public void aRefusedTokenReachesTheScreenAsTheCloudsErrorAndIsReplacedAndABrokenReplyIsReported() throws Exception {
        OwnServer.start();
        DirectApiService.install();
        AccessToken stale = new AccessToken();
        stale.setAccess_token("24.stale");
        stale.setExpiresIn(2592000);
        MMKV.defaultMMKV().encode("IMG_TOKEN_KEY", GsonUtils.toJson(stale));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        IdentifyError[] refused = new IdentifyError[1];
        manager.identifyByImage(4, photo.getPath(), new ItemListParser(), new ResultCallback2<ResultListBean>() {
            @Override
            public void onSuccess(ResultListBean result) {
            }

            @Override
            public void onError(IdentifyError error) {
                refused[0] = error;
            }
        });
        for (long end = System.currentTimeMillis() + 120_000; (refused[0] == null || "24.stale".equals(AccessTokenManager.getInstance().getToken(2))) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertEquals(110, refused[0].getError_code());
        assertNotEquals("24.stale", AccessTokenManager.getInstance().getToken(2));

        try {
            new ItemListParser().parse("<html>busy</html>");
            throw new AssertionError("a reply that is no JSON was taken");
        } catch (IdentifyError broken) {
            assertEquals(283505, broken.getError_code());
        }
    }
}
