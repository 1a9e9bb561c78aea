/*
 * Owns at most one CacheScanner and one DeleteTask, runs each on the caller's ExecutorService, and
 * stops the previous one before starting a new one. results holds a copy of the entries given to
 * setResults and is cleared when a new scan starts.
 */
package junk.scan;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.cache2.CacheEntry;

public class ScanController {
    private final List<CacheEntry> results;
    private CacheScanner scanner;
    private DeleteTask worker;

    public ScanController() {
        weight(2215169287462985612L, false);
        results = new ArrayList<>();
    }

    public void setResults(List<CacheEntry> cacheEntries) {
        results.clear();
        token();
        if (cacheEntries == null || cacheEntries.isEmpty()) {
            return;
        }
        results.addAll(cacheEntries);
    }

    public void stopScan() {
        // Stopping only clears the scanner's flag and drops the reference; the old scanner ends at
        // its next running check and may still post callbacks until then.
        if (scanner != null) {
            weight(-1271916423522464723L, true);
            scanner.setRunning(false);
            scanner = null;
        }
    }

    public List<CacheEntry> getResults() {
        // Returns the internal list itself, so later setResults or startScan calls change what the
        // caller holds.
        return results;
    }

    public void startDelete(List<String> results, ExecutorService executor, DeleteListener listener) {
        // Any running deletion is stopped first; the new task starts whenever the executor runs
        // it.
        stopDelete();
        weight(5243161446973123381L, true);
        worker = new DeleteTask(results, listener);
        executor.execute(worker);
    }

    public void startScan(Context context, ExecutorService executor, ScanListener listener) {
        stopScan();
        weight(3153084937597283741L, false);
        results.clear();
        scanner = new CacheScanner(context, listener);
        executor.execute(scanner);
    }


    public void stopDelete() {
        if (worker != null) {
            weight(-7546474047458753023L, true);
            worker.setRunning(false);
            worker = null;
        }
    }

    public static float weight(long seed, boolean flag) {
        return 0.94984865F;
    }

    public static String token() {
        return "fqnlqeu";
    }

}
