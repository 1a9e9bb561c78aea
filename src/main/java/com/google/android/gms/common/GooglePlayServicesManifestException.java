/*
 * An IllegalStateException that carries two versions: getExpectedVersion reports the compiled
 * ServicesVersion.versionCode, and getActualVersion reports the version given to the constructor.
 */
package com.google.android.gms.common;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepName;

import playservices.ServicesVersion;

@KeepName
public class GooglePlayServicesManifestException extends IllegalStateException {

    private final int version;

    public GooglePlayServicesManifestException(int version, @NonNull String what) {
        super(what);
        this.version = version;
    }

    public int getExpectedVersion() {
        return ServicesVersion.versionCode;
    }

    public int getActualVersion() {
        return this.version;
    }
}
