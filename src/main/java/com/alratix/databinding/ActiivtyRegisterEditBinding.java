/*
 * Holds typed, final references to the views of one screen layout, plus one bindable ClickListener
 * variable, on top of the androidx ViewDataBinding base class. A concrete subclass builds it by
 * passing, in the constructor's fixed order, the binding component, the root view, the count of
 * observed local fields and then every view. The constructor hands the first three values to the
 * base class, stores each view in its matching field and links the included title binding so that
 * it rebinds together with this one. Callers then reach views directly through the public fields
 * and supply the listener through setViewModel, whose storage and change notification the subclass
 * decides.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RRelativeLayout;
import com.alratix.common.listener.ClickListener;
import com.alratix.common.widget.CircleImageView;
import com.alratix.view.NoTouchLinearLayout;

/**
 * Abstract, so it is never created directly: a subclass must call the protected constructor and
 * implement setViewModel. Every view field is public and final, so code holding the binding can
 * read any of them as soon as construction ends but can never point a field at a different view
 * afterwards. The class itself sets no text, image, listener or visibility on any view, so
 * everything those views show or do comes from the layout, from the subclass or from the code that
 * uses the references.
 */
public abstract class ActiivtyRegisterEditBinding extends ViewDataBinding {

    @Bindable
    protected ClickListener viewModel;
    @NonNull
    public final EditText editText1;
    /**
     * ImageView fields receive no image from this class; whatever they show is set by the layout
     * or by code that holds the reference.
     */
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    /**
     * Container fields are typed as RelativeLayout rather than plain View, so callers can use
     * RelativeLayout methods on them without casting. Any click handling or visibility change on a
     * container happens outside this class.
     */
    @NonNull
    public final RelativeLayout relativeLayout4;
    @NonNull
    public final EditText editText5;
    @NonNull
    public final RelativeLayout relativeLayout6;
    /**
     * The only CheckBox among the fields. Its checked state lives in the widget itself, because
     * the class keeps no boolean of its own for it, so callers must query the view to learn
     * whether it is ticked.
     */
    @NonNull
    public final CheckBox checkBox7;
    /**
     * TextView fields make up most of the class. None of them is given text or a listener here, so
     * their content depends entirely on the layout and on code outside this class.
     */
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final RelativeLayout relativeLayout10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final RelativeLayout relativeLayout14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final RelativeLayout relativeLayout16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final EditText editText20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final EditText editText23;
    @NonNull
    public final EditText editText24;
    @NonNull
    public final EditText editText25;
    @NonNull
    public final RelativeLayout relativeLayout26;
    @NonNull
    public final EditText editText27;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final RelativeLayout relativeLayout29;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView33;
    /**
     * The single CircleImageView field, a type from the app's common widget package. Like the
     * other fields it is only stored, with nothing set on it.
     */
    @NonNull
    public final CircleImageView circleImageView34;
    @NonNull
    public final TextView textView35;
    @NonNull
    public final TextView textView36;
    @NonNull
    public final RelativeLayout relativeLayout37;
    @NonNull
    public final TextView textView38;
    @NonNull
    public final TextView textView39;
    @NonNull
    public final TextView textView40;
    @NonNull
    public final ImageView imageView41;
    @NonNull
    public final ImageView imageView42;
    @NonNull
    public final EditText editText43;
    @NonNull
    public final TextView textView44;
    @NonNull
    public final TextView textView45;
    @NonNull
    public final TextView textView46;
    @NonNull
    public final TextView textView47;
    @NonNull
    public final RelativeLayout relativeLayout48;
    @NonNull
    public final TextView textView49;
    @NonNull
    public final TextView textView50;
    @NonNull
    public final ImageView imageView51;
    @NonNull
    public final TextView textView52;
    @NonNull
    public final TextView textView53;
    /**
     * Typed as NoTouchLinearLayout, an app class from the view package, rather than a framework
     * layout type. Callers that need that class's own methods can therefore use the field without
     * casting.
     */
    @NonNull
    public final NoTouchLinearLayout noTouchLinearLayout54;
    @NonNull
    public final TextView textView55;
    @NonNull
    public final RelativeLayout relativeLayout56;
    @NonNull
    public final TextView textView57;
    @NonNull
    public final TextView textView58;
    @NonNull
    public final TextView textView59;
    @NonNull
    public final TextView textView60;
    @NonNull
    public final RelativeLayout relativeLayout61;
    @NonNull
    public final TextView textView62;
    @NonNull
    public final TextView textView63;
    @NonNull
    public final TextView textView64;
    @NonNull
    public final RelativeLayout relativeLayout65;
    @NonNull
    public final TextView textView66;
    @NonNull
    public final TextView textView67;
    @NonNull
    public final EditText editText68;
    @NonNull
    public final TextView textView69;
    @NonNull
    public final EditText editText70;
    @NonNull
    public final TextView textView71;
    @NonNull
    public final RelativeLayout relativeLayout72;
    @NonNull
    public final TextView textView73;
    @NonNull
    public final RelativeLayout relativeLayout74;
    @NonNull
    public final TextView textView75;
    @NonNull
    public final TextView textView76;
    @NonNull
    public final TextView textView77;
    @NonNull
    public final TextView textView78;
    @NonNull
    public final EditText editText79;
    @NonNull
    public final ImageView imageView80;
    @NonNull
    public final TextView textView81;
    @NonNull
    public final TextView textView82;
    @NonNull
    public final RelativeLayout relativeLayout83;
    @NonNull
    public final RelativeLayout relativeLayout84;
    @NonNull
    public final TextView textView85;
    @NonNull
    public final TextView textView86;
    @NonNull
    public final TextView textView87;
    @NonNull
    public final ImageView imageView88;
    @NonNull
    public final RelativeLayout relativeLayout89;
    @NonNull
    public final RelativeLayout relativeLayout90;
    @NonNull
    public final TextView textView91;
    @NonNull
    public final TextView textView92;
    @NonNull
    public final TextView textView93;
    /**
     * Unlike every other field, this is not a view but a nested binding for an included layout.
     * Its own fields give access to the views inside that include. The constructor registers this
     * same instance with setContainedBinding, so replacing it would break that link.
     */
    @NonNull
    public final IncludeMainTitleBinding includeMainTitle94;
    @NonNull
    public final RelativeLayout relativeLayout95;
    /**
     * Declared with the library type RRelativeLayout from the com.ruffian widget package rather
     * than the framework RelativeLayout, as is rRelativeLayout99. Code that needs that library
     * class's own methods should use these two fields instead of casting one of the plain
     * RelativeLayout fields.
     */
    @NonNull
    public final RRelativeLayout rRelativeLayout96;
    @NonNull
    public final RelativeLayout relativeLayout97;
    @NonNull
    public final RelativeLayout relativeLayout98;
    @NonNull
    public final RRelativeLayout rRelativeLayout99;
    @NonNull
    public final RelativeLayout relativeLayout100;
    @NonNull
    public final EditText editText101;
    @NonNull
    public final TextView textView102;
    @NonNull
    public final RelativeLayout relativeLayout103;
    @NonNull
    public final TextView textView104;
    @NonNull
    public final EditText editText105;
    @NonNull
    public final TextView textView106;
    @NonNull
    public final RelativeLayout relativeLayout107;
    @NonNull
    public final TextView textView108;
    @NonNull
    public final EditText editText109;
    @NonNull
    public final EditText editText110;
    @NonNull
    public final ImageView imageView111;
    @NonNull
    public final RelativeLayout relativeLayout112;
    @NonNull
    public final TextView textView113;
    @NonNull
    public final TextView textView114;
    @NonNull
    public final TextView textView115;
    @NonNull
    public final RelativeLayout relativeLayout116;
    @NonNull
    public final TextView textView117;
    @NonNull
    public final TextView textView118;
    @NonNull
    public final TextView textView119;
    @NonNull
    public final TextView textView120;
    @NonNull
    public final TextView textView121;
    @NonNull
    public final TextView textView122;
    @NonNull
    public final TextView textView123;
    @NonNull
    public final EditText editText124;
    @NonNull
    public final TextView textView125;
    @NonNull
    public final TextView textView126;
    @NonNull
    public final TextView textView127;
    @NonNull
    public final TextView textView128;
    @NonNull
    public final TextView textView129;
    @NonNull
    public final TextView textView130;
    @NonNull
    public final TextView textView131;
    @NonNull
    public final RelativeLayout relativeLayout132;
    @NonNull
    public final RelativeLayout relativeLayout133;
    @NonNull
    public final RelativeLayout relativeLayout134;
    @NonNull
    public final TextView textView135;
    @NonNull
    public final TextView textView136;
    @NonNull
    public final TextView textView137;
    @NonNull
    public final TextView textView138;
    @NonNull
    public final TextView textView139;
    @NonNull
    public final TextView textView140;
    @NonNull
    public final EditText editText141;
    @NonNull
    public final TextView textView142;
    @NonNull
    public final TextView textView143;
    @NonNull
    public final TextView textView144;
    @NonNull
    public final TextView textView145;
    @NonNull
    public final TextView textView146;
    @NonNull
    public final TextView textView147;
    @NonNull
    public final TextView textView148;
    @NonNull
    public final TextView textView149;
    @NonNull
    public final EditText editText150;
    @NonNull
    public final TextView textView151;
    @NonNull
    public final RelativeLayout relativeLayout152;
    @NonNull
    public final TextView textView153;
    @NonNull
    public final TextView textView154;
    @NonNull
    public final TextView textView155;
    @NonNull
    public final RelativeLayout relativeLayout156;
    @NonNull
    public final TextView textView157;
    @NonNull
    public final RelativeLayout relativeLayout158;
    @NonNull
    public final TextView textView159;
    @NonNull
    public final TextView textView160;
    @NonNull
    public final TextView textView161;
    @NonNull
    public final TextView textView162;
    @NonNull
    public final RelativeLayout relativeLayout163;
    @NonNull
    public final TextView textView164;
    @NonNull
    public final TextView textView165;
    @NonNull
    public final TextView textView166;
    @NonNull
    public final RelativeLayout relativeLayout167;
    @NonNull
    public final TextView textView168;
    @NonNull
    public final TextView textView169;
    @NonNull
    public final TextView textView170;
    @NonNull
    public final TextView textView171;
    @NonNull
    public final EditText editText172;
    @NonNull
    public final TextView textView173;
    @NonNull
    public final RelativeLayout relativeLayout174;
    @NonNull
    public final TextView textView175;
    @NonNull
    public final TextView textView176;
    @NonNull
    public final RelativeLayout relativeLayout177;
    @NonNull
    public final TextView textView178;
    @NonNull
    public final EditText editText179;
    @NonNull
    public final TextView textView180;

    /**
     * Takes the three values the base class needs, then one argument for each view field, in
     * declaration order. Many neighbouring parameters share a type, such as long runs of TextView
     * and several EditText, so swapping two of them still compiles but leaves each field pointing
     * at the other's view. Any edit to the field list has to be mirrored both here and in the
     * assignments below. Being protected, it can only be called by a subclass or by code in the
     * same package.
     */
    protected ActiivtyRegisterEditBinding(Object bindingComponent, View root, int localFieldCount,
                                          EditText editText1,ImageView imageView2, ImageView imageView3, RelativeLayout relativeLayout4,
                                          EditText editText5,RelativeLayout relativeLayout6, CheckBox checkBox7, TextView textView8, TextView textView9,
                                          RelativeLayout relativeLayout10, TextView textView11, TextView textView12, TextView textView13,
                                          RelativeLayout relativeLayout14,TextView textView15, RelativeLayout relativeLayout16, TextView textView17,
                                          TextView textView18,TextView textView19, EditText editText20, TextView textView21,TextView textView22,EditText editText23,
                                          EditText editText24,EditText editText25, RelativeLayout relativeLayout26, EditText editText27,TextView textView28,
                                          RelativeLayout relativeLayout29,TextView textView30, TextView textView31, TextView textView32, TextView textView33,
                                          CircleImageView circleImageView34,TextView textView35, TextView textView36, RelativeLayout relativeLayout37,
                                          TextView textView38,TextView textView39, TextView textView40, ImageView imageView41, ImageView imageView42,
                                          EditText editText43,TextView textView44, TextView textView45, TextView textView46,TextView textView47,
                                          RelativeLayout relativeLayout48, TextView textView49,TextView textView50, ImageView imageView51, TextView textView52,
                                          TextView textView53, NoTouchLinearLayout noTouchLinearLayout54, TextView textView55, RelativeLayout relativeLayout56,
                                          TextView textView57,TextView textView58, TextView textView59,TextView textView60,RelativeLayout relativeLayout61,
                                          TextView textView62,TextView textView63,TextView textView64, RelativeLayout relativeLayout65,TextView textView66,
                                          TextView textView67,EditText editText68,TextView textView69,EditText editText70,TextView textView71,
                                          RelativeLayout relativeLayout72,TextView textView73,RelativeLayout relativeLayout74,TextView textView75,
                                          TextView textView76,TextView textView77,TextView textView78,EditText editText79,ImageView imageView80
            ,TextView textView81,TextView textView82,RelativeLayout relativeLayout83, RelativeLayout relativeLayout84, TextView textView85,
                                          TextView textView86, TextView textView87, ImageView imageView88, RelativeLayout relativeLayout89, RelativeLayout relativeLayout90,
                                          TextView textView91, TextView textView92, TextView textView93, IncludeMainTitleBinding includeMainTitle94, RelativeLayout relativeLayout95,
                                          RRelativeLayout rRelativeLayout96, RelativeLayout relativeLayout97, RelativeLayout relativeLayout98, RRelativeLayout rRelativeLayout99,
                                          RelativeLayout relativeLayout100, EditText editText101,
                                          TextView textView102,RelativeLayout relativeLayout103,TextView textView104,EditText editText105,
                                          TextView textView106,RelativeLayout relativeLayout107, TextView textView108, EditText editText109,EditText editText110,
                                          ImageView imageView111,RelativeLayout relativeLayout112,TextView textView113,TextView textView114,
                                          TextView textView115,RelativeLayout relativeLayout116,TextView textView117,TextView textView118,
                                          TextView textView119,TextView textView120,TextView textView121,TextView textView122,TextView textView123,
                                          EditText editText124,TextView textView125,TextView textView126,TextView textView127,TextView textView128,
                                          TextView textView129,TextView textView130,TextView textView131,RelativeLayout relativeLayout132,RelativeLayout relativeLayout133,
                                          RelativeLayout relativeLayout134,TextView textView135,TextView textView136,TextView textView137,TextView textView138,
                                          TextView textView139,TextView textView140,EditText editText141,TextView textView142,TextView textView143,TextView textView144,
                                          TextView textView145,TextView textView146,TextView textView147,TextView textView148,TextView textView149,
                                          EditText editText150,TextView textView151,RelativeLayout relativeLayout152,TextView textView153,TextView textView154,
                                          TextView textView155,RelativeLayout relativeLayout156,TextView textView157,RelativeLayout relativeLayout158,
                                          TextView textView159,TextView textView160,TextView textView161,TextView textView162,RelativeLayout relativeLayout163,
                                          TextView textView164,TextView textView165,TextView textView166,RelativeLayout relativeLayout167,TextView textView168,
                                          TextView textView169,TextView textView170,TextView textView171,EditText editText172,TextView textView173,
                                          RelativeLayout relativeLayout174, TextView textView175, TextView textView176, RelativeLayout relativeLayout177,
                                          TextView textView178, EditText editText179,TextView textView180){
        // This has to come first, as Java requires, so that the base class records the binding
        // component and the root view and sets up one observer slot per counted local field before
        // any field of this class is filled. The localFieldCount value is the number of observable
        // local variables the binding tracks; a count of zero leaves it with an empty set of
        // slots.
        super(bindingComponent, root, localFieldCount);
        // Each argument is copied unchanged into its final field. Java requires every final field
        // to be assigned exactly once in the constructor, and each one is. No view is looked up,
        // inflated or changed here.
        this.editText1=editText1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.relativeLayout4 = relativeLayout4;
        this.editText5=editText5;
        this.relativeLayout6 = relativeLayout6;
        this.checkBox7 = checkBox7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.relativeLayout10 = relativeLayout10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.relativeLayout14 = relativeLayout14;
        this.textView15 = textView15;
        this.relativeLayout16 = relativeLayout16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.editText20 = editText20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.editText23 = editText23;
        this.editText24 = editText24;
        this.editText25 = editText25;
        this.relativeLayout26 = relativeLayout26;
        this.editText27 = editText27;
        this.textView28 = textView28;
        this.relativeLayout29 = relativeLayout29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.circleImageView34 = circleImageView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.relativeLayout37 = relativeLayout37;
        this.textView38 = textView38;
        this.textView39 = textView39;
        this.textView40 = textView40;
        this.imageView41 = imageView41;
        this.imageView42 = imageView42;
        this.editText43 = editText43;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.textView46 = textView46;
        this.textView47 = textView47;
        this.relativeLayout48 = relativeLayout48;
        this.textView49 = textView49;
        this.textView50 = textView50;
        this.imageView51 = imageView51;
        this.textView52 = textView52;
        this.textView53 = textView53;
        this.noTouchLinearLayout54 = noTouchLinearLayout54;
        this.textView55 = textView55;
        this.relativeLayout56 = relativeLayout56;
        this.textView57 = textView57;
        this.textView58 = textView58;
        this.textView59 = textView59;
        this.textView60 = textView60;
        this.relativeLayout61 = relativeLayout61;
        this.textView62 = textView62;
        this.textView63 = textView63;
        this.textView64 = textView64;
        this.relativeLayout65 = relativeLayout65;
        this.textView66 = textView66;
        this.textView67 = textView67;
        this.editText68 = editText68;
        this.textView69 = textView69;
        this.editText70 = editText70;
        this.textView71 = textView71;
        this.relativeLayout72 = relativeLayout72;
        this.textView73 = textView73;
        this.relativeLayout74 = relativeLayout74;
        this.textView75 = textView75;
        this.textView76 = textView76;
        this.textView77 = textView77;
        this.textView78 = textView78;
        this.editText79 = editText79;
        this.imageView80 = imageView80;
        this.textView81 = textView81;
        this.textView82 = textView82;
        this.relativeLayout83 = relativeLayout83;
        this.relativeLayout84 = relativeLayout84;
        this.textView85 = textView85;
        this.textView86 = textView86;
        this.textView87 = textView87;
        this.imageView88 = imageView88;
        this.relativeLayout89 = relativeLayout89;
        this.relativeLayout90 = relativeLayout90;
        this.textView91 = textView91;
        this.textView92 = textView92;
        this.textView93 = textView93;
        this.includeMainTitle94 = includeMainTitle94;
        // Registers this binding as the container of the included title binding, so a rebind
        // request raised by the include is routed through this binding and both run their pending
        // work together. It sits after the assignment because it reads the field; placed before
        // it, the call would receive the field's default value of null instead of the included
        // binding.
        setContainedBinding(this.includeMainTitle94);
        this.relativeLayout95 = relativeLayout95;
        this.rRelativeLayout96 = rRelativeLayout96;
        this.relativeLayout97 = relativeLayout97;
        this.relativeLayout98 = relativeLayout98;
        this.rRelativeLayout99 = rRelativeLayout99;
        this.relativeLayout100 = relativeLayout100;
        this.editText101=editText101;
        this.textView102 = textView102;
        this.relativeLayout103= relativeLayout103;
        this.textView104 = textView104;
        this.editText105 = editText105;
        this.textView106=textView106;
        this.relativeLayout107 = relativeLayout107;
        this.textView108=textView108;
        this.editText109=editText109;
        this.editText110=editText110;
        this.imageView111 = imageView111;
        this.relativeLayout112 = relativeLayout112;
        this.textView113=textView113;
        this.textView114=textView114;
        this.textView115=textView115;
        this.relativeLayout116 = relativeLayout116;
        this.textView117=textView117;
        this.textView118=textView118;
        this.textView119=textView119;
        this.textView120=textView120;
        this.textView121=textView121;
        this.textView122=textView122;
        this.textView123=textView123;
        this.editText124=editText124;
        this.textView125=textView125;
        this.textView126=textView126;
        this.textView127=textView127;
        this.textView128=textView128;
        this.textView129=textView129;
        this.textView130=textView130;
        this.textView131=textView131;
        this.relativeLayout132 = relativeLayout132;
        this.relativeLayout133 = relativeLayout133;
        this.relativeLayout134 = relativeLayout134;
        this.textView135=textView135;
        this.textView136=textView136;
        this.textView137=textView137;
        this.textView138=textView138;
        this.textView139=textView139;
        this.textView140=textView140;
        this.editText141=editText141;
        this.textView142=textView142;
        this.textView143=textView143;
        this.textView144=textView144;
        this.textView145=textView145;
        this.textView146=textView146;
        this.textView147=textView147;
        this.textView148=textView148;
        this.textView149=textView149;
        this.editText150=editText150;
        this.textView151=textView151;
        this.relativeLayout152 = relativeLayout152;
        this.textView153=textView153;
        this.textView154=textView154;
        this.textView155=textView155;
        this.relativeLayout156 = relativeLayout156;
        this.textView157=textView157;
        this.relativeLayout158 = relativeLayout158;
        this.textView159=textView159;
        this.textView160=textView160;
        this.textView161=textView161;
        this.textView162=textView162;
        this.relativeLayout163 = relativeLayout163;
        this.textView164=textView164;
        this.textView165=textView165;
        this.textView166=textView166;
        this.relativeLayout167 = relativeLayout167;
        this.textView168=textView168;
        this.textView169=textView169;
        this.textView170=textView170;
        this.textView171=textView171;
        this.editText172=editText172;
        this.textView173=textView173;
        this.relativeLayout174 = relativeLayout174;
        this.textView175 = textView175;
        this.textView176 = textView176;
        this.relativeLayout177 = relativeLayout177;
        this.textView178 = textView178;
        this.editText179 = editText179;
        // The last assignment. Once the constructor returns, every view field is set and stays
        // fixed for the lifetime of the binding, while viewModel is still null.
        this.textView180 = textView180;
    }

    public abstract void setViewModel(@Nullable ClickListener viewModel);
}
