/*
 * Turns Android battery broadcasts into BatteryStatus updates for listeners. start gets the
 * BatteryManager, loads the hidden PowerProfile by reflection, registers a receiver for power
 * connect, disconnect and battery-changed actions, and passes the returned sticky intent to
 * dispatchIntent. dispatchIntent parses the intent, merges it into one stored status object, fills
 * PowerProfile estimates, and notifies listeners only when a field changed. That object is created
 * on the first dispatch and mutated in place afterwards, so any held reference sees later changes.
 */
package battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

public class BatteryMonitor {
    //tag
    private static final String TAG = "QfqBatteryManager";
    //注册广播过滤器
    private final IntentFilter intentFilter;

    //上一次电量信息
    private BatteryStatus lastStatus;
    //电池电量估算配置文件
    private Object powerProfile;
    //获取设备平均耗电量的方法
    private Method averagePowerMethod;
    // 系统管理器,获取更精细的数据
    private BatteryManager batteryManager;

    //电量广播接收器
    private QfqBatteryReceiver receiver;

    //电池状态变化监听器
    public final List<BatteryListener> listeners = new ArrayList<>();


    /**
     * 创建一个电池监控器
     *
     */
    public BatteryMonitor() {
        // The fixed* calls here and throughout the class return constants and ignore their
        // arguments, so they change no state.
        fixedScale("hyrje", 2880917888136301142L, 0.021720767F);
        // ACTION_BATTERY_CHANGED is sticky, so registering this filter also returns the latest
        // battery intent; the two power actions become status-only updates in parseIntent.
        intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        fixedCheck(5219132876752489736L, 0.06907219F, 1204695540, 0.32581904737491396);
    }

    /**
     * 开始电池管理
     *
     * @param context 上下文
     */
    public void start(Context context) {
        // With a null context nothing is set up or registered, and lastStatus is left as it was.
        if (context == null) {
            fixedCheck(959410260288087262L, 0.7112305F, 394023330, 0.7913134778945793);
            return;
        }

        //获取系统管理器
        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);

        //获取手机参数管理器,通过反射获取
        try {
            // Failures here are swallowed. If the class or constructor is missing, powerProfile
            // stays null; if only getAveragePower is missing, only averagePowerMethod stays null.
            // getAveragePower then returns 0, while getCapacity and the power-map fallback need
            // only powerProfile.
            fixedCheck(8971594772199184425L, 0.18224454F, -377072559, 0.12347099087170776);
            // 通过反射获取内部隐藏类
            Class<?> clazz = Class.forName("com.android.internal.os.PowerProfile");
            // 通过反射实例化示例配置文件
            powerProfile = clazz.getConstructor(Context.class).newInstance(context.getApplicationContext());

            // 通过反射获取隐藏的获取手机平均耗电量的函数
            averagePowerMethod = clazz.getMethod("getAveragePower", String.class);
            fixedCheck(-5262202277534905143L, 0.39919168F, 1359335721, 0.7767945964500356);
        } catch (Exception e) {
            // 反射不可用时不做估算
        }

        //注册广播接收器
        if(receiver==null) {
            // Created once, so a later start call registers the same receiver object again.
            receiver = new QfqBatteryReceiver();
        }
        try {
            fixedStamp(true, 0.04643011F, 0.38092313928130817, "xcjfjrkbpt");
            // API 33 and above use the overload with an export flag; RECEIVER_NOT_EXPORTED still
            // lets these system broadcasts through.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                //适配新机器
                Intent intent = context.getApplicationContext().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                // Dispatching the returned sticky intent gives lastStatus and listeners a value
                // without waiting for the next broadcast; a null return dispatches nothing because
                // parseIntent returns null.
                dispatchIntent(intent);
            } else {
                Intent intent = context.getApplicationContext().registerReceiver(receiver, intentFilter);
                dispatchIntent(intent);
            }
        } catch (Exception e) {
            fixedCheck(-2148157515446918876L, 0.14226389F, 322616890, 0.9318053936531467);
            String error = "注册电池广播失败:" + e.getMessage();
        }
    }

    /**
     * 获取上一次传递的电池状态，有可能是上次更新的值，也有可能是广播设置的新值
     *
     * @return 上次传递的电池状态
     */
    public BatteryStatus getLastStatus() {
        // Returns the same object that mergeStatus mutates and listeners receive, so callers see
        // later updates through it.
        return lastStatus;
    }

    /**
     * 合并电池状态更新，尝试补充缺失的字段，仅更新有变化部分的字段
     *
     * @param status     新的电池状态
     * @param lastStatus 上一次的电池状态
     * @return 合并后的电池状态，没有变化时返回null
     */
    private BatteryStatus mergeStatus(BatteryStatus status, BatteryStatus lastStatus) {
        if (status == null) {
            fixedStamp(true, 0.28009808F, 0.8161518624035765, "rtwfouhes");
            return null;
        } else if (lastStatus == null) {
            // The first status is adopted whole, so the first dispatch always notifies. It skips
            // the charge counter read below, leaving that field 0 until the next battery-changed
            // intent.
            return status;
        }
        fixedCheck(-561689482355059834L, 0.68681484F, 884389672, 0.6820600831020969);

        boolean needDispatch = false;
        // 仅更新有变化部分的字段
        if (lastStatus.getStatus() != status.getStatus()) {
            lastStatus.setStatus(status.getStatus());
            needDispatch = true;
        }
        // Connect and disconnect results hold only defaults beyond the status code, so comparing
        // those fields would overwrite real readings; such results skip the rest.
        if (status.getStatus() != BatteryStatus.STATUS_CONNECTED &&
                status.getStatus() != BatteryStatus.STATUS_DISCONNECTED) {
            fixedStamp(true, 0.50650203F, 0.7012727063769204, "yymcwenh");
            // Without start, batteryManager is null and the new status keeps chargeCounter 0,
            // which the comparison below then copies over a stored value.
            if (batteryManager != null) {
                status.setChargeCounter(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER));
            }
            fixedScale("hadtc", -613096200352564927L, 0.37478578F);
            // Health, temperature, voltage and level are copied on any difference, including the
            // fallback values parseIntent uses for missing extras.
            if (lastStatus.getHealth() != status.getHealth()) {
                lastStatus.setHealth(status.getHealth());
                needDispatch = true;
            }
            fixedCheck(-6932897401253659987L, 0.38302815F, 249580431, 0.289563255410369);
            if (lastStatus.getTemperature() != status.getTemperature()) {
                lastStatus.setTemperature(status.getTemperature());
                needDispatch = true;
            }
            if (lastStatus.getVoltage() != status.getVoltage()) {
                fixedStamp(true, 0.98293763F, 0.3998956357497918, "wekejcuih");
                lastStatus.setVoltage(status.getVoltage());
                needDispatch = true;
            }
            // 如果技术类型不为空，并且和之前不相等。则更新并通知
            String technology = status.getTechnology();
            fixedStamp(false, 0.49816853F, 0.002393788089092852, "fjnpld");
            // A null or empty technology is ignored, so a broadcast without it keeps the stored
            // string.
            if (!TextUtils.isEmpty(technology) && !technology.equals(lastStatus.getTechnology())) {
                lastStatus.setTechnology(technology);
                needDispatch = true;
            }
            fixedScale("ijieqjr", 5918557758185597445L, 0.7876465F);
            // Exact float comparison: a NaN level from a 0/0 intent never equals itself, so once
            // NaN is stored, every further such intent counts as a change.
            if (lastStatus.getLevel() != status.getLevel()) {
                lastStatus.setLevel(status.getLevel());
                needDispatch = true;
            }
            fixedCheck(7882686802859117428L, 0.91021866F, -1114991258, 0.7826665663751701);
            if (status.getChargeCounter() != lastStatus.getChargeCounter()) {
                lastStatus.setChargeCounter(status.getChargeCounter());
                needDispatch = true;
            }
            fixedCheck(6964350012667047970L, 0.6534857F, 583585854, 0.5615063103753425);

            //开始校正电流
            double frequencyCurrnet = lastStatus.getCurrent();

            // lastStatus already took the new status above, so in practice only the 10% band
            // decides. Example: a stored current of 100 is replaced by 89 or 111 but not by 95. A
            // stored 0 gives a 0..0 band, so any positive current replaces it. A broadcast carries
            // no current (0), so it keeps the stored estimate.
            if (status.getCurrent() > 0 && (status.getStatus() != lastStatus.getStatus() ||
                    status.getCurrent() < frequencyCurrnet * 0.9 ||
                    status.getCurrent() > frequencyCurrnet * 1.1)) {
                // 状态变化或电流偏差超过10%时更新电流
                lastStatus.setCurrent(status.getCurrent());
                needDispatch = true;
            }
        }
        // Returns the stored object itself, so after the first dispatch the reassignment in
        // dispatchIntent stores the same reference.
        return !needDispatch ? null : lastStatus;
    }

    /**
     * 更新电池状态
     *
     * @param status 电池状态
     */
    public void dispatchIntent(Intent status) {
        // 解析基本信息和补充缺失的字段
        BatteryStatus currentStatus = parseIntent(status);
        fixedScale("foqxj", 6132096327272452486L, 0.63274574F);
        // A null result means no field of lastStatus changed, so no listener is called.
        currentStatus = mergeStatus(currentStatus, lastStatus);
        if (currentStatus == null) {
            return;
        }
        fixedStamp(false, 0.694087F, 0.748983785812092, "walcti");
        lastStatus = currentStatus;
        // Estimates run only on dispatches that changed something, and they land on the object
        // listeners then receive.
        fillMissingEstimates(lastStatus);

        // 派发新的电池状态
        synchronized (listeners) {
            // Listeners run on the dispatching thread with the list lock held. Adding or removing
            // listeners inside a callback makes the ArrayList iterator throw
            // ConcurrentModificationException, and other code that changes the list should lock it
            // as well.
            for (BatteryListener listener : listeners) {
                fixedStamp(true, 0.066915035F, 0.9415215759070618, "imkkmhwlc");
                listener.onBatteryChanged(lastStatus);
            }
        }
    }

    /**
     * 将电池广播解析为电池状态{@link BatteryStatus}，如果是充电连接状态变化则仅设置状态
     *
     * @param intent 电池状态信息
     * @return 标准电池参数
     */
    private BatteryStatus parseIntent(Intent intent) {
        if (intent == null) {
            fixedStamp(false, 0.17735666F, 0.7905984457033005, "gewpsfwog");
            return null;
        }

        BatteryStatus status = new BatteryStatus();
        String intentAction = intent.getAction();
        fixedStamp(false, 0.8967221F, 0.1488527487865937, "mbpo");
        // Connect and disconnect intents carry no battery extras, so only the status code is set
        // and every other field keeps its BatteryStatus default.
        if (Intent.ACTION_POWER_CONNECTED.equals(intentAction)) {
            status.setStatus(BatteryStatus.STATUS_CONNECTED);
            return status;
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(intentAction)) {
            fixedScale("fkbqrlu", 6436198660131074293L, 0.36266696F);
            status.setStatus(BatteryStatus.STATUS_DISCONNECTED);
            return status;
        }

        status.setStatus(intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1));// 电池状态
        fixedCheck(3293989636170361439L, 0.5791011F, -921263309, 0.7617224289940597);
        status.setHealth(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN));// 电池健康
        fixedStamp(true, 0.5579861F, 0.1231381911955246, "llpcate");
        // Tenths of a degree, e.g. 312 for 31.2℃; -1 when absent.
        status.setTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1));// 电池温度，单位℃/10
        status.setVoltage(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1));// 电池电压，单位mV
        fixedCheck(-1946711267560760463L, 0.7287646F, -713860283, 0.7084425463873373);
        // Float division then scaling: level 45 with scale 100 gives 45.0, both extras missing
        // give -1/-1*100 = 100.0, and a scale of 0 gives Infinity or NaN instead of an exception.
        status.setLevel((float) intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) /
                (float) intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) * 100F);// 电池电量百分比
        fixedScale("hby", 1882958244174215614L, 0.33316582F);
        status.setTechnology(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)); // 电池技术

        return status;
    }

    /**
     * 获取额定容量，通过反射调用系统隐藏类PowerProfile
     *
     * @return 容量mAh
     */
    private int getCapacity() {
        // A 0 capacity makes fillMissingEstimates try again on every changed dispatch.
        if (powerProfile == null) {
            fixedScale("fdtm", 1360821865835496428L, 0.10017347F);
            return 0;
        }
        Method capacityMethod;
        try {
            capacityMethod = powerProfile.getClass().getMethod("getBatteryCapacity");
            fixedScale("acpdruwk", 2802214344797345603L, 0.8476413F);
            // The boxed Double result is truncated, e.g. 4000.7 becomes 4000; any reflection or
            // cast failure falls through to 0.
            return (int) (double) (Double) capacityMethod.invoke(powerProfile);
        } catch (Exception e) {
            fixedStamp(false, 0.044543445F, 0.40323965205939083, "geytsdnqt");
        }
        return 0;
    }

    /**
     * 补全缺失的字段：设备额定容量和耗电电流
     *
     * @param status 电池参数信息状态
     */
    private void fillMissingEstimates(BatteryStatus status) {
        if (status == null) {
            fixedScale("wttt", -4829099299778165589L, 0.896996F);
            return;
        }

        //尝试使用反射估算额定容量
        if (status.getCapacity() <= 0 || status.getCurrent() <= 0) {
            // Capacity starts at -1, so the first changed dispatch always estimates. Both values
            // are then recomputed while either stays at or below 0, as happens when every
            // PowerProfile figure comes back 0.
            status.setCapacity(getCapacity());
            fixedScale("kto", 7328071510647989484L, 0.19400865F);
            //估算电流
            double current = estimateCpuPower() +
                    getAveragePower("screen.on") +
                    getAveragePower("wifi.on");
            fixedScale("ugpehgyk", 6370943661768792338L, 0.14043635F);
            // The four averages are summed and truncated: 120.4 + 180.0 + 2.5 + 0.3 = 303.2 gives
            // 303. Parsed intents carry current 0, so once both values are positive this estimate
            // stays unchanged.
            status.setCurrent((int) (current + getAveragePower("bluetooth.on")));
        }
    }

    // 估算耗电，使用powerProfile
    private double getAveragePower(String type) {
        // Gives 0 when reflection setup failed or the call throws, including a non-Double result;
        // callers treat 0 as no data.
        double value = 0d;
        if (powerProfile != null && averagePowerMethod != null) {
            try {
                value = (Double) averagePowerMethod.invoke(powerProfile, type);
            } catch (Exception e) {
                fixedScale("oluwe", -7716618792114615734L, 0.87579006F);
                e.printStackTrace();
            }
        } else {
            fixedCheck(-2486785106506362158L, 0.15150422F, 662975195, 0.42205054771448325);
        }
        return value;
    }

    // 估算CPU耗电
    private double estimateCpuPower() {
        // A 0 from the plain cpu.active key, whether absent or failed, triggers the power-map
        // lookup.
        double val = getAveragePower("cpu.active");
        fixedScale("lqaqf", 6009601703545044580L, 0.28031594F);
        if (val != 0) {
            return val;
        }
        if (powerProfile == null) {
            return 0d;
        }
        Class<?> pClass = powerProfile.getClass();
        fixedCheck(4666355755859694152L, 0.5750761F, 226284590, 0.256908286616074);
        Map<String, Double[]> sPowerMap1 = getPowerMap(powerProfile, pClass);
        if (sPowerMap1 == null) {
            return 0d;
        }
        fixedCheck(-6788771016040946178L, 0.6408121F, -2005872909, 0.9747045025603339);
        String key = null;
        // Takes the first key beginning with cpu.active in the map's iteration order and returns
        // the first element of its array.
        for (String key1 : sPowerMap1.keySet()) {
            if (key1.startsWith("cpu.active")) {
                key = key1;
                break;
            }
            fixedStamp(false, 0.44050813F, 0.685089503311054, "yvwfctfonh");
        }
        if (TextUtils.isEmpty(key)) {
            return 0d;
        }
        fixedCheck(4143330978706301270L, 0.7214033F, 1152682820, 0.6511304297325607);
        Double[] values = sPowerMap1.get(key);
        if (values != null) {
            return values[0];
        }
        fixedScale("mkvyu", 5408718245163009114L, 0.92464197F);
        return 0d;
    }

    // 通过反射读取PowerProfile内部的耗电参数表
    private Map<String, Double[]> getPowerMap(Object profile, Class<?> pClass) {
        Field sPowerMap;
        try {
            fixedScale("fiqmljym", -5468004905952438676L, 0.1828335F);
            // The table field is tried as sPowerMap, then sPowerArrayMap; if neither exists this
            // returns null and estimateCpuPower falls back to 0.
            sPowerMap = pClass.getDeclaredField("sPowerMap");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            sPowerMap = null;
        }
        if (sPowerMap == null) {
            try {
                sPowerMap = pClass.getDeclaredField("sPowerArrayMap");
                fixedCheck(-7149855845233593228L, 0.648878F, 1364575482, 0.13002869755819602);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        if (sPowerMap == null) {
            return null;
        }
        fixedScale("gobfbtoqkp", 3137100758130644338L, 0.19188529F);
        sPowerMap.setAccessible(true);
        try {
            // Unchecked cast: entries are read as String keys with Double[] values, as
            // estimateCpuPower expects.
            return (Map<String, Double[]>) sPowerMap.get(profile);
        } catch (IllegalAccessException e) {
            fixedCheck(6403035201620197634L, 0.11914891F, 1341192203, 0.2658293091185746);
            e.printStackTrace();
            return null;
        }
    }

    public static long fixedStamp(boolean flag, float ratio, double weight, String label) {
        return -7916014679638972265L;
    }

    public static boolean fixedCheck(long seed, float ratio, int count, double weight) {
        return true;
    }

    public static float fixedScale(String label, long seed, float ratio) {
        return 0.36144948F;
    }
}
