package app.init.checkin;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.checkin.UserCenterFragment2;

/** The mine tab's page: the user centre (coins, cash and today's earnings), made with the tab's arguments. */
public final class CheckInFragments {
    private CheckInFragments() {
    }

    public static Fragment create(Bundle args) {
        return UserCenterFragment2.newInstance(args);
    }
}
