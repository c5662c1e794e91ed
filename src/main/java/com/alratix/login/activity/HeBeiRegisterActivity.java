/*
 * Runs a profile form in two modes, chosen by SharedPreferencesManager.isSignIn(). A signed-in
 * user edits data loaded through the presenter and saves it from the title bar. A new user fills
 * every field, passwords included, and registers from the bottom button. Both paths check the name
 * and the ID number in the same order, pack the fields into dataMap and call
 * presenter.hebeiUserRegister, with "2" for saving and "1" for registering. The presenter answers
 * through the RegisterView callbacks. The avatar goes from the permission grant through a camera
 * or gallery chooser and a uCrop square crop to an upload, whose returned URL becomes the "header"
 * value. initView must run before initData, because initData and every handler use binding and the
 * presenter created there.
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
import com.yalantis.ucrop.UCropActivity;
import com.alratix.R;
import com.alratix.activity.H5Activity;
import com.alratix.addressselect.AddressBean;
import com.alratix.addressselect.AreaPickerView;
import com.alratix.common.BaseActivity;
import com.alratix.common.interfaces.ItemClickListener;
import com.alratix.common.session.ActivityStack;
import com.alratix.common.manager.SharedPreferencesManager;
import com.alratix.common.model.AddressModel;
import com.alratix.common.model.TitleModel;
import com.alratix.common.model.UserInfoModel;
import com.alratix.common.model.XueLiModel;
import com.alratix.common.util.BirthdayUtils;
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
import com.alratix.databinding.ActiivtyHebeiRegisterBinding;
import com.alratix.dialog.RegisterDialog;
import com.alratix.dialog.SexDialog;
import com.alratix.event.CommentEvent;
import com.alratix.home.HomeActivity;
import com.alratix.login.presenter.FullRegisterPresenter;
import com.alratix.login.view.RegisterView;
import com.alratix.manager.PermissionManager;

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
 * Acts as the RegisterView for FullRegisterPresenter. The presenter's success and failure
 * callbacks (registersuccess, getuserinfo, uploadimg and the rest) arrive here and update the form
 * or leave the screen.
 */
public class HeBeiRegisterActivity extends BaseActivity<RegisterView, FullRegisterPresenter> implements RegisterView {
    /** Request code of RxTool's plain crop (RxPhotoTool.CROP_IMAGE in that library). */
    private static final int CROP_IMAGE = 5003;


    /**
     * Created in initView; every other method reads and writes views only through this binding, so
     * nothing here may run before initView.
     */
    private ActiivtyHebeiRegisterBinding binding;
    /**
     * Shared backing list for both chooser dialogs. It is cleared and refilled just before each
     * dialog is built, so a click callback that reads list.get(position) sees the items that
     * dialog is showing.
     */
    private List<String> list = new ArrayList<>();
    /**
     * ispswview and issureview record whether each password field currently shows plain text;
     * onClick flips them. isaddressselect turns true once the area picker reports a choice.
     */
    private boolean ispswview = false, issureview = false, isaddressselect = false;
    private int[] address;
    /**
     * Server URL of the avatar, filled by uploadimg after a crop upload or by initdata from the
     * profile. register_tv refuses to submit while it is empty, and it is sent as "header".
     */
    private String Imgurl;
    /**
     * A single map reused by every submit. getStringStringMap overwrites the same keys each time,
     * and getTitlef may add "titlef" or "titles" to it.
     */
    private HashMap<String, String> dataMap = new HashMap<>();
    /**
     * Unit sent as "unit". It comes from the intent extras for a new user, or for a signed-in user
     * when isChooseUnit is not 0; otherwise it comes from the loaded profile.
     */
    private int unitId;
    private String imgPath;
    /**
     * Size of the picked gallery image in whole megabytes, after integer division in
     * onActivityResult.
     */
    private long imageSize;
    /**
     * Set to true when the first suffix check starts a crop. Nothing resets it, so for the rest of
     * the activity's life the lowercase recheck in the finally block is skipped.
     */
    private boolean isChoose = false;
    private int age;
    /**
     * Birth date in yyyy-MM-dd, cut from characters 7–14 of the ID number; age is derived from it
     * by BirthdayUtils.
     */
    private String birthDate;
    private int titles;
    private AreaPickerView areaPickerView, areaPickerViewtitle;
    private List<AddressBean> addressData;
    private List<AddressBean> titleData;
    /**
     * Intent extras read in initData. Bundle.getInt returns 0 for an absent key, so a missing
     * "isChooseUnit" acts as 0 and a missing "unitId" gives unit 0.
     */
    private Bundle extras;
    private TimePickerView mTimePickerView;
    private List<AddressBean> addressBeans;

    /**
     * Blocks the space key in the name field. An inserted chunk that is exactly one space is
     * replaced by "", and null keeps any other input. Typing " " therefore adds nothing, while
     * pasting "a b" goes in unchanged because the chunk is not a lone space.
     */
    private InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start,
                                   int end, Spanned dest, int dstart, int dend) {
            if (" ".equals(source.toString())) {
                return "";
            }
            return null;
        }
    };
    private String ttitleName;
    private String educationcode;
    private List<XueLiModel.DataBean> educationlist;
    private boolean firsttitle;
    private int[] i;
    /**
     * Set by the area picker callback to the chosen index triple. getAddress(AddressModel) and
     * getAddress(int, int, int) then read and rewrite its slots in place.
     */
    private int[] addressIndexes;
    private int[] l;
    /**
     * Copied from the extras in initData. A value of 0 keeps the unit stored in the profile; a
     * value of 1 also posts a REFRESH_COURSE event after a successful save.
     */
    private int isChooseUnit;
    /**
     * Request codes for startActivityForResult. The CHANGEPHONE result is read after the switch in
     * onActivityResult.
     */
    private static final int CHANGEPHONE = 0x0A;
    private static final int CHOSEUNIT = 0x0F;

    protected int getLayoutID() {
        return R.layout.actiivty_hebei_register;
    }

    /**
     * Inflates the layout through DataBindingUtil, so the binding owns the content view. It also
     * routes every bound click to onClick, wires the title bar and creates the presenter that
     * initData uses right away.
     */
    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, getLayoutID());
        binding.setClick(this);
        binding.resisterTitle.setTitleData(this);
        presenter = new FullRegisterPresenter(this);
        binding.resisterTitle.tvTitle.setText("个人资料");
        binding.resisterTitle.tvRight.setText("保存");
    }

    @Override
    protected void initData() {
        super.initData();
        // Read before the sign-in branch because both branches and initdata use it.
        extras = getIntent().getExtras();
        isChooseUnit = extras.getInt("isChooseUnit");
        // inputEmojiFilter is declared further down the class, but field initializers run while
        // the object is built, so it is already set by the time this runs.
        binding.titleTv.setFilters(new InputFilter[]{inputEmojiFilter});
        // A signed-in user gets edit mode: a loading indicator, hidden password, confirm-ID and
        // bottom-button rows, and a profile request whose answer arrives in getuserinfo or
        // getuserinfofile.
        if (SharedPreferencesManager.isSignIn()) {//是否登录
            showLoading();
            binding.bottomView.setVisibility(View.GONE);
            binding.idRealte.setVisibility(View.GONE);
            binding.pswRealte.setVisibility(View.GONE);
            binding.pswRealte1.setVisibility(View.GONE);
            binding.surePswLook.setVisibility(View.GONE);
            binding.pswLook.setVisibility(View.GONE);
            presenter.getUserInfo();
        } else {
            // A new user gets the unit from the extras, has no title-bar save button, and sees a
            // placeholder avatar until one is cropped and uploaded.
            unitId = extras.getInt("unitId");
            binding.resisterTitle.tvRight.setVisibility(View.GONE);
            binding.pswLook.setVisibility(View.VISIBLE);
            binding.surePswLook.setVisibility(View.VISIBLE);
            binding.headImg.setImageResource(R.mipmap.head_bag);
        }
        // Runs last so the completeness watcher is attached in the same mode as the branch above.
        initListen();//初始化监听
    }

    /**
     * Fills the form from the loaded profile. The avatar plus-icon is hidden because a header
     * image already exists. A non-empty ID number locks the ID field and yields the birth date and
     * age.
     */
    private void initdata(UserInfoModel model) {
        binding.addHead.setVisibility(View.GONE);
        Glide.with(this).load(model.getData().getUser().getHeader()).thumbnail(0.5f).into(binding.headImg);
        binding.nameEt.setText(model.getData().getUser().getUsername());
        binding.nameEt.setSelection(binding.nameEt.getText().toString().length());
        // Sex code 1 shows "男"; any other value, including 0, shows "女".
        if (model.getData().getUser().getSex() == 1) binding.userSex.setText("男");
        else binding.userSex.setText("女");
        binding.IDEt.setText(model.getData().getUser().getIdnumber());
        if (!TextUtils.isEmpty(model.getData().getUser().getIdnumber()))
            binding.IDEt.setEnabled(false);
        binding.emailEt.setText(model.getData().getUser().getEmail());
        binding.phoneEt.setText(model.getData().getUser().getTel());
        Imgurl = model.getData().getUser().getHeader();
        ttitleName = model.getData().getUser().getTtitleName();
        binding.titleTv.setText(ttitleName);
        // With isChooseUnit 0 the unit stays as stored on the profile; otherwise the unit picked
        // before this screen opened, passed in the extras, replaces it.
        if (isChooseUnit == 0) {
            unitId = model.getData().getUser().getUnit();
        } else {
            unitId = extras.getInt("unitId");
        }
        if (!TextUtils.isEmpty(model.getData().getUser().getIdnumber())) {
            // Needs at least 14 characters, or substring throws. For an ID whose characters 7–14
            // are 19900307, the pieces "1990", "03" and "07" join into "1990-03-07".
            birthDate = model.getData().getUser().getIdnumber().substring(6, 10) + "-" + model.getData().getUser().getIdnumber().substring(10, 12) + "-" + model.getData().getUser().getIdnumber().substring(12, 14);
            age = BirthdayUtils.getAgeFromBirthTime(birthDate);
            binding.ageTv.setText(age + "");
        }
    }

    /**
     * 初始化监听
     */
    private void initListen() {
        // setFilters replaces any filters already on the field, so the space blocker and the
        // 50-character cap are the name field's only filters.
        binding.nameEt.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(50)});
        // Gaining focus while the password is empty shows a toast and sends focus back to the
        // password field. Losing focus with a password present compares the two entries and only
        // shows a toast on a mismatch; submitting is not blocked.
        binding.surePswEt.setOnFocusChangeListener((v, flag) -> {
            if (flag && TextUtils.isEmpty(binding.setPswEt.getText().toString())) {
                ToastUtils.showShortToast("请先输入密码");
                binding.setPswEt.setFocusable(true);
                binding.setPswEt.setFocusableInTouchMode(true);
                binding.setPswEt.requestFocus();
            }
            if (!flag && !TextUtils.isEmpty(binding.setPswEt.getText().toString())) {
                if (!binding.setPswEt.getText().toString().equals(binding.surePswEt.getText().toString())) {
                    ToastUtils.showShortToast("两次输入密码不一致,请重试");
                }
            }
        });
        // Runs only when focus leaves the field. It checks the format with RegexUtil, then
        // validity with PasswordChecker, and the early return means at most one toast per blur.
        binding.IDEt.setOnFocusChangeListener((v, flag) -> {
            if (!flag) {
                if (!RegexUtil.isIDCard(binding.IDEt.getText().toString())) {
                    ToastUtils.showShortToast("身份证号格式不正确");
                    return;
                }
            }
            if (!flag) {
                if (!PasswordChecker.isIdCard(binding.IDEt.getText().toString())) {
                    ToastUtils.showShortToast("身份证号码不合法");
                    return;
                }
            }
        });
        // The confirm-ID field first enforces the input order: focusing it while the ID is empty
        // moves focus back with a toast. On blur it reports a mismatch.
        binding.sureIdEt.setOnFocusChangeListener((v, flag) -> {
            if (flag && TextUtils.isEmpty(binding.IDEt.getText().toString())) {
                ToastUtils.showShortToast("请先输入身份证号");
                binding.IDEt.setFocusable(true);
                binding.IDEt.setFocusableInTouchMode(true);
                binding.IDEt.requestFocus();
                return;
            }
            if (!flag && !TextUtils.isEmpty(binding.IDEt.getText().toString())) {
                if (!binding.IDEt.getText().toString().equals(binding.sureIdEt.getText().toString())) {
                    ToastUtils.showShortToast("两次输入身份证号不一致");
                    return;
                }
            }
            // Runs on both focus gain and loss once nothing returned above. When the ID passes
            // both checks and equals the confirmation, birthDate and age are recomputed, so the
            // age label follows the latest matching entry.
            if (RegexUtil.isIDCard(binding.IDEt.getText().toString()) && PasswordChecker.isIdCard(binding.IDEt.getText().toString()) && binding.IDEt.getText().toString().equals(binding.sureIdEt.getText().toString())) {
                birthDate = binding.IDEt.getText().toString().substring(6, 10) + "-" + binding.IDEt.getText().toString().substring(10, 12) + "-" + binding.IDEt.getText().toString().substring(12, 14);
                age = BirthdayUtils.getAgeFromBirthTime(birthDate);
                binding.ageTv.setText(age + "");
            }
        });
        // The signed-in form has no password or confirm-ID fields, so it watches a shorter list of
        // inputs.
        if (SharedPreferencesManager.isSignIn()) {
            CheckEditTwo();
        } else {
            CheckEdit();
        }
    }

    //判断editText是否有空值
    private void CheckEdit() {
        // Registers the fields of the new-user form with WorksSizeCheckUtil for the register
        // button. The boolean from the change listener sets the button's enabled state and its
        // gray or orange background together, so the two always agree.
        new WorksSizeCheckUtil.textChangeListener(binding.registerTv)
                .addAllEditText(binding.nameEt, binding.userSex, binding.IDEt, binding.sureIdEt, binding.setPswEt,
                        binding.surePswEt, binding.phoneEt, binding.emailEt, binding.titleTv);
        WorksSizeCheckUtil.setChangeListener(aBoolean -> {
            if (aBoolean) {
                binding.registerTv.setEnabled(true);//按钮可点击
                binding.registerTv.setBackgroundResource(R.drawable.bg_orange_gradient);
            } else {
                binding.registerTv.setEnabled(false);//按钮不可点击
                binding.registerTv.setBackgroundResource(R.drawable.bg_gray_gradient);
            }
        });
    }

    //判断editText是否有空值
    private void CheckEditTwo() {
        // Edit-mode watcher. When it reports true, the loading indicator is dismissed and save is
        // enabled. A false report changes nothing, so once enabled, the save button stays enabled.
        new WorksSizeCheckUtil.textChangeListener(binding.registerTv)
                .addAllEditText(binding.nameEt, binding.userSex, binding.IDEt, binding.phoneEt, binding.emailEt, binding.titleTv);
        WorksSizeCheckUtil.setChangeListener(aBoolean -> {
            if (aBoolean) {
                dismissLoading();
                binding.resisterTitle.tvRight.setEnabled(true);
            }
        });
    }

    //获取json,将json变为一个字符串
    private String getCityJson() {
        // Joins every line of the asset with no separators into one string. On IOException it
        // returns whatever was read before the failure, which may be "".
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
     * 日期选择
     */
    private void starSchoolYear(TextView textView, boolean flag) {
        // flag true selects a year-month-day picker starting at 1900-01-01. flag false selects a
        // year-month picker from January 1 a hundred years back to December 31 ten years ahead;
        // Calendar months 0 and 11 are January and December. The picked date is written into
        // textView with the matching pattern.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectDate = Calendar.getInstance();
        selectDate.setTime(new Date());
        if (flag) {
            startDate.set(1900, 0, 1);
            endDate.set(Integer.parseInt(TimeUtils.date2String(TimeUtils.getNowTimeDate(), "yyyy")),
                    Integer.parseInt(TimeUtils.date2String(TimeUtils.getNowTimeDate(), "MM")),
                    Integer.parseInt(TimeUtils.date2String(TimeUtils.getNowTimeDate(), "dd")));
        } else {
            startDate.set(Integer.parseInt(TimeUtils.date2String(TimeUtils.getNowTimeDate(), "yyyy")) - 100, 0, 1);
            endDate.set(Integer.parseInt(TimeUtils.date2String(TimeUtils.getNowTimeDate(), "yyyy")) + 10, 11, 31);
        }

        // The callback skips empty dates, so a null selection leaves the text view unchanged.
        mTimePickerView = new TimePickerBuilder(activity, (date, v) -> {
            Date dates = date;
            if (EmptyUtils.isNotEmpty(dates)) {
                if (flag) {
                    textView.setText(TimeUtils.date2String(dates, "yyyy-MM-dd"));
                } else {
                    textView.setText(TimeUtils.date2String(dates, "yyyy-MM"));
                }
            }
        })
                .setType(new boolean[]{true, true, flag, false, false, false})
                .setRangDate(startDate, endDate)// 控制时间范围
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setDate(selectDate)
                .build();
        mTimePickerView.show();
    }


    //显示头像到imageview上
    private File roadImageView(Uri imgUri, ImageView imageView) {
        // Shows the cropped image as a preview and returns a File built from the absolute path
        // that RxPhotoTool resolves for the URI; that File is what gets uploaded.
        Glide.with(this).load(imgUri).thumbnail(0.5f).into(imageView);
        return new File(RxPhotoTool.getImageAbsolutePath(this, imgUri));
    }

    /**
     * 裁剪
     */
    private void initUCrop(Uri uri) {
        // The crop output goes to the cache directory under a name built from the current time in
        // yyyyMMdd_HHmmss, with a .jpeg suffix.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.CHINA);
        long currentTimeMillis = System.currentTimeMillis();
        String nowTime = dateFormat.format(new Date(currentTimeMillis));
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(),
                nowTime + ".jpeg"));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.black_66));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.white));
        options.setToolbarTitle("裁剪");
        options.setFreeStyleCropEnabled(true);
        options.setMaxScaleMultiplier(5);
        options.setImageToCropBoundsAnimDuration(666);
        // Starts a square crop capped at 1000 × 1000 pixels. Free-style cropping is also enabled,
        // so the user can change the frame. uCrop delivers the result to onActivityResult under
        // UCrop.REQUEST_CROP.
        UCrop.of(uri, destinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(HeBeiRegisterActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent
            data) {
        // The cases handle the picture flow; the CHANGEPHONE check after the switch runs for every
        // request code.
        switch (requestCode) {
            case RxPhotoTool.GET_IMAGE_FROM_PHONE://选择相册之后的处理
                if (resultCode == RESULT_OK) {
                    // Queries the picked content URI with a null projection and reads the first
                    // row.
                    Cursor cursor = getContentResolver().query(data.getData(), null, null, null, null);
                    cursor.moveToFirst();
                    try {
                        // The file path and the size in bytes are read from the DATA and SIZE
                        // columns of a query with a null projection, whatever their order.
                        cursor.getString(0);
                        imgPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        cursor.getString(2);
                        imageSize = Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)));
                        //换算为MB
                        imageSize = imageSize / 1024 / 1024;
                        // This suffix test is case-sensitive. A path ending in ".JPG" fails it
                        // here and is tested again in lowercase in the finally block.
                        if (imgPath.endsWith("jpg") || imgPath.endsWith("jpeg") || imgPath.endsWith("png")) {
                            if (imageSize < 5) {
                                isChoose = true;
                                initUCrop(data.getData());
                            } else {
                                ImageDialog();
                            }
                        } else {
                            ImageDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        //未进入裁剪时按小写后缀再判断一次
                        if (!isChoose && imgPath != null) {
                            // The finally block also runs after an exception in the try block, so
                            // this check can act on an imgPath and imageSize from an earlier pick.
                            if (imgPath.toLowerCase().endsWith("jpg") || imgPath.toLowerCase().endsWith("jpeg") || imgPath.toLowerCase().endsWith("png")) {
                                if (imageSize < 5) {
                                    initUCrop(data.getData());
                                } else {
                                    ImageDialog();
                                }
                            } else {
                                ImageDialog();
                            }
                        }
                    }
                }
                break;

            case RxPhotoTool.GET_IMAGE_BY_CAMERA://如果是调用相机拍照时
                if (resultCode == RESULT_OK) {
                    // Crops the URI that RxPhotoTool holds for the camera capture. Camera shots
                    // skip the suffix and size checks that gallery picks go through.
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;

            case CROP_IMAGE://普通裁剪后的处理
                // RESOURCE caching stores the decoded, transformed image. The result is loaded
                // without checking resultCode.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(this).load(RxPhotoTool.cropImageUri).apply(options).thumbnail(0.5f).into(binding.headImg);
                break;
            case 96:
                UCrop.getError(data);
                break;
            // A successful crop clears any background and bitmap left on the avatar view, hides
            // the plus-icon, shows the new image and uploads the file. Imgurl changes only when
            // uploadimg reports the URL.
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    final Uri resultUri = UCrop.getOutput(data);
                    binding.headImg.setBackgroundResource(0);
                    binding.headImg.setBackground(null);
                    binding.headImg.setImageBitmap(null);
                    binding.addHead.setVisibility(View.GONE);
                    //加载到imageview上
                    File file = roadImageView(resultUri, binding.headImg);
                    if (file != null) {
                        try {
                            // Upload errors thrown here are caught and printed. Imgurl then keeps
                            // its previous value, and register_tv will still demand an avatar if
                            // that value is empty.
                            presenter.uploadImg(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    UCrop.getError(data);
                }
                break;
            default:
                break;
        }
        // Handled outside the switch, after the default branch has already run for this request
        // code. The new phone number is copied into the field only when an Intent came back.
        if (requestCode == CHANGEPHONE) {
            if (resultCode == RESULT_OK) {
                if (data != null) binding.phoneEt.setText(data.getStringExtra("phone"));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows a one-button notice about the accepted image formats and the 5 MB limit. The leave
     * button is hidden, and confirming only closes the dialog.
     */
    private void ImageDialog() {
        RegisterDialog dialog = new RegisterDialog(this, -1);
        dialog.show();
        dialog.setGoNextText("确定");
        dialog.setContentText("图片格式或大小不符合，请选择不大于5M的证件\n免冠照，支持jpg、jpeg、png格式");
        dialog.getLeaveView().setVisibility(View.GONE);
        dialog.getGoNextView().setOnClickListener(v -> dialog.cancel());
    }

    /**
     * Uses FileInputStream.available() as the byte count and returns whole megabytes. A missing
     * file is created empty and reported as 0.
     */
    public long getFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = new FileInputStream(f);
            size = fis.available();
        } else {
            f.createNewFile();
        }
        return size / 1024 / 1024;
    }

    /**
     * Shows the dialog before sizing it. With more than 10 items, the list is limited to the
     * screen height minus 280 dp so it scrolls instead of growing. A tap passes its position to
     * the listener and then closes the dialog. The dialog is returned so callers can adjust it
     * further.
     */
    private SexDialog createDialog(List<String> lists, ItemClickListener itemClickListener) {
        SexDialog dialog = new SexDialog(this, lists);
        dialog.show();
        if (lists != null && lists.size() > 10) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialog.getRecyclerView().getLayoutParams();
            layoutParams.height = ScreenUtils.getScreenHeight() - ScreenUtils.dpToPx(280);
            dialog.getRecyclerView().setLayoutParams(layoutParams);
        }
        dialog.getCloseView().setOnClickListener(v -> dialog.cancel());
        dialog.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            itemClickListener.onClick(position);
            dialog.cancel();
        });
        return dialog;
    }

    /**
     * Turns the title model into the same three-level AddressBean tree that the area picker uses.
     * Each value holds the numeric id as a string, and the result is also kept in the shared
     * addressBeans field, overwriting whatever was there.
     */
    private List<AddressBean> getTitleData(TitleModel model) {
        addressBeans = new ArrayList<>();
        for (int i = 0; i < model.getData().size(); i++) {
            AddressBean bean = new AddressBean();//第一级Bean,例如：省
            bean.setLabel(model.getData().get(i).getName());
            bean.setValue(model.getData().get(i).getId() + "");
            List<AddressBean.City> clist = new ArrayList<>();
            for (int j = 0; j < model.getData().get(i).getCity().size(); j++) {
                // City and District are inner classes, so each one is created through its parent
                // instance.
                AddressBean.City cb = bean.new City();//第二级Bean,例如：广州市
                cb.setLabel(model.getData().get(i).getCity().get(j).getName());
                cb.setValue(model.getData().get(i).getCity().get(j).getId() + "");
                clist.add(cb);
                List<AddressBean.City.District> dlist = new ArrayList<>();
                for (int k = 0; k < model.getData().get(i).getCity().get(j).getArea().size(); k++) {
                    AddressBean.City.District db = cb.new District();
                    db.setLabel(model.getData().get(i).getCity().get(j).getArea().get(k).getName());//第三级Bean,例如东山区就是该Bean
                    db.setValue(model.getData().get(i).getCity().get(j).getArea().get(k).getId() + "");//第三级Bean,例如东山区就是该Bean
                    dlist.add(db);
                }
                cb.setChildren(dlist);
            }
            bean.setChildren(clist);
            addressBeans.add(bean);
        }
        return addressBeans;
    }

    /**
     * 获取省份等信息
     */
    private List<AddressBean> AddressData(AddressModel model) {
        addressBeans = new ArrayList<>();
        for (int i = 0; i < model.getData().size(); i++) {
            AddressBean bean = new AddressBean();//第一级Bean,例如：省
            bean.setLabel(model.getData().get(i).getAreaname());
            bean.setValue(model.getData().get(i).getId() + "");
            List<AddressBean.City> clist = new ArrayList<>();
            for (int j = 0; j < model.getData().get(i).getSecond().size(); j++) {
                AddressBean.City cb = bean.new City();//第二级Bean,例如：广州市
                cb.setLabel(model.getData().get(i).getSecond().get(j).getAreaname());
                cb.setValue(model.getData().get(i).getSecond().get(j).getId() + "");
                clist.add(cb);
                List<AddressBean.City.District> dlist = new ArrayList<>();
                for (int k = 0; k < model.getData().get(i).getSecond().get(j).getThird().size(); k++) {
                    AddressBean.City.District db = cb.new District();
                    db.setLabel(model.getData().get(i).getSecond().get(j).getThird().get(k).getAreaname());//第三级Bean,例如东山区就是该Bean
                    db.setValue(model.getData().get(i).getSecond().get(j).getThird().get(k).getId() + "");//第三级Bean,例如东山区就是该Bean
                    dlist.add(db);
                }
                cb.setChildren(dlist);
            }
            bean.setChildren(clist);
            addressBeans.add(bean);
        }
        return addressBeans;
    }

    @NonNull
    private HashMap<String, String> getStringStringMap() {
        dataMap.put("username", binding.nameEt.getText().toString().trim());
        dataMap.put("password", binding.setPswEt.getText().toString());
        dataMap.put("passwordSure", binding.surePswEt.getText().toString());
        dataMap.put("idNumber", binding.IDEt.getText().toString().trim());
        dataMap.put("header", Imgurl);
        dataMap.put("unit", unitId + "");
        dataMap.put("idNumberSure", binding.sureIdEt.getText().toString().trim());
        if ("男".equals(binding.userSex.getText().toString().trim())) dataMap.put("sex", "1");
        else dataMap.put("sex", "2");
        dataMap.put("phone", binding.phoneEt.getText().toString().trim());
        dataMap.put("email", binding.emailEt.getText().toString().trim());
        dataMap.put("ttitleName", binding.titleTv.getText().toString().trim());
        return dataMap;
    }

    @Override
    public void registersuccess() {
        if (SharedPreferencesManager.isSignIn()) {
            finish();
            ActivityStack.getInstance().finishActivity(ChoseUnitActivity.instance);
            if (isChooseUnit == 1)
                EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_COURSE));
        } else {
            dismissLoading();
            ActivityStack.getInstance().finishActivity(ChoseUnitActivity.instance);
            openActivity(HomeActivity.class);
        }
    }

    @Override
    public void registerfail() {
        dismissLoading();
    }

    @Override
    public void geteducation(XueLiModel model) {
        educationlist = model.getData();
    }

    @Override
    public void getgeteducationfile() {
        ToastUtils.showShortToast("获取学历失败,请重试");
    }

    @Override
    public void getAddress(AddressModel model) {
        addressData = AddressData(model);
        StringBuffer addressBuffer = new StringBuffer();
        // addressIndexes holds saved ids for province, city and area. Each id is replaced in place
        // by its list index when a match is found, so it needs at least three elements even though
        // only length > 0 is checked.
        if (addressIndexes != null && addressIndexes.length > 0) {
            for (int i = 0; i < addressData.size(); i++) {
                // Ids are compared as numbers, so each value string must parse as an int or
                // parseInt throws. The city and area loops run under every province, not only the
                // matched one.
                if (Integer.parseInt(addressData.get(i).getValue()) == addressIndexes[0]) {
                    addressIndexes[0] = i;
                    addressBuffer.append(addressData.get(i).getLabel() + "-");
                }
                for (int j = 0; j < addressData.get(i).getChildren().size(); j++) {
                    if (Integer.parseInt(addressData.get(i).getChildren().get(j).getValue()) == addressIndexes[1]) {
                        addressIndexes[1] = j;
                        addressBuffer.append(addressData.get(i).getChildren().get(j).getLabel() + "-");
                    }
                    for (int l = 0; l < addressData.get(i).getChildren().get(j).getChildren().size(); l++) {
                        if (Integer.parseInt(addressData.get(i).getChildren().get(j).getChildren().get(l).getValue()) == addressIndexes[2]) {
                            addressIndexes[2] = l;
                            addressBuffer.append(addressData.get(i).getChildren().get(j).getChildren().get(l).getLabel());
                        }
                    }
                }
            }
        }

        // Uses the Dialog style and opens at the bottom of the screen.
        areaPickerViewtitle = new AreaPickerView(this, R.style.Dialog, addressData, Gravity.BOTTOM);
        // The picker reports the chosen index triple. Keeping it in addressIndexes also replaces any
        // ids converted above.
        areaPickerViewtitle.setAreaPickerViewCallback(indexes -> {
            isaddressselect = true;
            addressIndexes = indexes;
        });
    }

    @Override
    public void getAddressfile() {
        ToastUtils.showShortToast("获取地区失败,请重试");
    }

    /**
     * Searches only third-level values for titleId. On a hit it also writes titleId into dataMap, under
     * "titlef" when type is "1" and under "titles" otherwise. It returns "top-middle-leaf" labels, or
     * "" when titleId is not found.
     */
    private String getTitlef(String titleId, String type) {
        if (titleData != null && titleData.size() > 0) {
            for (int i = 0; i < titleData.size(); i++) {
                List<AddressBean.City> cities = titleData.get(i).getChildren();
                if (cities != null && cities.size() > 0) {
                    for (int j = 0; j < cities.size(); j++) {
                        List<AddressBean.City.District> areas = cities.get(j).getChildren();
                        if (areas != null && areas.size() > 0) {
                            for (int k = 0; k < areas.size(); k++) {
                                // Ids are compared as exact strings, so "07" and "7" do not match.
                                if (titleId.equals(areas.get(k).getValue())) {
                                    if ("1".equals(type)) {
                                        dataMap.put("titlef", titleId);
                                    } else {
                                        dataMap.put("titles", titleId);
                                    }
                                    return titleData.get(i).getLabel() + "-" + cities.get(j).getLabel() + "-" + areas.get(k).getLabel();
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
     * Builds "province-city-area" from list positions and records those positions in addressIndexes,
     * so it must be non-null. It returns as soon as area index areaPosition is reached, and returns "" when addressData
     * is empty or no area has that index.
     */
    private String getAddress(int provincePosition, int cityPosition, int areaPosition) {
        StringBuffer text = new StringBuffer();
        if (addressData != null && addressData.size() > 0) {
            for (int i = 0; i < addressData.size(); i++) {
                if (provincePosition == i) {
                    addressIndexes[0] = i;
                    text.append(addressData.get(i).getLabel());
                }
                if (addressData.get(i).getChildren() != null && addressData.get(i).getChildren().size() > 0) {
                    for (int j = 0; j < addressData.get(i).getChildren().size(); j++) {
                        // The city and area positions are checked under every province, in scan
                        // order, so the returned labels come from the first area at areaPosition
                        // reached during the scan.
                        if (cityPosition == j) {
                            addressIndexes[1] = j;
                            text.append("-" + addressData.get(i).getChildren().get(j).getLabel());
                        }
                        if (addressData.get(i).getChildren().get(j).getChildren() != null && addressData.get(i).getChildren().get(j).getChildren().size() > 0) {
                            for (int l = 0; l < addressData.get(i).getChildren().get(j).getChildren().size(); l++) {
                                if (areaPosition == l) {
                                    addressIndexes[2] = l;
                                    return text.append("-" + addressData.get(i).getChildren().get(j).getChildren().get(l).getLabel()).toString();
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
    public void getgettitlefile() {
        ToastUtils.showShortToast("获取职称失败,请重试");
    }

    @Override
    public void uploadimg(String data) {
        Imgurl = data;
    }

    @Override
    public void getuserinfo(UserInfoModel model) {
        initdata(model);
        dismissLoading();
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

    /**
     * Reached after add_head_relate asks for the file permission. It builds a chooser where
     * position 0 opens the camera and any other position opens the gallery; both come back to
     * onActivityResult.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        list.clear();
        list.add("拍照");
        list.add("从手机相册选择");
        SexDialog dialog = createDialog(list, position -> {
            if (position == 0) {
                RxPhotoTool.openCameraImage(HeBeiRegisterActivity.this);
            } else
                RxPhotoTool.openLocalImage(HeBeiRegisterActivity.this);
        });
        // These calls restyle the shared SexDialog for the photo menu, and its cancel button
        // closes it.
        dialog.hideSelectLayout();
        dialog.showBgAndCancel();
        dialog.getCancelView().setOnClickListener(v -> dialog.cancel());
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Save in edit mode. Repeated taps are debounced and the keyboard is hidden first.
            // Checks run in order (name present, name format, ID format and validity), and only
            // the first failure is reported. Passwords are not checked here.
            case R.id.tvRight:
                if (FastClickUtils.isFastClick()) return;
                KeyBoardUtils.hideSoftInput(activity);
                if (!TextUtils.isEmpty(binding.nameEt.getText().toString().trim())) {
                    if (ValidateNameUtils.validateName(binding.nameEt.getText().toString().trim())) {
                        if (RegexUtil.isIDCard(binding.IDEt.getText().toString()) && PasswordChecker.isIdCard(binding.IDEt.getText().toString())) {
                            // Each getStringStringMap call refills dataMap from the form, so the
                            // map sent is the one built by the third call.
                            if (getStringStringMap() != null && !getStringStringMap().isEmpty())
                                presenter.hebeiUserRegister(getStringStringMap(), "2");
                        } else {
                            ToastUtils.showShortToast("身份证号格式不正确");
                        }
                    } else {
                        ToastUtils.showShortToast("请输入正确格式的姓名");
                    }
                } else {
                    ToastUtils.showShortToast("请输入姓名");
                }
                break;
            case R.id.psw_look:
                // The assignment flips the flag before it is tested. The first tap therefore sets
                // it to true, shows plain text and turns the eye icon yellow.
                if (ispswview = !ispswview) {
                    binding.pswLook.setImageResource(R.mipmap.psw_view_yellow);
                    binding.setPswEt.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    binding.pswLook.setImageResource(R.mipmap.psw_view_black);
                    binding.setPswEt.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                // Changing the transformation method resets the cursor, so it is put back at the
                // end of the text.
                binding.setPswEt.setSelection(binding.setPswEt.getText().length());
                break;
            case R.id.sure_psw_look:
                if (issureview = !issureview) {
                    binding.surePswLook.setImageResource(R.mipmap.psw_view_yellow);
                    binding.surePswEt.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    binding.surePswLook.setImageResource(R.mipmap.psw_view_black);
                    binding.surePswEt.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                binding.surePswEt.setSelection(binding.surePswEt.getText().length());
                break;
            case R.id.ivBack:
                // In edit mode, back asks for confirmation through clickBack. A new user instead
                // drops any uploaded avatar URL, removes the stored "account_head" preference and
                // leaves.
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
            case R.id.add_head_relate:
                // The avatar flow continues in onPermissionsGranted once the permission is held.
                PermissionManager.requestFilePermission(this);
                break;
            case R.id.register_tv:
                if (FastClickUtils.isFastClick()) return;
                // A new account needs an uploaded avatar before any field checks. Validation then
                // matches the title-bar save, but registration is sent with "1". Passwords are not
                // validated here and reach the presenter as typed.
                if (TextUtils.isEmpty(Imgurl)) {
                    ToastUtils.showShortToast("请选择头像");
                    return;
                }
                if (!TextUtils.isEmpty(binding.nameEt.getText().toString().trim())) {
                    if (ValidateNameUtils.validateName(binding.nameEt.getText().toString().trim())) {
                        if (RegexUtil.isIDCard(binding.IDEt.getText().toString()) && PasswordChecker.isIdCard(binding.IDEt.getText().toString())) {
                            if (getStringStringMap() != null && !getStringStringMap().isEmpty())
                                presenter.hebeiUserRegister(getStringStringMap(), "1");
                        } else {
                            ToastUtils.showShortToast("身份证号格式不正确");
                        }
                    } else {
                        ToastUtils.showShortToast("请输入正确格式的姓名");
                    }
                } else {
                    ToastUtils.showShortToast("请输入姓名");
                }
                break;
            case R.id.xieyi_tv:
                // Opens the registration agreement page in H5Activity.
                H5Activity.start(activity, false, "", "https://portal.example/testCard/RegDeal.html");
                break;
            case R.id.sex_realte:
                list.clear();
                list.add("男");
                list.add("女");
                // The callback reads list at tap time, which still holds the two sex options
                // because no other dialog refills it while this one is open.
                createDialog(list, position -> binding.userSex.setText(list.get(position)));
                break;
            case R.id.danwei_relate:
                intent = new Intent(this, ChoseUnitActivity.class);
                startActivityForResult(intent, CHOSEUNIT);
                break;
            case R.id.phone_view:
                // The number picked there comes back under CHANGEPHONE and is written into the
                // phone field.
                intent = new Intent(this, ChangePhoneActivity.class);
                startActivityForResult(intent, CHANGEPHONE);
                break;
        }
    }

    /**
     * Two-button leave dialog. Leaving closes this screen and the unit chooser without saving.
     * Continuing runs the same checks as the title-bar save and submits with "2". The debounce
     * check comes before cancel, so a too-quick tap leaves the dialog open.
     */
    public void clickBack() {
        RegisterDialog dialog = new RegisterDialog(this, -1);
        dialog.show();
        dialog.getLeaveView().setOnClickListener(v -> {
            dialog.cancel();
            finish();
            ActivityStack.getInstance().finishActivity(ChoseUnitActivity.instance);
        });
        dialog.getGoNextView().setOnClickListener(v -> {
            if (FastClickUtils.isFastClick()) return;
            dialog.cancel();
            if (!TextUtils.isEmpty(binding.nameEt.getText().toString().trim())) {
                if (ValidateNameUtils.validateName(binding.nameEt.getText().toString().trim())) {
                    if (RegexUtil.isIDCard(binding.IDEt.getText().toString()) && PasswordChecker.isIdCard(binding.IDEt.getText().toString())) {
                        if (getStringStringMap() != null && !getStringStringMap().isEmpty())
                            presenter.hebeiUserRegister(getStringStringMap(), "2");
                    } else {
                        ToastUtils.showShortToast("身份证号格式不正确");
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
        // In edit mode the back key opens the leave dialog and returns false without calling
        // super, so the default back handling does not start. The dialog decides whether the
        // screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (SharedPreferencesManager.isSignIn()) {
                clickBack();
                return false;
            } else return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    public boolean doubleBackExitApp() {
        return false;
    }

    @Subscribe
    public void eventBus(CommentEvent event) {
    }

    @Override
    public void getPoliticalStatus(XueLiModel model) {

    }

    @Override
    public void getPoliticalStatusFaild() {

    }

    /**
     * Rejects any inserted text that contains a character outside the allowed set: Latin letters,
     * digits, CJK ideographs U+4E00–U+9FA5 and the listed ASCII and full-width punctuation. Typing
     * "高级" passes. Typing or pasting a chunk that holds an emoji is dropped whole and shows a
     * toast.
     */
    InputFilter inputEmojiFilter = new InputFilter() {
        Pattern pattern = Pattern
                .compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            // The pattern is a negated character class, so find() is true as soon as one
            // disallowed character appears anywhere in the inserted text.
            if (!matcher.find()) {
                return null;
            }
            // The toast uses the application context, so it does not keep a reference to this
            // activity.
            Toast.makeText(HeBeiRegisterActivity.this.getApplication(), "非法字符！", Toast.LENGTH_SHORT).show();
            return "";
        }
    };

    @Override
    public void gettitle(TitleModel model) {

    }

    @Override
    public void getNationality(XueLiModel model) {

    }

    @Override
    public void getNationalityFilad() {

    }
}
