package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

/**
 * Holds this layout's views as final fields, each assigned once in the constructor from a slot the
 * subclass resolved. It also holds the click handler that the subclass spreads over its tagged
 * views.
 */
public abstract class ActiivtyRegisterBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.EditText idEt;
    @NonNull
    public final android.widget.ImageView addHeadImg;
    /**
     * This is one of the views the subclass gives the click handler, along with the other tagged
     * layouts and labels.
     */
    @NonNull
    public final android.widget.RelativeLayout topLayout;
    @NonNull
    public final android.widget.EditText addressEt;
    @NonNull
    public final android.widget.RelativeLayout birLayout;
    @NonNull
    public final android.widget.TextView birTv;
    @NonNull
    public final android.widget.RelativeLayout birthdayLayout;
    @NonNull
    public final android.widget.TextView birthdayTv;
    @NonNull
    public final android.widget.TextView biyeTimeTv;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    @NonNull
    public final android.widget.RelativeLayout jgLayout;
    @NonNull
    public final android.widget.TextView dwTv;
    @NonNull
    public final android.widget.EditText emailEt;
    @NonNull
    public final android.widget.TextView emailTv;
    @NonNull
    public final com.alratix.common.widget.CircleImageView headImg;
    @NonNull
    public final android.widget.TextView id1Tv;
    @NonNull
    public final android.widget.RelativeLayout idRealteLayout;
    @NonNull
    public final android.widget.TextView idTv;
    @NonNull
    public final android.widget.ImageView imgImg;
    @NonNull
    public final android.widget.TextView jgTv;
    @NonNull
    public final android.widget.EditText nameEt;
    @NonNull
    public final android.widget.TextView tipTv;
    /**
     * Typed as a TextView despite its name. The subclass casts its slot to TextView, so changing
     * only one side fails with a ClassCastException at construction.
     */
    @NonNull
    public final android.widget.TextView phoneEt;
    @NonNull
    public final android.widget.EditText phoneEtView;
    @NonNull
    public final android.widget.ImageView phoneImg;
    @NonNull
    public final android.widget.TextView phoneTv;
    @NonNull
    public final android.widget.RelativeLayout sexLayout;
    @NonNull
    public final android.widget.TextView psw1Tv;
    @NonNull
    public final android.widget.ImageView bottomImg;
    @NonNull
    public final android.widget.RelativeLayout pswRealteLayout;
    @NonNull
    public final android.widget.RelativeLayout pswRealte1Layout;
    @NonNull
    public final android.widget.TextView pswTv;
    @NonNull
    public final android.widget.TextView subtitleTv;
    /**
     * Holds the binding of the included title layout, not a view. The subclass forwards
     * invalidation, pending checks and the lifecycle owner to it.
     */
    @NonNull
    public final IncludeMainTitleNoPaddingBinding mainTitle;
    @NonNull
    public final android.widget.EditText schoolEt;
    @NonNull
    public final android.widget.RelativeLayout schoolLayout;
    @NonNull
    public final android.widget.TextView schoolTv;
    @NonNull
    public final android.widget.EditText setPswEt;
    @NonNull
    public final android.widget.RelativeLayout ageLayout;
    @NonNull
    public final android.widget.TextView sexTv;
    @NonNull
    public final android.widget.EditText sureIdEt;
    @NonNull
    public final android.widget.EditText surePswEt;
    @NonNull
    public final android.widget.ImageView arrowImg;
    @NonNull
    public final android.widget.TextView timeTv;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.TextView titleTv1;
    @NonNull
    public final android.widget.TextView touxiangTv;
    @NonNull
    public final android.widget.RelativeLayout zcLayout;
    @NonNull
    public final android.widget.TextView unitTv;
    @NonNull
    public final android.widget.TextView userAddressTv;
    @NonNull
    public final android.widget.TextView userSexTv;
    @NonNull
    public final android.widget.TextView headLabelTv;
    @NonNull
    public final android.widget.TextView xlTv;
    @NonNull
    public final android.widget.EditText xueliEt;
    @NonNull
    public final android.widget.RelativeLayout xueliLayout;
    @NonNull
    public final android.widget.TextView xueliViewLine;
    @NonNull
    public final android.widget.TextView zc1Tv;
    @NonNull
    public final android.widget.RelativeLayout zcRootLayout;
    @NonNull
    public final android.widget.TextView zcTv;
    @NonNull
    public final android.widget.EditText zyEt;
    @NonNull
    public final android.widget.TextView zyTv;
    /**
     * Read only in executeBindings. Set it through setClickHandler so the dirty flag is raised; a
     * direct write is picked up only when some other change triggers a bind.
     */
    @Bindable
    protected com.alratix.common.listener.ClickListener clickHandler;

    /**
     * Arguments are positional and many share a type. Reordering either these parameters or the
     * subclass casts can bind the wrong view to a field with no error, for example two TextViews
     * swapped.
     */
    protected ActiivtyRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText idEt
        , android.widget.ImageView addHeadImg
        , android.widget.RelativeLayout topLayout
        , android.widget.EditText addressEt
        , android.widget.RelativeLayout birLayout
        , android.widget.TextView birTv
        , android.widget.RelativeLayout birthdayLayout
        , android.widget.TextView birthdayTv
        , android.widget.TextView biyeTimeTv
        , android.widget.RelativeLayout bottomLayout
        , android.widget.RelativeLayout jgLayout
        , android.widget.TextView dwTv
        , android.widget.EditText emailEt
        , android.widget.TextView emailTv
        , com.alratix.common.widget.CircleImageView headImg
        , android.widget.TextView id1Tv
        , android.widget.RelativeLayout idRealteLayout
        , android.widget.TextView idTv
        , android.widget.ImageView imgImg
        , android.widget.TextView jgTv
        , android.widget.EditText nameEt
        , android.widget.TextView tipTv
        , android.widget.TextView phoneEt
        , android.widget.EditText phoneEtView
        , android.widget.ImageView phoneImg
        , android.widget.TextView phoneTv
        , android.widget.RelativeLayout sexLayout
        , android.widget.TextView psw1Tv
        , android.widget.ImageView bottomImg
        , android.widget.RelativeLayout pswRealteLayout
        , android.widget.RelativeLayout pswRealte1Layout
        , android.widget.TextView pswTv
        , android.widget.TextView subtitleTv
        , IncludeMainTitleNoPaddingBinding mainTitle
        , android.widget.EditText schoolEt
        , android.widget.RelativeLayout schoolLayout
        , android.widget.TextView schoolTv
        , android.widget.EditText setPswEt
        , android.widget.RelativeLayout ageLayout
        , android.widget.TextView sexTv
        , android.widget.EditText sureIdEt
        , android.widget.EditText surePswEt
        , android.widget.ImageView arrowImg
        , android.widget.TextView timeTv
        , android.widget.TextView titleTv
        , android.widget.TextView titleTv1
        , android.widget.TextView touxiangTv
        , android.widget.RelativeLayout zcLayout
        , android.widget.TextView unitTv
        , android.widget.TextView userAddressTv
        , android.widget.TextView userSexTv
        , android.widget.TextView headLabelTv
        , android.widget.TextView xlTv
        , android.widget.EditText xueliEt
        , android.widget.RelativeLayout xueliLayout
        , android.widget.TextView xueliViewLine
        , android.widget.TextView zc1Tv
        , android.widget.RelativeLayout zcRootLayout
        , android.widget.TextView zcTv
        , android.widget.EditText zyEt
        , android.widget.TextView zyTv
        ) {
        // _localFieldCount sizes the table of observed fields; the subclass passes 1, for the
        // title include.
        super(_bindingComponent, _root, _localFieldCount);
        this.idEt = idEt;
        this.addHeadImg = addHeadImg;
        this.topLayout = topLayout;
        this.addressEt = addressEt;
        this.birLayout = birLayout;
        this.birTv = birTv;
        this.birthdayLayout = birthdayLayout;
        this.birthdayTv = birthdayTv;
        this.biyeTimeTv = biyeTimeTv;
        this.bottomLayout = bottomLayout;
        this.jgLayout = jgLayout;
        this.dwTv = dwTv;
        this.emailEt = emailEt;
        this.emailTv = emailTv;
        this.headImg = headImg;
        this.id1Tv = id1Tv;
        this.idRealteLayout = idRealteLayout;
        this.idTv = idTv;
        this.imgImg = imgImg;
        this.jgTv = jgTv;
        this.nameEt = nameEt;
        this.tipTv = tipTv;
        this.phoneEt = phoneEt;
        this.phoneEtView = phoneEtView;
        this.phoneImg = phoneImg;
        this.phoneTv = phoneTv;
        this.sexLayout = sexLayout;
        this.psw1Tv = psw1Tv;
        this.bottomImg = bottomImg;
        this.pswRealteLayout = pswRealteLayout;
        this.pswRealte1Layout = pswRealte1Layout;
        this.pswTv = pswTv;
        this.subtitleTv = subtitleTv;
        this.mainTitle = mainTitle;
            // Makes this binding the container of the title, so rebind requests from the title are
            // routed through this binding.
            setContainedBinding(this.mainTitle);
        this.schoolEt = schoolEt;
        this.schoolLayout = schoolLayout;
        this.schoolTv = schoolTv;
        this.setPswEt = setPswEt;
        this.ageLayout = ageLayout;
        this.sexTv = sexTv;
        this.sureIdEt = sureIdEt;
        this.surePswEt = surePswEt;
        this.arrowImg = arrowImg;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
        this.titleTv1 = titleTv1;
        this.touxiangTv = touxiangTv;
        this.zcLayout = zcLayout;
        this.unitTv = unitTv;
        this.userAddressTv = userAddressTv;
        this.userSexTv = userSexTv;
        this.headLabelTv = headLabelTv;
        this.xlTv = xlTv;
        this.xueliEt = xueliEt;
        this.xueliLayout = xueliLayout;
        this.xueliViewLine = xueliViewLine;
        this.zc1Tv = zc1Tv;
        this.zcRootLayout = zcRootLayout;
        this.zcTv = zcTv;
        this.zyEt = zyEt;
        this.zyTv = zyTv;
    }

}
