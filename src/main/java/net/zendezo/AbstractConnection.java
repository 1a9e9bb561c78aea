/*
 * Base for an HTTP connection that collects request settings, tracks response state and streams a
 * body into pooled buffers. Setters fill url, headers, timeouts and an optional expected length;
 * readStream, given the body stream, hands filled buffers to the listener and sets state to
 * FINISHED when the body ends. Redirect outcomes arrive through the RedirectListener callbacks,
 * which update url, clear response fields and notify the listener. Cancellation is a volatile
 * state value polled by readStream between reads.
 */
package net.zendezo;

import android.os.SystemClock;
import android.text.TextUtils;

import com.uc.browser.download.downloader.impl.connection.d;
import com.uc.browser.download.downloader.impl.connection.e;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import buffer.BufferPool;
import buffer.DataBuffer;
import logging.Logger;

/**
 * 抽象http连接处理
 */
public abstract class AbstractConnection implements e, RedirectHandler.RedirectListener {
    public e.u1e58 listener;
    public HashMap<String, String> requestHeaders = new HashMap<String, String>();
    public HashMap<String, String> responseHeaders = new HashMap<String, String>();
    public int responseCode = -1;
    public long contentLength = -1L;
    public long expectedLength = -1L;
    public d.a method = d.a.GET;
    public String url;
    public byte[] postBody;
    private String shortUrlTag;
    public String referer;
    public int connectTimeout;
    public int readTimeout;
    public RedirectHandler redirectHandler = new RedirectHandler();
    /**
     * Volatile so a cancel set through i() on one thread is seen by readStream running on another.
     */
    public volatile e.b state = e.b.PENDING;
    /**
     * Zero or less means no limit; a(long) stores only positive values, and readStream caps each
     * read so receivedLen stops at this value.
     */
    public volatile long expectedRecvLen = 0;
    public long receivedLen = 0;
    /**
     * readStream delivers the buffer once less than this much free space (1 KiB) remains.
     */
    private static int buffRecycleLen = 1 * 1024;
    /**
     * Milliseconds between consecutive reads after which the current buffer is delivered even if
     * not full.
     */
    private static int flushInterval = 1000;
    private static final int printReadCnt = 5;
    private long lastReadTime;

    public abstract void finish();

    public AbstractConnection(e.u1e58 listener) {
        this.listener = listener;
    }

    private void updateShortUrl() {
        if (url.length() <= 10) {
            shortUrlTag = url;
        } else {
            shortUrlTag = url.substring(url.length() - 10);
        }
    }

    @Override
    public void Ṙ(d.a method) {
        this.method = method;
    }

    @Override
    public void b(String url) {
        this.url = url;
        updateShortUrl();
    }

    @Override
    public void a(String header, String value) {
        requestHeaders.put(header, value);
    }

    @Override
    public void a(String referer) {
        this.referer = referer;
    }

    @Override
    public void a(byte[] bytes) {
        this.postBody = bytes;
    }

    @Override
    public void c(String header) {
        requestHeaders.remove(header);
    }

    /**
     * Non-positive lengths are logged but ignored, keeping any earlier limit.
     */
    @Override
    public void a(long expectRecvLen) {
        logEvent("setExpectRecvLen", " len:" + expectRecvLen + " Range:" + requestHeaders.get("Range"));
        if (expectRecvLen <= 0) {
            return;
        }
        this.expectedRecvLen = expectRecvLen;
    }

    @Override
    public e.b a() {
        return state;
    }

    @Override
    public int b() {
        return responseCode;
    }

    @Override
    public HashMap<String, String> c() {
        return responseHeaders;
    }

    @Override
    public long d() {
        return contentLength;
    }

    @Override
    public long e() {
        return expectedLength;
    }

    /**
     * Each timeout is stored only if positive, so passing 0 leaves that one unchanged.
     */
    @Override
    public void a(int connectTimeout, int readTimeout) {
        logEvent("setTimeout", "connectTimeout:" + connectTimeout + " readTimeout:" + readTimeout);
        if (connectTimeout > 0)
            this.connectTimeout = connectTimeout;
        if (readTimeout > 0)
            this.readTimeout = readTimeout;
    }

    @Override
    public void onRedirect(String url) {
        // resetState runs before l() so the response code, headers and lengths of the redirecting
        // response do not carry over.
        this.url = url;
        updateShortUrl();
        logEvent("onRedirect", "url:" + url);
        listener.b(url);
        resetState();
        l();
    }

    @Override
    public void onRedirectUrlError(String url) {
        logEvent("onRedirectUrlError", "url:" + url);
        listener.a(612, "redi url err:" + url);
    }

    @Override
    public void onRedirectMax() {
        logEvent("onRedirectMax", null);
        listener.a(601, "redi url max");
    }

    @Override
    public void onRedirectLoop() {
        logEvent("onRedirectLoop", null);
        listener.a(602, "redi loop");
    }

    @Override
    public void i() {
        state = e.b.CANCEL;
    }

    /**
     * 下载数据
     *
     * @throws IOException
     */
    public final void readStream(InputStream inputStream) throws IOException {
        // The timer is updated after every read, so the flush test measures the gap between
        // consecutive reads, not the time since the last delivery.
        lastReadTime = SystemClock.uptimeMillis();
        long startTmp = 0;
        DataBuffer curBuff = null;
        boolean readDone = false;
        int readCnt = 0;
        while (!isCancelled()) {
            if (curBuff == null) {
                try {
                    // obtain can be interrupted; an interrupt ends the read without calling
                    // finish() or changing state.
                    curBuff = BufferPool.obtain();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // A cancel may have arrived while waiting for a buffer.
            if (isCancelled()) {
                // 退出之前释放buff
                BufferPool.recycle(curBuff);
                finish();
                return;
            }
            readDone = false;
            int len = curBuff.data.length - curBuff.size;
            // Caps the read at the bytes still expected: with 8192 bytes free, an expected length
            // of 10000 and 9000 received, len becomes 1000.
            if (expectedRecvLen > 0 && (expectedRecvLen - receivedLen < len)) {
                len = (int) (expectedRecvLen - receivedLen);
                if (len < 0)
                    len = 0;
            }
            try {
                int readLen = 0;
                if (readCnt < printReadCnt) {
                    startTmp = SystemClock.uptimeMillis();
                }
                readLen = inputStream.read(curBuff.data, curBuff.size, len);
                if (readCnt < printReadCnt) {
                    readCnt++;
                    StringBuilder log = new StringBuilder();
                    long timeCost = SystemClock.uptimeMillis() - startTmp;
                    log.append("read call:").append(readCnt).append(" cost:").append(timeCost).append(" len:").append(readLen).append(" url:").append(url);
                    logEvent("readContentStream", log.toString());
                }
                // End of stream or a zero-length read: an empty buffer goes straight back to the
                // pool, while a partly filled one is still delivered below before finishing.
                if (readLen <= 0) {
                    readDone = true;
                    if (curBuff.size == 0) {
                        BufferPool.recycle(curBuff);
                        state = e.b.FINISHED;
                        return;
                    }
                } else {
                    curBuff.size += readLen;
                    receivedLen += readLen;
                }
                if (expectedRecvLen > 0 && receivedLen == expectedRecvLen) {
                    readDone = true;
                }

                // 发送缓存
                boolean flush = false;
                long curTime = SystemClock.uptimeMillis();
                if (curTime - lastReadTime >= flushInterval) {
                    flush = true;
                }
                lastReadTime = curTime;

                // Delivers when a read gap reached flushInterval, the body is complete, or free
                // space fell under buffRecycleLen; after delivery this method no longer holds the
                // buffer, and a cancelled read recycles it instead.
                if (flush == true || readDone == true || curBuff.data.length - curBuff.size < buffRecycleLen) {
                    if (!isCancelled()) {
                        listener.Ṙ(curBuff);
                    } else {
                        BufferPool.recycle(curBuff);
                    }
                    curBuff = null;
                }
                if (readDone == true) {
                    state = e.b.FINISHED;
                    return;
                }
            } catch (IOException ioe) {
                // Returns the buffer to the pool before the error propagates, so a failed read
                // does not lose it.
                BufferPool.recycle(curBuff);
                throw ioe;
            }
        }
        // Reached only after a cancel; any buffer still held is recycled after finish().
        finish();
        if (curBuff != null)
            BufferPool.recycle(curBuff);
    }

    /**
     * Clears only response data; url, request headers, receivedLen and the redirect count are
     * kept.
     */
    public void resetState() {
        responseCode = -1;
        responseHeaders.clear();
        contentLength = -1;
        expectedLength = -1;
    }

    /**
     * 判断是否已经取消了
     */
    public boolean isCancelled() {
        return state == e.b.CANCEL;
    }

    /**
     * The tag part reads null until a url has been set.
     */
    public void logEvent(String method, String desc) {
        StringBuilder log = new StringBuilder();
        log.append("[Connection]").append("[").append(method).append("]").append("[").append(shortUrlTag).append("]");
        if (!TextUtils.isEmpty(desc)) {
            log.append(desc);
        }
        Logger.debug(log.toString());
    }


}
