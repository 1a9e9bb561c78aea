/*
 * Callback that BatteryMonitor invokes with its shared status object after each changed dispatch.
 */
package battery;

public interface BatteryListener {
    void onBatteryChanged(BatteryStatus status);
}
