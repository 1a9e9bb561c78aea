/*
 * Shows the fields read from a recognized ID card or bank card as a list, and lets the user copy
 * them or scan another card. The card type comes from the launching intent. The recognized data is
 * taken from the shared KeyValueStore under a key for that type and turned into title/content rows
 * for CertificateResultAdapter. Setup runs in a fixed order: views and adapter first, then click
 * handlers, then data loading, because loading hands its rows to the adapter. Scanning again
 * depends on IdentifyManager's usage check, which either relaunches the scan screen or shows a
 * limit dialog.
 */
package app.scanner.identify.ui.identify.page.certificate;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.core.model.bean.DescContentBean;
import app.result.BankCardInfo;
import app.result.IdCardInfo;
import com.obnevia.app.module.app.dialog.ReachedLimitDialog;
import app.identify.main.ui.main.adapter.CertificateResultAdapter;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.LinearSpacingDecoration;

import app.flash.KeyValueStore;

import app.identify.IdentifyManager;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateResultActivity extends BaseActivity {

    /**
     * Set once from the intent; any value other than 100 or 101 makes init close the screen.
     */
    private int certificateType;
    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView copyButton;
    private TextView continueButton;
    private CertificateResultAdapter resultAdapter;
    /**
     * Rows that are shown and copied; stays null when the stored data is absent or of the wrong
     * type, and copyResult then does nothing.
     */
    private List<DescContentBean> resultItems;

    /**
     * Created on first need and reused, so repeated taps do not build new dialogs.
     */
    private ReachedLimitDialog limitDialog;

    private String[] titleArray;
    private IdCardInfo idCardInfo;

    private String[] bankTitles;
    private BankCardInfo bankCardInfo;

    /**
     * Builds resultItems for the current card type and passes them to the adapter, so
     * resultAdapter must already have been created by initViews().
     */
    private void init() {
        // 100: ID card, 101: bank card
        switch (certificateType) {
            case 100:
                titleArray = new String[]{getResources().getString(R.string.pub_identify_name),
                        getResources().getString(R.string.pub_identify_sex), getResources().getString(R.string.pub_identify_national),
                        getResources().getString(R.string.pub_identify_birth), getResources().getString(R.string.pub_identify_address),
                        getResources().getString(R.string.pub_identify_id_card_number)};
                // The entry is read and then removed, so it is used only once; if it is missing or
                // not an IdCardInfo, no rows are built and resultItems stays null.
                Object idCardData = KeyValueStore.getInstance().get("IDENTIFY_ID_CARD_DATA");
                KeyValueStore.getInstance().remove("IDENTIFY_ID_CARD_DATA");
                if (idCardData instanceof IdCardInfo) {
                    idCardInfo = (IdCardInfo) idCardData;
                    resultItems = new ArrayList<>();

                    for (String descTitle : titleArray) {
                        DescContentBean descContentBean = new DescContentBean();
                        descContentBean.setDesc(descTitle);
                        String content = null;
                        // Content is chosen by comparing the resource title with these literal
                        // labels; a title that matches none still becomes a row, but its content
                        // stays null.
                        switch (descTitle) {
                            case "姓名":
                                content = idCardInfo.getName();
                                break;
                            case "性别":
                                content = idCardInfo.getGender();
                                break;
                            case "民族":
                                content = idCardInfo.getEthnic();
                                break;
                            case "出生":
                                content = idCardInfo.getBirthday();
                                break;
                            case "住址":
                                content = idCardInfo.getAddress();
                                break;
                            case "公民身份证号码":
                                content = idCardInfo.getIdNumber();
                                break;
                            default:
                                break;
                        }
                        descContentBean.setContent(content);
                        resultItems.add(descContentBean);
                    }
                }
                break;
            case 101:
                bankTitles = new String[]{getResources().getString(R.string.pub_identify_bank_card_number),
                        getResources().getString(R.string.pub_identify_expiry_date), getResources().getString(R.string.pub_identify_bank_name),
                        getResources().getString(R.string.pub_identify_bank_card_type), getResources().getString(R.string.pub_identify_holder_name)};
                // Same read-once handling as the ID card branch, under the bank card key.
                Object bankCardData = KeyValueStore.getInstance().get("IDENTIFY_BANK_CARD_DATA");
                KeyValueStore.getInstance().remove("IDENTIFY_BANK_CARD_DATA");
                if (bankCardData instanceof BankCardInfo) {
                    bankCardInfo = (BankCardInfo) bankCardData;
                    resultItems = new ArrayList<>();

                    // Rows follow the order of bankTitles, not the order of the case labels below.
                    for (String bTitle : bankTitles) {
                        DescContentBean descContentBean = new DescContentBean();
                        descContentBean.setDesc(bTitle);
                        String content = null;
                        switch (bTitle) {
                            case "银行卡卡号":
                                content = bankCardInfo.getBankCardNumber();
                                break;
                            case "持卡人":
                                content = bankCardInfo.getHolderHame();
                                break;
                            case "银行名称":
                                content = bankCardInfo.getBankName();
                                break;
                            case "有效期":
                                content = bankCardInfo.getValidDate();
                                break;
                            case "银行卡类型":
                                // The card type enum is mapped to a display label; any value other
                                // than Credit or Debit, including null, gets the unknown label.
                                BankCardInfo.BankCardType cardType = bankCardInfo.getBankCardType();
                                if (cardType == BankCardInfo.BankCardType.Credit) {
                                    content = "信用卡";
                                } else if (cardType == BankCardInfo.BankCardType.Debit) {
                                    content = "借记卡";
                                } else {
                                    content = "未知";
                                }
                                break;
                            default:
                                break;
                        }
                        descContentBean.setContent(content);
                        resultItems.add(descContentBean);
                    }
                }
                break;
            // An unknown type closes the screen and returns before the adapter is touched.
            default:
                finish();
                return;
        }
        resultAdapter.setCertificates(resultItems);
    }

    /**
     * When usage is allowed for this card type, opens a new scan screen for the same type and
     * closes this one; otherwise shows the limit dialog.
     */
    private void continueScan() {
        boolean scanUnderLimit = IdentifyManager.getInstance().isUsageAllowed(certificateType);
        if (scanUnderLimit) {
            Intent intent = new Intent(CertificateResultActivity.this, CertificateScanActivity.class);
            intent.putExtra("certificate_type", certificateType);
            startActivity(intent);
            finish();
        } else {
            if (limitDialog == null) {
                limitDialog = new ReachedLimitDialog();
            }
            // Skips showing when the fragment manager is destroyed or the dialog is already added,
            // since adding the same fragment twice throws.
            if (!getSupportFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
                limitDialog.show(getSupportFragmentManager(), "reachedLimit");
            }
        }

    }

    /**
     * Joins each row's getData() value with a trailing newline, copies the text to the clipboard
     * and shows a toast; with no rows nothing happens.
     */
    private void copyResult() {
        if (resultItems != null) {
            StringBuilder builder = new StringBuilder();
            for (DescContentBean descContentBean : resultItems) {
                builder.append(descContentBean.getData() + "\n");
            }
            ClipboardUtils.copyText(builder);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backButton, () -> exit());
        QfqFunctionUtil.setClickEvent(copyButton, () -> copyResult());
        QfqFunctionUtil.setClickEvent(continueButton, () -> continueScan());
    }

    private void exit() {
        finish();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        copyButton = findViewById(R.id.tv_copy);
        continueButton = findViewById(R.id.tv_continue);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds 10dp of spacing between rows in the vertical list.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10), LinearLayoutManager.VERTICAL, false));
        resultAdapter = new CertificateResultAdapter();
        recyclerView.setAdapter(resultAdapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_certificate_scan_result;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() == null) {
            finish();
            return;
        }
        // A missing extra yields -1, which init treats as an unknown type and closes the screen.
        certificateType = getIntent().getIntExtra("certificateType", -1);
        // Order matters: init fills resultAdapter, which is created in initViews().
        initViews();
        bindClicks();
        init();
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffeeeff3);
    }
}
