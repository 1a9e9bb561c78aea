package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import ads2.DownloadStorage;
import app.main.module.ui.dialog.model.AdReportList;

/** The request cache the format adapters load through: errors reach the caller, loaded ads are served and refilled. */
@RunWith(RobolectricTestRunner.class)
public class AdsRequestCacheTest {

    /** Answers each load from a list of results: an ad, or null for a no-fill error. */
    static class ScriptedLoader implements PageCache.Loader2<String, List<String>> {
        final List<String> results = new ArrayList<>();
        int loads;

        public void load(PageCache.LoadCallback<String> callback) {
            String ad = results.get(loads++);
            if (ad == null) {
                callback.error(20001, "no fill");
            } else {
                callback.onLoaded("net", ad);
            }
        }

        public void deliver(String ad, List<String> listener) {
            listener.add(ad);
        }

        public void deliverError(int code, String message, List<String> listener) {
            listener.add("error " + code + " " + message);
        }
    }

    /** The cache is static: the refilled ad would reach the next test's adapters. */
    @After
    public void tearDown() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(PageCache.class, "entries")).clear();
    }

    @Test
    public void errorReachesCallerThenLoadedAdIsServedAndRefilled() {
        ScriptedLoader loader = new ScriptedLoader();
        loader.results.add(null);
        loader.results.add("first");
        loader.results.add("refill");
        loader.results.add("refill2");
        PageCache<String, List<String>> cache = new PageCache<>("app", 5, "net");
        List<String> got = new ArrayList<>();

        cache.enqueue(loader, got);
        assertEquals("error 20001 no fill", got.get(0));
        assertFalse(PageCache.isCached("app", 5, "net"));

        cache.enqueue(loader, got);
        assertEquals("first", got.get(1));
        assertEquals(3, loader.loads);
        assertTrue(PageCache.isCached("app", 5, "net"));

        cache.enqueue(loader, got);
        assertEquals("refill", got.get(2));
        assertEquals(4, loader.loads);
    }

    /** The ad report kept in the shared downloads folder loads back; a file holding another class is refused. */
    @Test
    public void downloadsReportLoadsOnlyAnAdReportList() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        DownloadStorage storage = new DownloadStorage(null);
        AdReportList report = new AdReportList();
        AdReportList.ReportInfo info = new AdReportList.ReportInfo();
        info.setAdId("ad1");
        report.getAdList().add(info);
        assertTrue(storage.saveObject("report", report));
        assertEquals("ad1", storage.loadObject("report").getAdList().get(0).getAdId());

        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, "report")))) {
            out.writeObject(new Date());
        }
        assertNull(storage.loadObject("report"));
    }
}
