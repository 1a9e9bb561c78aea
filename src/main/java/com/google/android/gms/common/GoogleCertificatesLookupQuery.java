/*
 * Packages a certificate lookup request for sending across a Parcel: the calling package name,
 * three boolean flags and the caller's Context. A Context is not Parcelable, so it crosses as an
 * IBinder. writeToParcel wraps it with Wrappers.wrap, and the annotated constructor that CREATOR
 * uses turns the binder back into a Context through WrappedObject.Stub.asInterface and
 * Wrappers.unwrap. Fields are written with ids 1 to 5 in the same order the constructor parameters
 * take them.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import objectwrapper.WrappedObject;
import objectwrapper.Wrappers;
import parcel.ParcelWriter;
import playservices.GoogleCertificatesLookupQueryCreator;

@SafeParcelable.Class(creator = "GoogleCertificatesLookupQueryCreator")
public final class GoogleCertificatesLookupQuery extends AbstractSafeParcelable {

    public static final Parcelable.Creator<GoogleCertificatesLookupQuery> CREATOR = new GoogleCertificatesLookupQueryCreator();

    @SafeParcelable.Field(getter = "getCallingPackage", id = 1)
    private final String callingPackage;

    @SafeParcelable.Field(getter = "getAllowTestKeys", id = 2)
    private final boolean allowTestKeys;

    @SafeParcelable.Field(defaultValue = "false", getter = "getIgnoreTestKeysOverride", id = 3)
    private final boolean ignoreTestKeysOverride;

    @SafeParcelable.Field(getter = "getCallingContextBinder", id = 4, type = "android.os.IBinder")
    private final Context callingContext;

    @SafeParcelable.Field(getter = "getIsChimeraPackage", id = 5)
    private final boolean isChimeraPackage;

    @SafeParcelable.Constructor
    public GoogleCertificatesLookupQuery(@SafeParcelable.Param(id = 1) String callingPackage,
            @SafeParcelable.Param(id = 2) boolean allowTestKeys,
            @SafeParcelable.Param(id = 3) boolean ignoreTestKeysOverride,
            @SafeParcelable.Param(id = 4) IBinder callingContextBinder,
            @SafeParcelable.Param(id = 5) boolean isChimeraPackage) {
        this.callingPackage = callingPackage;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
        // The cast expects the unwrapped object to be a Context. The field annotation records its
        // parcel type as IBinder, matching the getter name getCallingContextBinder.
        this.callingContext = (Context) Wrappers.unwrap(WrappedObject.Stub
                .asInterface(callingContextBinder));
        this.isChimeraPackage = isChimeraPackage;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.callingPackage, false);
        ParcelWriter.writeBoolean(parcel, 2, this.allowTestKeys);
        ParcelWriter.writeBoolean(parcel, 3, this.ignoreTestKeysOverride);
        // Wraps the Context back into a binder so that field 4 holds the same kind of value the
        // constructor reads.
        ParcelWriter.writeIBinder(parcel, 4,
                (IBinder) Wrappers.wrap(this.callingContext), false);
        ParcelWriter.writeBoolean(parcel, 5, this.isChimeraPackage);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
