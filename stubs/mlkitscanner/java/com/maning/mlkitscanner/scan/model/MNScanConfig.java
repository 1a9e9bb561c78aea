/*
 * Stand-in for the camera scanner library com.maning.mlkitscanner (not served): the scan settings the
 * app builds. The builder's methods keep the names the app calls.
 */
package com.maning.mlkitscanner.scan.model;

public class MNScanConfig {
    public final boolean showAlbum;
    public final String hintText;
    public final int hintTextSize;
    public final String hintTextColor;
    public final boolean option;

    private MNScanConfig(Builder b) {
        showAlbum = b.showAlbum;
        hintText = b.hintText;
        hintTextSize = b.hintTextSize;
        hintTextColor = b.hintTextColor;
        option = b.option;
    }

    public static class Builder {
        private boolean showAlbum;
        private String hintText;
        private int hintTextSize;
        private String hintTextColor;
        private boolean option;

        public Builder ᰙ(boolean showAlbum) {
            this.showAlbum = showAlbum;
            return this;
        }

        public Builder 䂅(String hintText) {
            this.hintText = hintText;
            return this;
        }

        public Builder ᅍ(int hintTextSize) {
            this.hintTextSize = hintTextSize;
            return this;
        }

        public Builder 㫜(String hintTextColor) {
            this.hintTextColor = hintTextColor;
            return this;
        }

        public Builder ἧ(boolean option) {
            this.option = option;
            return this;
        }

        public MNScanConfig 㹶() {
            return new MNScanConfig(this);
        }
    }
}
