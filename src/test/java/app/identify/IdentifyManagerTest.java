package app.identify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adsdk.SdkConfig;
import app.sdk.bootstrap.QfqSdkManager;
import ocr.parse.ItemListParser;
import qfq.sdk.error.IdentifyError;

/**
 * The rules the identification features rest on: which types the camera offers, the certificate scans' daily cap,
 * when the camera's prompt shows, and how a broken reply of the image cloud is reported.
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
    public void aReplyThatIsNoJsonIsReportedAsABrokenReply() {
        try {
            new ItemListParser().parse("<html>busy</html>");
            throw new AssertionError("a reply that is no JSON was taken");
        } catch (IdentifyError broken) {
            assertEquals(283505, broken.getError_code());
        }
    }
}
