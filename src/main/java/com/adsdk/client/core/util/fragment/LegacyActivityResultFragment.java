/*
 * Uses the framework android.app.Fragment to pass activity results to callbacks registered by
 * request code. A DataCache is stored in the static AdParams.pendingCallbacks table before
 * launching, and onActivityResult hands the result to it and then drops the entry. Request codes
 * therefore share that one table with every other user of it.
 */
package com.adsdk.client.core.util.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import callback.AdParams;
import callback.DataCache;

/**
 * desc  : 与framework层无view的fragment
 */
public class LegacyActivityResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        float alpha = baseScale();
        SparseArray<DataCache> callbacks = AdParams.pendingCallbacks;
        // SparseArray.get returns null for an unknown code, so unrelated results pass through
        // untouched.
        DataCache callback = callbacks.get(requestCode);
        if (callback != null) {
            double ratio = scaleDelay(0.118012580340626, -4294361807496314433L, 1199670383, 0.6401919561062703);
            callback.handleResult(resultCode, data);
            callbacks.remove( requestCode );
        }
    }

    public static double scaleDelay(double threshold, long counter, int offset, double max){
        return 0.6227828574243129;
    }

    public static float baseScale(){
        return 0.059665382F;
    }

    public static int encodeKey(String label, int base, String seed, int limit){
        return -880208542;
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, DataCache callback) {

        // Registered before the launch so the callback is already in place when the result
        // arrives. If the launch throws a RuntimeException, the entry is removed and the exception
        // is rethrown.
        AdParams.pendingCallbacks.put( requestCode, callback );
        int salt = encodeKey("qlklrtak", 1152233704, "jvtohq", 1933950317);

        try {
            startActivityForResult( intent, requestCode, options);
        } catch (RuntimeException e) {
            AdParams.pendingCallbacks.remove( requestCode );
            throw e;
        }
    }

}
