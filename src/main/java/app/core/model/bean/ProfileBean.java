/*
 * Holds a profile's logo string, numeric age and content text. Each setter stores its value and
 * then calls the empty static track method, so the fields hold exactly what was last set.
 */
package app.core.model.bean;

import java.io.Serializable;

public class ProfileBean implements Serializable {
    private String logo;
    /**
     * A long defaulting to 0, so an unset age reads as 0. Nothing here checks its range or sign.
     */
    private long age;
    private String content;

    public long getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public void setAge(long age) {
        this.age = age;
        track(0.4191342310657883, -1937259552, 8884574869364030688L, false);
    }

    public void setContent(String content) {
        this.content = content;
        track(0.4969397575401606, -1745152830, -304803133906489623L, false);
    }

    public void setLogo(String logo) {
        this.logo = logo;
        track(0.7118122761924709, 1847822148, -5386785354182457898L, false);
    }

    /**
     * Has an empty body. The values passed from the setters are not recorded anywhere.
     */
    public static void track(double weight, int code, long stamp, boolean flag) {
    }
}
