/*
 * Collects a user's personal profile and submits it through FullRegisterPresenter.register, in one
 * of two modes chosen by SharedPreferencesManager.isSignIn(). When signed in, it loads the stored
 * user info, fills the form and saves with type "2" from the title-bar button or the back dialog.
 * When not signed in, it acts as a registration form that submits with type "1" and then opens
 * HomeActivity. Presenter callbacks (geteducation, gettitle, getAddress, uploadimg, getuserinfo)
 * fill shared fields such as educationlist, titleData, addressData and Imgurl, and
 * getStringStringMap later reads them into dataMap. Title labels in initdata can only be resolved
 * from titleData if gettitle arrived first; otherwise the names sent by the server are shown.
 */
package com.alratix.login.activity;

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
import com.alratix.databinding.ActiivtyRegisterBinding;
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

public class RegisterActivity extends BaseActivity<RegisterView, FullRegisterPresenter> implements RegisterView {

    /**
     * Request code for ChangePhoneActivity; onActivityResult copies the returned "phone" extra
     * into phoneEt.
     */
    private static final int CHANGEPHONE = 10;
    /**
     * Request code for ChoseUnitActivity; onActivityResult shows the returned "unit" name and
     * stores the "unitid" extra in unitId.
     */
    private static final int CHOSEUNIT = 15;
    /**
     * Created in initView; every view access in this class goes through this binding.
     */
    ActiivtyRegisterBinding binding;
    /**
     * Backing list shared by the sex, photo-source and xueli dialogs. It is cleared and refilled
     * before each dialog opens, and the click lambdas read it at click time, so it must not be
     * refilled while a dialog is showing.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Visibility toggles for the password and confirm-password fields, flipped on each tap of
     * their eye icons.
     */
    private boolean ispswview = false;
    private boolean issureview = false;
    /**
     * Read from the intent extras. 0 makes initdata take unitId from the user info; any other
     * value takes it from the extras. 1 also posts REFRESH_COURSE after a successful save.
     */
    private int isChooseUnit;
    /**
     * Stays false until the user confirms the area picker. The address click then preselects the
     * last picked positions instead of the address array.
     */
    private boolean isaddressselect = false;
    /**
     * Request body reused across saves. initdata and getTitlef may put titlef/titles early;
     * getStringStringMap then overwrites or adds every other key.
     */
    private HashMap<String,String> dataMap =new HashMap<>();
    /**
     * Rebuilt on every starSchoolYear call, so only the most recent picker is held.
     */
    private TimePickerView mTimePickerView;
    /**
     * Province tree built by getAddress. A null or empty value makes the address row fetch from
     * the server instead of opening the picker.
     */
    private List<AddressBean> addressData;
    /**
     * Assigned inside AddressData, which returns this same list, so it and addressData point to
     * one tree after getAddress runs.
     */
    private List<AddressBean> addressBeans;
    /**
     * Set when the gallery branch starts cropping inside the try block, so the finally block does
     * not start a second crop.
     */
    private  boolean isChoose = false;
    /**
     * Picker over addressData, created in getAddress and reopened by the address row.
     */
    private AreaPickerView areaPickerViewtitle;
    /**
     * Avatar URL, either the stored header from the user info or the URL reported by uploadimg.
     * The register button refuses to submit while it is empty.
     */
    private String Imgurl;
    /**
     * Taken from the launching intent. initData calls getInt on it directly, so the intent must
     * carry extras.
     */
    private Bundle extras;
    /**
     * Path and size read from the gallery cursor in onActivityResult; they decide between cropping
     * and showing ImageDialog.
     */
    private String imgPath;
    /**
     * Ids of the first and second titles from the user info. getStringStringMap sends them when no
     * title has been picked in this session; for a new user they stay 0.
     */
    private int titlef;
    private int titles;
    private long fileSize;



    /**
     * Filters输入框特殊字符
     */
    InputFilter inputEmojiFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．]");
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Checks the whole inserted chunk. One disallowed character rejects all of it: pasting
            // "ab" followed by an emoji inserts nothing and shows the toast.
            Matcher matcher = pattern.matcher(source);
            if (matcher.find()) {
                Toast.makeText(getApplication(),"非法字符！",Toast.LENGTH_SHORT).show();
                // Returning "" drops the insertion. Returning null below keeps the source text as
                // typed.
                return "";
            }
            return null;
        }
    };
    /**
     * Education id sent as eid: the numeric id of a chosen entry, "0" when the user info has eid
     * 0, or "" after picking 其他 in the dialog. getStringStringMap sends "0" for 其他 either way.
     */
    private String educationcode;
    /**
     * Education entries from geteducation. The xueli row opens no dialog until this list is set.
     */
    private List<XueLiModel.DataBean> educationlist;
    /**
     * Single title picker shared by the first and second title rows; firsttitle decides which row
     * a selection goes to.
     */
    private AreaPickerView areaPickerView;
    /**
     * Three-level title tree built by getTitleData. It is indexed by picker positions in
     * getStringStringMap and searched by id in getTitlef.
     */
    private List<AddressBean> titleData;
    /**
     * Set by the row click just before the shared title picker opens, so the picker callback knows
     * which field to fill.
     */
    private boolean firsttitle;
    /**
     * Positions returned by the title picker for the first title, with length 2 or 3 depending on
     * the depth picked.
     */
    private int[] titleIndexes;
    /**
     * Unit id sent as "unit". It comes from the extras, the user info or the ChoseUnitActivity
     * result, whichever was set last.
     */
    private int unitId;
    private int[] address;
    /**
     * Holds server ids [province, city, county] after initdata. getAddress rewrites them into list
     * positions, and the area picker later replaces the whole array with the positions it returns.
     */
    private int[] addressIndexes;
    /**
     * Region names from the user info. They are shown as "province-city-area" and sent as-is when
     * the address tree was never loaded.
     */
    private String proviceName;
    private String cityName;
    private String areaName;

    /**
     * Layout inflated through DataBindingUtil in initView.
     */
    protected int getLayoutID() {
        return R.layout.actiivty_register;
    }

    /**
     * Binds the layout and routes clicks to onClick via setClick(this). It creates the presenter
     * that initData relies on and requests education and titles at once, so those can arrive
     * before the user info.
     */
    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity,getLayoutID());
        binding.setClick(this);
        binding.resisterTitle.setTitleData(this);
        presenter = new FullRegisterPresenter(this);
        binding.resisterTitle.tvTitle.setText("个人资料");
        binding.resisterTitle.tvRight.setText("保存");
        presenter.getEducation();
        presenter.getTitle();
    }

    /**
     * Reads the extras and applies the character filter to four free-text fields. It then
     * configures the form for edit or registration mode and attaches listeners.
     */
    @Override
    protected void initData() {
        super.initData();
        extras = getIntent().getExtras();
        isChooseUnit = extras.getInt("isChooseUnit");
        binding.addressEt.setFilters(new InputFilter[]{inputEmojiFilter});
        binding.schoolEt.setFilters(new InputFilter[]{inputEmojiFilter});
        binding.zyEt.setFilters(new InputFilter[]{inputEmojiFilter});
        binding.xueliEt.setFilters(new InputFilter[]{inputEmojiFilter});
        // Edit mode hides the password and ID-confirmation rows and loads the stored profile. The
        // loading indicator stays until CheckEditTwo sees every watched field filled, or until
        // getTitleData runs.
        if (SharedPreferencesManager.isSignIn()){
            showLoading();
            binding.bottomView.setVisibility(View.GONE);
            binding.idRealte.setVisibility(View.GONE);
            binding.pswRealte.setVisibility(View.GONE);
            binding.pswRealte1.setVisibility(View.GONE);
            binding.surePswLook.setVisibility(View.GONE);
            binding.pswLook.setVisibility(View.GONE);
            presenter.getUserInfo();
        }else {
            // Registration mode: the unit comes from the extras, the Save button is hidden, and
            // submission goes through registerTv instead.
            unitId = extras.getInt("unitId");
            binding.resisterTitle.tvRight.setVisibility(View.GONE);
            binding.pswLook.setVisibility(View.VISIBLE);
            binding.surePswLook.setVisibility(View.VISIBLE);
            binding.headImg.setImageResource(R.mipmap.head_bag);
        }
        // Must run after the mode branch, because initListen picks CheckEdit or CheckEditTwo from
        // the same sign-in flag.
        initListen();
    }

    /**
     * Fills the form from getuserinfo's result and seeds the state that getStringStringMap later
     * reads: unitId, educationcode, addressIndexes, the region names, Imgurl and titlef/titles.
     */
    private void initdata(UserInfoModel model) {
        // Hides the add-avatar hint because a stored header is shown in its place.
        binding.addHead.setVisibility(View.GONE);
        Glide.with(this)
                .load(model.getData().getUser().getHeader())
                .thumbnail(0.5f)
                .into(binding.headImg);
        binding.nameEt.setText(model.getData().getUser().getUsername());
        binding.nameEt.setSelection(binding.nameEt.getText().toString().length());
        // Sex 1 shows 男 and any other value shows 女. getStringStringMap maps 男 back to "1" and
        // everything else to "2".
        if (model.getData().getUser().getSex() == 1){
            binding.userSex.setText("男");
        }else {
            binding.userSex.setText("女");
        }
        binding.IDEt.setText(model.getData().getUser().getIdnumber());
        // A stored ID number locks the field so it cannot be edited.
        if (!TextUtils.isEmpty(model.getData().getUser().getIdnumber())){
            binding.IDEt.setEnabled(false);
        }
        binding.emailEt.setText(model.getData().getUser().getEmail());
        // Keeps the first 10 characters, so "1990-05-01 00:00:00" shows as "1990-05-01". A
        // non-empty value must therefore have at least 10 characters, or substring throws.
        binding.birthdayTv.setText(TextUtils.isEmpty(model.getData().getUser().getBirthday()) ? "" : model.getData().getUser().getBirthday().substring(0,10));
        binding.unitTv.setText(model.getData().getUnitName());
        // isChooseUnit 0 keeps the stored unit. Otherwise the unit passed in the extras replaces
        // it, while unitTv still shows the stored unit name.
        if (isChooseUnit == 0){
            unitId = model.getData().getUser().getUnit();
        }else {
            unitId = extras.getInt("unitId");
        }
        binding.schoolEt.setText(model.getData().getUser().getUniversity());
        binding.zyEt.setText(model.getData().getUser().getMajor());
        // Keeps the "yyyy-MM" prefix, for example "2015-07-01" becomes "2015-07", which matches
        // the month-only picker format.
        if (model.getData().getUser().getGraduationTime() != null && !TextUtils.isEmpty(model.getData().getUser().getGraduationTime())){
            binding.biyeTime.setText(model.getData().getUser().getGraduationTime().substring(0,7));
        }
        // eid 0 marks free-text education: xueliEt becomes visible with the stored text, and
        // xueliView shows 其他.
        if (model.getData().getUser().getEid() == 0){
            binding.xueliEt.setVisibility(View.VISIBLE);
            binding.xueliView.setText("其他");
            binding.xueliEt.setText(model.getData().getUser().getEducation());
            educationcode="0";
        }else {
            binding.xueliView.setText(model.getData().getUser().getEducation());
            educationcode=model.getData().getUser().getEid()+"";
        }
        // These are server ids, not positions. getAddress converts them to positions when the
        // address tree first arrives.
        addressIndexes = new int[]{model.getData().getUser().getProvince(),model.getData().getUser().getCity(),model.getData().getUser().getCounty()};
        proviceName = model.getData().getUser().getProvinceName();
        cityName = model.getData().getUser().getCityName();
        areaName = model.getData().getUser().getAreaName();
        // Shows the region only when all three names are present, so a partial address leaves
        // userAddress empty.
        if (!TextUtils.isEmpty(proviceName) && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(areaName)){
            binding.userAddress.setText(proviceName + "-" + cityName + "-" + areaName);
        }
        binding.addressEt.setText(model.getData().getUser().getBirthplace());
        binding.phoneEt.setText(model.getData().getUser().getTel());
        // Keeps the existing avatar URL so a save without choosing a new photo passes the Imgurl
        // check and resends it.
        Imgurl = model.getData().getUser().getHeader();
        titlef = model.getData().getUser().getTitlef();
        titles = model.getData().getUser().getTitles();
        // Preseeds the title ids so a save without touching the title pickers still sends them.
        dataMap.put("titlef",titlef + "");
        dataMap.put("titles",titles + "");
        if (SharedPreferencesManager.isSignIn()){
            // getTitlef returns "" when titleData has not loaded yet or the id is not found at the
            // third level. In that case the composite names from the user info are used instead.
            if (!TextUtils.isEmpty(getTitlef(titlef + "","1"))){
                binding.titleTv.setText(getTitlef(titlef + "","1"));
                // titles 0 means no second title, so titleTv1 is left untouched.
                if (titles != 0){
                    binding.titleTv1.setText(getTitlef(titles + "","2"));
                }
            }else {
                // The fallback label is shown only when all three name parts are non-empty.
                if (!TextUtils.isEmpty(model.getData().getUser().getFtitleName()) && !TextUtils.isEmpty(model.getData().getUser().getStitleName()) && !TextUtils.isEmpty(model.getData().getTitlefName())){
                    binding.titleTv.setText(model.getData().getUser().getFtitleName() + "-" + model.getData().getUser().getStitleName() + "-" + model.getData().getTitlefName());
                }
                if (!TextUtils.isEmpty(model.getData().getUser().getFtitlesName()) && !TextUtils.isEmpty(model.getData().getUser().getStitlesName()) && !TextUtils.isEmpty(model.getData().getTitlesName())){
                    binding.titleTv1.setText(model.getData().getUser().getFtitlesName() + "-" + model.getData().getUser().getStitlesName() + "-" + model.getData().getTitlesName());
                }
            }
        }
    }

    /**
     * 过滤空格
     */
    private InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Rejects only an insertion that is exactly one space. Pasted text such as "a b" is
            // not equal to " " and keeps its space.
            if (" ".equals(source.toString())) {
                return "";
            }
            return null;
        }
    };
    /**
     * Attaches the blur and focus checks for password, ID and confirmation fields, then the
     * fill-state watcher for the current mode. The checks only show toasts; submission is checked
     * again in onClick.
     */
    private void initListen() {
//        姓名
        binding.nameEt.setFilters(new InputFilter[]{inputFilter,new InputFilter.LengthFilter(50)});
//        确认密码
        binding.surePswEt.setOnFocusChangeListener((view, b) -> {
            // Focusing the confirmation while the password is empty sends focus back to the
            // password field.
            if (b && TextUtils.isEmpty(binding.setPswEt.getText().toString())){
                ToastUtils.showShortToast("请先输入密码");
                binding.setPswEt.setFocusable(true);
                binding.setPswEt.setFocusableInTouchMode(true);
                binding.setPswEt.requestFocus();
                return;
            }else if (!b && !TextUtils.isEmpty(binding.setPswEt.getText().toString())){
                if (!binding.setPswEt.getText().toString().equals(binding.surePswEt.getText().toString())){
                    ToastUtils.showShortToast("两次输入密码不一致,请重试");
                }
                }
        });
//        身份证
        binding.IDEt.setOnFocusChangeListener((view, b) -> {
            // On blur, RegexUtil checks the format first, and PasswordChecker.isIdCard is
            // consulted only when the format passes.
            if (!b && !RegexUtil.isIDCard(binding.IDEt.getText().toString())){
                ToastUtils.showShortToast("身份证号格式不正确");
                return;
            }else if (!b && !PasswordChecker.isIdCard(binding.IDEt.getText().toString())){
                ToastUtils.showShortToast("身份证号码不合法");
                return;
            }
        });
//        确认身份证号
        binding.sureIdEt.setOnFocusChangeListener((view, b) -> {
            // Focusing the ID confirmation before entering an ID sends focus back to IDEt.
            if (b && TextUtils.isEmpty(binding.IDEt.getText().toString())){
                ToastUtils.showShortToast("请先输入身份证号");
                binding.IDEt.setFocusable(true);
                binding.IDEt.setFocusableInTouchMode(true);
                binding.IDEt.requestFocus();
                return;
            }else if (!b && !TextUtils.isEmpty(binding.IDEt.getText().toString())){
                if (!binding.IDEt.getText().toString().equals(binding.sureIdEt.getText().toString())){
                    ToastUtils.showShortToast("两次输入身份证号不一致");
                    return;
                }else {
                    // When both IDs match and no birthday is set, the birthday is derived from the
                    // ID via RegexUtil.getBirth. A birthday already picked is kept.
                    if (TextUtils.isEmpty(binding.birthdayTv.getText().toString())){
                        binding.birthdayTv.setText(RegexUtil.getBirth(binding.sureIdEt.getText().toString()));
                    }
                }
            }
        });

        // Edit mode omits the password and ID-confirmation fields from the watcher, because they
        // are hidden there.
        if (SharedPreferencesManager.isSignIn()){
            CheckEditTwo();
        }else {
            CheckEdit();
        }
    }

    /**
     * Watches every registration field, including both passwords and the ID confirmation.
     * registerTv is enabled with the orange background only while haveContent is true, and
     * disabled and grey otherwise.
     */
    private void CheckEdit() {
//        监听输入框是否都已填写
        new WorksSizeCheckUtil.textChangeListener(binding.registerTv)
                .addAllEditText(binding.nameEt,binding.userSex,binding.IDEt,binding.sureIdEt,
                        binding.setPswEt,binding.surePswEt,binding.phoneEt,binding.emailEt,binding.titleTv,binding.birthdayTv,
                        binding.userAddress,binding.schoolEt,binding.zyEt,binding.biyeTime,binding.xueliView,binding.addressEt);
        // The listener is registered through a static method of WorksSizeCheckUtil, not on the
        // textChangeListener instance built above.
        WorksSizeCheckUtil.setChangeListener(haveContent -> {
            if (haveContent) {
                binding.registerTv.setEnabled(true);
                binding.registerTv.setBackgroundResource(R.drawable.bg_orange_gradient);
            } else {
                binding.registerTv.setEnabled(false);
                binding.registerTv.setBackgroundResource(R.drawable.bg_gray_gradient);
            }
        });
    }

    /**
     * Edit-mode watcher that also includes unitTv. When haveContent turns true it dismisses the
     * loading started in initData and enables Save; a later false does not disable it again.
     */
    private void CheckEditTwo(){
        new WorksSizeCheckUtil.textChangeListener(binding.registerTv)
                .addAllEditText(binding.nameEt,binding.userSex,binding.IDEt,
                        binding.phoneEt,binding.emailEt,binding.titleTv,binding.birthdayTv,
                        binding.userAddress,binding.unitTv,binding.schoolEt,binding.zyEt,binding.biyeTime,binding.xueliView,binding.addressEt);
        WorksSizeCheckUtil.setChangeListener(haveContent -> {
            if (haveContent) {
                dismissLoading();
                binding.resisterTitle.tvRight.setEnabled(true);
            }
        });

    }

    /**
     * 获取json地区数据
     */
    private String getCityJson(){
        // Reads region.json from assets and joins its lines with no separators. An IOException is
        // printed, and whatever was read before it, possibly nothing, is returned.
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
     * Builds and shows a date picker that writes into endTimeTV. With startORend true it picks
     * year, month and day as yyyy-MM-dd, starting from 1900-01-01. With false it picks year and
     * month only, as yyyy-MM.
     */
    private void starSchoolYear(TextView endTimeTV, boolean startORend) {
        Calendar startDate=Calendar.getInstance();
        Calendar endDate=Calendar.getInstance();
        Calendar selectedDate=Calendar.getInstance();
        selectedDate.setTime(new Date());
        // The lower bound uses month 0 because Calendar months are zero-based, so this is January
        // 1.
        if (startORend) {
            startDate.set(1900, 0, 1);
            endDate.set(Integer.parseInt(TimeUtils.date2String(TimeUtils.getNowTimeDate(),"yyyy")),
                    Integer.parseInt(TimeUtils.date2String(TimeUtils.getNowTimeDate(),"MM")),
                    Integer.parseInt(TimeUtils.date2String(TimeUtils.getNowTimeDate(),"dd")));
        } else {
            // For a current year Y the range is January 1 of Y-100 through December 31 of Y+10.
            // Month 11 is December in Calendar's zero-based months.
            startDate.set(Integer.parseInt(TimeUtils.date2String(TimeUtils.getNowTimeDate(),"yyyy")) - 100,0,1);
            endDate.set(Integer.parseInt(TimeUtils.date2String(TimeUtils.getNowTimeDate(),"yyyy")) + 10,11,31);
        }
        //时间选择器
        mTimePickerView = new TimePickerBuilder(activity, (date, v) -> {
            // The date is written only when EmptyUtils reports it non-empty; otherwise the field
            // keeps its previous text.
            if (EmptyUtils.isNotEmpty(date)) {
                if (startORend) {
                    endTimeTV.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                } else {
                    endTimeTV.setText(TimeUtils.date2String(date, "yyyy-MM"));
                }
            }

        }).setType(new boolean[]{true, true, startORend, false, false, false}).setRangDate(startDate, endDate)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .setDate(selectedDate)
                .build();
        mTimePickerView.show();
    }

    /**
     * Starts an asynchronous Glide load of the uri into imageView and returns a File built from
     * the absolute path that RxPhotoTool resolves for the same uri.
     */
    private File roadImageView(Uri uri, ImageView imageView) {
        Glide.with(this)
                .load(uri)
                .thumbnail(0.5f)
                .into(imageView);
        return new File(RxPhotoTool.getImageAbsolutePath(this, uri));

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches the results of the phone, unit, crop, camera and gallery flows. super is
        // called after every case.
        switch (requestCode) {
            case CHANGEPHONE:
                if (resultCode == RESULT_OK && data != null){
                    String newphone = data.getStringExtra("phone");
                    binding.phoneEt.setText(newphone);
                }
                break;
            case CHOSEUNIT:
                if (resultCode == RESULT_OK && data != null){
                    String unit = data.getStringExtra("unit");
                    binding.unitTv.setText(unit);
                    unitId = data.getIntExtra("unitid",0);
                    // Hides the keyboard after returning from the unit chooser.
                    KeyBoardUtils.hideSoftInput(RegisterActivity.this);
                }
                break;
            // After a successful crop, the old avatar visuals are cleared, the cropped image is
            // shown and its file is uploaded. The uploadimg callback then stores the new URL in
            // Imgurl.
            case UCrop.REQUEST_CROP:// 接收UCrop库裁剪完后回调onActivityResult
                if (resultCode == RESULT_OK) {
                    Uri uri = UCrop.getOutput(data);
                    // Removes the placeholder background and the previous bitmap, so the
                    // placeholder does not show behind the new image while Glide loads it.
                    binding.headImg.setBackgroundResource(0);
                    binding.headImg.setBackground(null);
                    binding.headImg.setImageBitmap(null);
                    binding.addHead.setVisibility(View.GONE);
                    File saveImageFile = roadImageView(uri, binding.headImg);
                    if (saveImageFile != null) {
                        try {
                            // Upload failures thrown here are only printed. Imgurl then keeps its
                            // previous value, which may be empty.
                            presenter.uploadImg(saveImageFile);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                } else if (resultCode == UCrop.RESULT_ERROR) { // 裁剪错误后的回调
                    UCrop.getError(data);// 获取裁剪时的异常
                }
                break;
            // Handles UCrop.RESULT_ERROR arriving as a request code. The error is read and
            // discarded.
            case UCrop.RESULT_ERROR:
                UCrop.getError(data);
                break;
            // Camera result: the image at RxPhotoTool's static camera URI is sent to the cropper.
            case 5001:// 拍照的结果回调
                if (resultCode == RESULT_OK) {
                    initUCrop(RxPhotoTool.imageUriFromCamera);// 裁剪
                }
                break;
            case 5002:// 手机相册的结果回调
                if (resultCode == RESULT_OK) {
                    // The path and size are read from the DATA and SIZE columns, whatever order the
                    // provider returns them in.
                    Cursor cursor = this.getContentResolver().query(data.getData(), null, null, null, null);
                    cursor.moveToFirst();
                    try {
                        cursor.getString(0);
                        imgPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        cursor.getString(2);
                        fileSize = Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)));
                        fileSize = fileSize / 1024 / 1024 / 1024/1024;
                        // jpg, jpeg and png are accepted here by a case-sensitive suffix check;
                        // any other path opens ImageDialog.
                        if (!imgPath.endsWith("jpg") && !imgPath.endsWith("jpeg") && !imgPath.endsWith("png")){
                            ImageDialog();
                        }else {
                            // Files under the size threshold of 5 go to the cropper, and isChoose
                            // is set so the finally block does not crop a second time.
                            if (fileSize <5){
                                isChoose = true;
                                initUCrop(data.getData());// 裁剪
                            }else {
                                ImageDialog();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // finally runs whether or not the try block completed, including after a
                        // missing column throws. When no crop was started and a path was read, it
                        // repeats the checks with a lower-cased extension.
                        if (!isChoose && imgPath != null){
                            if (!imgPath.toLowerCase().endsWith("jpg") && !imgPath.toLowerCase().endsWith("jpeg") && !imgPath.toLowerCase().endsWith("png")){
                                ImageDialog();
                            }else {
                                if (fileSize <5){
                                    initUCrop(data.getData());// 裁剪
                                }else {
                                    ImageDialog();
                                }
                                }
                        }

                    }
                }
                break;
            // Reloads the avatar from RxPhotoTool's static crop URI. DiskCacheStrategy.RESOURCE
            // caches the decoded result.
            case 5003:// 裁剪后的结果回调
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(this)
                        .load(RxPhotoTool.cropImageUri)
                        .apply(options)
                        .thumbnail(0.5f)
                        .into(binding.headImg);
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Warning dialog for a rejected image, stating the 5M limit and the jpg/jpeg/png formats. The
     * leave button is hidden, and the confirm button only closes the dialog.
     */
    private void ImageDialog(){
        RegisterDialog registerDialog = new RegisterDialog(RegisterActivity.this,-1);
        registerDialog.show();
        registerDialog.setGoNextText("确定");
        registerDialog.setContentText("图片格式或大小不符合，请选择不大于5M的证件\n免冠照，支持jpg、jpeg、png格式");
        registerDialog.getLeaveView().setVisibility(View.GONE);
        registerDialog.getGoNextView().setOnClickListener(view -> {
            registerDialog.cancel();
        });
    }

    /**
     * Returns whole megabytes, truncated: 5,500,000 bytes gives 5,500,000 / 1024 / 1024 = 5. A
     * missing file is created empty and reports 0.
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
        return size / 1024 / 1024;
    }

    /**
     * Starts UCrop for a square image of at most 1000x1000 pixels, written as a .jpeg in the cache
     * dir. The result arrives in onActivityResult as UCrop.REQUEST_CROP.
     */
    private void initUCrop(Uri uri) {
        //以时间作为图片名称
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        // The file name has one-second resolution (yyyyMMdd_HHmmss), so two crops within the same
        // second write to the same file.
        String imageName = format.format(new Date(time));
        Uri cropImageUri = Uri.fromFile(new File(this.getCacheDir(), imageName + ".jpeg"));

        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);
        // toolbar颜色
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.black_66));
        // 状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.white));
        // 标题
        options.setToolbarTitle("裁剪");
        // 是否能调整裁剪框
        options.setFreeStyleCropEnabled(true);
        options.setMaxScaleMultiplier(5);
        options.setImageToCropBoundsAnimDuration(666);
        UCrop.of(uri, cropImageUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(this);
    }

    /**
     * Shows a SexDialog over list and returns it so callers can adjust it, for example with
     * setTitle or hideSelectLayout. Tapping an item passes its position to listener and then
     * closes the dialog.
     */
    private SexDialog createDialog(List<String> list,ItemClickListener listener) {

        SexDialog sexDialog = new SexDialog(this, list);
        sexDialog.show();
        // Lists longer than 10 items get a fixed height of the screen height minus 280dp, so the
        // dialog scrolls instead of overflowing.
        if (list != null && list.size() > 10){
            LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) sexDialog.getRecyclerView().getLayoutParams();
            linearParams.height= ScreenUtils.getScreenHeight()-ScreenUtils.dpToPx(280);
            sexDialog.getRecyclerView().setLayoutParams(linearParams);

        }
        sexDialog.getCloseView().setOnClickListener(view -> sexDialog.cancel());
        sexDialog.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            listener.onClick(position);
            sexDialog.cancel();
        });
        return sexDialog;
    }

    /**
     * Rebuilds the three-level title data into the AddressBean tree that AreaPickerView expects,
     * with ids turned into strings. It also ends the loading shown while fetching.
     */
    private List<AddressBean> getTitleData(TitleModel titleModel) {
        dismissLoading();
        List<AddressBean> addressBeans = new ArrayList<>();
        for (int j = 0; j < titleModel.getData().size(); j++) {
            AddressBean addressBean = new AddressBean();
            addressBean.setLabel(titleModel.getData().get(j).getName());
            // Ids are stored as strings, so getTitlef and the picker callbacks match them with
            // String.equals.
            addressBean.setValue(titleModel.getData().get(j).getId() + "");
            List<AddressBean.City> cityBeans = new ArrayList<>();
            for (int m = 0; m < titleModel.getData().get(j).getCity().size(); m++) {
                // City and District are inner classes, so each must be created through its parent
                // instance.
                AddressBean.City cityBean = addressBean.new City();
                cityBean.setLabel(titleModel.getData().get(j).getCity().get(m).getName());
                cityBean.setValue(titleModel.getData().get(j).getCity().get(m).getId() + "");
                cityBeans.add(cityBean);
                List<AddressBean.City.District> areaBeans = new ArrayList<>();
                for (int k = 0; k < titleModel.getData().get(j).getCity().get(m).getArea().size(); k++) {
                    AddressBean.City.District areaBean = cityBean.new District();
                    areaBean.setLabel(titleModel.getData().get(j).getCity().get(m).getArea().get(k).getName());
                    areaBean.setValue(titleModel.getData().get(j).getCity().get(m).getArea().get(k).getId() + "");
                    areaBeans.add(areaBean);
                }
                cityBean.setChildren(areaBeans);

            }
            addressBean.setChildren(cityBeans);
            addressBeans.add(addressBean);
        }
        return addressBeans;
    }
    /**
        省市区三级联动
     */
    private List<AddressBean> AddressData(AddressModel model) {
        addressBeans = new ArrayList<>();
        for (int j = 0; j< model.getData().size(); j++){
            AddressBean addressBean = new AddressBean();
            addressBean.setLabel(model.getData().get(j).getAreaname());
            addressBean.setValue(model.getData().get(j).getId()+"");
            List<AddressBean.City> cityBeans = new ArrayList<>();
            for (int m = 0; m < model.getData().get(j).getSecond().size(); m++){
                AddressBean.City cityBean = addressBean.new City();
                cityBean.setLabel(model.getData().get(j).getSecond().get(m).getAreaname());
                cityBean.setValue(model.getData().get(j).getSecond().get(m).getId()+"");
                cityBeans.add(cityBean);
                List<AddressBean.City.District> areaBeans = new ArrayList<>();
                for (int k = 0 ;k < model.getData().get(j).getSecond().get(m).getThird().size(); k++){
                    AddressBean.City.District areaBean = cityBean.new District();
                    areaBean.setLabel(model.getData().get(j).getSecond().get(m).getThird().get(k).getAreaname());
                    areaBean.setValue(model.getData().get(j).getSecond().get(m).getThird().get(k).getId()+"");
                    areaBeans.add(areaBean);
                }
                cityBean.setChildren(areaBeans);

            }
            addressBean.setChildren(cityBeans);
            addressBeans.add(addressBean);
        }
        return addressBeans;
    }



    @NonNull
    private HashMap<String, String> getStringStringMap() {
        dataMap.put("username",binding.nameEt.getText().toString().trim());
        dataMap.put("password", binding.setPswEt.getText().toString());
        dataMap.put("passwordSure",binding.surePswEt.getText().toString());
        dataMap.put("idNumber",binding.IDEt.getText().toString().trim());
        dataMap.put("header",Imgurl);
        dataMap.put("idNumberSure",binding.sureIdEt.getText().toString().trim());
        // Any sex text other than 男, including an empty one, is sent as "2".
        if ("男".equals(binding.userSex.getText().toString().trim())){
            dataMap.put("sex","1");
        }else {
            dataMap.put("sex","2");
        }
        // birthplace and all region keys are put only when addressIndexes exists, that is, after
        // user info or a picker selection.
        if (addressIndexes != null && addressIndexes.length>0){
            // With the tree loaded, the indexes are positions into it. For example [2,0,5] sends
            // the values and labels of province 2, its city 0 and that city's district 5.
            if (addressBeans != null && addressBeans.size() > 0){
                if (!TextUtils.isEmpty(addressBeans.get(addressIndexes[0]).getValue())){
                    dataMap.put("province",addressBeans.get(addressIndexes[0]).getValue());
                }
                if (!TextUtils.isEmpty(addressBeans.get(addressIndexes[0]).getChildren().get(addressIndexes[1]).getValue())){
                    dataMap.put("city",addressBeans.get(addressIndexes[0]).getChildren().get(addressIndexes[1]).getValue());
                }
                // The area keys need a third index, because the picker can return only two levels.
                if (addressIndexes.length > 2 && !TextUtils.isEmpty(addressBeans.get(addressIndexes[0]).getChildren().get(addressIndexes[1]).getChildren().get(addressIndexes[2]).getValue())){
                    dataMap.put("area",addressBeans.get(addressIndexes[0]).getChildren().get(addressIndexes[1]).getChildren().get(addressIndexes[2]).getValue() );
                }
                if (!TextUtils.isEmpty(addressBeans.get(addressIndexes[0]).getLabel())){
                    dataMap.put("provinceName",addressBeans.get(addressIndexes[0]).getLabel());
                }
                if (!TextUtils.isEmpty(addressBeans.get(addressIndexes[0]).getChildren().get(addressIndexes[1]).getLabel())){
                    dataMap.put("cityName",addressBeans.get(addressIndexes[0]).getChildren().get(addressIndexes[1]).getLabel());
                }
                if (addressIndexes.length > 2 && !TextUtils.isEmpty(addressBeans.get(addressIndexes[0]).getChildren().get(addressIndexes[1]).getChildren().get(addressIndexes[2]).getLabel())){
                    dataMap.put("areaName",addressBeans.get(addressIndexes[0]).getChildren().get(addressIndexes[1]).getChildren().get(addressIndexes[2]).getLabel() );
                }

            }else {
                // Without the tree, the indexes are still the server ids from initdata, so they
                // are sent directly together with the stored names.
                dataMap.put("province",addressIndexes[0] + "");
                dataMap.put("city",addressIndexes[1] + "");
                dataMap.put("area",addressIndexes[2] + "");
                dataMap.put("provinceName",proviceName);
                dataMap.put("cityName",cityName);
                dataMap.put("areaName",areaName);
            }

            dataMap.put("birthplace",binding.addressEt.getText().toString().trim());
        }
        dataMap.put("birthday",binding.birthdayTv.getText().toString().trim());
        // unitId starts at 0 when no source has set it.
        dataMap.put("unit",unitId + "");
        dataMap.put("phone",binding.phoneEt.getText().toString().trim());
        dataMap.put("email",binding.emailEt.getText().toString().trim());
        // A three-level pick sends the district's value and a two-level pick sends the city's
        // value. With no pick in this session, the titlef id from the user info is sent.
        if (titleIndexes != null && titleIndexes.length > 2){
            dataMap.put("titlef",titleData.get(titleIndexes[0]).getChildren().get(titleIndexes[1]).getChildren().get(titleIndexes[2]).getValue());
        }else if (titleIndexes != null && titleIndexes.length == 2){
            dataMap.put("titlef",titleData.get(titleIndexes[0]).getChildren().get(titleIndexes[1]).getValue());
        }else {
            dataMap.put("titlef",titlef + "");
        }
        // Same selection rules for the second title, falling back to the stored titles id.
        if (secondTitleIndexes != null && secondTitleIndexes.length > 2){
            dataMap.put("titles",titleData.get(secondTitleIndexes[0]).getChildren().get(secondTitleIndexes[1]).getChildren().get(secondTitleIndexes[2]).getValue());
        }else if (secondTitleIndexes != null && secondTitleIndexes.length == 2){
            dataMap.put("titles",titleData.get(secondTitleIndexes[0]).getChildren().get(secondTitleIndexes[1]).getValue());
        }else {
            dataMap.put("titles",titles + "");
        }
        dataMap.put("university",binding.schoolEt.getText().toString().trim());
        dataMap.put("major",binding.zyEt.getText().toString().trim());
        dataMap.put("graduationTime",binding.biyeTime.getText().toString().trim());
        // 其他 sends eid "0" with the free text from xueliEt. Otherwise educationcode goes with the
        // label shown in xueliView.
        if ("其他".equals(binding.xueliView.getText().toString())){
            dataMap.put("eid","0");
            dataMap.put("education",binding.xueliEt.getText().toString().trim());
        }else {
            dataMap.put("eid",educationcode);
            dataMap.put("education",binding.xueliView.getText().toString().trim());
        }
        return dataMap;
    }

    @Override
    public void registersuccess() {
        if (SharedPreferencesManager.isSignIn()){
            finish();
            if (isChooseUnit == 1){
                EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_COURSE));
            }
            ActivityStack.getInstance().finishActivity(ChoseUnitActivity.instance);
        }else {
            ActivityStack.getInstance().finishActivity(ChoseUnitActivity.instance);
            dismissLoading();
            openActivity(HomeActivity.class);
        }
    }

    @Override
    public void registerfail() {
        dismissLoading();
    }

    /**
     * These nationality and political-status callbacks are required by RegisterView and do nothing
     * here.
     */
    @Override
    public void getNationality(XueLiModel model) {

    }

    @Override
    public void getNationalityFilad() {

    }

    @Override
    public void getPoliticalStatus(XueLiModel model) {

    }

    @Override
    public void getPoliticalStatusFaild() {

    }

    @Override
    public void geteducation(XueLiModel model) {
        educationlist = model.getData();
    }

    @Override
    public void getgeteducationfile() {
        ToastUtils.showShortToast("获取学历失败,请重试");
    }

    private int[] secondTitleIndexes;

    @Override
    public void getAddress(AddressModel model) {
        addressData = AddressData(model);
        StringBuffer addressbuffer = new StringBuffer();
        if (addressIndexes != null && addressIndexes.length > 0){
            for (int i = 0; i < addressData.size(); i++) {
                // Each level's stored id is compared with every node's value at that level. A
                // match overwrites that slot with the node's position, so an id of 12 found at
                // position 3 becomes 3.
                if (Integer.parseInt(addressData.get(i).getValue()) == addressIndexes[0]){
                    addressIndexes[0] = i;
                    addressbuffer.append(addressData.get(i).getLabel() + "-");
                }
                for (int j = 0; j < addressData.get(i).getChildren().size(); j++) {
                    if (Integer.parseInt(addressData.get(i).getChildren().get(j).getValue()) == addressIndexes[1]){
                        addressIndexes[1] = j;
                        addressbuffer.append(addressData.get(i).getChildren().get(j).getLabel() + "-");
                    }
                    for (int c = 0; c < addressData.get(i).getChildren().get(j).getChildren().size(); c++) {
                        if (Integer.parseInt(addressData.get(i).getChildren().get(j).getChildren().get(c).getValue()) == addressIndexes[2]){
                            addressIndexes[2] = c;
                            addressbuffer.append(addressData.get(i).getChildren().get(j).getChildren().get(c).getLabel());
                        }
                    }
                }
            }
        }
        areaPickerViewtitle = new AreaPickerView(this,R.style.Dialog,addressData,Gravity.BOTTOM);
        // Stores the picked positions and shows the labels joined with "-". The area is included
        // only when three levels were returned.
        areaPickerViewtitle.setAreaPickerViewCallback(data -> {
            isaddressselect = true;
            addressIndexes = data;
            if (data.length == 3 ){
                binding.userAddress.setText(addressData.get(data[0]).getLabel() + "-" + addressData.get(data[0]).getChildren().get(data[1]).getLabel() + "-" + addressData.get(data[0]).getChildren().get(data[1]).getChildren().get(data[2]).getLabel());
            }else if (data.length ==2){
                binding.userAddress.setText(addressData.get(data[0]).getLabel() + "-" + addressData.get(data[0]).getChildren().get(data[1]).getLabel());
            }
        });
        areaPickerViewtitle.setSelect(address);
        areaPickerViewtitle.show();
        // The close icon only dismisses the picker; no selection is stored.
        areaPickerViewtitle.getIvBtn().setOnClickListener(view -> {
            areaPickerViewtitle.dismiss();
        });
    }

    @Override
    public void getAddressfile() {
        ToastUtils.showShortToast("获取地区失败,请重试");
    }

    /**
     * Searches only the third level for the id titleId. A match records it under "titlef" for type "1"
     * and under "titles" otherwise, and returns "first-second-third" labels.
     */
    private String getTitlef(String titleId,String type) {
        if (titleData != null && titleData.size() > 0){
            for (int i = 0; i < titleData.size(); i++) {
                List<AddressBean.City> children = titleData.get(i).getChildren();
                if (children != null && children.size() > 0){
                    for (int j = 0; j < children.size(); j++) {
                        List<AddressBean.City.District> grandchildren = children.get(j).getChildren();
                        if (grandchildren != null && grandchildren.size() > 0){
                            for (int m =0; m < grandchildren.size(); m++){
                                    // Matches by string value, so an int id is passed in as text:
                                    // titlef 27 is searched as "27".
                                    if (titleId.equals(grandchildren.get(m).getValue())){
                                        if ("1".equals(type)){
                                            dataMap.put("titlef",titleId);
                                        }else {
                                            dataMap.put("titles",titleId);
                                        }
                                        return titleData.get(i).getLabel() + "-" + children.get(j).getLabel() + "-" + grandchildren.get(m).getLabel() ;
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
     * Writes the matched positions into addressIndexes, which must already exist. It returns ""
     * when addressData is empty or no district position matches.
     */
    private String getAddress(int provincePosition, int cityPosition, int areaPosition){
        StringBuffer buffer = new StringBuffer();
        if (addressData != null && addressData.size() > 0){
            for (int i = 0; i < addressData.size(); i++) {
                if (provincePosition == i){
                    addressIndexes[0] = i;
                    buffer.append(addressData.get(i).getLabel());
                }
                if (addressData.get(i).getChildren() != null && addressData.get(i).getChildren().size() > 0){
                    for (int j = 0; j < addressData.get(i).getChildren().size(); j++) {
                        if (cityPosition == j){
                            addressIndexes[1] = j;
                            buffer.append("-" +  addressData.get(i).getChildren().get(j).getLabel());
                        }
                        if (addressData.get(i).getChildren().get(j).getChildren() != null && addressData.get(i).getChildren().get(j).getChildren().size() > 0){
                            for (int k = 0; k < addressData.get(i).getChildren().get(j).getChildren().size(); k++) {
                                if (areaPosition == k){
                                    addressIndexes[2] = k;
                                    return buffer.append("-" + addressData.get(i).getChildren().get(j).getChildren().get(k).getLabel()).toString();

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
        titleData = getTitleData(titleModel);

        areaPickerView = new AreaPickerView(this,R.style.Dialog,titleData,Gravity.BOTTOM);
        areaPickerView.setAreaPickerViewCallback(data -> {
            if (firsttitle){
                titleIndexes = data;
            }else {
                secondTitleIndexes = data;
            }

            // A three-level pick shows all three labels. Any other length is treated as two
            // levels.
            if (data.length == 3 ){
                if (firsttitle){
                    binding.titleTv.setText(titleData.get(data[0]).getLabel() + "-" + titleData.get(data[0]).getChildren().get(data[1]).getLabel() + "-" + titleData.get(data[0]).getChildren().get(data[1]).getChildren().get(data[2]).getLabel());

                }else {
                    binding.titleTv1.setText(titleData.get(data[0]).getLabel() + "-" + titleData.get(data[0]).getChildren().get(data[1]).getLabel() + "-" + titleData.get(data[0]).getChildren().get(data[1]).getChildren().get(data[2]).getLabel());
                }

            }else {
                if (firsttitle){
                    binding.titleTv.setText(titleData.get(data[0]).getLabel() + "-" + titleData.get(data[0]).getChildren().get(data[1]).getLabel());

                }else {
                    binding.titleTv1.setText(titleData.get(data[0]).getLabel() + "-" + titleData.get(data[0]).getChildren().get(data[1]).getLabel());
                }
            }
        });
    }

    @Override
    public void getgettitlefile() {
        ToastUtils.showShortToast("获取职称失败,请重试");
    }

    @Override
    public void uploadimg(String url) {
        Imgurl = url;
    }

    @Override
    public void getuserinfo(UserInfoModel userInfoModel) {
        initdata(userInfoModel);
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
        SexDialog sexDialog = createDialog(list, index -> {
            if (index == 0){
                RxPhotoTool.openCameraImage(RegisterActivity.this);
            }else {
                RxPhotoTool.openLocalImage(RegisterActivity.this);
            }
        });
        sexDialog.hideSelectLayout();
        sexDialog.showBgAndCancel();
        sexDialog.getCancelView().setOnClickListener(view -> sexDialog.cancel());
    }

    /**
     * 控件点击
     */
    @Override
    public void onClick(View view) {
        // Dispatches every click bound in the layout through binding.setClick(this).
        switch (view.getId()) {
//                头像选择
                case R.id.add_head_relate:
                    // Photo selection continues in onPermissionsGranted once the permission is
                    // granted.
                    PermissionManager.requestFilePermission(this);
                    break;
//                男女
                case R.id.sex_realte:
                    // The sex dialog writes the chosen label straight into userSex.
                    list.clear();
                    list.add("男");
                    list.add("女");
                    createDialog(list, index -> {
                        binding.userSex.setText(list.get(index));
                    });
                    break;
//                生日
                case R.id.birth_realte:
                    // Hides the keyboard first so it does not cover the picker.
                    KeyBoardUtils.hideSoftInput(this);
                    starSchoolYear(binding.birthdayTv,true);
                    break;
//                密码
                case R.id.psw_look:
                    // Switching the transformation method resets the cursor, so the selection is
                    // moved back to the end afterwards.
                    ispswview = !ispswview;
                    if (ispswview){
                        binding.pswLook.setImageResource(R.mipmap.psw_view_yellow);
                        binding.setPswEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    }else {
                        binding.pswLook.setImageResource(R.mipmap.psw_view_black);
                        binding.setPswEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    binding.setPswEt.setSelection(binding.setPswEt.getText().length());
                    break;
//                选择地区
                case R.id.address_realte:
                    // FastClickUtils guards against repeated taps; a rejected tap returns without
                    // doing anything.
                    if (FastClickUtils.isFastClick()){
                        return;
                    }
                    // Once the tree is loaded, the picker reopens on the last picked positions
                    // after a selection, or on address before one. Otherwise the tree is fetched,
                    // and getAddress opens the picker when it arrives.
                    if (addressData != null && addressData.size() > 0){
                        if (!isaddressselect){
                            areaPickerViewtitle.setSelect(address);
                            areaPickerViewtitle.show();
                        }else {
                            areaPickerViewtitle.setSelect(addressIndexes);
                            areaPickerViewtitle.show();
                        }
                    }else {
                        showLoading();
                        presenter.getAddress();
                    }
                    break;

//                毕业时间
                case R.id.school_time:
                    // Graduation uses the month-only mode, writing yyyy-MM into biyeTime.
                    KeyBoardUtils.hideSoftInput(this);
                    starSchoolYear(binding.biyeTime,false);
                    break;
//                学历
                case R.id.xueli_realte:
                    // The education entries come first and 其他 is appended last. Choosing the last
                    // index reveals the free-text field and clears educationcode; any other index
                    // stores that entry's id.
                    list.clear();
                    if (educationlist != null){
                        for (int i =0; i < educationlist.size(); i++) {
                            list.add(educationlist.get(i).getValue());
                        }
                        list.add("其他");
                        createDialog(list, index -> {
                            if (index == list.size()-1){
                                binding.xueliEt.setVisibility(View.VISIBLE);
                                binding.xueliEt.setFocusable(true);
                                binding.xueliEt.setFocusableInTouchMode(true);
                                binding.xueliEt.requestFocus();
                                binding.xueliView.setText("其他");
                                educationcode = "";
                            }else {
                                educationcode = educationlist.get(index).getId()+"";
                                binding.xueliView.setText(list.get(index));
                                binding.xueliEt.setVisibility(View.GONE);
                            }
                        }).setTitle("选择学历");

                    }

                    break;
//                第一职称
            case R.id.zc_relate:
                // When titles have not loaded, this click only refetches them, and the user must
                // tap again after gettitle arrives.
                if (areaPickerView == null){
                    presenter.getTitle();
                    break;
                }
                // Set before show so the shared picker's callback writes to titleTv and
                // titleIndexes.
                firsttitle = true;
                areaPickerView.setSelect(titleIndexes);
                areaPickerView.show();
                areaPickerView.setTitle("选择职称");
                areaPickerView.getIvBtn().setOnClickListener(v -> areaPickerView.dismiss());
                break;
//                第二职称
            case R.id.twozc_realte:
                if (areaPickerView == null){
                    presenter.getTitle();
                    break;
                }
                // false routes the shared picker's result to titleTv1 and secondTitleIndexes.
                firsttitle = false;
                areaPickerView.setSelect(secondTitleIndexes);
                areaPickerView.show();
                areaPickerView.setTitle("选择职称");
                areaPickerView.getIvBtn().setOnClickListener(v -> areaPickerView.dismiss());
                break;
                // Registration submit: requires an avatar URL, a non-empty name that passes
                // ValidateNameUtils, and an ID that passes both checks. It then sends the form
                // with type "1". The other fields are checked only by the enable state set in
                // CheckEdit.
                case R.id.register_tv:
                    if (FastClickUtils.isFastClick()){
                        return;
                    }
                    if (TextUtils.isEmpty(Imgurl)){
                        ToastUtils.showShortToast("请选择头像");
                        return;
                    }
                    KeyBoardUtils.hideSoftInput(activity);
                    if (!TextUtils.isEmpty(binding.nameEt.getText().toString().trim())){
                        if (ValidateNameUtils.validateName(binding.nameEt.getText().toString().trim())){
                            if (!RegexUtil.isIDCard(binding.IDEt.getText().toString()) || !PasswordChecker.isIdCard(binding.IDEt.getText().toString())){
                                ToastUtils.showShortToast("身份证号格式不正确");
                                return;
                            }else {
                                if (getStringStringMap() != null && !getStringStringMap().isEmpty()){
                                    presenter.register(getStringStringMap(),"1");
                                }
                            }
                        }else {
                            ToastUtils.showShortToast("请输入正确格式的姓名");
                            return;
                        }
                    }else {
                        ToastUtils.showShortToast("请输入姓名");
                    }
                    break;
                // Opens the registration agreement page in H5Activity, guarded against fast
                // repeated taps.
                case R.id.xieyi_tv: {
                    if (FastClickUtils.isFastClick()){
                        return;
                    }
                    H5Activity.start(activity,false, "", "https://portal.example/testCard/RegDeal.html");
                }
                break;
                // The new phone number comes back through onActivityResult under CHANGEPHONE.
                case R.id.phone_view:
                    if (FastClickUtils.isFastClick()){
                        return;
                    }
                    Intent mainIntent = new Intent(RegisterActivity.this, ChangePhoneActivity.class);
                    startActivityForResult(mainIntent,CHANGEPHONE);
                    break;
                // The chosen unit comes back through onActivityResult under CHOSEUNIT.
                case R.id.danwei_relate:
                    Intent unitIntent = new Intent(RegisterActivity.this, ChoseUnitActivity.class);
                    startActivityForResult(unitIntent,CHOSEUNIT);
                    break;
                case R.id.sure_psw_look:
                    issureview = !issureview;
                    if (issureview){
                        binding.surePswLook.setImageResource(R.mipmap.psw_view_yellow);
                        binding.surePswEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    }else {
                        binding.surePswLook.setImageResource(R.mipmap.psw_view_black);
                        binding.surePswEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    binding.surePswEt.setSelection(binding.surePswEt.getText().length());
                    break;
                // In edit mode this asks to leave or save. In registration mode it forgets the
                // uploaded avatar URL, removes the stored account_head preference and closes.
                case R.id.ivBack:
                    if (SharedPreferencesManager.isSignIn()){
                        clickBack();
                    }else {
                        if (!TextUtils.isEmpty(Imgurl)){
                            Imgurl = "";
                            SharedPreferencesManager.removePreference("com.sxtx.zj.PREFERENCE_FILE_KEY","account_head");
                        }
                        finish();
                    }
                    break;
                // Edit-mode save: the same name and ID checks as registration, then the form is
                // sent with type "2". There is no avatar check here, because Imgurl starts from
                // the stored header.
                case R.id.tvRight:
                    if (FastClickUtils.isFastClick()){
                        return;
                    }
                    KeyBoardUtils.hideSoftInput(activity);
                    if (!TextUtils.isEmpty(binding.nameEt.getText().toString().trim())){
                        if (ValidateNameUtils.validateName(binding.nameEt.getText().toString().trim())){
                            if (!RegexUtil.isIDCard(binding.IDEt.getText().toString()) || !PasswordChecker.isIdCard(binding.IDEt.getText().toString())){
                                ToastUtils.showShortToast("身份证号格式不正确");
                                return;
                            }else {
                                if (getStringStringMap() != null && !getStringStringMap().isEmpty()){
                                    presenter.register(getStringStringMap(),"2");
                                }
                            }
                        }else {
                            ToastUtils.showShortToast("请输入正确格式的姓名");
                            return;
                        }
                    }else {
                        ToastUtils.showShortToast("请输入姓名");
                    }
                    break;
        }
    }

    /**
     * Leave-or-save dialog. Leave closes the unit chooser and this screen. Go-next repeats the
     * Save button's validation and submits with type "2", and registersuccess closes the screen
     * afterwards.
     */
    public void clickBack() {
        RegisterDialog registerDialog = new RegisterDialog(this,-1);
        registerDialog.show();
        registerDialog.getLeaveView().setOnClickListener(view -> {
            registerDialog.cancel();
            ActivityStack.getInstance().finishActivity(ChoseUnitActivity.instance);
            finish();
        });
        registerDialog.getGoNextView().setOnClickListener(view -> {
            registerDialog.cancel();

            KeyBoardUtils.hideSoftInput(activity);
            if (!TextUtils.isEmpty(binding.nameEt.getText().toString().trim())){
                if (ValidateNameUtils.validateName(binding.nameEt.getText().toString().trim())){
                    if (!RegexUtil.isIDCard(binding.IDEt.getText().toString()) || !PasswordChecker.isIdCard(binding.IDEt.getText().toString())){
                        ToastUtils.showShortToast("身份证号格式不正确");
                        return;
                    }else {
                        if (getStringStringMap() != null && !getStringStringMap().isEmpty()){
                            presenter.register(getStringStringMap(),"2");
                        }
                    }
                }else {
                    ToastUtils.showShortToast("请输入正确格式的姓名");
                    return;
                }
            }else {
                ToastUtils.showShortToast("请输入姓名");
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (SharedPreferencesManager.isSignIn()){
                    clickBack();
                }else {
                    return super.onKeyDown(keyCode, event);
                }

                return false;

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * false opts this screen out of the base class's double-back-to-exit behaviour.
     */
    public boolean doubleBackExitApp() {
        return false;
    }

    @Subscribe
    public void eventBus(CommentEvent commentEvent){

    }

}
