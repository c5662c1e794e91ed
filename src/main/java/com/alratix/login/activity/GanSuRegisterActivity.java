/*
 * Shows a personal-profile form that registers a new user or, when SharedPreferencesManager
 * reports a sign-in, edits the signed-in user's existing profile. initView binds the layout and
 * asks the presenter for the education, title, nationality and political-status lists, and the
 * presenter's results come back through the RegisterView callbacks, which store those lists or
 * build picker trees from them. initData reads the intent extras and picks the mode: edit mode
 * hides the password and ID-confirm rows and loads the user record into the widgets through
 * getuserinfo and initdata. Dialog and picker choices store codes and indexes in fields. On
 * submit, getStringStringMap folds those fields and the widget text into the shared dataMap, which
 * goes to presenter.GanSuregister with "1" from the register button or "2" from saving. The avatar
 * goes from the permission request to the camera or gallery, then through UCrop and an upload, and
 * the returned URL is kept in Imgurl.
 */
package com.alratix.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.KeyBoardUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.yalantis.ucrop.UCrop;
import com.alratix.R;
import com.alratix.activity.H5Activity;
import com.alratix.addressselect.AddressBean;
import com.alratix.common.BaseActivity;
import com.alratix.common.interfaces.ItemClickListener;
import com.alratix.common.session.ActivityStack;
import com.alratix.common.manager.SharedPreferencesManager;
import com.alratix.common.model.AddressModel;
import com.alratix.common.model.TitleModel;
import com.alratix.common.model.UserInfoModel;
import com.alratix.common.model.XueLiModel;
import com.alratix.common.util.EmptyUtils;
import cn.jzvd.FastClickUtils;
import com.alratix.common.util.PasswordChecker;
import com.alratix.common.util.RegexUtil;
import com.alratix.common.util.RxPhotoTool;
import com.alratix.common.util.ScreenUtils;
import com.alratix.common.util.TimeUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.common.util.ValidateNameUtils;
import com.alratix.common.util.WorksSizeCheckUtil;
import com.alratix.databinding.ActiivtyGansuRegisterBinding;
import com.alratix.dialog.RegisterDialog;
import com.alratix.dialog.SexDialog;
import com.alratix.event.CommentEvent;
import com.alratix.home.HomeActivity;
import com.alratix.login.presenter.FullRegisterPresenter;
import com.alratix.login.view.RegisterView;
import com.alratix.manager.PermissionManager;
import com.alratix.addressselect.AreaPickerView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is its own RegisterView, so every presenter result arrives as a method call on this
 * instance. binding.setClick(this) routes the layout's click handlers into onClick.
 */
public class GanSuRegisterActivity extends BaseActivity<RegisterView, FullRegisterPresenter> implements RegisterView {
    private ActiivtyGansuRegisterBinding binding;
    /**
     * Worked out only at submit time from the 是/否 text, 1 for 是 and 0 otherwise, and sent as a
     * string under "dutyStatus".
     */
    private int dutyStatus;
    /**
     * Looks at each inserted chunk of text as a whole. Returning "" drops the chunk and shows a
     * toast, and returning null keeps it unchanged. initData attaches this filter to the duty,
     * birthplace, school, major and education-text fields.
     */
    InputFilter inputEmojiFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {
            // The leading ^ inside the brackets negates the class, so find() succeeds when at
            // least one character is outside the allowed set. Pasting "abc" followed by one such
            // character therefore inserts nothing at all, not just "abc".
            String speChat = "[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜\ufe41\ufe42｀．]";
            // The pattern is compiled again on every call, because it is built inside filter
            // rather than held in a field.
            Pattern pattern = Pattern.compile(speChat);
            Matcher matcher = pattern.matcher(src);
            if (matcher.find()) {
                Toast.makeText(getApplication(), "非法字符！", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };

    /**
     * One scratch list shared by every choice dialog. Each opener clears and refills it, and each
     * item callback reads list.get(position), so the callback sees whatever the last opener put
     * there.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Visibility toggles for the password and confirm-password fields. Each click flips one of
     * them, and the pair starts hidden.
     */
    private boolean ispswview = false, issureview = false;
    /**
     * The avatar URL, set from the user record in edit mode or from the upload callback. It is
     * sent as "header", and the register button refuses to submit while it is empty.
     */
    private String Imgurl; //     图片地址
    /**
     * These lists stay null until their presenter callbacks arrive, and the matching choice dialog
     * reads items and ids from them by position.
     */
    private List<XueLiModel.DataBean> educationlist, naationalitylist, politicslist;
    /**
     * educationcode is "0" when the record's education is the free-text "其他" entry, and "" after
     * the user picks 其他 in the dialog. naationalityCode and politicsCode of "0" are sent as empty
     * strings.
     */
    private String educationcode, naationalityCode, politicsCode;
    /**
     * One picker serves both title rows. firsttitle, set by the click that opens it, decides
     * whether its callback fills the first or the second title.
     */
    private AreaPickerView areaPickerView;
    /**
     * Positions returned by the title picker: three entries for a third-level choice, or two when
     * the chosen second level has no children. They stay null until the user picks.
     */
    private int[] firstTitleIndexes;
    private int[] secondTitleIndexes;
    /**
     * Title ids taken from the user record. They are sent when the user has not picked a title in
     * the picker this session.
     */
    private int titles;
    private int titlef;
    private List<AddressBean> titleData;
    private boolean firsttitle;
    private TimePickerView mTimePickerView;
    /**
     * Passed to the address picker's setSelect while the user has not yet chosen an address
     * (isaddressselect false).
     */
    private int[] address;
    private boolean isaddressselect = false;
    /**
     * The unit id sent as "unit". It comes from the extras, from the record, or from the
     * ChoseUnitActivity result (request 15).
     */
    private int unitId;
    private List<AddressBean> addressData;
    private String proviceName, cityName, areaName;
    private AreaPickerView areaPickerViewtitle;
    /**
     * The request parameters. The same map is reused for every submit, so a key put by an earlier
     * call stays in it when a later call skips that key.
     */
    private HashMap<String, String> dataMap = new HashMap<>();
    private Bundle extras;
    private List<AddressBean> addressBeans;
    /**
     * Starts as the province, city and county ids from the user record. getAddress(AddressModel)
     * rewrites them as positions in addressData, and the address picker replaces the array with
     * the positions it returns.
     */
    private int[] addressIndexes;
    /**
     * 1 means a unit was chosen before this screen opened, so unitId comes from the extras. 0
     * means edit mode keeps the unit from the user record.
     */
    private int isChooseUnit;
    /**
     * Path and size in whole megabytes of the last gallery pick, read from the media store in
     * onActivityResult.
     */
    private String imgPath;
    private long imageSize;
    /**
     * Set once a gallery pick starts a crop, so the finally block in onActivityResult does not
     * start a second one.
     */
    private boolean isChoose = false;

    protected int getLayoutID() {
        return R.layout.actiivty_gansu_register;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, getLayoutID());
        binding.setClick(this);
        binding.resisterTitle.setTitleData(this);
        // The presenter is created here, after the binding, and initData and onClick rely on it
        // being set.
        presenter = new FullRegisterPresenter(this);
        binding.resisterTitle.tvTitle.setText("个人资料");
        // tvRight is the save action, shown only in edit mode; register mode hides it in initData.
        binding.resisterTitle.tvRight.setText("保存");
        presenter.getEducation();
        presenter.getTitle();
        presenter.getNationality();
        presenter.getPoliticalStatus();
    }


    @Override
    protected void initData() {
        super.initData();
        extras = getIntent().getExtras();
        isChooseUnit = extras.getInt("isChooseUnit");
        binding.zhiwuEt.setFilters(new InputFilter[]{inputEmojiFilter});
        binding.addressEt.setFilters(new InputFilter[]{inputEmojiFilter});
        binding.schoolEt.setFilters(new InputFilter[]{inputEmojiFilter});
        binding.zyEt.setFilters(new InputFilter[]{inputEmojiFilter});
        binding.xueliEt.setFilters(new InputFilter[]{inputEmojiFilter});
        // Edit mode shows the loading indicator here. It is cleared when CheckEditTwo's listener
        // reports true or when the title list arrives, and then the user record is requested.
        if (SharedPreferencesManager.isSignIn()) {
            showLoading();
            binding.bottomView.setVisibility(View.GONE);
            binding.idRealte.setVisibility(View.GONE);
            binding.pswRealte.setVisibility(View.GONE);
            binding.pswRealte1.setVisibility(View.GONE);
            binding.surePswLook.setVisibility(View.GONE);
            binding.pswLook.setVisibility(View.GONE);
            presenter.getUserInfo();
        } else {
            // In register mode the unit must come from the extras, because no user record is
            // loaded.
            unitId = extras.getInt("unitId");
            binding.resisterTitle.tvRight.setVisibility(View.GONE);
            binding.pswLook.setVisibility(View.VISIBLE);
            binding.surePswLook.setVisibility(View.VISIBLE);
            binding.headImg.setImageResource(R.mipmap.head_bag);
        }
        // initListen has to run after the mode is chosen, since it checks the same sign-in flag to
        // pick which set of fields enables submission.
        initListen();
    }

    /**
     * Fills the widgets and the code fields from the loaded user record. getuserinfo calls it once
     * the presenter delivers the record.
     */
    private void initdata(UserInfoModel userInfoModel) {
        binding.addHead.setVisibility(View.GONE);
        Glide.with(this).load(userInfoModel.getData().getUser().getHeader()).thumbnail(0.5f).into(binding.headImg);
        binding.nameEt.setText(userInfoModel.getData().getUser().getUsername());
        // Moves the cursor to the end of the loaded name so typing continues after it.
        binding.nameEt.setSelection(binding.nameEt.getText().toString().length());
        // Sex 1 shows 男, and any other value, including 0, shows 女.
        if (userInfoModel.getData().getUser().getSex() == 1) {
            binding.userSex.setText("男");
        } else {
            binding.userSex.setText("女");
        }
        binding.IDEt.setText(userInfoModel.getData().getUser().getIdnumber());
        // A record that already has an ID number locks the field so it cannot be edited.
        if (!TextUtils.isEmpty(userInfoModel.getData().getUser().getIdnumber())) {
            binding.IDEt.setEnabled(false);
        }
        binding.emailEt.setText(userInfoModel.getData().getUser().getEmail());
        // Keeps the first ten characters, so a value such as "1990-05-01 00:00:00" shows
        // "1990-05-01". A non-empty value shorter than ten characters would throw.
        binding.birthdayTv.setText(TextUtils.isEmpty(userInfoModel.getData().getUser().getBirthday()) ? "" : userInfoModel.getData().getUser().getBirthday().substring(0, 10));
        //单位
        binding.unitTv.setText(userInfoModel.getData().getUnitName());
        // With isChooseUnit 0 the unit stays as recorded. Otherwise the unit picked before this
        // screen opened replaces it, while unitTv still shows the recorded unit name.
        if (isChooseUnit == 0) {
            unitId = userInfoModel.getData().getUser().getUnit();
        } else {
            unitId = extras.getInt("unitId");
        }
        binding.schoolEt.setText(userInfoModel.getData().getUser().getUniversity());
        binding.zyEt.setText(userInfoModel.getData().getUser().getMajor());
        if (userInfoModel.getData().getUser().getGraduationTime() != null && !TextUtils.isEmpty(userInfoModel.getData().getUser().getGraduationTime())) {
            // Keeps "yyyy-MM", the same month-only format the graduation picker writes.
            binding.biyeTime.setText(userInfoModel.getData().getUser().getGraduationTime().substring(0, 7));
        }
        // An eid of 0 marks a free-text education, shown as 其他 with the text in xueliEt, which is
        // made visible for it.
        if (userInfoModel.getData().getUser().getEid() == 0) {
            binding.xueliEt.setVisibility(View.VISIBLE);
            binding.xueliView.setText("其他");
            binding.xueliEt.setText(userInfoModel.getData().getUser().getEducation());
            educationcode = "0";
        } else {
            binding.xueliView.setText(userInfoModel.getData().getUser().getEducation());
            educationcode = userInfoModel.getData().getUser().getEid() + "";
        }
        // These are server ids, not list positions, until getAddress(AddressModel) converts them.
        addressIndexes = new int[]{userInfoModel.getData().getUser().getProvince(), userInfoModel.getData().getUser().getCity(), userInfoModel.getData().getUser().getCounty()};
        proviceName = userInfoModel.getData().getUser().getProvinceName();
        cityName = userInfoModel.getData().getUser().getCityName();
        areaName = userInfoModel.getData().getUser().getAreaName();
        // The address line is shown only when all three names are present. A record missing any of
        // them leaves the field empty, which can keep submission disabled.
        if (!TextUtils.isEmpty(proviceName) && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(areaName)) {
            binding.userAddress.setText(proviceName + "-" + cityName + "-" + areaName);
        }
        binding.addressEt.setText(userInfoModel.getData().getUser().getBirthplace());
        binding.phoneEt.setText(userInfoModel.getData().getUser().getTel());
        Imgurl = userInfoModel.getData().getUser().getHeader();
        titlef = userInfoModel.getData().getUser().getTitlef();
        titles = userInfoModel.getData().getUser().getTitles();

        binding.minzuView.setText(userInfoModel.getData().getUser().getNationName());

        binding.mianmaoView.setText(userInfoModel.getData().getUser().getPoliticalName());

        binding.zhiwuEt.setText(userInfoModel.getData().getUser().getPosiitonRole());

        binding.zgsjView.setText(userInfoModel.getData().getUser().getQualDate());

        binding.prsjView.setText(userInfoModel.getData().getUser().getAppointDate());
        if (!TextUtils.isEmpty(userInfoModel.getData().getUser().getDutyStatus())) {
            if (userInfoModel.getData().getUser().getDutyStatus().equals("1")) {
                binding.zgztView.setText("是");
            } else {
                binding.zgztView.setText("否");
            }
        }
        // Appending "" turns the int ids into strings. A 0 id is later sent as "".
        naationalityCode = userInfoModel.getData().getUser().getNation() + "";
        politicsCode = userInfoModel.getData().getUser().getPolitical() + "";
        // Seeds the title keys so a save that never opens the title picker still carries the
        // recorded ids.
        dataMap.put("titlef", titlef + "");
        dataMap.put("titles", titles + "");
        if (SharedPreferencesManager.isSignIn()) {
            // getTitlef can label only a third-level title, and only once titleData has arrived.
            // When it returns "", the name fields from the record are joined with "-" instead, and
            // only when all three parts are non-empty.
            if (!TextUtils.isEmpty(getTitlef(titlef + "", "1"))) {
                binding.titleTv.setText(getTitlef(titlef + "", "1"));
                // A titles value of 0 means no second title, so titleTv1 is left blank.
                if (titles != 0) {
                    binding.titleTv1.setText(getTitlef(titles + "", "2"));
                }
            } else {
                if (!TextUtils.isEmpty(userInfoModel.getData().getUser().getFtitleName()) && !TextUtils.isEmpty(userInfoModel.getData().getUser().getStitleName()) && !TextUtils.isEmpty(userInfoModel.getData().getTitlefName())) {
                    binding.titleTv.setText(userInfoModel.getData().getUser().getFtitleName() + "-" + userInfoModel.getData().getUser().getStitleName() + "-" + userInfoModel.getData().getTitlefName());
                }
                if (!TextUtils.isEmpty(userInfoModel.getData().getUser().getFtitlesName()) && !TextUtils.isEmpty(userInfoModel.getData().getUser().getStitlesName()) && !TextUtils.isEmpty(userInfoModel.getData().getTitlesName())) {
                    binding.titleTv1.setText(userInfoModel.getData().getUser().getFtitlesName() + "-" + userInfoModel.getData().getUser().getStitlesName() + "-" + userInfoModel.getData().getTitlesName());
                }
            }
        }

    }

    /**
     * Installs the input filters and focus checks, then the listener that turns the submit control
     * on or off.
     */
    private void initListen() {
        // 过滤输入的空格
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only an insertion that is exactly one space is dropped. A pasted "a b" passes
                // because its source is not " ".
                if (" ".equals(source.toString())) {
                    return "";
                }
                return null;
            }
        };
        // The name field keeps the single-space filter and limits input to 50 characters.
        binding.nameEt.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(50)});
        // Focusing the confirm field while the password is empty sends focus back to the password
        // field. Leaving the confirm field compares the two values and only shows a toast on a
        // mismatch; it does not clear anything.
        binding.surePswEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && TextUtils.isEmpty(binding.setPswEt.getText().toString())) {
                ToastUtils.showShortToast("请先输入密码");
                binding.setPswEt.setFocusable(true);
                binding.setPswEt.setFocusableInTouchMode(true);
                binding.setPswEt.requestFocus();
            } else if (!hasFocus && !TextUtils.isEmpty(binding.setPswEt.getText().toString())) {
                if (!binding.setPswEt.getText().toString().equals(binding.surePswEt.getText().toString())) {
                    ToastUtils.showShortToast("两次输入密码不一致,请重试");
                }
            }
        });
        // The format check runs first, and PasswordChecker.isIdCard is consulted only when the
        // format passes, so leaving the field shows at most one toast.
        binding.IDEt.setOnFocusChangeListener((view, b) -> {
            //失去焦点
            if (!b && !RegexUtil.isIDCard(binding.IDEt.getText().toString())) {
                ToastUtils.showShortToast("身份证号格式不正确");
            } else if (!b && !PasswordChecker.isIdCard(binding.IDEt.getText().toString())) {
                ToastUtils.showShortToast("身份证号码不合法");
            }
        });
        // Like the password pair, this confirm field needs the ID entered first. On leaving it
        // with matching values, an empty birthday is filled from the ID number.
        binding.sureIdEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && TextUtils.isEmpty(binding.IDEt.getText().toString())) {
                ToastUtils.showShortToast("请先输入身份证号");
                binding.IDEt.setFocusable(true);
                binding.IDEt.setFocusableInTouchMode(true);
                binding.IDEt.requestFocus();
            } else if (!hasFocus && !TextUtils.isEmpty(binding.IDEt.getText().toString())) {
                if (!binding.IDEt.getText().toString().equals(binding.sureIdEt.getText().toString())) {
                    ToastUtils.showShortToast("两次输入身份证号不一致");
                } else {
                    //失去焦点 给出生日期赋值
                    if (TextUtils.isEmpty(binding.birthdayTv.getText().toString())){
                        // Written only when the birthday is still empty, so a date already picked
                        // or loaded is never overwritten.
                        binding.birthdayTv.setText(RegexUtil.getBirth(binding.sureIdEt.getText().toString()));
                    }

                }
            }
        });
        // Edit mode watches a different set of fields (unit instead of the password and ID-confirm
        // pair), and its listener drives the save button rather than registerTv.
        if (SharedPreferencesManager.isSignIn()) {
            CheckEditTwo();
        } else {
            CheckEdit();
        }
    }

    /**
     * Register mode watches 16 views, including both password fields and the ID confirmation. A
     * true report enables registerTv with the orange background, and a false one disables it with
     * the gray background.
     */
    private void CheckEdit() {
        new WorksSizeCheckUtil.textChangeListener(binding.registerTv)
                .addAllEditText(binding.nameEt, binding.userSex, binding.IDEt, binding.sureIdEt, binding.setPswEt,
                        binding.surePswEt, binding.phoneEt, binding.emailEt, binding.titleTv, binding.birthdayTv, binding.userAddress, binding.schoolEt,
                        binding.zyEt, binding.biyeTime, binding.xueliView, binding.addressEt);
        WorksSizeCheckUtil.setChangeListener(b -> {
            if (b) {
                binding.registerTv.setEnabled(true);
                binding.registerTv.setBackgroundResource(R.drawable.bg_orange_gradient);
            } else {
                binding.registerTv.setEnabled(false);
                binding.registerTv.setBackgroundResource(R.drawable.bg_gray_gradient);
            }
        });
    }

    /**
     * Edit mode watches 14 views, adding unitTv and leaving out the password and ID-confirm
     * fields. A true report dismisses the loading indicator and enables the save button, and a
     * false one changes nothing, so the button stays enabled once it has been turned on.
     */
    private void CheckEditTwo() {
        new WorksSizeCheckUtil.textChangeListener(binding.registerTv)
                .addAllEditText(binding.nameEt, binding.userSex, binding.IDEt,
                        binding.phoneEt, binding.emailEt, binding.titleTv, binding.birthdayTv, binding.userAddress,
                        binding.unitTv, binding.schoolEt, binding.zyEt, binding.biyeTime, binding.xueliView, binding.addressEt);
        WorksSizeCheckUtil.setChangeListener(b -> {
            if (b) {
                dismissLoading();
                binding.resisterTitle.tvRight.setEnabled(true);
            }
        });
    }

    // 从 Assets 中读取json数据
    private String getCityJson() {
        // Reads region.json from the app assets and joins its lines with no separator. On an
        // IOException it returns whatever was read before the failure, which may be "".
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = getResources().getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open("region.json")));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Opens a date picker that writes into view. With choosedata true it shows year, month and day
     * columns from 1900-01-01 to today. With choosedata false it shows only year and month, from
     * January 1 a hundred years back to December 31 ten years ahead; for a current year Y that is
     * Y−100 to Y+10.
     */
    private void starSchoolYear(final TextView view, boolean choosedata) {
        Calendar maxDate = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        if (choosedata) {
            minDate.set(1900, 0, 1);
            // One is subtracted from the month because Calendar months count from 0, so the
            // current month "05" becomes 4.
            maxDate.set(Integer.parseInt(TimeUtils.date2String(TimeUtils.getNowTimeDate(), "yyyy")), Integer.parseInt(TimeUtils.date2String(TimeUtils.getNowTimeDate(), "MM")) - 1, Integer.parseInt(TimeUtils.date2String(TimeUtils.getNowTimeDate(), "dd")));
        } else {
            minDate.set(Integer.parseInt(TimeUtils.date2String(TimeUtils.getNowTimeDate(), "yyyy")) - 100, 0, 1);
            maxDate.set(Integer.parseInt(TimeUtils.date2String(TimeUtils.getNowTimeDate(), "yyyy")) + 10, 11, 31);
        }
        // The picker opens on today, and a chosen date is written as "yyyy-MM-dd" or "yyyy-MM",
        // matching the day column being shown or hidden.
        mTimePickerView = new TimePickerBuilder(activity, (date, v) -> {
            if (EmptyUtils.isNotEmpty(date)) {
                if (choosedata) {
                    view.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                } else {
                    view.setText(TimeUtils.date2String(date, "yyyy-MM"));
                }
            }
        }).setType(new boolean[]{true, true, choosedata, false, false, false})
                .setRangDate(minDate, maxDate)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(Window.ID_ANDROID_CONTENT))
                .setDate(calendar)
                .build();
        // Each call builds and shows a new picker, replacing the one mTimePickerView held before.
        mTimePickerView.show();
    }


    /**
     * 加载图片
     */
    private File roadImageView(Uri uri, ImageView view) {
        // Shows the image in the view and turns the content Uri into an absolute file path through
        // RxPhotoTool, so the cropped result can be uploaded as a File.
        Glide.with(this).load(uri).thumbnail(0.5f).into(view);
        return new File(RxPhotoTool.getImageAbsolutePath(this, uri));
    }

    /**
     * 初始化UCrop
     */
    private void initUCrop(Uri uri) {
        //自定义文件名称
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        // The file name has a resolution of one second, so two crops started within the same
        // second write to the same cache file.
        long currentTimeMillis = System.currentTimeMillis();
        String imageName = sdf.format(new Date(currentTimeMillis));
        // The cropped output goes to the app cache directory as a .jpeg file.
        Uri cropImageUri = Uri.fromFile(new File(getCacheDir(), imageName + ".jpeg"));
        UCrop.Options options = new UCrop.Options();
        //裁剪过程可缩放旋转
        options.setAllowedGestures(1, 2, 3);
        // Sets the colors, title and gesture limits of the crop screen; free-style cropping lets
        // the user resize the crop frame.
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.black_66));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.white));
        options.setToolbarTitle("裁剪");
        options.setFreeStyleCropEnabled(true);
        options.setMaxScaleMultiplier(5);
        options.setImageToCropBoundsAnimDuration(666);
        // Asks for a 1:1 crop capped at 1000×1000 pixels. UCrop reports back to onActivityResult
        // under UCrop.REQUEST_CROP.
        UCrop.of(uri, cropImageUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the result of each screen this activity starts: gallery pick (5002), camera
        // (5001), RxPhotoTool crop (5003), UCrop crop, phone change (10) and unit choice (15).
        switch (requestCode) {
            case 5002://选择相册之后的处理
                if (resultCode == Activity.RESULT_OK) {
                    // The path and size are read from the DATA and SIZE columns, whatever order the
                    // provider returns them in. The reads at 0 and 2 only touch those columns and
                    // keep nothing.
                    Cursor cursor = getContentResolver().query(data.getData(), null, null, null, null);
                    // With an empty result the reads below throw and land in the catch, and
                    // imgPath and imageSize keep whatever the previous pick left in them.
                    cursor.moveToFirst();
                    try {
                        cursor.getString(0);
                        imgPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));//获取照片路径
                        cursor.getString(2);
                        // The size is read as a byte count and cut to whole megabytes with integer
                        // division. For example, 5,242,879 bytes becomes 4 and is accepted, while
                        // 5,242,880 bytes becomes 5 and is rejected. So the limit is anything
                        // under 5 × 1024 × 1024 bytes.
                        imageSize = Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)));// 获取照片大小
                        imageSize = imageSize / 1024;// 转成K
                        imageSize = imageSize / 1024;// 转成M
                        // This first check matches extensions case-sensitively, so "photo.jpg"
                        // passes here and "photo.JPG" does not.
                        if ((imgPath.endsWith("jpg") || imgPath.endsWith("jpeg") || imgPath.endsWith("png"))) {
                            if (imageSize < 5) {
                                // Setting the flag before the crop starts keeps the finally block
                                // from starting a second crop for the same pick.
                                isChoose = true;
                                initUCrop(data.getData());
                            } else {
                                ImageDialog();
                            }
                        } else {
                            ImageDialog();
                        }
                    } catch (Exception e) {
                        // Any failure is only logged, and the finally block below still decides
                        // whether to crop.
                        e.printStackTrace();
                    } finally {
                        // This runs whenever the first pass did not start a crop and a path was
                        // read, including when reading the size threw. The extension is checked again on the
                        // lower-cased path, so a name such as "IMG.JPG" is accepted here.
                        if (!isChoose && imgPath != null) {
                            if (!(imgPath.toLowerCase().endsWith("jpg") || imgPath.toLowerCase().endsWith("jpeg") || imgPath.toLowerCase().endsWith("png"))) {
                                ImageDialog();
                            } else {
                                if (imageSize < 5) {
                                    initUCrop(data.getData());
                                } else {
                                    ImageDialog();
                                }
                            }
                        }
                    }
                }
                break;
            // Crops the photo at the Uri RxPhotoTool keeps for the last camera capture.
            case 5001://拍照之后的处理
                if (resultCode == Activity.RESULT_OK) {
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;
            // Loads RxPhotoTool's crop output into the avatar view with resource-level disk
            // caching, whatever the result code. No upload happens on this path.
            case 5003: {
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(this).load(RxPhotoTool.cropImageUri).apply(options).thumbnail(0.5f).into(binding.headImg);
            }
            break;
            case UCrop.REQUEST_CROP: {
                // A successful crop replaces the placeholder with the cropped image and uploads
                // it. The server URL arrives later through uploadimg and is stored in Imgurl.
                if (resultCode == Activity.RESULT_OK) {
                    //图片路径
                    Uri resultUri = UCrop.getOutput(data);
                    // The background and the old bitmap are cleared first so the placeholder does
                    // not show behind the new image.
                    binding.headImg.setBackgroundResource(0);
                    binding.headImg.setBackground(null);
                    binding.headImg.setImageBitmap(null);
                    binding.addHead.setVisibility(View.GONE);
                    File file = roadImageView(resultUri, binding.headImg);
                    // new File never yields null, so the upload always starts here. The try only
                    // catches exceptions thrown while the call is being made.
                    if (file != null) {
                        try {
                            presenter.uploadImg(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // The crop error is read but not shown, so a failed crop leaves the form
                    // unchanged.
                    UCrop.getError(data);
                }
            }
            break;
            case UCrop.RESULT_ERROR:
                UCrop.getError(data);
                break;
            case 10: {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The phone number comes back from ChangePhoneActivity under "phone".
                        binding.phoneEt.setText(data.getStringExtra("phone"));
                    }
                }
                break;
            }
            case 15: {//单位回调
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        binding.unitTv.setText(data.getStringExtra("unit"));
                        // A missing "unitid" extra reads as 0.
                        unitId = data.getIntExtra("unitid", 0);
                        KeyBoardUtils.hideSoftInput(this);
                    }
                }
            }
            break;
        }
        // The base class sees every result after the local handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A one-button notice saying the image was rejected because of its type or size. The leave
     * button is hidden and the confirm button just closes it.
     */
    private void ImageDialog() {
        RegisterDialog dialog = new RegisterDialog(this, -1);
        dialog.show();
        dialog.setGoNextText("确定");
        dialog.setContentText("图片格式或大小不符合，请选择不大于5M的证件\n免冠照，支持jpg、jpeg、png格式");
        dialog.getLeaveView().setVisibility(View.GONE);
        dialog.getGoNextView().setOnClickListener(v -> {
            dialog.cancel();
        });
    }

    /**
     * Uses available() on a new stream as the byte count and cuts it to whole megabytes with
     * integer division, so 3,000,000 bytes gives 2. A file that does not exist is created empty
     * and reports 0.
     */
    public long getFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            size = fis.available();
        } else {
            f.createNewFile();
        }
        size = size / 1024 / 1024;
        return size;
    }

    /**
     * Opens a choice dialog for list. Tapping an item runs the callback with its position and then
     * closes the dialog.
     */
    private SexDialog createDialog(List<String> list, ItemClickListener mItemCLickListener) {
        SexDialog dialog = new SexDialog(this, list);
        dialog.show();
        // With more than ten items, the list height is the screen height minus 280 dp in pixels;
        // for example a 1920-pixel screen at three pixels per dp gets 1920 − 840 = 1080.
        if (list != null && list.size() > 10) {
            // 选项较多时限制列表高度
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) dialog.getRecyclerView().getLayoutParams();
            linearParams.height = ScreenUtils.getScreenHeight() - ScreenUtils.dpToPx(280);
            dialog.getRecyclerView().setLayoutParams(linearParams);
        }
        dialog.getCloseView().setOnClickListener(v -> {
            dialog.cancel();
        });
        dialog.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            mItemCLickListener.onClick(position);
            dialog.cancel();
        });
        return dialog;
    }

    /**
     * The same as createDialog, but with a fixed 在岗状态 title and no height limit, since it only
     * ever gets the two 是/否 items.
     */
    private SexDialog zgztDialog(List<String> list, ItemClickListener mItemCLickListener) {
        SexDialog dialog = new SexDialog(this, list);
        dialog.show();
        dialog.setTitle("在岗状态");
        dialog.getCloseView().setOnClickListener(v -> {
            dialog.cancel();
        });
        dialog.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            mItemCLickListener.onClick(position);
            dialog.cancel();
        });
        return dialog;
    }

    /**
     * Turns the three-level title model into the AddressBean tree that AreaPickerView takes. Each
     * node's label is the name and its value is the id as a string, and inner nodes are created
     * with outer.new because City and District are inner classes.
     */
    private List<AddressBean> getTitleData(TitleModel titleModel) {
        List<AddressBean> list = new ArrayList<>();
        for (int i = 0; i < titleModel.getData().size(); i++) {
            //一
            AddressBean aCity = new AddressBean();
            aCity.setLabel(titleModel.getData().get(i).getName());
            aCity.setValue(titleModel.getData().get(i).getId() + "");
            List<AddressBean.City> provinceList = new ArrayList<>();
            for (int j = 0; j < titleModel.getData().get(i).getCity().size(); j++) {
                //二
                AddressBean.City bCity = aCity.new City();
                bCity.setLabel(titleModel.getData().get(i).getCity().get(j).getName());
                bCity.setValue(titleModel.getData().get(i).getCity().get(j).getId() + "");
                provinceList.add(bCity);

                List<AddressBean.City.District> cityList = new ArrayList<>();
                for (int k = 0; k < titleModel.getData().get(i).getCity().get(j).getArea().size(); k++) {
                    //三
                    AddressBean.City.District cCity = bCity.new District();
                    cCity.setLabel(titleModel.getData().get(i).getCity().get(j).getArea().get(k).getName());
                    cCity.setValue(titleModel.getData().get(i).getCity().get(j).getArea().get(k).getId() + "");
                    cityList.add(cCity);
                }
                bCity.setChildren(cityList);
            }
            aCity.setChildren(provinceList);
            list.add(aCity);
        }
        return list;
    }

    /**
     * Builds the same three-level tree from the region model and also keeps it in addressBeans,
     * which getStringStringMap checks to tell whether addressIndexes holds positions or record
     * ids.
     */
    private List<AddressBean> AddressData(AddressModel addressModel) {
        addressBeans = new ArrayList<>();
        for (int i = 0; i < addressModel.getData().size(); i++) {
            //一
            AddressBean aCity = new AddressBean();
            aCity.setLabel(addressModel.getData().get(i).getAreaname());
            aCity.setValue(addressModel.getData().get(i).getId() + "");
            List<AddressBean.City> provinceList = new ArrayList<>();
            for (int j = 0; j < addressModel.getData().get(i).getSecond().size(); j++) {
                //二
                AddressBean.City bCity = aCity.new City();
                bCity.setLabel(addressModel.getData().get(i).getSecond().get(j).getAreaname());
                bCity.setValue(addressModel.getData().get(i).getSecond().get(j).getId() + "");
                provinceList.add(bCity);

                List<AddressBean.City.District> cityList = new ArrayList<>();
                for (int k = 0; k < addressModel.getData().get(i).getSecond().get(j).getThird().size(); k++) {
                    //三
                    AddressBean.City.District cCity = bCity.new District();
                    cCity.setLabel(addressModel.getData().get(i).getSecond().get(j).getThird().get(k).getAreaname());
                    cCity.setValue(addressModel.getData().get(i).getSecond().get(j).getThird().get(k).getId() + "");
                    cityList.add(cCity);
                }
                bCity.setChildren(cityList);
            }
            aCity.setChildren(provinceList);
            addressBeans.add(aCity);
        }
        return addressBeans;
    }

    /**
     * Writes every request key into dataMap from the current widgets and fields, then returns it.
     * It always returns the same non-null map, and each call rewrites the same keys from the same
     * state, so calling it several times in a row yields the same contents.
     */
    @NonNull
    private HashMap<String, String> getStringStringMap() {
        //用户信息
        dataMap.put("username", binding.nameEt.getText().toString().trim());
        // The password fields are sent untrimmed, and in edit mode, where their rows are hidden,
        // they are sent as well.
        dataMap.put("password", binding.setPswEt.getText().toString());
        dataMap.put("passwordSure", binding.surePswEt.getText().toString());
        dataMap.put("idNumber", binding.IDEt.getText().toString().trim());
        dataMap.put("header", Imgurl);
        dataMap.put("idNumberSure", binding.sureIdEt.getText().toString().trim());
        // 男 sends "1", and anything else, including an empty field, sends "2".
        if ("男".equals(binding.userSex.getText().toString().trim())) {
            dataMap.put("sex", "1");
        } else {
            dataMap.put("sex", "2");
        }
        // addressBeans is filled only by AddressData, so it is null until the address list has
        // been fetched. Until then addressIndexes still holds the ids and names from the user
        // record, and those are sent as they are. Once the list is loaded, the entries are
        // positions into the tree; a city without areas leaves only two.
        if (addressIndexes != null && addressIndexes.length > 0) {
            if (addressBeans != null && addressBeans.size() > 0) {
                if (!TextUtils.isEmpty(addressBeans.get(addressIndexes[0]).getValue())) {
                    dataMap.put("province", addressBeans.get(addressIndexes[0]).getValue());
                }
                if (!TextUtils.isEmpty(addressBeans.get(addressIndexes[0]).getChildren().get(addressIndexes[1]).getValue())) {
                    dataMap.put("city", addressBeans.get(addressIndexes[0]).getChildren().get(addressIndexes[1]).getValue());
                }
                if (addressIndexes.length > 2 && !TextUtils.isEmpty(addressBeans.get(addressIndexes[0]).getChildren().get(addressIndexes[1]).getChildren().get(addressIndexes[2]).getValue())) {
                    dataMap.put("area", addressBeans.get(addressIndexes[0]).getChildren().get(addressIndexes[1]).getChildren().get(addressIndexes[2]).getValue());
                }
                if (!TextUtils.isEmpty(addressBeans.get(addressIndexes[0]).getLabel())) {
                    dataMap.put("provinceName", addressBeans.get(addressIndexes[0]).getLabel());
                }
                if (!TextUtils.isEmpty(addressBeans.get(addressIndexes[0]).getChildren().get(addressIndexes[1]).getLabel())) {
                    dataMap.put("cityName", addressBeans.get(addressIndexes[0]).getChildren().get(addressIndexes[1]).getLabel());
                }
                if (addressIndexes.length > 2 && !TextUtils.isEmpty(addressBeans.get(addressIndexes[0]).getChildren().get(addressIndexes[1]).getChildren().get(addressIndexes[2]).getLabel())) {
                    dataMap.put("areaName", addressBeans.get(addressIndexes[0]).getChildren().get(addressIndexes[1]).getChildren().get(addressIndexes[2]).getLabel());
                }
            } else {
                // Sends the record's ids exactly as they were loaded, together with the record's
                // names.
                dataMap.put("province", addressIndexes[0] + "");
                dataMap.put("city", addressIndexes[1] + "");
                dataMap.put("area", addressIndexes[2] + "");
                dataMap.put("provinceName", proviceName);
                dataMap.put("cityName", cityName);
                dataMap.put("areaName",areaName);
            }
            // birthplace is put only inside this branch, so while addressIndexes is null no
            // "birthplace" key is written.
            dataMap.put("birthplace", binding.addressEt.getText().toString().trim());
        }
        dataMap.put("birthday", binding.birthdayTv.getText().toString().trim());
        dataMap.put("unit", unitId + "");
        dataMap.put("phone", binding.phoneEt.getText().toString().trim());
        dataMap.put("email", binding.emailEt.getText().toString().trim());
        // A three-entry pick sends the third-level value and a two-entry pick sends the
        // second-level value. Without a pick, the id from the record is sent.
        if (firstTitleIndexes != null && firstTitleIndexes.length > 2) {
            dataMap.put("titlef", titleData.get(firstTitleIndexes[0]).getChildren().get(firstTitleIndexes[1]).getChildren().get(firstTitleIndexes[2]).getValue());
        } else if (firstTitleIndexes != null && firstTitleIndexes.length == 2) {
            dataMap.put("titlef", titleData.get(firstTitleIndexes[0]).getChildren().get(firstTitleIndexes[1]).getValue());
        } else {
            dataMap.put("titlef", titlef + "");
        }
        if (secondTitleIndexes != null && secondTitleIndexes.length > 2) {
            dataMap.put("titles", titleData.get(secondTitleIndexes[0]).getChildren().get(secondTitleIndexes[1]).getChildren().get(secondTitleIndexes[2]).getValue());
        } else if (secondTitleIndexes != null && secondTitleIndexes.length == 2) {
            dataMap.put("titles", titleData.get(secondTitleIndexes[0]).getChildren().get(secondTitleIndexes[1]).getValue());
        } else {
            dataMap.put("titles", titles + "");
        }
        dataMap.put("university", binding.schoolEt.getText().toString().trim());
        dataMap.put("major", binding.zyEt.getText().toString().trim());
        dataMap.put("graduationTime", binding.biyeTime.getText().toString().trim());
        // For 其他, eid is "0" and the education text is what the user typed. Otherwise eid is the
        // stored code and the education text is the chosen label.
        if ("其他".equals(binding.xueliView.getText().toString())) {
            dataMap.put("eid", "0");
            dataMap.put("education", binding.xueliEt.getText().toString().trim());
        } else {
            dataMap.put("eid", educationcode);
            dataMap.put("education", binding.xueliView.getText().toString().trim());
        }
        // A "0" code becomes "", so an unset nationality or political status from the record is
        // sent empty.
        dataMap.put("nation", "0".equals(naationalityCode) ? "" : naationalityCode);
        dataMap.put("political", "0".equals(politicsCode) ? "" : politicsCode);
        dataMap.put("posiitonRole", binding.zhiwuEt.getText().toString().trim());
        dataMap.put("qualDate", binding.zgsjView.getText().toString().trim());
        dataMap.put("appointDate", binding.prsjView.getText().toString().trim());
        // Anything other than exactly 是, including an empty field, sends dutyStatus 0.
        if (binding.zgztView.getText().toString().trim().equals("是")) {
            dutyStatus = 1;
        } else {
            dutyStatus = 0;
        }
        dataMap.put("dutyStatus", dutyStatus + "");
        return dataMap;
    }

    @Override
    public void registersuccess() {
        if (SharedPreferencesManager.isSignIn()) {
            finish();
            ActivityStack.getInstance().finishActivity(ChoseUnitActivity.instance);
            if (isChooseUnit == 1) {
                EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_COURSE));
            }
        } else {
            ActivityStack.getInstance().finishActivity(ChoseUnitActivity.instance);
            dismissLoading();
            openActivity(HomeActivity.class);
        }
    }

    @Override
    public void registerfail() {
        dismissLoading();
    }

    @Override
    public void geteducation(XueLiModel education) {
        if (education != null && education.getData() != null) {
            educationlist = education.getData();
        }
    }

    @Override
    public void getgeteducationfile() {
        ToastUtils.showShortToast("获取学历失败,请重试");
    }

    @Override
    public void getNationality(XueLiModel nationality) {
        // The nationality dialog reads both its labels and its ids from this list.
        naationalitylist = nationality.getData();
    }

    @Override
    public void getNationalityFilad() {
        ToastUtils.showShortToast("获取民族列表失败,请重试");
    }

    @Override
    public void getPoliticalStatus(XueLiModel politicalStatus) {
        politicslist = politicalStatus.getData();
    }

    @Override
    public void getPoliticalStatusFaild() {
        ToastUtils.showShortToast("获取政治面貌列表失败,请重试");
    }

    @Override
    public void getAddress(AddressModel addressModel) {
        addressData = AddressData(addressModel);
        StringBuffer stringBuffer = new StringBuffer();
        // 把地区id换算成列表下标
        if (addressIndexes != null && addressIndexes.length > 0) {
            for (int i = 0; i < addressData.size(); i++) {
                if (Integer.parseInt(addressData.get(i).getValue())
                        == (addressIndexes[0])) {
                    addressIndexes[0] = i;
                    stringBuffer.append(
                            addressData.get(i).getLabel() + "-");
                }
                for (int j = 0; j < addressData.get(i).getChildren()
                        .size(); j++) {
                    if (Integer.parseInt(addressData.get(i).getChildren().get(j).getValue()) == addressIndexes[1]) {
                        addressIndexes[1] = j;
                        stringBuffer.append(
                                addressData.get(i).getChildren().get(j)
                                        .getLabel() + "-");
                    }
                    for (int k = 0; k < addressData.get(i).getChildren().get(j).getChildren().size(); k++) {
                        if (Integer.parseInt(addressData.get(i).getChildren().get(j).getChildren().get(k).getValue()) == addressIndexes[2]) {
                            addressIndexes[2] = k;
                            stringBuffer.append(
                                    addressData.get(i).getChildren().get(j).getChildren().get(k).getLabel());
                        }
                    }
                }
            }
        }
        areaPickerViewtitle = new AreaPickerView(this, R.style.Dialog, addressData, Gravity.BOTTOM);
        // A pick marks the address as chosen, stores the positions and shows two or three labels
        // joined by "-", depending on whether the chosen city has areas.
        areaPickerViewtitle.setAreaPickerViewCallback(position -> {
            isaddressselect = true;
            addressIndexes = position;
            if (position.length == 3) {
                binding.userAddress.setText(addressData.get(position[0]).getLabel() + "-" + addressData.get(position[0]).getChildren().get(position[1]).getLabel() + "-" + addressData.get(position[0]).getChildren().get(position[1]).getChildren().get(position[2]).getLabel());
            } else if (position.length == 2) {
                binding.userAddress.setText(addressData.get(position[0]).getLabel() + "-" + addressData.get(position[0]).getChildren().get(position[1]).getLabel());
            }
        });
        // The picker opens with address as its selection, because the user has not picked anything
        // yet.
        areaPickerViewtitle.setSelect(address);
        areaPickerViewtitle.show();
        areaPickerViewtitle.getIvBtn().setOnClickListener(v -> {
            areaPickerViewtitle.dismiss();
        });
    }

    @Override
    public void getAddressfile() {
        ToastUtils.showShortToast("获取地区失败,请重试");
    }

    /**
     * This searches only the third level of titleData for a value equal to titleId. As a side effect it
     * writes titleId into dataMap under "titlef" when type is "1", and under "titles" otherwise. It
     * returns "first-second-third" labels for the match, or "" when titleData is not loaded yet or
     * nothing matches.
     */
    private String getTitlef(String titleId, String type) {
        // Only the third level is searched, so a title id that belongs to a first- or second-level
        // node is never found and the result is "".
        if (titleData != null && titleData.size() > 0) {
            for (int i = 0; i < titleData.size(); i++) {
                List<AddressBean.City> children = titleData.get(i).getChildren();
                if (children != null && children.size() > 0) {
                    for (int h = 0; h < children.size(); h++) {
                        List<AddressBean.City.District> grandchildren = children.get(h).getChildren();
                        if (grandchildren != null && grandchildren.size() > 0) {
                            for (int j = 0; j < grandchildren.size(); j++) {
                                if (titleId.equals(grandchildren.get(j).getValue())) {
                                    if ("1".equals(type)) {
                                        dataMap.put("titlef", titleId);
                                    } else {
                                        dataMap.put("titles", titleId);
                                    }
                                    return titleData.get(i).getLabel() + "-" + children.get(h).getLabel() + "-" + grandchildren.get(j).getLabel();
                                }
                            }
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Joins the labels at the given positions with "-" and writes the positions into
     * addressIndexes, so addressIndexes must already hold three slots. It returns only once an
     * area at areaPosition is found, and returns "" when addressData is missing or no such area
     * exists.
     */
    private String getAddress(int provincePosition, int cityPosition, int areaPosition) {
        StringBuffer stringBuffer = new StringBuffer();
        if (addressData != null && addressData.size() > 0) {
            for (int i = 0; i < addressData.size(); i++) {
                if (provincePosition == i) {
                    addressIndexes[0] = i;
                    stringBuffer.append(addressData.get(i).getLabel());
                }
                if (addressData.get(i).getChildren() != null && addressData.get(i).getChildren().size() > 0) {
                    for (int j = 0; j < addressData.get(i).getChildren().size(); j++) {
                        if (cityPosition == j) {
                            addressIndexes[1] = j;
                            stringBuffer.append("-" + addressData.get(i).getChildren().get(j).getLabel());
                        }
                        if (addressData.get(i).getChildren().get(j).getChildren() != null && addressData.get(i).getChildren().get(j).getChildren().size() > 0) {
                            for (int k = 0; k < addressData.get(i).getChildren().get(j).getChildren().size(); k++) {
                                if (areaPosition == k) {
                                    addressIndexes[2] = k;
                                    stringBuffer.append("-" + addressData.get(i).getChildren().get(j).getChildren().get(k).getLabel());
                                    return stringBuffer.toString();
                                }
                            }

                        }
                    }
                }
            }
        }
        return "";
    }

    @Override
    public void gettitle(TitleModel titleModel) {
        dismissLoading();
        titleData = getTitleData(titleModel);
        areaPickerView = new AreaPickerView(this, R.style.Dialog, titleData, Gravity.BOTTOM);
        areaPickerView.setAreaPickerViewCallback(position -> {
            // firsttitle is read when the pick happens, so it reflects whichever title row opened
            // the picker.
            if (firsttitle) {
                firstTitleIndexes = position;
            } else {
                secondTitleIndexes = position;
            }
            // Three positions give a three-part label. Any other length is treated as two, so a
            // pick with a single position would fail on position[1].
            if (position.length == 3) {
                if (firsttitle) {
                    binding.titleTv.setText(titleData.get(position[0]).getLabel() + "-" + titleData.get(position[0]).getChildren().get(position[1]).getLabel() + "-" + titleData.get(position[0]).getChildren().get(position[1]).getChildren().get(position[2]).getLabel());
                } else {
                    binding.titleTv1.setText(titleData.get(position[0]).getLabel() + "-" + titleData.get(position[0]).getChildren().get(position[1]).getLabel() + "-" + titleData.get(position[0]).getChildren().get(position[1]).getChildren().get(position[2]).getLabel());
                }
            } else {
                if (firsttitle) {
                    binding.titleTv.setText(titleData.get(position[0]).getLabel() + "-" + titleData.get(position[0]).getChildren().get(position[1]).getLabel());
                } else {
                    binding.titleTv1.setText(titleData.get(position[0]).getLabel() + "-" + titleData.get(position[0]).getChildren().get(position[1]).getLabel());
                }
            }
        });

    }

    @Override
    public void getgettitlefile() {
        ToastUtils.showShortToast("获取职称失败,请重试");
    }

    @Override
    public void uploadimg(String imgurl) {
        Imgurl = imgurl;
    }

    @Override
    public void getuserinfo(UserInfoModel userInfo) {
        initdata(userInfo);
    }

    @Override
    public void getuserinfofile() {
        ToastUtils.showShortToast("获取用户信息失败");
        finish();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        list.clear();
        list.add("拍照");
        list.add("从手机相册选择");
        SexDialog dialog = createDialog(list, position -> {
            if (position == 0) {
                RxPhotoTool.openCameraImage(this); // 拍照
            } else {
                RxPhotoTool.openLocalImage(this); //  从相册选择
            }
        });
        dialog.hideSelectLayout();
        dialog.showBgAndCancel();
        dialog.getCancelView().setOnClickListener(v -> {
            dialog.cancel();
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_tv:
                // A second tap inside the fast-click window is ignored, so a double tap does not
                // send two registrations.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // Registration needs an uploaded avatar URL, not just a selected image. Until
                // uploadimg has delivered it, the button only shows a toast.
                if (TextUtils.isEmpty(Imgurl)) {
                    ToastUtils.showShortToast("请选择头像");
                    return;
                }
                KeyBoardUtils.hideSoftInput(activity);
                if (!TextUtils.isEmpty(binding.nameEt.getText().toString().trim())) {
                    if (ValidateNameUtils.validateName(binding.nameEt.getText().toString().trim())) {
                        // Both ID checks must pass. Unlike the focus listener, either failure
                        // shows the same format message.
                        if (!RegexUtil.isIDCard(binding.IDEt.getText().toString())
                                || !PasswordChecker.isIdCard(binding.IDEt.getText().toString())) {
                            ToastUtils.showShortToast("身份证号格式不正确");
                            return;
                        }
                        // "1" marks a new registration; the save paths send "2".
                        if (getStringStringMap() != null && !getStringStringMap().isEmpty()) {
                            presenter.GanSuregister(getStringStringMap(), "1");
                        }
                    } else {
                        ToastUtils.showShortToast("请输入正确格式的姓名");
                        return;
                    }
                } else {
                    ToastUtils.showShortToast("请输入姓名");
                }
                break;
            case R.id.sex_realte: // 选择性别
                list.clear();
                list.add("男");
                list.add("女");
                // The tapped label is written straight into the sex field, and getStringStringMap
                // maps it back to "1" or "2".
                createDialog(list, position -> binding.userSex.setText(list.get(position)));
                break;
            case R.id.psw_look:
                // Toggles whether the password is shown as plain text or masked, and swaps the eye
                // icon to match.
                ispswview = !ispswview;
                if (ispswview) {
                    binding.pswLook.setImageResource(R.mipmap.psw_view_yellow);
                    binding.setPswEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.pswLook.setImageResource(R.mipmap.psw_view_black);
                    binding.setPswEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end after the transformation change.
                binding.setPswEt.setSelection(binding.setPswEt.getText().length());
                break;
            case R.id.sure_psw_look: // 确认密码
                issureview = !issureview;
                if (issureview) {
                    binding.surePswLook.setImageResource(R.mipmap.psw_view_yellow);
                    binding.surePswEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.surePswLook.setImageResource(R.mipmap.psw_view_black);
                    binding.surePswEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                binding.surePswEt.setSelection(binding.surePswEt.getText().length());
                break;
            case R.id.xueli_realte://学历
                list.clear();
                // No dialog opens until the education list has arrived. 其他 is always added as the
                // last item.
                if (educationlist != null) {
                    for (int i = 0; i < educationlist.size(); i++) {
                        list.add(educationlist.get(i).getValue());
                    }
                    list.add("其他");
                    createDialog(list, position -> {
                        // The last position is 其他; with five education levels the list has six
                        // items and position 5 selects it. The code becomes "" and the free-text
                        // field appears and takes focus.
                        if (position == list.size() - 1) {
                            binding.xueliEt.setVisibility(View.VISIBLE);
                            binding.xueliEt.setFocusable(true);
                            binding.xueliEt.setFocusableInTouchMode(true);
                            binding.xueliEt.requestFocus();
                            binding.xueliView.setText("其他");
                            educationcode = "";
                        } else {
                            educationcode = educationlist.get(position).getId() + "";
                            binding.xueliView.setText(list.get(position));
                            binding.xueliEt.setVisibility(View.GONE);
                        }
                    }).setTitle("选择学历");
                }
                break;
            case R.id.school_time: // 选择毕业时间
                KeyBoardUtils.hideSoftInput(this);
                starSchoolYear(binding.biyeTime, false);
                break;
            case R.id.minzu_realte:
                list.clear();
                // The dialog opens even when the list is empty or not loaded, in which case it
                // shows no items.
                if (naationalitylist != null && naationalitylist.size() > 0) {
                    for (int i = 0; i < naationalitylist.size(); i++) {
                        list.add(naationalitylist.get(i).getValue());
                    }
                }
                createDialog(list, position -> {
                    naationalityCode = naationalitylist.get(position).getId() + "";
                    binding.minzuView.setText(list.get(position));
                }).setTitle("选择民族");
                break;
            case R.id.zc_relate:
                // areaPickerView exists only after gettitle has delivered; until then a tap asks again.
                if (areaPickerView == null) {
                    presenter.getTitle();
                    break;
                }
                // firsttitle is set before showing the picker so its callback fills the first
                // title row, and the previous first pick is preselected.
                firsttitle = true;
                areaPickerView.setSelect(firstTitleIndexes);
                areaPickerView.show();
                areaPickerView.setTitle("选择职称");
                areaPickerView.getIvBtn().setOnClickListener(v -> {
                    areaPickerView.dismiss();
                });
                break;
            case R.id.twozc_realte:
                if (areaPickerView == null) {
                    presenter.getTitle();
                    break;
                }
                firsttitle = false;
                areaPickerView.setSelect(secondTitleIndexes);
                areaPickerView.show();
                areaPickerView.setTitle("选择职称");
                areaPickerView.getIvBtn().setOnClickListener(v -> {
                    areaPickerView.dismiss();
                });
                break;
            case R.id.mianmao_realte:
                list.clear();
                if (politicslist != null && politicslist.size() > 0) {
                    for (int i = 0; i < politicslist.size(); i++) {
                        list.add(politicslist.get(i).getValue());
                    }
                }
                createDialog(list, position -> {
                    politicsCode = politicslist.get(position).getId() + "";
                    binding.mianmaoView.setText(list.get(position));
                }).setTitle("选择政治面貌");
                break;
            // The qualification and appointment dates use the full-date picker, from 1900 up to
            // today.
            case R.id.zgsj_realte:
                KeyBoardUtils.hideSoftInput(this);
                starSchoolYear(binding.zgsjView, true);
                break;
            case R.id.prsj_realte:
                KeyBoardUtils.hideSoftInput(this);
                starSchoolYear(binding.prsjView, true);
                break;
            case R.id.address_realte:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // The region list is fetched on the first tap, and its callback opens the picker.
                // After an address has been picked, the picker reopens at that pick.
                if (addressData != null && addressData.size() > 0) {
                    if (!isaddressselect) {
                        areaPickerViewtitle.setSelect(address);
                        areaPickerViewtitle.show();
                    } else {
                        areaPickerViewtitle.setSelect(addressIndexes);
                        areaPickerViewtitle.show();
                    }
                } else {
                    showLoading();
                    presenter.getAddress();
                }
                break;
            case R.id.zgzt_realte:
                list.clear();
                list.add("是");
                list.add("否");
                zgztDialog(list, position -> binding.zgztView.setText(list.get(position)));
                break;
            case R.id.birth_realte:
                //选择出生日期
                KeyBoardUtils.hideSoftInput(GanSuRegisterActivity.this);
                starSchoolYear(binding.birthdayTv, true);
                break;
            case R.id.ivBack:
                // In edit mode, going back asks whether to save. In register mode it drops the
                // uploaded avatar URL and the stored "account_head" preference, then closes.
                if (SharedPreferencesManager.isSignIn()) {
                    clickBack();
                } else {
                    if (!TextUtils.isEmpty(Imgurl)) {
                        Imgurl = "";
                        SharedPreferencesManager.removePreference("com.sxtx.zj.PREFERENCE_FILE_KEY", "account_head");
                    }
                    finish();
                }
                break;
            case R.id.danwei_relate:
                Intent intent2Unit = new Intent(GanSuRegisterActivity.this, ChoseUnitActivity.class);
                // The chosen unit comes back under request code 15.
                startActivityForResult(intent2Unit, 15);
                break;
            // The edit-mode save runs the same checks as registration but does not require an
            // avatar, and sends "2".
            case R.id.tvRight:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                KeyBoardUtils.hideSoftInput(activity);
                if (!TextUtils.isEmpty(binding.nameEt.getText().toString().trim())) {
                    if (ValidateNameUtils.validateName(binding.nameEt.getText().toString().trim())) {
                        if (!RegexUtil.isIDCard(binding.IDEt.getText().toString())
                                || !PasswordChecker.isIdCard(binding.IDEt.getText().toString())) {
                            ToastUtils.showShortToast("身份证号格式不正确");
                            return;
                        }
                        if (getStringStringMap() != null && !getStringStringMap().isEmpty()) {
                            presenter.GanSuregister(getStringStringMap(), "2");
                        }
                    } else {
                        ToastUtils.showShortToast("请输入正确格式的姓名");
                        return;
                    }
                } else {
                    ToastUtils.showShortToast("请输入姓名");
                }
                break;
            case R.id.phone_view:
                Intent intentchange = new Intent(GanSuRegisterActivity.this, ChangePhoneActivity.class);
                // The new phone number comes back under request code 10.
                startActivityForResult(intentchange, 10);
                break;
            case R.id.add_head_relate: // 选择头像
                // Once the permission is granted, onPermissionsGranted shows the camera/gallery
                // chooser.
                PermissionManager.requestFilePermission(this);
                break;
            case R.id.xieyi_tv:
                // Opens the registration agreement page in H5Activity.
                H5Activity.start(activity,false,"","https://portal.example/testCard/RegDeal.html");
                break;
            default:
                break;
        }
    }


    /**
     * Asks before leaving edit mode. Leaving closes the unit chooser and this screen without
     * saving. Going on runs the same checks as the save button and submits with "2", and the
     * screen closes only once registersuccess is called.
     */
    public void clickBack() {
        RegisterDialog dialog = new RegisterDialog(this, -1);
        dialog.show();
        dialog.getLeaveView().setOnClickListener(v -> {
            dialog.cancel();
            ActivityStack.getInstance().finishActivity(ChoseUnitActivity.instance);
            finish();
        });
        dialog.getGoNextView().setOnClickListener(v -> {
            if (FastClickUtils.isFastClick()) {
                return;
            }
            dialog.cancel();
            KeyBoardUtils.hideSoftInput(activity);
            if (!TextUtils.isEmpty(binding.nameEt.getText().toString().trim())) {
                if (ValidateNameUtils.validateName(binding.nameEt.getText().toString().trim())) {
                    if (!RegexUtil.isIDCard(binding.IDEt.getText().toString())
                            || !PasswordChecker.isIdCard(binding.IDEt.getText().toString())) {
                        ToastUtils.showShortToast("身份证号格式不正确");
                        return;
                    }
                    if (getStringStringMap() != null && !getStringStringMap().isEmpty()) {
                        presenter.GanSuregister(getStringStringMap(), "2");
                    }
                } else {
                    ToastUtils.showShortToast("请输入正确格式的姓名");
                }
            } else {
                ToastUtils.showShortToast("请输入姓名");
            }

        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (SharedPreferencesManager.isSignIn()) {
                clickBack();
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    public boolean doubleBackExitApp() {
        return false;
    }

    /**
     * The body is empty, so CommentEvent posts, including the one registersuccess sends, have no
     * effect here.
     */
    @Subscribe
    public void eventBus(CommentEvent commentEvent) {        // 注册eventbus 必须有这个事件

    }
}
