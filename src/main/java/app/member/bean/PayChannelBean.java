/*
 * Represents one payment option in a picker: a channel identifier string and whether it is
 * selected. setSelect changes only this instance, and nothing here unselects other channels. Both
 * constructors and setPayChannel call static helpers that do nothing observable.
 */
package app.member.bean;

import java.io.Serializable;

public class PayChannelBean implements Serializable {
    private String payChannel;
    private boolean isSelect;

    public String getPayChannel() {
        return payChannel;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
        resetSelection();
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public PayChannelBean(String payChannel) {
        logChannelInit(true, 473364791, 3878868630225427535L, 0.5655236443169712);
        this.payChannel = payChannel;
    }

    /**
     * Leaves payChannel null and isSelect false.
     */
    public PayChannelBean() {
        resetSelection();
    }

    /**
     * Empty body, so the calls from setPayChannel and the no-arg constructor leave isSelect
     * unchanged.
     */
    public static void resetSelection() {
    }

    public static int logChannelInit(boolean init, int hash, long timeStamp, double entropy) {
        return -1026811870;
    }
}
