/*
 * A MutableLiveData whose observe registers the observer normally and then uses reflection on
 * LiveData's private fields to set that observer's last-seen version to the current data version.
 * As a result, the value held at registration counts as already seen by that observer, and later
 * dispatches pass on only newer values. Only observe is overridden.
 */
package com.app.common.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StickyLiveData<T> extends MutableLiveData<T> {

    public StickyLiveData() {
    }

    public StickyLiveData(T value) {
        super(value);
    }

    // Aligns the observer wrapper's last version with the current LiveData version
    private void syncVersion(Observer<? super T> observer) {
        // Looks up the observer's map entry with mObservers' get, takes the entry's value (the
        // wrapper), and writes mLastVersion, which is declared on that wrapper's superclass. Any
        // reflective failure is printed and swallowed, which leaves the observer with ordinary
        // LiveData delivery.
        try {
            Field mObserversField = LiveData.class.getDeclaredField("mObservers");
            mObserversField.setAccessible(true);
            Object mObserversObject = mObserversField.get(this);
            Method getMethod = mObserversObject.getClass().getDeclaredMethod("get", Object.class);
            getMethod.setAccessible(true);
            Object entry = getMethod.invoke(mObserversObject, observer);
            Method value = entry.getClass().getDeclaredMethod("getValue");
            value.setAccessible(true);
            Object ObserverWrapper = value.invoke(entry);
            Field mLastVersion = ObserverWrapper.getClass().getSuperclass().getDeclaredField("mLastVersion");
            mLastVersion.setAccessible(true);

            Field mVersion = LiveData.class.getDeclaredField("mVersion");
            mVersion.setAccessible(true);
            Object mVersionField = mVersion.getInt(this);
            mLastVersion.set(ObserverWrapper, mVersionField);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, observer);
        // Must come after super.observe, because the wrapper that syncVersion looks up exists only
        // once the observer is registered.
        syncVersion(observer);
    }

}
