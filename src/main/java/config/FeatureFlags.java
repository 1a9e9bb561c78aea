/*
 * Holds two immutable boolean flags compared by value, so equal flag pairs give equal objects and
 * equal hash codes. Instances come from Builder, where both flags start false and each setter can
 * only turn its flag on.
 */
package config;

import android.annotation.TargetApi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Objects;

public class FeatureFlags {
    private final boolean flagOne;
    private final boolean flagTwo;

    @Override
    public boolean equals(@Nullable Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FeatureFlags)) {
            return false;
        } else {
            FeatureFlags flags = (FeatureFlags) other;
            return this.flagOne == flags.flagOne && this.flagTwo == flags.flagTwo;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.flagOne, this.flagTwo);
    }

    /**
     * The ConfigParams argument is not stored; build passes null for it.
     */
    public FeatureFlags(boolean flagOne, boolean flagTwo, ConfigParams params) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    public boolean getFlagTwo() {
        return this.flagTwo;
    }

    public boolean getFlagOne() {
        return this.flagOne;
    }

    public static class Builder {
        private boolean flagOne = false;
        private boolean flagTwo = false;

        /**
         * Marked as requiring API level 24, so lint reports calls from code that may run on older
         * versions.
         */
        @TargetApi(24)
        @NonNull
        @RequiresApi(24)
        public Builder setFlagOne() {
            this.flagOne = true;
            return this;
        }

        @NonNull
        public Builder setFlagTwo() {
            this.flagTwo = true;
            return this;
        }

        /**
         * Can be called again after more setters to produce further independent instances.
         */
        @NonNull
        public FeatureFlags build() {
            return new FeatureFlags(this.flagOne, this.flagTwo, (ConfigParams) null);
        }
    }
}
