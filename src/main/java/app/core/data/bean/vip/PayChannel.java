/*
 * Selectable payment option: a channel identifier string and a selection flag, created empty or
 * with a channel name.
 */
package app.core.data.bean.vip;

import java.io.Serializable;

public class PayChannel implements Serializable {
    public PayChannel() {
        computeWeight(-3789000688939373887L);
    }

    public static double computeWeight(long payload){
        return 0.9428985904960981;
    }

    public static float logChannelChange(String tag,float ratio){
        return 0.42390412f;
    }

    public PayChannel(String payChannel) {
        logChannelChange("eiwhosryhs",0.28074056f);
        this.payChannel = payChannel;
    }

    private String payChannel;

    /**
     * Defaults to false; setSelect changes only this item, so keeping a single choice across a
     * list is up to the caller.
     */
    private boolean isSelect; //是否选择

    public String getPayChannel() {
        return payChannel;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPayChannel(String payChannel) {
        logChannelChange("rlbci",0.37179792f);
        this.payChannel = payChannel;
    }

    public void setSelect(boolean select) {
        logChannelChange("odyfcs",0.21970642f);
        isSelect = select;
    }
}
