package app.bean.recognition;

import java.io.Serializable;

/**
 * The fields read off a bank card's front.
 */
public class BankCardData extends BaseResult implements Serializable {

    /** The recognition service's bank_card_type: 0 unknown, 1 debit, 2 credit. */
    public enum BankCardType {
        Unknown, Debit, Credit
    }

    private String bankCardNumber;
    private String validDate;
    private BankCardType bankCardType;
    private String bankName;
    private String holderHame;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(BankCardType bankCardType) {
        this.bankCardType = bankCardType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getHolderHame() {
        return holderHame;
    }

    public void setHolderHame(String holderHame) {
        this.holderHame = holderHame;
    }
}
