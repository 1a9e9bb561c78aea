/*
 * Carries a sign-in extension across a Parcel as a version, an integer type and a Bundle. The
 * convenience constructor takes type and bundle from a SignInExtension and fixes the version at 1.
 * writeToParcel writes version, type and bundle under field ids 1, 2 and 3, the same ids the
 * annotated constructor takes, so CREATOR can rebuild the object on the receiving side.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import apimarker.KeepApi;
import parcel.ParcelWriter;
import signin.GoogleSignInOptionsExtensionCreator;
import signinext.SignInExtension;

/**
 * A Parcelable extension to GoogleSignInOptions.
 */
@SafeParcelable.Class(creator = "GoogleSignInOptionsExtensionCreator")
public class GoogleSignInOptionsExtensionParcelable extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<GoogleSignInOptionsExtensionParcelable> CREATOR = new GoogleSignInOptionsExtensionCreator();

    @SafeParcelable.Field(id = 2, getter = "getType")
    private int type;

    @SafeParcelable.Field(id = 3, getter = "getBundle")
    private Bundle bundle;

    @SafeParcelable.VersionField(id = 1)
    public final int version;

    @SafeParcelable.Constructor
    public GoogleSignInOptionsExtensionParcelable(@SafeParcelable.Param(id = 1) int version,
            @SafeParcelable.Param(id = 2) int type,
            @SafeParcelable.Param(id = 3) Bundle bundle) {
        this.version = version;
        this.type = type;
        this.bundle = bundle;
    }

    @KeepApi
    public int getType() {
        return type;
    }

    public GoogleSignInOptionsExtensionParcelable(@NonNull SignInExtension gsoe) {
        // The version is always 1 here, and type and bundle are read from gsoe only once, at
        // construction.
        this(1, gsoe.getExtensionType(), gsoe.toBundle());
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The offset returned here must be passed to finishObjectHeader after every field has been
        // written.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeInt(parcel, 2, getType());
        ParcelWriter.writeBundle(parcel, 3, bundle, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
