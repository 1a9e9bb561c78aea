/*
 * Names an optional capability by a string and a long version, and sends it across a Parcel. There
 * are two version fields, the long version and a deprecated int oldVersion, and getVersion uses
 * the long one unless it is -1. equals, hashCode, toString and writeToParcel all go through
 * getName and getVersion. As a result, features made by different constructors compare equal when
 * their effective versions match.
 */
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import apimarker.KeepApi;
import helpers.ObjectUtils;
import parcel.ParcelWriter;
import playservices.FeatureCreator;

@SafeParcelable.Class(creator = "FeatureCreator")
@KeepApi
public class Feature extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();

    @SafeParcelable.Field(getter = "getName", id = 1)
    private final String name;

    @Deprecated
    @SafeParcelable.Field(getter = "getOldVersion", id = 2)
    private final int oldVersion;

    @SafeParcelable.Field(defaultValue = "-1", getter = "getVersion", id = 3)
    private final long version;

    /**
     * Names match when both are equal strings or both are null. Example: new Feature("a", 5, -1L)
     * and new Feature("a", 5L) both give getVersion() == 5, so they are equal.
     */
    @Override
    public final boolean equals(@Nullable Object o) {
        if (o instanceof Feature) {
            Feature feature = (Feature) o;
            if ((this.getName() != null && this.getName().equals(feature.getName())
                    || this.getName() == null && feature.getName() == null)
                    && this.getVersion() == feature.getVersion()) {
                return true;
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hashOf(new Object[]{this.getName(), this.getVersion()});
    }

    @Override
    @NonNull
    public final String toString() {
        ObjectUtils.ToStringHelper helper = ObjectUtils.toStringHelper(this);
        helper.add("name", this.getName());
        helper.add("version", this.getVersion());
        return helper.toString();
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.getName(), false);
        // Field 2 carries the raw oldVersion, while field 3 carries the effective version from
        // getVersion rather than the stored field.
        ParcelWriter.writeInt(parcel, 2, this.oldVersion);
        ParcelWriter.writeLong(parcel, 3, this.getVersion());
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @SafeParcelable.Constructor
    public Feature(@NonNull @SafeParcelable.Param(id = 1) String name,
                   @SafeParcelable.Param(id = 2) int oldVersion,
                   @SafeParcelable.Param(id = 3) long version) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
    }

    @KeepApi
    public Feature(@NonNull String name, long version) {
        this.name = name;
        this.version = version;
        // -1 marks oldVersion as unset. getVersion only falls back to it when version is also -1,
        // and then the result is -1.
        this.oldVersion = -1;
    }

    /**
     * Returns the version, falling back to the old version when none was set.
     */
    @KeepApi
    public long getVersion() {
        // Example: version -1 with oldVersion 3 gives 3, and version 7 gives 7 whatever oldVersion
        // holds.
        long storedVersion = this.version;
        long result;
        if (storedVersion == -1L) {
            result = (long) this.oldVersion;
        } else {
            result = storedVersion;
        }

        return result;
    }

    @NonNull
    @KeepApi
    public String getName() {
        return this.name;
    }
}
