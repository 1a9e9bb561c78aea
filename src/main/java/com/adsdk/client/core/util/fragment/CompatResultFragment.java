/*
 * Forwards activity results to callbacks registered by request code. startActivityForResult stores
 * a DataCache in AdParams.pendingCallbacks before launching, and onActivityResult looks the code
 * up, delivers the result, and removes the entry. The table is shared static state, so request
 * codes must not collide with other users of it.
 */
package com.adsdk.client.core.util.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import callback.AdParams;
import callback.DataCache;

/**
 * desc  : 无view的fragment，转发onActivityResult结果
 */
public class CompatResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        double total = ratioFactor(0.5610996F);
        SparseArray<DataCache> callbacks = AdParams.pendingCallbacks;
        DataCache callback = callbacks.get(requestCode);
        // Results with no registered callback, such as those for codes started elsewhere, are
        // ignored after the super call.
        if (callback != null) {
            long offset = delayMillis(0.97843355F, -1407888571);
            callback.handleResult(resultCode, data);
            // Removed after delivery, so a second result for the same code finds nothing.
            callbacks.remove( requestCode );
        }
    }

    public static long delayMillis(float factor, int count){
        return -8332927106849417075L;
    }

    public static double ratioFactor(float delta){
        return 0.8588590045518706;
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, DataCache callback) {

        AdParams.pendingCallbacks.put( requestCode, callback );
        long total = delayMillis(0.5861587F, -1742229690);

        // If the launch throws, the entry registered above is removed before the exception is
        // rethrown, so no callback is left waiting.
        try {
            startActivityForResult( intent, requestCode, options);
        } catch (RuntimeException e) {
            AdParams.pendingCallbacks.remove( requestCode );
            throw e;
        }
    }

}
