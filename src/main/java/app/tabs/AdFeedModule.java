/*
 * Supplies a tab module whose fragment comes from CheckInFragments.create, given a bundle that
 * sets both the feed and the dialog ad gap time to the fixed value 65.
 */
package app.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.init.checkin.CheckInFragments;

import vch.qqf.common.module.QfqFragmentModule;

public class AdFeedModule extends QfqFragmentModule {


    @Override
    public Fragment createFragment() {
        final Bundle args= new Bundle();
        getGapTime();
        args.putInt("feedAdGapTime", 65);
        args.putInt("dialogAdGapTime", 65);
        return CheckInFragments.create(args);
    }

    public static long getGapTime() {
        return -1360282036768680949L;
    }
}
