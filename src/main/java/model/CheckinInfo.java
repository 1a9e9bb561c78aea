package model;

import java.util.List;

/**
 * The user's check-in state and the check-in popup's settings, as the server sends them: the
 * seven-day reward row, today's day and whether it is checked, how many check-ins are left today,
 * and when and how the popup and its ads are shown.
 */
public class CheckinInfo extends app.init.model.CheckinInfo {
    public boolean valid;
    public boolean enabled;
    public boolean checkedToday;
    public boolean needsConsent;
    public boolean skipAd;
    public boolean delayEnabled;
    public int delaySeconds;
    public int repeatCount;
    public int consecutiveDays;
    public int currentDay;
    public int remainingTimes;
    public long remainingSeconds;
    public List<Integer> dayRewards;
    public boolean redPacketEnabled;
    public int redPacketCount;
    public boolean autoCheckIn;
    public boolean adEnabled;
    public int adType;
    public int adCount;
    public int day;
    public int status;
    public int signDay;
    public String rewardId;
    public boolean vip;
    public boolean buttonsVisible;
    public boolean closeable;
    public boolean hasCountdown;
    public boolean hasCloseButton;
    public int amount;
    public int countdown;
    public int position;
    public boolean video;
    public boolean reportEnabled;

    public boolean isCheckedToday() {
        return checkedToday;
    }

    public boolean shouldShowAd() {
        return adEnabled;
    }

    /** Today's check-in is done. */
    public boolean isDone() {
        return checkedToday;
    }

    /** Today is the first day of the seven-day row. */
    public boolean isFirst() {
        return currentDay == 1;
    }

    /** Today is not checked and check-ins are left. */
    public boolean canCheckIn() {
        return !checkedToday && remainingTimes > 0;
    }

    /** The wait before the next check-in is over. */
    public boolean isSignReady() {
        return remainingSeconds <= 0;
    }

    public boolean canClose() {
        return closeable;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isVideo() {
        return video;
    }

    public int getPosition() {
        return position;
    }

    public int getCountdown() {
        return countdown;
    }
}
