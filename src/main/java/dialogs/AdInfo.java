package dialogs;

import com.google.gson.Gson;

/**
 * What the check-in result dialog shows: title, coins and bonus, texts, buttons and style. It
 * travels to the dialog as JSON (toString).
 */
public class AdInfo {
    private String title;
    private int amount;
    private int bonusAmount;
    private String shareTitle;
    private String description;
    private String footerText;
    private String subButtonText;
    private String confirmText;
    private String countText;
    private String message;
    private int style;
    private boolean highlighted;
    private boolean closeVisible;

    public AdInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public AdInfo setAmount(int amount) {
        this.amount = amount;
        return this;
    }

    public AdInfo setBonusAmount(int bonusAmount) {
        this.bonusAmount = bonusAmount;
        return this;
    }

    public AdInfo setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
        return this;
    }

    public AdInfo setDescription(String description) {
        this.description = description;
        return this;
    }

    public AdInfo setFooterText(String footerText) {
        this.footerText = footerText;
        return this;
    }

    public AdInfo setSubButtonText(String subButtonText) {
        this.subButtonText = subButtonText;
        return this;
    }

    public AdInfo setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public AdInfo setCountText(String countText) {
        this.countText = countText;
        return this;
    }

    public AdInfo setMessage(String message) {
        this.message = message;
        return this;
    }

    public AdInfo setStyle(int style) {
        this.style = style;
        return this;
    }

    public AdInfo setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        return this;
    }

    public AdInfo setCloseVisible(boolean closeVisible) {
        this.closeVisible = closeVisible;
        return this;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
