/*
 * Sends a set of device identifiers once, then releases queued analytics events. startIdPolling
 * runs a background thread that waits for the analytics distinct id and then calls
 * uploadDeviceInfo. That method builds a JSON object of identifiers and the SDK level and posts it
 * through the request manager. Until that request succeeds, track stores events in pendingEvents.
 * The success callback sets ready and replays the queue through SensorsHelper. The two static
 * flags keep at most one upload in flight and block further uploads after a success.
 */
package ad.dynamic;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import lib.core.net.client.request.error.AdError;

import network.RequestManager;

import addata.SensorsHelper;

import adsdk.AdSdkManager;

import app.config.StringDecryptor;

import app.util6.DeviceHelper;

import http.listener.ErrorListener;
import http.listener.ResponseListener;

public class DistinctIdReporter {
    /**
     * True from the start of a request until its response, its error or a JSON failure. A failed
     * upload clears only this flag, so a later call may retry.
     */
    private static AtomicBoolean uploading = new AtomicBoolean(false);
    private static AtomicBoolean ready = new AtomicBoolean(false);

    /**
     * Holds events in arrival order until the first successful upload; only flushQueue empties it.
     */
    private static List<PendingEvent> pendingEvents = new ArrayList<>();

    public static AtomicBoolean getUploading() {
        return uploading;
    }

    public static AtomicBoolean getReadyState() {
        return ready;
    }

    public static AtomicBoolean getReady() {
        return ready;
    }

    public static synchronized void uploadDeviceInfo() {
        // Returns at once while a request is in flight or after one has succeeded, so repeated
        // polling or caller retries send nothing extra.
        if (uploading.get() || ready.get()) {
            return;
        }
        try {
            uploading.set(true);

            JSONObject deviceObject = new JSONObject();
            deviceObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                SensorsDataAPI.sharedInstance().getDistinctId());
            deviceObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                DeviceHelper.getDefaultValue(AdSdkManager.getInstance().getContext()));
            deviceObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                DeviceHelper.getAndroidId(AdSdkManager.getInstance().getContext()));
            deviceObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            deviceObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
            // The listeners run later, outside this synchronized method. Only the success path
            // sets ready and drains the queue.
            RequestManager.getInstance().request(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceObject, new ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    uploading.set(false);
                    ready.set(true);

                    flushPending();
                }
            }, new ErrorListener() {
                @Override
                public void onErrorResponse(AdError error) {
                    uploading.set(false);
                }
            });
        } catch (JSONException e) {
            uploading.set(false);
        }
    }

    public static void track(String eventName, JSONObject propertyObject) {
        // Once ready, events go straight to tracking; before that they wait in pendingEvents.
        if (ready.get()) {
            SensorsHelper.track(eventName, propertyObject);
        } else {
            enqueue(eventName, propertyObject);
        }
    }

    public static void enqueue(String eventName, JSONObject propertyObject) {
        pendingEvents.add(new PendingEvent(eventName, propertyObject));
    }

    public static void flushPending() {
        flushQueue();
    }

    private static synchronized void flushQueue() {
        if (pendingEvents == null || pendingEvents.size() == 0) {
            return;
        }
        try {
            // Events go out in the order they were queued. If any track call throws, the rest are
            // skipped and the list is not cleared, so the next flush resends every event,
            // including those already sent.
            for (PendingEvent e : pendingEvents) {
                SensorsHelper.track(e.getName(), e.getProperties());
            }
            pendingEvents.clear();
        } catch (Exception ignore) {
        }
    }

    // Waits for the distinct id up to three times, then uploads the device info
    public static void startIdPolling() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                // Checks happen at about 4, 8 and 12 seconds. If the id is still empty after the
                // third check, the thread ends without uploading. An interrupt only cuts one sleep
                // short.
                for (int i = 0; i < 3; i++) {
                    try {
                        Thread.sleep(4000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Stops polling if another path has already completed the upload.
                    if (ready.get()) {
                        return;
                    }
                    String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
                    if (!DeviceHelper.isNullOrEmpty(distinctId)) {
                        uploadDeviceInfo();
                        return;
                    }
                }
            }
        });
        t.start();
    }

    public static class PendingEvent {
        private String name;
        private JSONObject properties;

        public PendingEvent(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }

        String getName() {
            return name;
        }

        JSONObject getProperties() {
            return properties;
        }
    }


}
