/*
 * Groups the int codes 1 to 5 that pick which popup to show on withdrawal, from pending task
 * through to immediate withdrawal.
 */
package app.feedad;

public interface AdConstants {

    /**
     * 提现调取弹框类型
     */
    interface StateCodes {

        /** 待完成任务 */
        public static final int STATE_ONE = 1;

        /** 待领取奖励 */
        public static final int STATE_TWO = 2;

        /** 待开宝箱 */
        public static final int STATE_THREE = 3;

        /** 紧急提现 */
        public static final int STATE_FOUR = 4;

        /** 立刻提现 */
        public static final int STATE_FIVE = 5;
    }
}
