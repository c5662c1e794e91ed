/*
 * Collects invoice details (individual, company or group) for an order and hands them back to the
 * calling screen as an OrderInvoiceModel in the result intent. Start-up chains presenter
 * callbacks: initData asks for note visibility, onNoteVisibility stores it and requests invoice
 * history, and the history callback may seed invoiceModel from the first entry before
 * fillFormFromModel writes it into the form. Package-private listener classes read and write
 * invoiceType, openType, isInfo, serviceType, titleFocused and the two history lists directly.
 * Finishing reads the fields and routes by invoiceType and openType to one validator, and a
 * passing validator calls returnResult.
 */
package com.alratix.invoice.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.jzvd.KeyBoardUtils;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.model.OrderInvoiceModel;
import com.alratix.common.util.AppContext;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.util.PasswordChecker;
import com.alratix.common.util.ScreenUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.databinding.ActivityMakeInvoiceBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.invoice.presenter.InvoicePresenter;
import com.alratix.invoice.view.InvoiceView;
import com.alratix.keyboard.SoftKeyBoardWatcher;
import com.alratix.view.AreaPickerDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述：填写发票信息的页面
 */
public class MakeInvoiceActivity extends BaseActivity<InvoiceView, InvoicePresenter> implements InvoiceView {

    // 是否有特殊字符的输入过滤
    InputFilter specialCharFilter = new SpecialCharFilter(this);

    // 发票类型：0 是个人，1 是单位，2 是集团
    int invoiceType = 1;
    // 开具方式 0：电子发票
    int openType = 0;
    // 0 不包含发票明细 1 包含发票明细
    int isInfo;
    /**
     * Service type chosen in the form: 1 for training, 0 otherwise.
     */
    int serviceType;
    /**
     * Model returned to the caller; initView replaces this default with the intent extra, and
     * fillFormFromModel checks it for null.
     */
    OrderInvoiceModel invoiceModel = new OrderInvoiceModel();

    ActivityMakeInvoiceBinding binding;

    /**
     * Full history from the presenter, kept so the type listener can refilter it whenever the
     * invoice type changes.
     */
    List<OrderInvoiceModel> allInvoices = new ArrayList<>();
    /**
     * Subset of allInvoices whose type equals invoiceType; it supplies the history popup rows, and
     * while it is empty the keyboard listener does not open the popup.
     */
    List<OrderInvoiceModel> matchingInvoices = new ArrayList<>();

    /**
     * Created on first use and reused; its rows are rebuilt on every show.
     */
    private PopupWindow historyPopup;
    /**
     * 标题输入框是否获得焦点
     */
    boolean titleFocused;

    /**
     * 地址选择弹窗
     */
    private AreaPickerDialog addressPicker;

    /**
     * Passed to the area picker as its preselected indices.
     */
    private int[] selectedAreaIds;

    /**
     * Whether the note row may be shown; set by the presenter callback and reread each time the
     * individual or company layout is drawn.
     */
    private boolean showExtra;

    /**
     * 提交企业发票
     */
    private String invoiceTitle;
    /**
     * Like invoiceTitle, these three are refreshed from the trimmed form text in collectAndSubmit
     * just before a validator runs, so they are only current during submission.
     */
    private String taxNumber;
    private String remark;
    private String email;

    /**
     * Creates the presenter and starts the callback chain that continues in onNoteVisibility.
     */
    @Override
    protected void initData() {
        super.initData();
        presenter = new InvoicePresenter(this);
        presenter.getNoteVisibility();
    }

    protected int getLayoutId() {
        return R.layout.activity_make_invoice;
    }

    @Override
    protected void initView() {
        super.initView();
        // The data-binding layout becomes the content view, and every later method reaches the
        // form through binding.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setClickHandler(this);
        binding.includeMainTitle.setTitleData(this);
        binding.includeMainTitle.tvTitle.setText(getString(R.string.make_invoice));
        binding.includeMainTitle.ivRight.setImageResource(R.mipmap.ic_invoice_help);

        // The caller's model becomes the working copy, and the default instance on the field is
        // discarded.
        invoiceModel = getIntent().getParcelableExtra("invoiceModel");

        // 设置输入框输入字符限制
        binding.etInvoiceTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), specialCharFilter});
        // The title and tax-number fields cap length at 50 and 20 characters and reject any insert
        // that contains characters outside letters, digits, CJK ideographs and underscore.
        binding.etEin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), specialCharFilter});
        bindListeners();
    }

    /**
     * 需要添加监听的控件监听
     */
    protected void bindListeners() {

        // Focus on the title field sets titleFocused, which the keyboard listener checks together
        // with matchingInvoices before opening the history popup.
        binding.etInvoiceTitle.addTextChangedListener(new InvoiceTitleWatcher(this));

        binding.etInvoiceTitle.setOnFocusChangeListener(new TitleFocusListener(this));

        // 键盘监听
        SoftKeyBoardWatcher.attachListener(activity, new HistoryPopupListener(this));

        // 发票类型选择
        binding.radioGroupInvoiceType.setOnCheckedChangeListener(new InvoiceTypeListener(this));

        // 服务类型选择
        binding.radioGroupService.setOnCheckedChangeListener(new ServiceTypeListener(this));

        // 是否需要发票明细的选择
        binding.radioGroupDetail.setOnCheckedChangeListener(new InfoTypeListener(this));

        // 监听税号输入
        binding.etEin.addTextChangedListener(new TaxNumberWatcher(this));

    }

    @Override
    public void onClick(View view) {
        // Handles the clicks that the layout routes here through setClickHandler.
        switch (view.getId()) {
            case R.id.ivBack:// 返回键
                finish();
                break;
            case R.id.ivRight:// 提示
                new SimpleCommonDialog(activity, getString(R.string.invoice_info), getString(R.string.prompt), null).show();
                break;
            case R.id.tvCancel:// 取消

                // Cancel discards everything entered and returns a new model flagged isOpen 0
                // under result code 2, the same code a successful submit uses, so the caller tells
                // the two apart by isOpen.
                invoiceModel = new OrderInvoiceModel();
                invoiceModel.setIsOpen(0);// 0 表示没有填写发票
                Intent intent = new Intent();
                intent.putExtra("invoiceModel", invoiceModel);
                setResult(2, intent);
                finish();

                break;
            case R.id.tvFinish:// 完成
                collectAndSubmit();
                break;
            // 重置邮箱
            case R.id.ll_edit_email:
                // Setting isUpdateEmail to 1 makes the validators enforce the email format; the
                // field is then unlocked, the keyboard is raised and the old address is cleared
                // for a new one.
                invoiceModel.setIsUpdateEmail(1);
                binding.llSelectOption.setVisibility(View.GONE);
                binding.etEmail.setFocusable(true);
                binding.etEmail.setFocusableInTouchMode(true);
                binding.etEmail.setEnabled(true);
                KeyBoardUtils.showSoftInput(activity, binding.etEmail);
                binding.etEmail.setText("");
                break;

            // 开具方式为电子发票(默认)
            case R.id.tvElectronicInvoice:
                // Electronic is the only opening method handled here, and the individual or
                // company layout is redrawn for the current invoiceType.
                openType = 0;
                invoiceModel.setOpenType(openType);
                showCompanyLayout();
                break;

            // 选择收件地址
            case R.id.tvReceiveAddress:
                addressPicker.setSelectedIndices(selectedAreaIds);
                addressPicker.show();
                addressPicker.setTitleText("选择地址");
                addressPicker.getCloseButton().setOnClickListener(v -> addressPicker.dismiss());
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground.
        KeyBoardUtils.hideSoftInput(activity);
    }

    /**
     * 转义正则特殊字符
     * （\ $ ( ) * + . [ ] ? ^ { } |）
     */
    public static String escapeRegex(String keyword) {
        // Empty or null input is returned unchanged. Backslash is listed first so that backslashes
        // added for later characters are not escaped a second time; for example, a.b becomes a\.b
        // and a\b becomes a\\b.
        if (!TextUtils.isEmpty(keyword)) {
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                //判断是否包含特殊字符
                if (keyword.contains(key)) {
                    // Every occurrence gets one backslash in front, so the result compiles to a
                    // pattern that matches the original text literally.
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }

    /**
     * 获取文案的返回结果
     */
    @Override
    public void onNoteVisibility(boolean show) {
        // The flag is stored before history is requested, so it is already set when
        // fillFormFromModel later redraws the layout.
        showExtra = show;
        binding.rlNote.setVisibility(showExtra ? View.VISIBLE : View.GONE);
        presenter.getSuppleInvoiceHistory();
    }

    /**
     * This screen does not ask for the user's address book; the receive address is picked in the form.
     */
    @Override
    public void getAddress(com.alratix.common.model.AddressModel addressModel) {
    }

    @Override
    public void getSuppleInvoiceHistorySuccess(ArrayList<OrderInvoiceModel> invoiceList) {
        // A null or empty history leaves both lists and invoiceModel untouched, but the form is
        // still refilled from whatever the caller passed in.
        if (invoiceList != null && invoiceList.size() > 0) {
            allInvoices = invoiceList;
            // A model without a name is seeded from the first history entry, and invoiceType
            // follows that entry; a name supplied by the caller is kept.
            if (TextUtils.isEmpty(invoiceModel.getInvoName())) {
                // 用于新建未有数据的发票
                copyFromModel(invoiceList.get(0));
                invoiceType = invoiceModel.getInvoiceType();
            }
            // Filters by the possibly updated invoiceType; for example, with history types 1, 0, 1
            // and invoiceType 1, entries 0 and 2 become matches.
            matchingInvoices.clear();
            for (OrderInvoiceModel bean : invoiceList) {
                if (invoiceType == bean.getInvoiceType()) {
                    matchingInvoices.add(bean);
                }
            }
        }
        // 回填
        fillFormFromModel();
    }


    /**
     * 提交个人发票数据
     */
    private void submitPersonalInvoice() {
        // Name and ID come straight from the individual fields; title, tax number, remark and
        // email were already read by collectAndSubmit.
        String name = binding.etPersonalName.getText().toString().trim();
        String idNumber = binding.etIdNumber.getText().toString().trim();

        if (EmptyViewUtils.isEmpty(name)) {
            ToastUtils.showShort("姓名不能为空");
            return;
        }

        // The ID number is optional, but when present it must pass the ID card check.
        if (!EmptyViewUtils.isEmpty(idNumber) && !PasswordChecker.isIdCard(idNumber)) {
            ToastUtils.showShort(getString(R.string.idcard_is_error));
            return;
        }

        if (EmptyViewUtils.isEmpty(email)) {
            ToastUtils.showShort("请输入电子邮箱，用于接收电子发票邮件。");
            return;
        }

        // A malformed email is rejected only when isUpdateEmail is 1, meaning the user is typing a
        // new address; a prefilled, locked address is accepted as it is.
        if (!PasswordChecker.isEmail(email)) {
            if (invoiceModel.getIsUpdateEmail() == 1) {
                ToastUtils.showShort(getString(R.string.invoice_email_not_correct));
                return;
            }
        }

        // The model changes only after every check passes, so a failed check leaves it as it was.
        invoiceModel.setInvoName(name);
        invoiceModel.setPayerNumber(idNumber);
        invoiceModel.setInvoiceType(invoiceType);
        invoiceModel.setMark(remark);
        invoiceModel.setEmail(email);
        returnResult();
    }

    /** invoiceModel赋值 */
    private void copyFromModel(OrderInvoiceModel model) {
        // Copies history fields onto the existing model instead of replacing it, so fields not
        // listed here, such as isOpen, tel and the province, city and area names, keep their
        // current values.
        invoiceModel.setExpressPayType(model.getExpressPayType());
        invoiceModel.setExpressId(model.getExpressId());
        invoiceModel.setServiceType(model.getServiceType());
        invoiceModel.setAddress(model.getAddress());
        invoiceModel.setContacts(model.getContacts());
        invoiceModel.setIsInfo(model.getIsInfo());
        invoiceModel.setOpenType(model.getOpenType());
        invoiceModel.setInvoiceType(model.getInvoiceType());
        invoiceModel.setInvoName(model.getInvoName());
        invoiceModel.setRegisterAddress(model.getRegisterAddress());
        invoiceModel.setRegisterTel(model.getRegisterTel());
        invoiceModel.setCompanyBank(model.getCompanyBank());
        invoiceModel.setCompanyNumber(model.getCompanyNumber());
        invoiceModel.setMark(model.getMark());
        invoiceModel.setEmail(model.getEmail());
        invoiceModel.setPayerNumber(model.getPayerNumber());
    }

    // 根据发票模型数据回显
    private void fillFormFromModel() {
        // Nothing is filled when there is no model or the model has no name, as with a brand-new
        // invoice that has no history.
        if (invoiceModel == null || TextUtils.isEmpty(invoiceModel.getInvoName())) {
            return;
        }
        // The screen's state fields are taken from the model first because the layout methods
        // below read them.
        invoiceType = invoiceModel.getInvoiceType();
        openType = invoiceModel.getOpenType();
        serviceType = invoiceModel.getServiceType();
        isInfo = invoiceModel.getIsInfo();

        // Type 0 fills the individual name and ID fields, and any other type fills the title and
        // tax-number fields. Each setSelection places the cursor after the text, or at 0 when the
        // text is empty.
        if (invoiceType == 0) {// 个人
            binding.etPersonalName.setText(invoiceModel.getInvoName());
            binding.etPersonalName.setSelection(EmptyViewUtils.isEmpty(invoiceModel.getInvoName())
                    ? 0 : invoiceModel.getInvoName().length());

            binding.etIdNumber.setText(invoiceModel.getPayerNumber());
            binding.etIdNumber.setSelection(EmptyViewUtils.isEmpty(invoiceModel.getPayerNumber())
                    ? 0 : invoiceModel.getPayerNumber().length());
        } else {
            binding.etInvoiceTitle.setText(invoiceModel.getInvoName());
            binding.etInvoiceTitle.setSelection(EmptyViewUtils.isEmpty(invoiceModel.getInvoName())
                    ? 0 : invoiceModel.getInvoName().length());

            binding.etEin.setText(invoiceModel.getPayerNumber());
            binding.etEin.setSelection(EmptyViewUtils.isEmpty(invoiceModel.getPayerNumber())
                    ? 0 : invoiceModel.getPayerNumber().length());
        }
        // A stored email is shown locked behind the edit option and marked as not updated, so its
        // format is not rechecked on submit; without one, the field is editable and the format is
        // enforced.
        if (!TextUtils.isEmpty(invoiceModel.getEmail())) {
            invoiceModel.setIsUpdateEmail(0);
            binding.llSelectOption.setVisibility(View.VISIBLE);
            binding.etEmail.setFocusable(false);
            binding.etEmail.setFocusableInTouchMode(false);
            binding.etEmail.setEnabled(false);
        } else {
            invoiceModel.setIsUpdateEmail(1);
            binding.llSelectOption.setVisibility(View.GONE);
            binding.etEmail.setFocusableInTouchMode(true);
            binding.etEmail.setEnabled(true);
        }
        binding.etEmail.setText(invoiceModel.getEmail());

        binding.etReceiveName.setText(invoiceModel.getContacts());
        binding.etReceiveName.setSelection(EmptyViewUtils.isEmpty(invoiceModel.getContacts())
                ? 0 : invoiceModel.getContacts().length());
        binding.etPhone.setText(invoiceModel.getTel());
        binding.etPhone.setSelection(EmptyViewUtils.isEmpty(invoiceModel.getTel())
                ? 0 : invoiceModel.getTel().length());

        // The region label is written only when province, city and area are all present, joined as
        // province-city-area.
        if (EmptyViewUtils.isNotEmpty(invoiceModel.getProvinceName())
                && EmptyViewUtils.isNotEmpty(invoiceModel.getCityName())
                && EmptyViewUtils.isNotEmpty(invoiceModel.getAreaName())) {
            binding.tvEnterpriseLabel.setText(invoiceModel.getProvinceName() + "-" + invoiceModel.getCityName() + "-" + invoiceModel.getAreaName());
        }
        binding.etDetailAddress.setText(invoiceModel.getAddress());
        binding.etNote.setText(invoiceModel.getMark());
        binding.etNote.setSelection(EmptyViewUtils.isEmpty(invoiceModel.getMark())
                ? 0 : invoiceModel.getMark().length());

        // Type 2 gets the group layout whatever the openType; other types get the individual or
        // company layout only for electronic invoices.
        if (invoiceType == 2) {// 集团
            showGroupLayout();
        } else if (openType == 0) {// 开具方式为电子发票
            showCompanyLayout();
        }

        // 服务类型：1 是培训服务，否则是其他服务
        if (invoiceModel.getServiceType() == 1) {
            binding.radioServiceB.setChecked(true);
        } else {
            binding.radioServiceA.setChecked(true);
        }

        // 0 不包含发票明细 1 包含发票明细
        if (invoiceModel.getIsInfo() == 1) {
            binding.radioDetailYes.setChecked(true);
        } else {
            binding.radioDetailNo.setChecked(true);
        }
    }

    /**
     * 显示电子发票下个人或企业的布局
     */
    final void showCompanyLayout() {
        // Highlights the electronic-invoice option and styles the personal label as unselected
        // before choosing fields by type.
        binding.tvInvoiceInfo.setBackground(ContextCompat.getDrawable(activity,
                R.drawable.bg_orange_gradient));
        binding.tvInvoiceInfo.setTextColor(ContextCompat.getColor(activity, R.color.white));
        binding.tvPersonalLabel.setBackground(ContextCompat.getDrawable(activity,
                R.drawable.bg_99_hollow));
        binding.tvPersonalLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_33));

        // Individual invoices show the name, ID, service, detail and email rows and hide courier
        // and address rows. Type 2 matches neither branch, so visibilities stay as they were.
        if (invoiceType == 0) {// 个人的布局
            binding.llPersonalName.setVisibility(View.VISIBLE);
            binding.llIdNumber.setVisibility(View.VISIBLE);
            binding.llInvoiceTitle.setVisibility(View.GONE);
            binding.radioPersonal.setChecked(true);
            binding.llServiceType.setVisibility(View.VISIBLE);
            binding.llNeedDetail.setVisibility(View.VISIBLE);
            binding.rlNote.setVisibility(showExtra ? View.VISIBLE : View.GONE);

            binding.llEin.setVisibility(View.GONE);
            binding.llReceiveName.setVisibility(View.GONE);
            binding.llPhone.setVisibility(View.GONE);
            binding.rlReceiveAddress.setVisibility(View.GONE);
            binding.tvCourier.setVisibility(View.GONE);
            binding.tvCourierMoney.setVisibility(View.GONE);
            binding.llEmail.setVisibility(View.VISIBLE);
            binding.tvNoteHint.setText(getString(R.string.note_info_person));
        } else if (invoiceType == 1) {// 企业布局
            // Company invoices swap name and ID for title and tax number and preselect
            // radioServiceC.
            binding.llPersonalName.setVisibility(View.GONE);
            binding.llIdNumber.setVisibility(View.GONE);
            binding.radioServiceC.setChecked(true);
            binding.llInvoiceTitle.setVisibility(View.VISIBLE);
            binding.llEin.setVisibility(View.VISIBLE);
            binding.llServiceType.setVisibility(View.VISIBLE);
            binding.llNeedDetail.setVisibility(View.VISIBLE);
            binding.rlNote.setVisibility(showExtra ? View.VISIBLE : View.GONE);

            binding.llReceiveName.setVisibility(View.GONE);
            binding.llPhone.setVisibility(View.GONE);
            binding.rlReceiveAddress.setVisibility(View.GONE);
            binding.tvCourier.setVisibility(View.GONE);
            binding.tvCourierMoney.setVisibility(View.GONE);
            binding.tvShuihao.setVisibility(View.VISIBLE);
            binding.llEmail.setVisibility(View.VISIBLE);
            binding.tvNoteHint.setText(getString(R.string.note_info));
        }
    }

    /**
     * 显示集团布局
     */
    final void showGroupLayout() {
        // Group invoices keep only the title and tax-number rows; the type labels and the service,
        // detail, contact, courier, note and email rows are removed.
        binding.llPersonalName.setVisibility(View.GONE);
        binding.llIdNumber.setVisibility(View.GONE);
        binding.radioEnterprise.setChecked(true);
        binding.llInvoiceTitle.setVisibility(View.VISIBLE);
        binding.llEin.setVisibility(View.VISIBLE);

        binding.tvMakeInvoiceType.setVisibility(View.GONE);
        binding.tvInvoiceInfo.setVisibility(View.GONE);
        binding.tvPersonalLabel.setVisibility(View.GONE);
        binding.llServiceType.setVisibility(View.GONE);
        binding.llNeedDetail.setVisibility(View.GONE);
        binding.llReceiveName.setVisibility(View.GONE);
        binding.llPhone.setVisibility(View.GONE);
        binding.rlReceiveAddress.setVisibility(View.GONE);
        binding.tvCourier.setVisibility(View.GONE);
        binding.tvCourierMoney.setVisibility(View.GONE);
        // The tax label is made INVISIBLE rather than GONE, so it keeps its space in the layout.
        binding.tvShuihao.setVisibility(View.INVISIBLE);
        binding.rlNote.setVisibility(View.GONE);

        binding.llEmail.setVisibility(View.GONE);
    }

    /**
     * 提交集团发票数据
     */
    private void submitGroupInvoice() {
        // Group rules: the title is required, the tax number is optional but format-checked when
        // given, and no email or remark is stored.
        if (EmptyViewUtils.isEmpty(invoiceTitle)) {
            ToastUtils.showShort(getString(R.string.invoice_title_not_empty));
            return;
        }

        // 税号可以不填，填写时校验格式
        if (!PasswordChecker.isTaxNumber(taxNumber)
                && !EmptyViewUtils.isEmpty(taxNumber)) {
            ToastUtils.showShort(getString(R.string.ein_not_correct));
            return;
        }
        // 购买方税号不能与销售方税号一致
        if ("91110116074183436K".equals(taxNumber) || "91620102MA72CNNQ97".equals(taxNumber)
        ) {
            ToastUtils.showShort("购买方税号不能与销售方税号一致！请重新填写");
            return;
        }

        // Only type, title and tax number are written, so remark and email on the model keep their
        // earlier values.
        invoiceModel.setInvoiceType(invoiceType);
        invoiceModel.setInvoName(invoiceTitle);
        invoiceModel.setPayerNumber(taxNumber);
        returnResult();
    }

    /**
     * 提交企业发票数据
     */
    private void submitCompanyInvoice() {
        // Company rules are stricter than group rules: the tax number is required and must pass
        // the format check before the fixed-number and email checks run.
        if (EmptyViewUtils.isEmpty(invoiceTitle)) {
            ToastUtils.showShort(getString(R.string.invoice_title_not_empty));
            return;
        }

        if (EmptyViewUtils.isEmpty(taxNumber)) {
            ToastUtils.showShort(getString(R.string.ein_not_empty));
            return;
        }

        if (!PasswordChecker.isTaxNumber(taxNumber)) {
            ToastUtils.showShort(getString(R.string.ein_not_correct));
            return;
        }

        // 购买方税号不能与销售方税号一致
        if ("91110116074183436K".equals(taxNumber) || "91620102MA72CNNQ97".equals(taxNumber)
        ) {
            ToastUtils.showShort("购买方税号不能与销售方税号一致！请重新填写");
            return;

        }

        if (EmptyViewUtils.isEmpty(email)) {
            ToastUtils.showShort("请输入电子邮箱，用于接收电子发票邮件。");
            return;
        }



        // As for individuals, the format is enforced only when isUpdateEmail is 1.
        if (!PasswordChecker.isEmail(email)) {
            if (invoiceModel.getIsUpdateEmail() == 1) {
                ToastUtils.showShort(getString(R.string.invoice_email_not_correct));
                return;
            }
        }

        // Writes type, title, tax number, remark and email, then returns the model.
        invoiceModel.setInvoiceType(invoiceType);
        invoiceModel.setInvoName(invoiceTitle);
        invoiceModel.setPayerNumber(taxNumber);
        invoiceModel.setMark(remark);
        invoiceModel.setEmail(email);
        returnResult();
    }

    /**
     * 显示关联历史发票pop
     */
    final void showHistoryPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_list_layout, null);
        // The first call builds a 240dp-wide, content-high popup that does not take focus, so
        // typing continues in the title field, and that closes on an outside touch.
        if (historyPopup == null) {
            historyPopup = new PopupWindow(contentView,
                    ScreenUtils.dp2px(240.0F), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            historyPopup.setFocusable(false); // 设置是否获取焦点
            historyPopup.setBackgroundDrawable(new BitmapDrawable()); // 设置背景
            historyPopup.setOutsideTouchable(true); // 设置能否响应外界点击
            historyPopup.setContentView(contentView); // 设置布局
        }
        // Rows are cleared and rebuilt from matchingInvoices on each call, one row per entry, with
        // the typed title highlighted in each name.
        LinearLayout llLayout = historyPopup.getContentView().findViewById(R.id.result_data);
        llLayout.removeAllViews();
        for (int i = 0; i < matchingInvoices.size(); i++) {
            ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(activity)
                    .inflate(R.layout.invoice_history_item, null);
            TextView tvItem = layout.findViewById(R.id.invoice_name);
            tvItem.setText(highlightKeyword(matchingInvoices.get(i).getInvoName(), binding.etInvoiceTitle.getText().toString()));
            // The loop index is copied into a final local so the click lambda can use it.
            final int position = i;
            // Choosing a row copies that entry into invoiceModel, refills the whole form from it
            // and closes the popup.
            layout.setOnClickListener(v -> {
                copyFromModel(matchingInvoices.get(position));
                // 根据点击的内容回写到UI上
                fillFormFromModel();
                historyPopup.dismiss();
            });
            llLayout.addView(layout);
        }
        // The popup is anchored below the title field.
        historyPopup.showAsDropDown(binding.etInvoiceTitle, 0, 0, Gravity.BOTTOM);
    }

    /**
     * 提交发票信息 返回结果给上个页面
     */
    private void collectAndSubmit() {
        // Saves the trimmed form text into fields, then routes: type 0 or 1 with openType 0 goes
        // to the individual or company validator, and type 2 goes to the group validator; any
        // other combination submits nothing.
        invoiceTitle = binding.etInvoiceTitle.getText().toString().trim();
        taxNumber = binding.etEin.getText().toString().trim();
        remark = binding.etNote.getText().toString().trim();
        email = binding.etEmail.getText().toString().trim();

        // 发票类型 及 开具方式 校验
        if (invoiceType == 0 && openType == 0) {// 个人 且 电子发票
            submitPersonalInvoice();
        } else if (invoiceType == 1 && openType == 0) {// 企业 且 电子发票
            submitCompanyInvoice();
        } else if (invoiceType == 2) {// 集团
            submitGroupInvoice();
        }
    }


    /**
     * 提交发票信息 返回结果给上个页面
     */
    private void returnResult() {
        // Marks the invoice as filled in and finishes with result code 2, the same code Cancel
        // uses.
        invoiceModel.setIsOpen(1);// 1 表示有填写发票
        Intent intent = new Intent();
        intent.putExtra("invoiceModel", invoiceModel);
        setResult(2, intent);
        finish();
    }

    /**
     * 关键字 变色处理
     *
     * @param content 待处理的字符串
     * @param keyword 关键字
     */
    public static SpannableString highlightKeyword(String content, String keyword) {
        // The span string wraps the original content, while the containment test below runs on
        // escaped copies of both strings, so special characters compare literally.
        SpannableString ss = new SpannableString(content);
        //将关键字中的正则表达式特殊字符转义掉，统一转义成字符
        keyword = escapeRegex(keyword);
        //将content中的正则特殊字符也转义掉
        content = escapeRegex(content);
        // An empty keyword highlights nothing. For example, content Acme (Beijing) with keyword (B
        // escapes the keyword to \(B, matches it literally and colours positions 5 to 7.
        if (content.contains(keyword) && !TextUtils.isEmpty(keyword)) {
            try {
                String regex = keyword; //设置正则表达式
                Pattern pt = Pattern.compile(regex);
                Matcher m = pt.matcher(ss);
                // Every non-overlapping occurrence is coloured; if the pattern fails, the error is
                // printed and the string is returned with whatever spans were already set.
                while (m.find()) {
                    int start = m.start();
                    int end = m.end();
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppContext.getContext(), R.color.color_FD6F43)),
                            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ss;
    }
}
