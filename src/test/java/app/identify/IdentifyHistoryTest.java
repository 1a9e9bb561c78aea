package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.extraordinarymd.R;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cartoon.db.DetailRecord;
import app.cartoon.db.RareBean;
import app.cartoon.db.TypedRecord;
import app.identify.result.HistoryActivity;
import app.module.identify.ui.identify.result.HistoryDetailActivity;
import model.HistoryGroup;

/** The identification history in greenDAO, as the result screens store it and the history screen lists it. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyHistoryTest {

    private final HistoryManager history = HistoryManager.getInstance();

    @Before
    public void openDatabase() {
        history.setDaoSession(null);
        history.initDatabase(RuntimeEnvironment.getApplication());
        history.getHistoryDao().deleteAll();
        history.getSettingDao().deleteAll();
        history.getRareDataDao().deleteAll();
    }

    private long store(String date, int deleted, String title) {
        long id = history.getHistoryDao().insertOrReplace(new TypedRecord(null, "/pic.jpg", 4, date, deleted, null));
        DetailRecord detail = new DetailRecord();
        detail.setOwnerId(id);
        detail.setTitle(title);
        history.getSettingDao().insertOrReplace(detail);
        return id;
    }

    @Test
    public void theHistoryScreenListsAStoredResultAndOpensItsDetail() throws Exception {
        store("2026-12-16", 0, "rose");
        FragmentActivity home = IdentifyTab.open(2);
        home.findViewById(R.id.ll_history_record).performClick();
        HistoryActivity list = Robolectric.buildActivity(HistoryActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView days = list.findViewById(R.id.rv_content);
        for (long end = System.currentTimeMillis() + 60_000; days.getChildCount() == 0 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        RecyclerView pictures = days.getChildAt(0).findViewById(R.id.rv_item);
        pictures.getChildAt(0).performClick();

        HistoryDetailActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("rose", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void storedResultsAreListedByDayNewestFirstWithTheirDetails() {
        store("2026-12-15", 0, "rose");
        store("2026-12-16", 0, "tulip");
        store("2026-12-16", 1, "deleted");
        store("2026-12-14", 1, "deleted too");

        List<HistoryGroup> groups = history.getHistoryGroups();

        assertEquals(2, groups.size());
        assertEquals("2026-12-16", groups.get(0).getDate());
        assertEquals(1, groups.get(0).getItems().size());
        assertEquals("tulip", groups.get(0).getItems().get(0).getDetails().get(0).getTitle());
        assertEquals("2026-12-15", groups.get(1).getDate());
    }

    @Test
    public void anEmptyHistoryShowsTheScreensWordAndTheHomeShowsAtMostFour() throws Exception {
        assertNull(history.getHistoryGroups());
        HistoryActivity list = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        TextView empty = list.findViewById(R.id.tv_no_scan_record);
        for (long end = System.currentTimeMillis() + 60_000; empty.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(list.getString(R.string.identify_no_scan_record), empty.getText().toString());
        for (int i = 0; i < 6; i++) {
            store("2026-12-16", 0, "item" + i);
        }
        assertEquals(4, history.getLatestHistories().size());
    }

    @Test
    public void twoPlainScansInARowAreNotContinuousRare() {
        assertFalse(history.isNotContinuousRare());
        long now = System.currentTimeMillis();
        history.getRareDataDao().insert(new RareBean(null, false, now - 2));
        history.getRareDataDao().insert(new RareBean(null, false, now - 1));
        assertTrue(history.isNotContinuousRare());
        history.getRareDataDao().insert(new RareBean(null, true, now));
        assertFalse(history.isNotContinuousRare());
    }

    @Test
    public void anUpgradeKeepsTheStoredHistory() {
        history.getDaoSession().getDatabase().close();
        RuntimeEnvironment.getApplication().deleteDatabase("history-db.db");
        File file = RuntimeEnvironment.getApplication().getDatabasePath("history-db.db");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE \"HISTORY_DAO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"CREATE_DATE\" TEXT NOT NULL, \"TYPE\" INTEGER NOT NULL, \"IS_DELETE\" INTEGER NOT NULL)");
        old.execSQL("INSERT INTO HISTORY_DAO (CREATE_DATE, TYPE, IS_DELETE) VALUES ('2026-12-01', 5, 0)");
        old.setVersion(9);
        old.close();

        history.setDaoSession(null);
        history.initDatabase(RuntimeEnvironment.getApplication());

        List<TypedRecord> kept = history.getHistoryDao().loadAll();
        assertEquals(1, kept.size());
        assertEquals("2026-12-01", kept.get(0).getName());
        assertNull(kept.get(0).getTitle());
    }
}
