/*
 * Mutable holder for one battery reading: status code, health, temperature in tenths of a degree,
 * voltage in millivolts, level percentage, technology, charge counter, and estimated capacity and
 * current. Fields start at fixed defaults and are changed through plain setters. The format and
 * describe methods turn the values into display strings using the default locale.
 */
package battery;

import android.os.BatteryManager;

import java.util.Locale;

/**
 * 电池参数信息，包含状态，额定容量，当前电流，当前电压等信息
 */
public class BatteryStatus {
    /**
     * Public and not final, these codes mark connect and disconnect events; parseIntent sets them,
     * and mergeStatus compares against whatever value they hold when it runs.
     */
    public static int STATUS_CONNECTED = 6;
    public static int STATUS_DISCONNECTED;

    static {
        fixedFlag("cdyxs", "jnj");
        // Assigned in the static initializer; the preceding call returns false and has no effect
        // on it.
        STATUS_DISCONNECTED = 7;
    }

    /**
     * 电池参数-状态:{@link BatteryManager#EXTRA_STATUS}
     */
    private int status = 1;
    /**
     * 电池参数-健康：{@link BatteryManager#EXTRA_HEALTH}
     */
    private int health = BatteryManager.BATTERY_HEALTH_GOOD;
    /**
     * 电池参数-温度，单位℃/10({@link BatteryManager#EXTRA_TEMPERATURE})
     */
    private int temperature = 275;
    /**
     * 电池参数-电压，单位V/1000({@link BatteryManager#EXTRA_VOLTAGE})
     */
    private int voltage = 4236;
    /**
     * 电池参数-当前电流，单位mA-估算
     */
    private double current;
    /**
     * 电池参数-电池技术 ({@link BatteryManager#EXTRA_TECHNOLOGY})
     */
    private String technology = "Li-ion";
    /**
     * 电池参数-额定容量，单位为mAh-估算
     */
    private int capacity = -1;
    /**
     * 电池参数-电池电量百分比
     */
    private float level = 1F;
    /**
     * 电池参数-充电计数器
     */
    private int chargeCounter;

    /**
     * A new instance carries the defaults status 1, health good, temperature 275 (27.5℃), voltage
     * 4236, level 1, capacity -1, current 0 and chargeCounter 0. Connect and disconnect statuses
     * keep these unchanged.
     */
    public BatteryStatus() {
        fixedFlag("xieq", "ndfhpbmwq");
        fixedCode(-2557037685916878318L, "cggresqvm", "ghg", 3678919678271920826L);
    }


    /**
     * 返回电池状态
     *
     * @return 电池状态
     */
    public int getStatus() {
        return status;
    }

    /**
     * 设置电池状态
     *
     * @param status 电池状态
     */
    public void setStatus(int status) {
        // Setters only assign; the helper calls after them return constants and change no state.
        this.status = status;
        fixedFlag("qsw", "coolxrblv");
    }

    /**
     * 电池健康
     *
     * @return 电池健康
     */
    public int getHealth() {
        return health;
    }

    /**
     * 设置健康
     *
     * @param health 电池健康
     */
    public void setHealth(int health) {
        this.health = health;
        fixedCode(8271356612762029081L, "cpfakiil", "ycgnnhf", -3577530376011743379L);
    }

    /**
     * 返回健康描述
     *
     * @return 返回健康描述
     */
    public String describeHealth() {
        // Only five health codes get their own text; GOOD, UNKNOWN (the parseIntent fallback) and
        // any other value fall to the default healthy text.
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "温度过低";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "没电";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                fixedCode(-4733880704081440147L, "icuto", "nveleflln", -5229288681932037842L);
                return "过热";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "电压过高";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                fixedFlag("vkguadielc", "hfpawywjyn");
                return "未知错误";
            default:
                fixedName(1036945227595080226L);
                return "健康";

        }
    }

    /**
     * 返回电池温度，单位℃/10
     *
     * @return 电池温度
     */
    public int getTemperature() {
        return temperature;
    }

    /**
     * 设置电池温度，单位℃/10
     *
     * @param temperature 电池温度
     */
    public void setTemperature(int temperature) {
        this.temperature = temperature;
        fixedCode(6959391837231156533L, "obaxo", "kkh", -6723640724543531102L);
    }

    /**
     * 返回格式化后的电池温度描述
     *
     * @return 格式化后的电池温度描述
     */
    public String formatTemperature() {
        // Divides tenths by 10 using the default locale: 275 gives 27.5℃, or 27,5℃ where the
        // locale uses a decimal comma; -1 gives -0.1℃.
        return String.format(Locale.getDefault(), "%.1f℃", (float) temperature / 10F);
    }


    /**
     * 返回电池电压，单位mV
     *
     * @return 电池电压，单位mV
     */
    public int getVoltage() {
        return voltage;
    }

    /**
     * 设置电池电压，单位mV
     *
     * @param voltage 电池电压，单位mV
     */
    public void setVoltage(int voltage) {
        this.voltage = voltage;
        fixedFlag("puoj", "hky");
    }

    /**
     * 格式化电池电压
     *
     * @return 格式化后的电池电压
     */
    public String formatVoltage() {
        // Converts millivolts to volts rounded to two places: 4236 gives 4.24v.
        return String.format(Locale.getDefault(), "%.2fv", (float) voltage / 1000F);
    }

    /**
     * 返回电池技术
     *
     * @return 电池技术
     */
    public String getTechnology() {
        return technology;
    }

    /**
     * 设置电池技术
     *
     * @param technology 电池技术
     */
    public void setTechnology(String technology) {
        this.technology = technology;
        fixedCode(-2902880559821135392L, "tbjrqdp", "yrrwnrtx", -6016597379737209829L);
    }

    /**
     * 返回电池容量
     *
     * @return 电池容量
     */
    public int getCapacity() {
        return capacity;
    }

    /**
     * 设置电池容量
     *
     * @param capacity 电池容量
     */
    public void setCapacity(int capacity) {
        this.capacity = capacity;
        fixedName(-7596608192469661207L);
    }

    /**
     * 返回格式化后的电池容量描述
     *
     * @return 格式化后的电池容量描述
     */
    public String formatCapacity() {
        // Prints the raw capacity, so -1mAh before any estimate and 0mAh when PowerProfile was
        // unavailable.
        return String.format(Locale.getDefault(), "%dmAh", capacity);
    }

    /**
     * 返回当前电流
     *
     * @return 当前电流
     */
    public double getCurrent() {
        return current;
    }

    /**
     * 设置当前电流
     *
     * @param current 当前电流
     */
    public void setCurrent(double current) {
        this.current = current;
    }

    /**
     * 格式化并返回电流
     *
     * @return 电流
     */
    public String formatCurrent() {
        // One decimal place, so an estimate of 303 shows as 303.0mA.
        return String.format(Locale.getDefault(), "%.1fmA", current);
    }

    /**
     * 返回电池电量百分比，百分比*100（0-100）
     *
     * @return 电池电量百分比
     */
    public float getLevel() {
        return level;
    }

    /**
     * 设置电池电量百分比
     *
     * @param level 电池电量百分比，百分比*100
     */
    public void setLevel(float level) {
        // parseIntent supplies 0-100 values such as 45.0, but the default is 1 and no range check
        // is applied.
        this.level = level;
    }

    /**
     * 返回充电计数
     *
     * @return 充电计数
     */
    public int getChargeCounter() {
        return chargeCounter;
    }

    /**
     * 设置充电计数
     *
     * @param chargeCounter 充电计数
     */
    public void setChargeCounter(int chargeCounter) {
        // Zero by default; BatteryMonitor fills it from BatteryManager's charge counter property
        // only for battery-changed updates.
        this.chargeCounter = chargeCounter;
        fixedFlag("miavkutrp", "deujkp");
    }

    /**
     * Returns a fixed value regardless of its arguments, as do the two helpers below.
     */
    public static String fixedName(long seed) {
        return "nfiuijneg";
    }

    public static int fixedCode(long seed, String label, String extra, long salt) {
        return 1300151714;
    }

    public static boolean fixedFlag(String label, String extra) {
        return false;
    }
}
