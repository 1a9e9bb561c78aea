/*
 * Answers the ad SDK's custom-controller queries by denying access to installed packages,
 * location, MAC address, network state, phone state and storage. The matching getters hand back
 * empty strings or null. OAID use, the Android ID and the OAID value are left to the base class's
 * defaults.
 */
package app.ads3;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

public class PermissiveKsController extends KsCustomController {
    @Override
    public boolean canReadInstalledPackages() {
        return false;
    }

    @Override
    public boolean canReadLocation() {
        return false;
    }

    @Override
    public boolean canUseMacAddress() {
        return false;
    }

    @Override
    public boolean canUseNetworkState() {
        return false;
    }

    @Override
    public boolean canUsePhoneState() {
        return false;
    }

    @Override
    public boolean canUseStoragePermission() {
        return false;
    }

    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String[] getImeis() {
        // Returns null rather than an empty array, so anything reading getImeis must accept null.
        return null;
    }

    @Override
    public List<String> getInstalledPackages() {
        return null;
    }

    @Override
    public Location getLocation() {
        return null;
    }

    @Override
    public String getMacAddress() {
        return "";
    }


    /**
     * Deferring to super keeps whatever default the SDK base class defines for these three.
     */
    @Override
    public boolean canUseOaid() {
        return super.canUseOaid();
    }

    @Override
    public String getAndroidId() {
        return super.getAndroidId();
    }

    @Override
    public String getOaid() {
        return super.getOaid();
    }

    /**
     * The static helpers below ignore their arguments and return fixed values.
     */
    public static void logEvent(String lable, String value) {
    }

    public static double compute(long amount, float multiplier, int level) {
        return 0.7305337470954038;
    }

    public static boolean isEnabled() {
        return false;
    }

}
