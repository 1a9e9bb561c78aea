/*
 * Serves reads for one request at a time, taking each stretch of data from a cache span when one
 * covers the current position and from upstream otherwise, optionally writing upstream data into
 * the cache through a sink. open fixes the key, position and remaining length, then openSource
 * picks a source for the span at readPosition. read advances readPosition and bytesRemaining; when
 * a source ends, it closes it and opens the next span. Calls must run open, then read, then close,
 * and close reports bytes read from cache to the listener. An IOException from the cache read
 * source or of type y5.a sets seenCacheError, which with FLAG_IGNORE_CACHE_ON_ERROR makes later
 * opens skip the cache.
 */
package app.cache3;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.vivo.google.android.exoplayer3.l5;
import com.vivo.google.android.exoplayer3.n5;
import com.vivo.google.android.exoplayer3.p5;
import com.vivo.google.android.exoplayer3.u5;
import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSink;
import com.vivo.google.android.exoplayer3.y5;

import java.io.IOException;
import java.io.InterruptedIOException;

import datasource.DataSource;
import upstream.AdApiBase;
import upstream.CacheWriteDataSource;
import upstream.DataSink;
import upstream.DataSpec;

public final class CacheDataSource implements DataSource {

  /**
   * Called only from close, with the value of cache.ຈ() and the bytes read from the cache read
   * source since the last report.
   */
  public interface CacheReadListener {

    void onCachedBytesRead(long cacheSizeBytes, long cachedBytesRead);
  }

  /**
   * The flags are distinct bits combined with OR; flags 3, for example, sets this flag and
   * FLAG_IGNORE_CACHE_ON_ERROR.
   */
  public static final int FLAG_BLOCK_ON_CACHE = 1;
  public static final int FLAG_IGNORE_CACHE_ON_ERROR = 1 << 1;
  public static final int FLAG_IGNORE_CACHE_FOR_UNSET_LENGTH = 1 << 2;
  /**
   * 2 * 1024 * 1024 gives 2097152 bytes, used as maxCacheFileSize for the CacheDataSink when no
   * size is given.
   */
  public static final long DEFAULT_FRAGMENT_SIZE = 2 * 1024 * 1024L;

  public final y5 cache;
  public final DataSource cacheReadDataSource;
  public final DataSource cacheWriteDataSource;
  public final DataSource upstreamDataSource;
  public final boolean ignoreCache;
  public final boolean ignoreCacheOnError;
  public final boolean ignoreCacheForUnsetLength;
  @Nullable public final CacheReadListener eventListener;

  public Uri uri;
  public int flags;
  public String cacheKey;
  /**
   * Absolute position in the requested data, advanced by every successful read, including reads
   * from a cache file.
   */
  public long readPosition;
  /**
   * -1 means the length is unknown; 0 makes read return -1 at once.
   */
  public long bytesRemaining;

  public DataSource currentSource;
  /**
   * True while the open DataSpec had length -1, so the end of that source decides the total
   * length.
   */
  public boolean currentRequestUnbounded;
  /**
   * Span held while writing through; closeSource passes it to cache.㦽 and clears it.
   */
  public AdApiBase currentSpan;
  /**
   * Once set, it stays set for later requests on this instance.
   */
  public boolean seenCacheError;
  public boolean currentRequestIgnoreCache;
  public long totalCachedBytesRead;

  public CacheDataSource(y5 cache, DataSource upstream) {
    this(cache, upstream, 0, DEFAULT_FRAGMENT_SIZE);
  }

  public CacheDataSource(y5 cache, DataSource upstream, int flags) {
    this(cache, upstream, flags, DEFAULT_FRAGMENT_SIZE);
  }

  /**
   * Builds a FileDataSource for cache reads and a CacheDataSink for cache writes, with no
   * listener.
   */
  public CacheDataSource(y5 cache, DataSource upstream, int flags, long maxCacheFileSize) {
    this(
        cache,
        upstream,
        new FileDataSource(),
        new CacheDataSink(cache, maxCacheFileSize),
        flags,
        null);
  }

  public CacheDataSource(
      y5 cache,
      DataSource upstream,
      DataSource cacheReadDataSource,
      DataSink cacheWriteDataSink,
      int flags,
      @Nullable CacheReadListener eventListener) {
    this.cache = cache;
    this.cacheReadDataSource = cacheReadDataSource;
    ignoreCache = (flags & FLAG_BLOCK_ON_CACHE) != 0;
    ignoreCacheOnError = (flags & FLAG_IGNORE_CACHE_ON_ERROR) != 0;
    ignoreCacheForUnsetLength = (flags & FLAG_IGNORE_CACHE_FOR_UNSET_LENGTH) != 0;
    upstreamDataSource = upstream;
    // Without a sink, write-through is off and uncached spans are read straight from upstream.
    if (cacheWriteDataSink != null) {
      cacheWriteDataSource = new CacheWriteDataSource(upstream, cacheWriteDataSink);
    } else {
      cacheWriteDataSource = null;
    }
    this.eventListener = eventListener;
  }

  @Override
  public long open(DataSpec dataSpec) throws p5 {
    try {
      uri = dataSpec.uri;
      flags = dataSpec.flags;
      // With no key in the DataSpec, the URI string serves as the cache key.
      String resolvedKey = dataSpec.key != null ? dataSpec.key : uri.toString();
      cacheKey = resolvedKey;
      readPosition = dataSpec.position;

      // The cache is skipped for this request after an earlier cache error when
      // FLAG_IGNORE_CACHE_ON_ERROR is set, or for an unset length when
      // FLAG_IGNORE_CACHE_FOR_UNSET_LENGTH is set.
      currentRequestIgnoreCache =
          (ignoreCacheOnError && seenCacheError)
              || (dataSpec.length == -1 && ignoreCacheForUnsetLength);
      if (dataSpec.length != -1 || currentRequestIgnoreCache) {
        bytesRemaining = dataSpec.length;
      } else {
        // With no length given, the value from the cache for the key, less the start position,
        // becomes the remaining length: 1000 at position 400 gives 600, and at position 1000 it
        // gives 0, which throws p5 with code 0.
        bytesRemaining = cache.ༀ(resolvedKey);
        if (bytesRemaining != -1) {
          bytesRemaining -= dataSpec.position;
          if (bytesRemaining <= 0) {
            throw new p5(0);
          }
        }
      }
      // The first open passes true, so every open failure propagates to the caller.
      openSource(true);
      return bytesRemaining;
    } catch (IOException e) {
      handleIoException(e);
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws l5.a, n5.a, u5.d, FileDataSource.FileDataSourceException, y5.a {
    if (length == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return -1;
    } else {
      try {
        int bytesRead = currentSource.read(buffer, offset, length);
        if (bytesRead >= 0) {
          // Only bytes from the cache read source count toward the listener's total.
          if (currentSource == cacheReadDataSource) {
            totalCachedBytesRead += bytesRead;
          }
          readPosition += bytesRead;
          if (bytesRemaining != -1) {
            bytesRemaining -= bytesRead;
          }
        } else {
          // The current source has ended; for an unbounded request this end is the true length, so
          // it is passed to releaseHoldSpan and nothing is left to read.
          if (currentRequestUnbounded) {
            releaseHoldSpan(readPosition);
            bytesRemaining = 0;
          }
          closeSource();
          if (bytesRemaining > 0 || bytesRemaining == -1) {
            // Opens the span at the new readPosition with no retry allowed and reads again from
            // it; if that open fails quietly, bytesRead stays -1 and ends the read.
            if (openSource(false)) {
              return read(buffer, offset, length);
            }
          }
        }
        return bytesRead;
      } catch (IOException e) {
        handleIoException(e);
        throw e;
      }
    }
  }

  @Override
  public Uri getUri() {
    // While reading upstream, reports the upstream source's URI; otherwise the request URI, which
    // close sets to null.
    return currentSource == upstreamDataSource ? currentSource.getUri() : uri;
  }

  @Override
  public void close() throws l5.a, n5.a, u5.d, FileDataSource.FileDataSourceException, CacheDataSink.CacheDataSinkException {
    uri = null;
    // The cached-byte count is reported before the source closes, so it is sent even if closing
    // throws.
    reportCachedBytes();
    try {
      closeSource();
    } catch (IOException e) {
      handleIoException(e);
      throw e;
    }
  }

  /**
   * A null span reads upstream for all remaining bytes, a cached span reads its file, and an
   * uncached span reads upstream through the write sink. For a cached span at position 100 with
   * length 500 and readPosition 250, the file offset is 150 and the length 350, cut to
   * bytesRemaining if that is smaller, say 200.
   */
  private boolean openSource(boolean allowCacheRetry) {
    try {
      AdApiBase span;
      if (currentRequestIgnoreCache) {
        span = null;
      } else if (ignoreCache) {
        try {
          span = cache.㯩(cacheKey, readPosition);
        } catch (InterruptedException e) {
          throw new InterruptedIOException();
        }
      } else {
        span = cache.ࡂ(cacheKey, readPosition);
      }
      DataSpec dataSpec;
      if (span == null) {
        currentSource = upstreamDataSource;
        dataSpec =
            new DataSpec(
                uri,
                null,
                readPosition,
                readPosition,
                bytesRemaining,
                cacheKey,
                flags);
      } else if (span.isCached) {
        Uri fileUri = Uri.fromFile(span.file);
        long filePosition = readPosition - span.position;
        long length = span.length - filePosition;
        if (bytesRemaining != -1) {
          length = Math.min(length, bytesRemaining);
        }
        dataSpec = new DataSpec(fileUri, null, readPosition, filePosition, length, cacheKey, flags);
        currentSource = cacheReadDataSource;
      } else {
        long length = span.length;
        // A span length of -1 is open-ended, so the remaining request length is used instead.
        if (length == -1) {
          length = bytesRemaining;
        } else if (bytesRemaining != -1) {
          length = Math.min(length, bytesRemaining);
        }
        dataSpec =
            new DataSpec(
                uri,
                null,
                readPosition,
                readPosition,
                length,
                cacheKey,
                flags);
        // With write-through, the span is kept until closeSource; without it, the span goes to
        // cache.㦽 at once.
        if (cacheWriteDataSource != null) {
          currentSource = cacheWriteDataSource;
          currentSpan = span;
        } else {
          currentSource = upstreamDataSource;
          cache.㦽(span);
        }
      }
      currentRequestUnbounded = dataSpec.length == -1;
      boolean opened = true;
      long resolvedLength = 0L;
      Exception openException = null;
      try {
        resolvedLength = currentSource.open(dataSpec);
      } catch (IOException e) {
        openException = e;
        // On a retry, an unbounded request past the end of the data only ends the read.
        if (!allowCacheRetry && currentRequestUnbounded) {
          // Walks the cause chain, since the p5 may arrive wrapped in another exception.
          for (Throwable cause = e; cause != null; cause = cause.getCause()) {
            if (cause instanceof p5 && ((p5) cause).a == 0) {
              openException = null;
              break;
            }
          }
        }
        if (openException != null) {
          throw openException;
        }
        // Returning false lets read end with -1 instead of throwing.
        opened = false;
      }
      // An unbounded request that now knows its length adopts it; opened at position 1000 with 300
      // bytes, releaseHoldSpan gets 1300.
      if (currentRequestUnbounded && resolvedLength != -1) {
        bytesRemaining = resolvedLength;
        releaseHoldSpan(dataSpec.position + resolvedLength);
      }
      return opened;
    } catch (Throwable thrown) {
      // Lets checked exceptions such as IOException escape, although openSource declares none.
      throw sneakyThrow(thrown);
    }
  }

  private void closeSource() throws l5.a, n5.a, u5.d, FileDataSource.FileDataSourceException, CacheDataSink.CacheDataSinkException {
    if (currentSource != null) {
      try {
        currentSource.close();
        currentSource = null;
        currentRequestUnbounded = false;
      } finally {
        // Runs even when close throws, so the held span always reaches cache.㦽, while
        // currentSource then stays set.
        if (currentSpan != null) {
          cache.㦽(currentSpan);
          currentSpan = null;
        }
      }
    }
  }

  private void releaseHoldSpan(long minExpectedBytes) throws y5.a {
    // Acts only while writing through to the cache, passing the key and end position to cache.ۆ.
    if (currentSource == cacheWriteDataSource) {
      cache.ۆ(cacheKey, minExpectedBytes);
    }
  }

  private void handleIoException(IOException e) {
    // A failure counts as a cache error if the cache read source was active or the exception is a
    // y5.a.
    if (currentSource == cacheReadDataSource || e instanceof y5.a) {
      seenCacheError = true;
    }
  }

  private void reportCachedBytes() {
    if (eventListener != null && totalCachedBytesRead > 0) {
      eventListener.onCachedBytesRead(cache.ຈ(), totalCachedBytesRead);
      // Reset after reporting, so a later close does not report the same bytes twice.
      totalCachedBytesRead = 0;
    }
  }

  // Rethrows any exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown unchanged; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
