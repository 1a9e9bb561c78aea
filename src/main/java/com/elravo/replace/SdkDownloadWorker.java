/*
 * Adapts an AdRequest to the SDK by holding one instance and forwarding each call to the
 * same-named method on it, returning its result unchanged; logi is the one renamed pass-through
 * and calls log. The wrapper keeps no state of its own. Cancel flags, retry counts and limits, and
 * redirect, proxy and range settings all live in the wrapped request, and any required call order
 * is the one that object enforces.
 */
package com.elravo.replace;

import androidx.annotation.NonNull;

import com.uc.browser.download.downloader.impl.connection.DownloadConnection;
import com.uc.browser.download.downloader.impl.segment.Segment;

import java.util.HashMap;

import writer.AdManager2;

import buffer.IdentifyRefreshEvent;

import worker.AdRequest;

/**
 * Download worker.
 */

public class SdkDownloadWorker {
    /**
     * Assigned only in the constructor, so every call on this worker reaches the same request.
     */
    private AdRequest mWorker;

    public SdkDownloadWorker(@NonNull AdRequest worker) {
        mWorker = worker;
    }

    public void cancel() {
        mWorker.cancel();
    }

    public int getErrorCode() {
        return mWorker.getErrorCode();
    }

    public int getRespCode() {
        return mWorker.getRespCode();
    }

    public HashMap<String, String> getRespHeaders() {
        return mWorker.getRespHeaders();
    }

    public int getRetryTimes() {
        return mWorker.getRetryTimes();
    }

    public Segment getSegment() {
        return mWorker.getSegment();
    }

    public String getUrl() {
        return mWorker.getUrl();
    }

    public AdManager2 getWriter() {
        return mWorker.getWriter();
    }

    public boolean isCanceled() {
        return mWorker.isCanceled();
    }

    public boolean isRetryReachedMaxTimes() {
        return mWorker.isRetryReachedMaxTimes();
    }

    /**
     * Forwards to log, not logi, with the tag and message unchanged.
     */
    public void logi(String tag, String msg) {
        mWorker.log(tag, msg);
    }

    public void onBufferWrote(int size) {
        mWorker.onBufferWrote(size);
    }

    public void onConnectionCanceled(DownloadConnection connection) {
        mWorker.onConnectionCanceled(connection);
    }

    public void onConnectionError(int restype, String errormsg) {
        mWorker.onConnectionError(restype, errormsg);
    }

    public void onConnectionReceiveData(IdentifyRefreshEvent peekbuffer) {
        mWorker.onConnectionReceiveData(peekbuffer);
    }

    public void onConnectionReceiveFinished(DownloadConnection connection) {
        mWorker.onConnectionReceiveFinished(connection);
    }

    public void onConnectionRedirect(String location) {
        mWorker.onConnectionRedirect(location);
    }

    public boolean onConnectionResponse() {
        return mWorker.onConnectionResponse();
    }

    public void onFileIoComplete() {
        mWorker.onFileIoComplete();
    }

    public void onFileIoError(int segmentstate, String errormsg) {
        mWorker.onFileIoError(segmentstate, errormsg);
    }

    /**
     * retry and start hand back the wrapped request's boolean as is. The worker does not track
     * attempts itself, so getRetryTimes and isRetryReachedMaxTimes reflect only the wrapped
     * object's counters.
     */
    public boolean retry() {
        return mWorker.retry();
    }

    public void setExpectReceiveLength(long length) {
        mWorker.setExpectReceiveLength(length);
    }

    public void setMaxRetryTimes(int retry) {
        mWorker.setMaxRetryTimes(retry);
    }

    public void setRangeEndOffset(int offset) {
        mWorker.setRangeEndOffset(offset);
    }

    public void setRedirectUrl(String url) {
        mWorker.setRedirectUrl(url);
    }

    public void setUseOriginalUrl(boolean used) {
        mWorker.setUseOriginalUrl(used);
    }

    public void setUseProxy(boolean used) {
        mWorker.setUseProxy(used);
    }

    public void setUseReferrer(boolean used) {
        mWorker.setUseReferrer(used);
    }

    public boolean start() {
        return mWorker.start();
    }

    @Override
    @NonNull
    public String toString() {
        // Delegates so that log output shows the wrapped request's text rather than this wrapper's
        // default class-and-hash form.
        return mWorker.toString();
    }
}
