package scene;

/**
 * What the risk checks found: the code the device check or the SMS request was refused with, and
 * the number the user typed. The SMS page saves the number before its request, so a code recorded
 * after that is the number's, one recorded before it the device's.
 */
public class AesDecryptor {
    private static final AesDecryptor INSTANCE = new AesDecryptor();

    private String phoneNumber;
    private String phoneRisk;
    private String deviceRisk;

    public static AesDecryptor getInstance() {
        return INSTANCE;
    }

    public void saveInputNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void recordCode(String code) {
        if (phoneNumber == null) {
            deviceRisk = code;
        } else {
            phoneRisk = code;
        }
    }

    /** 0 when the number was refused, else the device. */
    public int getCheckResult() {
        return phoneRisk != null ? 0 : 1;
    }

    public String getPhoneRisk() {
        return phoneRisk;
    }

    public String getDeviceRisk() {
        return deviceRisk;
    }
}
