/*
 * Keeps cache spans ordered by lastTouchTimestamp and tracks their total length, asking the cache
 * to drop the oldest span until the total fits under maxBytes. The add, remove and touch callbacks
 * keep the set and currentSize in step, and each add or file start triggers eviction.
 */
package app.cache3;

import com.vivo.google.android.exoplayer3.y5;

import java.util.Comparator;
import java.util.TreeSet;

import upstream.AdApiBase;
import upstream.CacheEvictor;

public final class LeastRecentlyUsedCacheEvictor implements CacheEvictor, Comparator<AdApiBase> {

  public final TreeSet<AdApiBase> sortedSpans;
  public final long maxBytes;
  public long currentSize;

  public LeastRecentlyUsedCacheEvictor(long maxBytes) {
    this.maxBytes = maxBytes;
    this.sortedSpans = new TreeSet<>(this);
  }

  @Override
  public int compare(AdApiBase left, AdApiBase right) {
    // Equal timestamps fall back to the span's own ordering, so distinct spans with the same time
    // both stay in the TreeSet.
    long diff = left.lastTouchTimestamp - right.lastTouchTimestamp;
    if (diff == 0) {
      return left.compareTo(right);
    }
    return left.lastTouchTimestamp < right.lastTouchTimestamp ? -1 : 1;
  }

  @Override
  public void onSpanTouched(y5 cache, AdApiBase oldSpan, AdApiBase newSpan) {
    // A touch re-sorts the span by removing the old entry and adding the new one.
    onSpanRemoved(cache, oldSpan);
    onSpanAdded(cache, newSpan);
  }

  @Override
  public void onSpanRemoved(y5 cache, AdApiBase span) {
    sortedSpans.remove(span);
    currentSize -= span.length;
  }

  @Override
  public void onSpanAdded(y5 cache, AdApiBase span) {
    sortedSpans.add(span);
    currentSize += span.length;
    evictUntilFits(cache, 0);
  }

  @Override
  public void onStartFile(y5 cache, String key, long position, long maxCacheFileSize) {
    evictUntilFits(cache, maxCacheFileSize);
  }

  @Override
  public void onCacheInitialized() {
  }

  // Removes the least recently used spans until the extra bytes fit.
  private void evictUntilFits(y5 cache, long margin) {
    // The loop stops only when the size fits or the set is empty, so each call to cache.㷞 must
    // shrink one of them; with maxBytes 10 MB, 9 MB in use and a 2 MB margin, eviction starts.
    while (currentSize + margin > maxBytes && !sortedSpans.isEmpty()) {
      try {
        cache.㷞(sortedSpans.first());
      } catch (y5.a ignore) {
      }
    }
  }
}
