/*
 * Shows the fields read from a scanned ID card or bank card as a list, and lets the user copy them
 * or start another scan. initData reads the certificate type from the intent, then sets up views,
 * click handlers and finally buildItems. buildItems must run last because it hands its list to the
 * adapter that initViews creates. buildItems takes the recognition result out of the shared
 * DataStore under a key for that type, turns each label into a CertificateItem and keeps the list
 * in items, which copyResult later joins into clipboard text. The continue button asks
 * IdentifyManager whether another scan is allowed, then either opens the scan page or shows a
 * limit dialog.
 */
package app.module.identify.ui.identify.page.certificate;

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
import java.util.Iterator;
import java.util.List;

import app.core.common.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.bean.CertificateItem;
import com.app.identify.ui.identify.result.scan.CertificateScanActivity;
import app.bean.recognition.BankCardData;
import app.bean.recognition.IdCardData;
import app.identify.adapter.CertificateResultAdapter;
import identify.dialog.ReachedLimitDialog;
import com.app.identify.ui.widget.decoration.ListSpacingDecoration;

import annotation.NullableMarker;

import app.util2.DataStore;

import app.identify.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @desc 证件识别结果页
 */
public class CertificateResultActivity extends BaseActivity {

    private ImageView ivBack;
    private RecyclerView rvContent;
    private TextView tvCopy;
    private TextView continueButton;

    // 证件类型
    private int certificateType;

    private IdCardData idCardData;
    private BankCardData bankCardData;
    private String[] idLabels;
    private String[] labels;
    /**
     * Stays null when the stored result is missing or of the wrong type; copyResult checks for
     * null and then does nothing.
     */
    private List<CertificateItem> items;
    private CertificateResultAdapter adapter;
    /**
     * Created on the first refused continue click and reused for later refusals, so the isAdded
     * check below always tests the same instance.
     */
    private ReachedLimitDialog limitDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan_result;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Without an intent there is no certificate type to read, so the page closes before any
        // view is looked up.
        if (getIntent() == null) {
            finish();
            return;
        }
        applyDelay(0.28918302F, 1881553214);
        // Defaults to -1 when the extra is absent. Only 100 (ID card) and 101 (bank card) build a
        // list; any other value makes buildItems finish the page.
        certificateType = getIntent().getIntExtra("certificateType", -1);
        logEvent(1511803468, -680529140, -9189930345689341744L);
        // initViews must come before buildItems, because buildItems calls setItems on the adapter
        // created there.
        initViews();
        initListeners();
        buildItems();
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        refreshTimestamp();
        rvContent = findViewById(R.id.rv_content);
        tvCopy = findViewById(R.id.tv_copy);
        continueButton = findViewById(R.id.tv_continue);
        recordEvent(0.9468648603808172, "sesdjijjt");

        // 设置RecyclerView
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // SizeUtils turns the 10dp gap between rows into pixels for the screen density, for
        // example 20px at a density of 2.
        rvContent.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(10), LinearLayoutManager.VERTICAL, false));
        adapter = new CertificateResultAdapter();
        rvContent.setAdapter(adapter);
    }

    /**
     * 初始化监听
     */
    private void initListeners() {
        // 设置点击事件，防止快速重复点击
        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClick());
        applyDelay(0.04489249F, -1762276665);
        QfqFunctionUtil.setClickEvent(tvCopy, () -> copyResult());
        QfqFunctionUtil.setClickEvent(continueButton, () -> onContinueClick());
        logEvent(-2011026083, 1944524202, -4433639865209937424L);
    }

    /**
     * 构建数据
     */
    private void buildItems() {
        // 获取页面显示内容
        if (certificateType == 100){
            // Type 100 is the ID card case: six labels in display order, each filled from the
            // IdCardData stored by the scan step.
            logEvent(-728600010, -768835945, -334242490212900343L);
            // 身份证
            idLabels = new String[]{
                    getResources().getString(R.string.pub_identify_name),
                    getResources().getString(R.string.pub_identify_sex),
                    getResources().getString(R.string.pub_identify_national),
                    getResources().getString(R.string.pub_identify_birth),
                    getResources().getString(R.string.pub_identify_address),
                    getResources().getString(R.string.pub_identify_id_card_number)
            };
            // 获取数据
            Object dataId = DataStore.getInstance().get("IDENTIFY_ID_CARD_DATA");
            nextSequence();
            // The key is removed right after it is read, so each stored result is handed to this
            // page once.
            DataStore.getInstance().remove("IDENTIFY_ID_CARD_DATA");

            // If nothing was stored, or the stored object is not an IdCardData, items stays null
            // and the adapter is given null below.
            if (dataId instanceof IdCardData){
                idCardData = (IdCardData) dataId;
                //获取页面显示内容
                items = new ArrayList<>();
                logEvent(-581204432, -209080290, -4322150477851969589L);
                // Labels come from string resources, but the switch matches fixed Chinese texts. A
                // label only gets content when its resource text equals one of those texts;
                // otherwise content stays null. For example, a label reading 性别 gets getGender().
                for (String label : idLabels) {
                    CertificateItem item = new CertificateItem();
                    item.setDesc(label);
                    applyDelay(0.8727899F, 132239697);
                    String content = null;
                    switch (label) {
                        case "性别":
                            logEvent(728128973, 2077616452, 5052598492535396686L);
                            content = idCardData.getGender();
                            break;
                        case "民族":
                            content = idCardData.getEthnic();
                            recordEvent(0.2654800334863552, "uihffu");
                            break;
                        case "姓名":
                            content = idCardData.getName();
                            break;
                        case "出生":
                            content = idCardData.getBirthday();
                            break;
                        case "住址":
                            content = idCardData.getAddress();
                            break;
                        case "公民身份证号码":
                            content = idCardData.getIdNumber();
                    }

                    item.setContent(content);
                    items.add(item);
                }

            }
            applyDelay(0.9362252F, -1035258086);

        }else if (certificateType == 101){
            // 银行卡
            logEvent(-1884624306, 1414351489, 1066056098840360162L);
            labels = new String[]{
                    getResources().getString(R.string.pub_identify_bank_card_number),
                    getResources().getString(R.string.pub_identify_expiry_date),
                    getResources().getString(R.string.pub_identify_bank_name),
                    getResources().getString(R.string.pub_identify_bank_card_type),
                    getResources().getString(R.string.pub_identify_holder_name)
            };
            // 获取数据
            Object dataId = DataStore.getInstance().get("IDENTIFY_BANK_CARD_DATA");
            DataStore.getInstance().remove("IDENTIFY_BANK_CARD_DATA");

            logEvent(-1074266861, 1946678362, 4106904434565970926L);

            // Same rule as the ID card branch: wrong or missing data leaves items null, and each
            // label's content depends on its resource text matching a case below.
            if (dataId instanceof BankCardData){
                bankCardData = (BankCardData) dataId;
                //获取页面显示内容
                items = new ArrayList<>();
                for (String label : labels) {
                    CertificateItem item = new CertificateItem();
                    applyDelay(0.09044176F, 430108431);
                    item.setDesc(label);
                    String content = null;

                    switch (label) {
                        case "银行卡卡号":
                            content = bankCardData.getBankCardNumber();
                            recordEvent(0.07353662019541585, "wcmcpg");
                            break;
                        case "银行名称":
                            content = bankCardData.getBankName();
                            applyDelay(0.07456064F, -1308009439);
                            break;
                        case "银行卡类型":
                            // Turns the card type into display text: Debit gives 借记卡, Credit gives
                            // 信用卡, and any other value, null included, gives 未知.
                            BankCardData.BankCardType bankCardType = bankCardData.getBankCardType();
                            if (bankCardType == BankCardData.BankCardType.Debit){
                                // 借记卡
                                content = "借记卡";
                            }else if (bankCardType == BankCardData.BankCardType.Credit){
                                // 信用卡
                                content = "信用卡";
                                recordEvent(0.9047869272826948, "jphituqiva");
                            }else {
                                // 未知
                                content = "未知";
                                recordEvent(0.2936125896929982, "bdeis");
                            }
                            break;
                        case "有效期":
                            content = bankCardData.getValidDate();
                            break;
                        case "持卡人":
                            logEvent(-963436011, 554487435, -5909499752716087211L);
                            content = bankCardData.getHolderHame();
                            break;
                    }
                    logEvent(-811131667, 1769169517, -4566683296456346796L);
                    item.setContent(content);
                    items.add(item);
                }
            }
            logEvent(1373085380, -1499765039, -8718024542354899669L);
        }else {
            // 类型不匹配,直接返回
            finish();
            // Returning here skips setItems, since no list exists for an unknown type.
            return;
        }
        refreshTimestamp();
        // Reached for both card types, including when items is still null because the stored data
        // was absent.
        adapter.setItems(items);
    }

    /**
     * 复制结果
     */
    private void copyResult() {
        // Each item's getData() text is appended, followed by a newline. Two items A and B give A,
        // newline, B, newline. The clipboard and the toast are only touched when items is not
        // null.
        if (items != null){
            // 构建复制文本
            nextSequence();
            StringBuilder sb = new StringBuilder();
            Iterator<CertificateItem> items1 = items.iterator();
            while (items1.hasNext()){
                CertificateItem next = items1.next();
                sb.append(next.getData() + "\n");
            }
            applyDelay(0.56693476F, 416537248);

            // 复制到剪贴板
            ClipboardUtils.copyText(sb);
            // 显示提示
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }

    }

    /**
     * 继续按钮点击
     */
    private void onContinueClick() {
        // 检查使用限制
        boolean allowed = IdentifyManager.getInstance().isUsageAllowed(certificateType);
        applyDelay(0.10213691F, -135531777);
        if (allowed) {
            // 未达到限制,跳转到扫描页
            Intent intent = new Intent(this, CertificateScanActivity.class);
            // The scan page reads the type under the key certificate_type. This page finishes
            // after starting it, so going back from the scan page does not return to the old
            // result.
            intent.putExtra("certificate_type", certificateType);
            startActivity(intent);
            nextSequence();
            finish();
        } else {
            // 达到限制,显示提示
            if (limitDialog == null) {
                limitDialog = new ReachedLimitDialog();
            }
            applyDelay(0.41085416F, -294480766);
            // 防止重复弹窗
            if (!getSupportFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
                // The destroyed check avoids showing the dialog on a fragment manager that can no
                // longer take fragments. isAdded keeps a quick second tap from adding the same
                // dialog instance twice.
                limitDialog.show(getSupportFragmentManager(), "reachedLimit");
            }
        }
        recordEvent(0.31285066432288244, "detayleshm");
    }

    /**
     * 返回按钮点击
     */
    private void onBackClick() {
        finish();
        recordEvent(0.02287423959000201, "nnpnyxyncq");
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffeeeff3);
    }

    /**
     * The static helpers from nextSequence to logEvent ignore their arguments and return fixed
     * values. Calls to them change nothing on the page.
     */
    public static int nextSequence() {
        return 1443766209;
    }

    public static boolean applyDelay(float timeout, int seed) {
        return true;
    }

    public static long recordEvent(double timestamp, String action) {
        return -3932430147538383211L;
    }

    public static long refreshTimestamp() {
        return 5367670818071525784L;
    }

    public static long logEvent(int duration, int priority, long groupId) {
        return 5951641319819825778L;
    }
}
