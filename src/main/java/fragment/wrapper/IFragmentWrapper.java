/*
 * Binder interface that exposes a fragment's state and actions across processes.
 * FragmentWrapperStub.asInterface returns the local object when the binder lives in this process,
 * and otherwise wraps it in AdEvent. dispatchTransaction turns transaction codes 2 through 27 into
 * calls on the implementation. Results go into the reply parcel, and arguments come from the data
 * parcel. View, activity and root-view handles travel as AdRequest binder objects.
 */
package fragment.wrapper;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import parcel.ParcelHelper;
import parcel.ParcelableStub;

public interface IFragmentWrapper extends IInterface {
    /**
     * Every method here can throw RemoteException when reached through a proxy in another process.
     */
    int getContainerIndex() throws RemoteException;

    @Nullable
    IFragmentWrapper getParentFragment() throws RemoteException;

    @Nullable
    IFragmentWrapper getTargetFragment() throws RemoteException;

    boolean isAdded() throws RemoteException;

    boolean isDetached() throws RemoteException;

    boolean isHidden() throws RemoteException;

    boolean isInLayout() throws RemoteException;

    boolean isRemoving() throws RemoteException;

    boolean isResumed() throws RemoteException;

    boolean isRetained() throws RemoteException;

    boolean isStateSaved() throws RemoteException;

    boolean isVisible() throws RemoteException;

    /**
     * Reached by code 27 after the incoming binder has been converted with
     * AdRequest.AdRequestStub.asInterface.
     */
    void setActivityWrapper(@NonNull AdRequest iObjectWrapper) throws RemoteException;

    abstract class FragmentWrapperStub extends ParcelableStub implements IFragmentWrapper {
        public FragmentWrapperStub() {
            // This descriptor is the same string asInterface queries.
            super("com.google.android.gms.dynamic.IFragmentWrapper");
        }

        @NonNull
        public static IFragmentWrapper asInterface(@NonNull IBinder iBinder) {
            // A null binder yields null even though the method is annotated @NonNull.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IFragmentWrapper");
            // A same-process binder returns the implementation itself, so calls skip parceling.
            if (queryLocalInterface instanceof IFragmentWrapper) {
                return (IFragmentWrapper) queryLocalInterface;
            }
            // Any other binder is wrapped in AdEvent, which is returned as the IFragmentWrapper.
            return new AdEvent(iBinder);
        }

        @Override
        public final boolean dispatchTransaction(int code, @NonNull Parcel data, @NonNull Parcel reply, int flags) throws RemoteException {
            // Each case calls one method, writes the no-exception header, then writes any result;
            // returning true marks the code as handled. The header must come before the payload
            // because the reader consumes it first.
            switch (code) {
                case 2:
                    AdRequest viewWrapper = getViewWrapper();
                    reply.writeNoException();
                    // Interface results go out as strong binders. Parent and target fragments may
                    // be null.
                    ParcelHelper.writeStrongInterface(reply, viewWrapper);
                    return true;
                case 3:
                    Bundle arguments = getArguments();
                    reply.writeNoException();
                    ParcelHelper.writeBundle(reply, arguments);
                    return true;
                case 4:
                    int containerIndex = getContainerIndex();
                    reply.writeNoException();
                    // Int results such as the container index and id are written raw.
                    reply.writeInt(containerIndex);
                    return true;
                case 5:
                    IFragmentWrapper targetFragment = getTargetFragment();
                    reply.writeNoException();
                    ParcelHelper.writeStrongInterface(reply, targetFragment);
                    return true;
                case 6:
                    AdRequest activityWrapper = getActivityWrapper();
                    reply.writeNoException();
                    ParcelHelper.writeStrongInterface(reply, activityWrapper);
                    return true;
                case 7:
                    boolean isAdded = isAdded();
                    reply.writeNoException();
                    // Booleans go through ParcelHelper.writeBoolean, the counterpart of
                    // readBoolean used for the setters.
                    ParcelHelper.writeBoolean(reply, isAdded);
                    return true;
                case 8:
                    String tag = getTag();
                    reply.writeNoException();
                    // The tag may be null; writeString carries null through.
                    reply.writeString(tag);
                    return true;
                case 9:
                    IFragmentWrapper parentFragment = getParentFragment();
                    reply.writeNoException();
                    ParcelHelper.writeStrongInterface(reply, parentFragment);
                    return true;
                case 10:
                    int id = getId();
                    reply.writeNoException();
                    reply.writeInt(id);
                    return true;
                case 11:
                    boolean isDetached = isDetached();
                    reply.writeNoException();
                    ParcelHelper.writeBoolean(reply, isDetached);
                    return true;
                case 12:
                    AdRequest rootViewWrapper = getRootViewWrapper();
                    reply.writeNoException();
                    ParcelHelper.writeStrongInterface(reply, rootViewWrapper);
                    return true;
                case 13:
                    boolean isRetained = isRetained();
                    reply.writeNoException();
                    ParcelHelper.writeBoolean(reply, isRetained);
                    return true;
                case 14:
                    boolean isHidden = isHidden();
                    reply.writeNoException();
                    ParcelHelper.writeBoolean(reply, isHidden);
                    return true;
                case 15:
                    boolean isResumed = isResumed();
                    reply.writeNoException();
                    ParcelHelper.writeBoolean(reply, isResumed);
                    return true;
                case 16:
                    boolean isRemoving = isRemoving();
                    reply.writeNoException();
                    ParcelHelper.writeBoolean(reply, isRemoving);
                    return true;
                case 17:
                    boolean isInLayout = isInLayout();
                    reply.writeNoException();
                    ParcelHelper.writeBoolean(reply, isInLayout);
                    return true;
                case 18:
                    boolean isVisible = isVisible();
                    reply.writeNoException();
                    ParcelHelper.writeBoolean(reply, isVisible);
                    return true;
                case 19:
                    boolean isStateSaved = isStateSaved();
                    reply.writeNoException();
                    ParcelHelper.writeBoolean(reply, isStateSaved);
                    return true;
                case 20:
                    // The caller's binder is converted to an AdRequest before the setter runs.
                    setRootViewWrapper(AdRequest.AdRequestStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 21:
                    setHasOptionsMenu(ParcelHelper.readBoolean(data));
                    reply.writeNoException();
                    return true;
                case 22:
                    setUserVisibleHint(ParcelHelper.readBoolean(data));
                    reply.writeNoException();
                    return true;
                case 23:
                    setMenuVisible(ParcelHelper.readBoolean(data));
                    reply.writeNoException();
                    return true;
                case 24:
                    setRetainInstance(ParcelHelper.readBoolean(data));
                    reply.writeNoException();
                    return true;
                case 25:
                    // The Intent is rebuilt from the data parcel with Intent.CREATOR.
                    startActivity(ParcelHelper.readParcelable(data, Intent.CREATOR));
                    reply.writeNoException();
                    return true;
                case 26:
                    // Reads the Intent first and then the request code, so the caller must write
                    // them in that order.
                    startActivityForResult(ParcelHelper.readParcelable(data, Intent.CREATOR), data.readInt());
                    reply.writeNoException();
                    return true;
                case 27:
                    setActivityWrapper(AdRequest.AdRequestStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes return false, leaving the transaction unhandled here.
                    return false;
            }
        }
    }

    @Nullable
    Bundle getArguments() throws RemoteException;

    int getId() throws RemoteException;

    @NonNull
    AdRequest getActivityWrapper() throws RemoteException;

    @Nullable
    String getTag() throws RemoteException;

    @NonNull
    AdRequest getViewWrapper() throws RemoteException;

    @NonNull
    AdRequest getRootViewWrapper() throws RemoteException;

    void setHasOptionsMenu(boolean hasMenu) throws RemoteException;

    void setMenuVisible(boolean menuVisible) throws RemoteException;

    void setRetainInstance(boolean retainInstance) throws RemoteException;

    void setRootViewWrapper(@NonNull AdRequest iObjectWrapper) throws RemoteException;

    void setUserVisibleHint(boolean isVisibleToUser) throws RemoteException;

    void startActivity(@NonNull Intent intent) throws RemoteException;

    void startActivityForResult(@NonNull Intent intent, int i) throws RemoteException;
}
