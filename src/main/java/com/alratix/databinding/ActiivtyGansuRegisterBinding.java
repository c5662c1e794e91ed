package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;
import com.alratix.common.widget.CircleImageView;

/**
 * Abstract base holding one final reference per view in the Gansu register layout. A subclass
 * resolves each view from the inflated hierarchy and passes it in, so every field is set once in
 * the constructor and never reassigned.
 */
public abstract class ActiivtyGansuRegisterBinding extends ViewDataBinding {
    @NonNull
    public final EditText ID;
    @NonNull
    public final ImageView addHead;
    @NonNull
    public final RelativeLayout address;
    @NonNull
    public final EditText addressEt;
    @NonNull
    public final RelativeLayout bir;
    @NonNull
    public final TextView birTv;
    @NonNull
    public final RelativeLayout birth;
    @NonNull
    public final TextView birthdayTv;
    @NonNull
    public final TextView biyeTime;
    @NonNull
    public final RelativeLayout bottomView;
    @NonNull
    public final RelativeLayout dutyContentView;
    @NonNull
    public final TextView dwTv;
    @NonNull
    public final EditText emailEt;
    @NonNull
    public final TextView emailTv;
    @NonNull
    public final CircleImageView headImg;
    @NonNull
    public final TextView id1Tv;
    @NonNull
    public final RelativeLayout idRealte;
    @NonNull
    public final TextView idTv;
    @NonNull
    public final ImageView imgImg;
    @NonNull
    public final TextView jgTv;
    @NonNull
    public final RelativeLayout minzu;
    @NonNull
    public final TextView mianmaoTv;
    @NonNull
    public final TextView mianmaoView;
    @NonNull
    public final RelativeLayout minzuView;
    @NonNull
    public final TextView minzuTv;
    @NonNull
    public final TextView minzuView1;
    @NonNull
    public final EditText nameEt;
    @NonNull
    public final TextView personSex;
    @NonNull
    public final TextView phoneEt;
    @NonNull
    public final EditText phoneEtView;
    @NonNull
    public final ImageView phoneImg;
    @NonNull
    public final TextView phoneTv;
    @NonNull
    public final RelativeLayout pirthContentView;
    @NonNull
    public final RelativeLayout prsj;
    @NonNull
    public final TextView prsjTv;
    @NonNull
    public final TextView prsjView;
    @NonNull
    public final TextView psw1Tv;
    @NonNull
    public final ImageView pswImg;
    @NonNull
    public final RelativeLayout pswRealte;
    @NonNull
    public final RelativeLayout pswRealte1;
    @NonNull
    public final TextView pswTv;
    @NonNull
    public final TextView schoolCodeTv;
    /**
     * The title bar is an included layout, so it is held as its own binding rather than as a view;
     * its views are reached through this object.
     */
    @NonNull
    public final IncludeMainTitleNoPaddingBinding titleView;
    @NonNull
    public final EditText schoolEt;
    @NonNull
    public final RelativeLayout schoolEtView;
    @NonNull
    public final TextView schoolTv;
    @NonNull
    public final EditText setPswEt;
    @NonNull
    public final RelativeLayout sex;
    @NonNull
    public final TextView sexTv;
    @NonNull
    public final EditText sureIdEt;
    @NonNull
    public final EditText surePswEt;
    @NonNull
    public final ImageView timeImg;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView titleTv1;
    @NonNull
    public final TextView touxiangTv;
    @NonNull
    public final RelativeLayout unitContentView;
    @NonNull
    public final TextView unitTv;
    @NonNull
    public final TextView userAddress;
    @NonNull
    public final TextView userSex;
    @NonNull
    public final TextView venicle;
    @NonNull
    public final TextView venicleName;
    @NonNull
    public final EditText workUnitSub;
    @NonNull
    public final RelativeLayout xueliView;
    @NonNull
    public final TextView xlTv;
    @NonNull
    public final TextView zc1Tv;
    @NonNull
    public final RelativeLayout zcContentView;
    @NonNull
    public final TextView zcTv;
    @NonNull
    public final RelativeLayout zgsj;
    @NonNull
    public final TextView zgsjTv;
    @NonNull
    public final TextView zgsjView;
    @NonNull
    public final RelativeLayout zgzt;
    @NonNull
    public final TextView zgztTv;
    @NonNull
    public final TextView zgztView;
    @NonNull
    public final EditText zhiwuEt;
    @NonNull
    public final RelativeLayout zhiwuEtView;
    @NonNull
    public final TextView zhiwuTv;
    @NonNull
    public final EditText zyEt;
    @NonNull
    public final TextView zyTv;

    /**
     * Click handler shared by the clickable rows of this layout, read when bindings execute.
     * Assigning the field directly updates no view; the subclass setter marks it dirty and
     * schedules a rebind.
     */
    @Bindable
    protected ClickListener mPresenter;

    /**
     * Parameters follow the field declaration order and are passed positionally. Any reordering
     * must be mirrored in the subclass call, or views of the same type land in the wrong fields
     * without a compile error.
     */
    protected ActiivtyGansuRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText ID, ImageView addHead, RelativeLayout address, EditText addressEt, RelativeLayout bir,
        TextView birTv, RelativeLayout birth, TextView birthdayTv, TextView biyeTime, RelativeLayout bottomView,
        RelativeLayout dutyContentView, TextView dwTv, EditText emailEt, TextView emailTv, CircleImageView headImg,
        TextView id1Tv, RelativeLayout idRealte, TextView idTv, ImageView imgImg, TextView jgTv, RelativeLayout minzu,
        TextView mianmaoTv, TextView mianmaoView, RelativeLayout minzuView, TextView minzuTv, TextView minzuView1,
        EditText nameEt, TextView personSex, TextView phoneEt, EditText phoneEtView, ImageView phoneImg,
        TextView phoneTv, RelativeLayout pirthContentView, RelativeLayout prsj, TextView prsjTv, TextView prsjView,
        TextView psw1Tv, ImageView pswImg, RelativeLayout pswRealte, RelativeLayout pswRealte1, TextView pswTv,
        TextView schoolCodeTv, IncludeMainTitleNoPaddingBinding titleView, EditText schoolEt, RelativeLayout schoolEtView,
        TextView schoolTv, EditText setPswEt, RelativeLayout sex, TextView sexTv, EditText sureIdEt, EditText surePswEt,
        ImageView timeImg, TextView timeTv, TextView titleTv, TextView titleTv1, TextView touxiangTv, RelativeLayout unitContentView,
        TextView unitTv, TextView userAddress, TextView userSex, TextView venicle, TextView venicleName,
        EditText workUnitSub, RelativeLayout xueliView, TextView xlTv, TextView zc1Tv, RelativeLayout zcContentView,
        TextView zcTv, RelativeLayout zgsj, TextView zgsjTv, TextView zgsjView, RelativeLayout zgzt, TextView zgztTv,
        TextView zgztView, EditText zhiwuEt, RelativeLayout zhiwuEtView, TextView zhiwuTv, EditText zyEt, TextView zyTv) {
        // The field count passed here sizes the slots for observed child objects; the subclass
        // passes 1, and slot 0 is the title binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ID = ID;
        this.addHead = addHead;
        this.address = address;
        this.addressEt = addressEt;
        this.bir = bir;
        this.birTv = birTv;
        this.birth = birth;
        this.birthdayTv = birthdayTv;
        this.biyeTime = biyeTime;
        this.bottomView = bottomView;
        this.dutyContentView = dutyContentView;
        this.dwTv = dwTv;
        this.emailEt = emailEt;
        this.emailTv = emailTv;
        this.headImg = headImg;
        this.id1Tv = id1Tv;
        this.idRealte = idRealte;
        this.idTv = idTv;
        this.imgImg = imgImg;
        this.jgTv = jgTv;
        this.minzu = minzu;
        this.mianmaoTv = mianmaoTv;
        this.mianmaoView = mianmaoView;
        this.minzuView = minzuView;
        this.minzuTv = minzuTv;
        this.minzuView1 = minzuView1;
        this.nameEt = nameEt;
        this.personSex = personSex;
        this.phoneEt = phoneEt;
        this.phoneEtView = phoneEtView;
        this.phoneImg = phoneImg;
        this.phoneTv = phoneTv;
        this.pirthContentView = pirthContentView;
        this.prsj = prsj;
        this.prsjTv = prsjTv;
        this.prsjView = prsjView;
        this.psw1Tv = psw1Tv;
        this.pswImg = pswImg;
        this.pswRealte = pswRealte;
        this.pswRealte1 = pswRealte1;
        this.pswTv = pswTv;
        this.schoolCodeTv = schoolCodeTv;
        this.titleView = titleView;
        // Registers the included binding as a child so its changes reach this binding and it
        // rebinds along with it. It is passed the value assigned just above, so it must stay after
        // that assignment.
        setContainedBinding(this.titleView);
        this.schoolEt = schoolEt;
        this.schoolEtView = schoolEtView;
        this.schoolTv = schoolTv;
        this.setPswEt = setPswEt;
        this.sex = sex;
        this.sexTv = sexTv;
        this.sureIdEt = sureIdEt;
        this.surePswEt = surePswEt;
        this.timeImg = timeImg;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
        this.titleTv1 = titleTv1;
        this.touxiangTv = touxiangTv;
        this.unitContentView = unitContentView;
        this.unitTv = unitTv;
        this.userAddress = userAddress;
        this.userSex = userSex;
        this.venicle = venicle;
        this.venicleName = venicleName;
        this.workUnitSub = workUnitSub;
        this.xueliView = xueliView;
        this.xlTv = xlTv;
        this.zc1Tv = zc1Tv;
        this.zcContentView = zcContentView;
        this.zcTv = zcTv;
        this.zgsj = zgsj;
        this.zgsjTv = zgsjTv;
        this.zgsjView = zgsjView;
        this.zgzt = zgzt;
        this.zgztTv = zgztTv;
        this.zgztView = zgztView;
        this.zhiwuEt = zhiwuEt;
        this.zhiwuEtView = zhiwuEtView;
        this.zhiwuTv = zhiwuTv;
        this.zyEt = zyEt;
        this.zyTv = zyTv;
    }
}
