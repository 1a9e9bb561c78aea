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

/** The rules the identification features rest on: which types the camera offers, and the certificate scans' daily cap. */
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
}
