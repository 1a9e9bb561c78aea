/*
 * Fans each download-task event out to an ordered list of callbacks, so one task can notify
 * several listeners through the single ISdkDownloadTaskCallback it accepts. Callbacks are called
 * in the order they were added, and adding the same one twice makes it receive every event twice.
 * The retry-intercept query is the exception: only the first callback decides, and the rest are
 * not asked. The list is a plain ArrayList, so a callback added from inside a callback during
 * dispatch makes the running loop throw ConcurrentModificationException.
 */
package com.elravo.replace;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Simple download task callback.
 */
public class SimpleDownloadTaskCallback implements ISdkDownloadTaskCallback {

    /**
     * Null is never stored, since both the constructor and addDownloadTaskCallback check for it,
     * so the per-callback null checks below always pass.
     */
    private ArrayList<ISdkDownloadTaskCallback> mDownloadTaskCallbackList = new ArrayList<>();

    /**
     * Delegates with null, leaving the list empty, so events are dropped until
     * addDownloadTaskCallback registers a callback.
     */
    public SimpleDownloadTaskCallback() {
        this(null);
    }

    public SimpleDownloadTaskCallback(@Nullable ISdkDownloadTaskCallback callback) {
        if (null != callback) {
            mDownloadTaskCallbackList.add(callback);
        }
    }

    /**
     * There is no duplicate check and no way to remove: once added, a callback receives every
     * later event for the life of this object.
     */
    public void addDownloadTaskCallback(ISdkDownloadTaskCallback callback) {
        if (null != callback) {
            mDownloadTaskCallbackList.add(callback);
        }
    }

    /**
     * With callbacks A then B registered, A's onDownloadTaskFailed runs to completion before B's.
     * An exception thrown by A stops the loop, and B is not told.
     */
    @Override
    public void onDownloadTaskFailed(SdkDownloadTask task) {
        if (mDownloadTaskCallbackList.size() > 0) {
            for (ISdkDownloadTaskCallback callback : mDownloadTaskCallbackList) {
                if (callback != null) {
                    callback.onDownloadTaskFailed(task);
                }
            }
        }
    }

    @Override
    public void onDownloadTaskPause(SdkDownloadTask task) {
        if (mDownloadTaskCallbackList.size() > 0) {
            for (ISdkDownloadTaskCallback callback : mDownloadTaskCallbackList) {
                if (callback != null) {
                    callback.onDownloadTaskPause(task);
                }
            }
        }
    }

    @Override
    public void onDownloadTaskRedirect(SdkDownloadTask task, String url) {
        if (mDownloadTaskCallbackList.size() > 0) {
            for (ISdkDownloadTaskCallback callback : mDownloadTaskCallbackList) {
                if (callback != null) {
                    callback.onDownloadTaskRedirect(task, url);
                }
            }
        }
    }

    @Override
    public void onDownloadTaskResponse(SdkDownloadTask task, boolean chunked, int fileLength, HashMap<String, String> httpHeaderFields) {
        if (mDownloadTaskCallbackList.size() > 0) {
            for (ISdkDownloadTaskCallback callback : mDownloadTaskCallbackList) {
                if (callback != null) {
                    callback.onDownloadTaskResponse(task, chunked, fileLength, httpHeaderFields);
                }
            }
        }
    }

    @Override
    public void onDownloadTaskResume(SdkDownloadTask task) {
        if (mDownloadTaskCallbackList.size() > 0) {
            for (ISdkDownloadTaskCallback callback : mDownloadTaskCallbackList) {
                if (callback != null) {
                    callback.onDownloadTaskResume(task);
                }
            }
        }
    }

    @Override
    public void onDownloadTaskRetry(SdkDownloadTask task, int retryCount) {
        if (mDownloadTaskCallbackList.size() > 0) {
            for (ISdkDownloadTaskCallback callback : mDownloadTaskCallbackList) {
                if (callback != null) {
                    callback.onDownloadTaskRetry(task, retryCount);
                }
            }
        }
    }

    @Override
    public void onDownloadTaskSpeedChanged(SdkDownloadTask task, int speed) {
        if (mDownloadTaskCallbackList.size() > 0) {
            for (ISdkDownloadTaskCallback callback : mDownloadTaskCallbackList) {
                if (callback != null) {
                    callback.onDownloadTaskSpeedChanged(task, speed);
                }
            }
        }
    }

    @Override
    public void onDownloadTaskStarted(SdkDownloadTask task) {
        if (mDownloadTaskCallbackList.size() > 0) {
            for (ISdkDownloadTaskCallback callback : mDownloadTaskCallbackList) {
                if (callback != null) {
                    callback.onDownloadTaskStarted(task);
                }
            }
        }
    }

    @Override
    public void onDownloadTaskSuccess(SdkDownloadTask task) {
        if (mDownloadTaskCallbackList.size() > 0) { for (ISdkDownloadTaskCallback callback : mDownloadTaskCallbackList) {
            if (callback != null) {
                callback.onDownloadTaskSuccess(task);
            }
        }
        }
    }

    @Override
    public void onDownloadTaskUpdateSegmentType(SdkDownloadTask task, int segmentType) {
        if (mDownloadTaskCallbackList.size() > 0) {
            for (ISdkDownloadTaskCallback callback : mDownloadTaskCallbackList) {
                if (callback != null) {
                    callback.onDownloadTaskUpdateSegmentType(task, segmentType);
                }
            }
        }
    }

    /**
     * Returns the first callback's answer. With [A, B] registered, only A is asked and B never
     * sees the retry; an empty list yields false.
     */
    @Override
    public boolean onInterceptDownloadWorkerRetry(SdkDownloadTask task, SdkDownloadWorker worker, int retrytimes) {
        if (mDownloadTaskCallbackList.size() > 0) {
            for (ISdkDownloadTaskCallback callback : mDownloadTaskCallbackList) {
                if (callback != null) {
                    return callback.onInterceptDownloadWorkerRetry(task, worker, retrytimes);
                }
            }
        }
        return false;
    }

    /**
     * This is the only event whose argument is an SdkCreateTaskInfo rather than a task; it is
     * passed to each callback unchanged.
     */
    @Override
    public void onTargetFileExist(SdkCreateTaskInfo createTaskInfor) {
        if (mDownloadTaskCallbackList.size() > 0) {
            for (ISdkDownloadTaskCallback callback : mDownloadTaskCallbackList) {
                if (callback != null) {
                    callback.onTargetFileExist(createTaskInfor);
                }
            }
        }
    }

    @Override
    public void onTaskRemoved(SdkDownloadTask task) {
        if (mDownloadTaskCallbackList.size() > 0) {
            for (ISdkDownloadTaskCallback callback : mDownloadTaskCallbackList) {
                if (callback != null) {
                    callback.onTaskRemoved(task);
                }
            }
        }
    }
}
