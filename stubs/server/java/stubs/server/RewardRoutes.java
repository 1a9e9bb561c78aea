/*
 * Replacement, on this machine, for the own server's reward endpoints, which can't be had here. It
 * keeps for real the user's coins (and today's share of them, rare-item awards included), the
 * seven-day check-in row and today's check-in, the seven-day Alipay withdraw list with its records,
 * and the user's one Alipay red packet. The payout to Alipay is a plain stand-in: a withdraw or a
 * red packet is recorded and nothing is paid out.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public class RewardRoutes implements OwnServer.Routes {
    /** Coins for day 1..7 of a check-in streak, and cash for day 1..7 of the withdraw row (whole yuan from day 2: the row shows a later day's cash as an int). */
    private static final int[] DAY_COINS = {100, 200, 300, 400, 500, 600, 1000};
    private static final double[] DAY_CASH = {0.3, 1, 1, 2, 2, 3, 5};
    private static final int COINS_PER_YUAN = 10_000;
    private static final int NEWCOMER_COINS = 500;
    /** The one Alipay red packet a user gets, in fen. */
    private static final int RED_PACKET_FEN = 30;
    private static boolean redPacketClaimed;

    private static int coins;
    private static int coinsToday;
    private static LocalDate coinsDay = LocalDate.now();
    private static final List<LocalDate> CHECK_INS = new ArrayList<>();
    private static LocalDate withdrawStart;
    private static final List<Integer> WITHDRAWN_DAYS = new ArrayList<>();

    static synchronized void reset() {
        redPacketClaimed = false;
        CHECK_INS.clear();
        withdrawStart = null;
        WITHDRAWN_DAYS.clear();
    }

    @Override
    public void register(HttpServer server) {
        MemberRoutes.add(server, "/", e -> {
            if (!"/".equals(e.getRequestURI().getPath())) {
                OwnServer.reply(e, 404, "text/plain", new byte[0]);
                return;
            }
            Map<String, String> p = OwnServer.params(e, null); // the check-in's one parameter comes in the query
            // the check-in sends one parameter under its hidden name: 0 or 1 (whether the popup stays open)
            if (p.size() == 1 && p.getOrDefault("", "").matches("[01]")) {
                checkIn(e);
            } else {
                MemberRoutes.model(e, checkinState());
            }
        });
        MemberRoutes.add(server, "/ali/ali-np", e -> MemberRoutes.model(e, new JSONObject().put("ishave", !redPacketClaimed).put("coin", RED_PACKET_FEN)));
        MemberRoutes.add(server, "/ali/ali-np-award", e -> {
            synchronized (RewardRoutes.class) {
                if (redPacketClaimed) {
                    MemberRoutes.fail(e, "红包已领取");
                } else {
                    redPacketClaimed = true;
                    MemberRoutes.model(e, "领取成功");
                }
            }
        });
        MemberRoutes.add(server, "/scan/scan-hong-bao-award", e -> {
            // a rare item's red packet, decided per award: 1 to 30 fen, credited to the coins
            int award = ThreadLocalRandom.current().nextInt(1, 31) * COINS_PER_YUAN / 100;
            earn(award);
            MemberRoutes.model(e, new JSONObject().put("result", true).put("coin", award));
        });
        MemberRoutes.add(server, "/v1/blank", e -> OwnServer.json(e, new JSONObject().put("status", 0).put("model", new JSONObject())
                .put("ext", new JSONObject().put("coin", coins()).put("cash", (double) coins / COINS_PER_YUAN)
                        .put("today", coinsToday)).toString()));
        MemberRoutes.add(server, "/ali/ali7-days-registration-withdraw-list", e -> MemberRoutes.model(e, withdrawList()));
        MemberRoutes.add(server, "/ali/ali7-days-registration-withdraw-award", e -> {
            String additional = OwnServer.params(e, OwnServer.body(e)).getOrDefault("additional", "");
            synchronized (RewardRoutes.class) {
                int today = withdrawDay();
                if (!("day" + today).equals(additional)) {
                    MemberRoutes.fail(e, "未到领取时间");
                } else if (WITHDRAWN_DAYS.contains(today)) {
                    MemberRoutes.fail(e, "今日已领取");
                } else if (!Integer.valueOf(1).equals(MemberRoutes.ACCOUNT.get("alipay"))) {
                    MemberRoutes.fail(e, "请先绑定支付宝");
                } else {
                    WITHDRAWN_DAYS.add(today);
                    MemberRoutes.model(e, "提现成功");
                }
            }
        });
    }

    /** The user's coins, for the user record. */
    static synchronized int coins() {
        return coins;
    }

    private static synchronized void earn(int amount) {
        if (!LocalDate.now().equals(coinsDay)) {
            coinsDay = LocalDate.now();
            coinsToday = 0;
        }
        coins += amount;
        coinsToday += amount;
    }

    /** Days in a row up to yesterday, or today included once it is checked. */
    private static int streak(LocalDate until) {
        int days = 0;
        while (CHECK_INS.contains(until.minusDays(days))) {
            days++;
        }
        return days;
    }

    private static synchronized JSONObject checkinState() throws Exception {
        LocalDate today = LocalDate.now();
        boolean checked = CHECK_INS.contains(today);
        int before = streak(today.minusDays(1)) % 7;
        JSONArray rewards = new JSONArray();
        for (int c : DAY_COINS) {
            rewards.put(c);
        }
        return new JSONObject().put("valid", true).put("enabled", true).put("checkedToday", checked)
                .put("currentDay", before + 1).put("consecutiveDays", checked ? before + 1 : before)
                .put("remainingTimes", checked ? 0 : 1).put("dayRewards", rewards).put("buttonsVisible", true)
                .put("closeable", true).put("coin", coins)
                // the seven-day withdraw's Alipay consent, which the app asks at start until Alipay is bound
                .put("needsConsent", !Integer.valueOf(1).equals(MemberRoutes.ACCOUNT.get("alipay")))
                // the popup opens at start while today's check-in is open; once checked, the newcomer reward
                .put("delayEnabled", true).put("delaySeconds", 0).put("repeatCount", checked ? 0 : 1)
                .put("amount", NEWCOMER_COINS).put("hasCountdown", true).put("countdown", 3).put("hasCloseButton", true);
    }

    private static synchronized void checkIn(HttpExchange e) throws Exception {
        LocalDate today = LocalDate.now();
        if (CHECK_INS.contains(today)) {
            MemberRoutes.fail(e, "今天已经签到过了");
            return;
        }
        int day = streak(today.minusDays(1)) % 7 + 1;
        CHECK_INS.add(today);
        earn(DAY_COINS[day - 1]);
        MemberRoutes.model(e, checkinState().put("signDay", day).put("amount", DAY_COINS[day - 1]));
    }

    private static int withdrawDay() {
        if (withdrawStart == null) {
            withdrawStart = LocalDate.now();
        }
        return (int) Math.min(7, ChronoUnit.DAYS.between(withdrawStart, LocalDate.now()) + 1);
    }

    /** Status per day: 1 withdrawn, 2 missed, 3 today's (or a later day's) turn. */
    private static synchronized JSONObject withdrawList() throws Exception {
        int today = withdrawDay();
        JSONArray list = new JSONArray();
        for (int day = 1; day <= 7; day++) {
            int status = WITHDRAWN_DAYS.contains(day) ? 1 : day < today ? 2 : 3;
            list.put(new JSONObject().put("alipayEveryDayWithdrawEnum", status).put("additional", "day" + day)
                    .put("coin", DAY_CASH[day - 1]).put("viewcoin", (int) DAY_CASH[day - 1])
                    .put("alipayEveryDayWithdrawEnumStr", status == 1 ? "已领取" : status == 2 ? "已错过" : "可领取"));
        }
        return new JSONObject().put("currentDay", today).put("list", list).put("rtanoad", false);
    }
}
