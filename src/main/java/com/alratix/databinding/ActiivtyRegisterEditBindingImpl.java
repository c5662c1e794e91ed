/*
 * Binds one form layout of 181 mapped slots to a single ClickListener and keeps an included title
 * bar in step with it. The public constructor has mapBindings resolve every view into an array.
 * The private constructor passes the array to the superclass, tags the clickable rows and marks
 * everything dirty. setViewModel and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock, attaches one shared
 * ClickDelegate to every clickable view when the viewModel or full-invalidate bit is set, and
 * always runs the included title binding. Changes inside the title binding come back through
 * onFieldChange as bit 0x1.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding: the superclass receives and holds the view fields and the viewModel field,
 * while this class fills them from the mapped array, records what changed in mDirtyFlags and
 * rewires the click listeners when needed.
 */
public class ActiivtyRegisterEditBindingImpl extends ActiivtyRegisterEditBinding {

    /**
     * Describes the one included layout; it is static, so it is built once in the static block and
     * shared by every instance of this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to fixed slots in the bindings array, so mapBindings can place views
     * that carry an id but no binding tag of their own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 181 must match the size given to mapBindings in the public constructor,
        // because both describe the same array of slots 0 to 180.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(181);
        // The include_main_title layout sits inside the view at slot 0, and its binding object is
        // stored in slot 39; the string array names the include's layout tag and the int array its
        // layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {39},
            new int[] {com.alratix.R.layout.include_main_title});
        // The puts below assign slots 40 through 180 in order, one per id; slots 1 to 38 appear in
        // neither table, and mapBindings fills those from the inflated layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alratix.R.id.ll_layout, 40);
        sViewsWithIds.put(com.alratix.R.id.touxiang_tv, 41);
        sViewsWithIds.put(com.alratix.R.id.head_must, 42);
        sViewsWithIds.put(com.alratix.R.id.img_img, 43);
        sViewsWithIds.put(com.alratix.R.id.head_img, 44);
        sViewsWithIds.put(com.alratix.R.id.add_head, 45);
        sViewsWithIds.put(com.alratix.R.id.tv_certificate, 46);
        sViewsWithIds.put(com.alratix.R.id.card_header_must, 47);
        sViewsWithIds.put(com.alratix.R.id.img_certificate, 48);
        sViewsWithIds.put(com.alratix.R.id.iv_certificate, 49);
        sViewsWithIds.put(com.alratix.R.id.add_certificate, 50);
        sViewsWithIds.put(com.alratix.R.id.rl_username, 51);
        sViewsWithIds.put(com.alratix.R.id.username_must, 52);
        sViewsWithIds.put(com.alratix.R.id.name_et, 53);
        sViewsWithIds.put(com.alratix.R.id.sex_tv, 54);
        sViewsWithIds.put(com.alratix.R.id.sex_must, 55);
        sViewsWithIds.put(com.alratix.R.id.user_sex, 56);
        sViewsWithIds.put(com.alratix.R.id.id_tv, 57);
        sViewsWithIds.put(com.alratix.R.id.idnumber_must, 58);
        sViewsWithIds.put(com.alratix.R.id.ID_et, 59);
        sViewsWithIds.put(com.alratix.R.id.id_realte, 60);
        sViewsWithIds.put(com.alratix.R.id.id1_tv, 61);
        sViewsWithIds.put(com.alratix.R.id.idnumber_sure_must, 62);
        sViewsWithIds.put(com.alratix.R.id.sure_id_et, 63);
        sViewsWithIds.put(com.alratix.R.id.psw_realte, 64);
        sViewsWithIds.put(com.alratix.R.id.psw_tv, 65);
        sViewsWithIds.put(com.alratix.R.id.set_psw_et, 66);
        sViewsWithIds.put(com.alratix.R.id.psw_realte1, 67);
        sViewsWithIds.put(com.alratix.R.id.psw1_tv, 68);
        sViewsWithIds.put(com.alratix.R.id.sure_psw_et, 69);
        sViewsWithIds.put(com.alratix.R.id.phone_tv, 70);
        sViewsWithIds.put(com.alratix.R.id.phone_must, 71);
        sViewsWithIds.put(com.alratix.R.id.phone_et, 72);
        sViewsWithIds.put(com.alratix.R.id.phone_et_view, 73);
        sViewsWithIds.put(com.alratix.R.id.phone_img, 74);
        sViewsWithIds.put(com.alratix.R.id.unitMark_tv, 75);
        sViewsWithIds.put(com.alratix.R.id.unitMark_must, 76);
        sViewsWithIds.put(com.alratix.R.id.unitMark_et, 77);
        sViewsWithIds.put(com.alratix.R.id.email_tv, 78);
        sViewsWithIds.put(com.alratix.R.id.email_must, 79);
        sViewsWithIds.put(com.alratix.R.id.email_et, 80);
        sViewsWithIds.put(com.alratix.R.id.logon_mode_tv, 81);
        sViewsWithIds.put(com.alratix.R.id.logon_mode_must, 82);
        sViewsWithIds.put(com.alratix.R.id.logon_mode_view, 83);
        sViewsWithIds.put(com.alratix.R.id.person_type_tv, 84);
        sViewsWithIds.put(com.alratix.R.id.person_type_must, 85);
        sViewsWithIds.put(com.alratix.R.id.person_type_view, 86);
        sViewsWithIds.put(com.alratix.R.id.gld_experience_tv, 87);
        sViewsWithIds.put(com.alratix.R.id.gld_experience_must, 88);
        sViewsWithIds.put(com.alratix.R.id.gld_experience_view, 89);
        sViewsWithIds.put(com.alratix.R.id.rl_description_IPE, 90);
        sViewsWithIds.put(com.alratix.R.id.et_description_IPE, 91);
        sViewsWithIds.put(com.alratix.R.id.tv_count, 92);
        sViewsWithIds.put(com.alratix.R.id.textview, 93);
        sViewsWithIds.put(com.alratix.R.id.isuseipp_tv, 94);
        sViewsWithIds.put(com.alratix.R.id.isuseipp_must, 95);
        sViewsWithIds.put(com.alratix.R.id.isuseipp_view, 96);
        sViewsWithIds.put(com.alratix.R.id.rl_isUseIppDesc, 97);
        sViewsWithIds.put(com.alratix.R.id.et_isUseIppDesc, 98);
        sViewsWithIds.put(com.alratix.R.id.tv_isUseIppDesc_count, 99);
        sViewsWithIds.put(com.alratix.R.id.isUseIppDesc_textview, 100);
        sViewsWithIds.put(com.alratix.R.id.inviteCode_tv, 101);
        sViewsWithIds.put(com.alratix.R.id.inviteCode_must, 102);
        sViewsWithIds.put(com.alratix.R.id.inviteCode_et, 103);
        sViewsWithIds.put(com.alratix.R.id.tv_jd_name, 104);
        sViewsWithIds.put(com.alratix.R.id.zwzc_tv, 105);
        sViewsWithIds.put(com.alratix.R.id.zwzc_must, 106);
        sViewsWithIds.put(com.alratix.R.id.title_zwzc_tv, 107);
        sViewsWithIds.put(com.alratix.R.id.zc_tv, 108);
        sViewsWithIds.put(com.alratix.R.id.zhiceng_must, 109);
        sViewsWithIds.put(com.alratix.R.id.title_tv, 110);
        sViewsWithIds.put(com.alratix.R.id.dictionary, 111);
        sViewsWithIds.put(com.alratix.R.id.dictionary_must, 112);
        sViewsWithIds.put(com.alratix.R.id.tv_dictionary, 113);
        sViewsWithIds.put(com.alratix.R.id.rl_edit_dictionary, 114);
        sViewsWithIds.put(com.alratix.R.id.et_dictionary, 115);
        sViewsWithIds.put(com.alratix.R.id.zc1_tv, 116);
        sViewsWithIds.put(com.alratix.R.id.zhiceng2_must, 117);
        sViewsWithIds.put(com.alratix.R.id.title_tv1, 118);
        sViewsWithIds.put(com.alratix.R.id.bir_tv, 119);
        sViewsWithIds.put(com.alratix.R.id.bir_must, 120);
        sViewsWithIds.put(com.alratix.R.id.birthday_tv, 121);
        sViewsWithIds.put(com.alratix.R.id.minzu_tv, 122);
        sViewsWithIds.put(com.alratix.R.id.minzu_must, 123);
        sViewsWithIds.put(com.alratix.R.id.minzu_view, 124);
        sViewsWithIds.put(com.alratix.R.id.mianmao_tv, 125);
        sViewsWithIds.put(com.alratix.R.id.mianmao_must, 126);
        sViewsWithIds.put(com.alratix.R.id.mianmao_view, 127);
        sViewsWithIds.put(com.alratix.R.id.org_source_tv, 128);
        sViewsWithIds.put(com.alratix.R.id.org_source_must, 129);
        sViewsWithIds.put(com.alratix.R.id.org_source_et, 130);
        sViewsWithIds.put(com.alratix.R.id.from_compay_tv, 131);
        sViewsWithIds.put(com.alratix.R.id.from_compay_must, 132);
        sViewsWithIds.put(com.alratix.R.id.from_compay_et, 133);
        sViewsWithIds.put(com.alratix.R.id.zhiwu_tv, 134);
        sViewsWithIds.put(com.alratix.R.id.zhiwu_must, 135);
        sViewsWithIds.put(com.alratix.R.id.zhiwu_et, 136);
        sViewsWithIds.put(com.alratix.R.id.zgsj_tv, 137);
        sViewsWithIds.put(com.alratix.R.id.zgsj_must, 138);
        sViewsWithIds.put(com.alratix.R.id.zgsj_view, 139);
        sViewsWithIds.put(com.alratix.R.id.prsj_tv, 140);
        sViewsWithIds.put(com.alratix.R.id.pysj_must, 141);
        sViewsWithIds.put(com.alratix.R.id.prsj_view, 142);
        sViewsWithIds.put(com.alratix.R.id.zgzt_tv, 143);
        sViewsWithIds.put(com.alratix.R.id.zgzt_must, 144);
        sViewsWithIds.put(com.alratix.R.id.zgzt_view, 145);
        sViewsWithIds.put(com.alratix.R.id.sydwg_tv, 146);
        sViewsWithIds.put(com.alratix.R.id.sydwg_must, 147);
        sViewsWithIds.put(com.alratix.R.id.sydwg_view, 148);
        sViewsWithIds.put(com.alratix.R.id.zgbm_tv, 149);
        sViewsWithIds.put(com.alratix.R.id.zgbm_must, 150);
        sViewsWithIds.put(com.alratix.R.id.zgbm_view, 151);
        sViewsWithIds.put(com.alratix.R.id.talent_type_tv, 152);
        sViewsWithIds.put(com.alratix.R.id.talent_type_must, 153);
        sViewsWithIds.put(com.alratix.R.id.talent_type_view, 154);
        sViewsWithIds.put(com.alratix.R.id.type_of_work_tv, 155);
        sViewsWithIds.put(com.alratix.R.id.type_of_work_must, 156);
        sViewsWithIds.put(com.alratix.R.id.type_of_work_view, 157);
        sViewsWithIds.put(com.alratix.R.id.type_of_work_lev_tv, 158);
        sViewsWithIds.put(com.alratix.R.id.type_of_work_lev_must, 159);
        sViewsWithIds.put(com.alratix.R.id.type_of_work_lev_view, 160);
        sViewsWithIds.put(com.alratix.R.id.jg_tv, 161);
        sViewsWithIds.put(com.alratix.R.id.jg_must, 162);
        sViewsWithIds.put(com.alratix.R.id.user_address, 163);
        sViewsWithIds.put(com.alratix.R.id.address_et, 164);
        sViewsWithIds.put(com.alratix.R.id.dw_tv, 165);
        sViewsWithIds.put(com.alratix.R.id.unit_tv, 166);
        sViewsWithIds.put(com.alratix.R.id.school_tv, 167);
        sViewsWithIds.put(com.alratix.R.id.school_must, 168);
        sViewsWithIds.put(com.alratix.R.id.school_et, 169);
        sViewsWithIds.put(com.alratix.R.id.zy_tv, 170);
        sViewsWithIds.put(com.alratix.R.id.major_must, 171);
        sViewsWithIds.put(com.alratix.R.id.zy_et, 172);
        sViewsWithIds.put(com.alratix.R.id.time_tv, 173);
        sViewsWithIds.put(com.alratix.R.id.biye_time_must, 174);
        sViewsWithIds.put(com.alratix.R.id.biye_time, 175);
        sViewsWithIds.put(com.alratix.R.id.xl_tv, 176);
        sViewsWithIds.put(com.alratix.R.id.xueli_must, 177);
        sViewsWithIds.put(com.alratix.R.id.xueli_view, 178);
        sViewsWithIds.put(com.alratix.R.id.xueli_et, 179);
        // Slot 180 is the last index of the 181-slot array, so adding another mapped view means
        // raising both 181 counts along with it.
        sViewsWithIds.put(com.alratix.R.id.bottom_view, 180);
    }
    // views
    @NonNull
    private final com.alratix.widget.CustomRelativeLayout mboundView0;
    // listeners
    private com.alratix.databinding.ActiivtyRegisterEditBindingImpl.ClickDelegate mClickDelegate;

    /**
     * Inflation entry point: mapBindings walks the root's view tree once and returns an array in
     * which each slot holds the view, or for slot 39 the included binding, for that index; that
     * array is handed straight to the private constructor.
     */
    public ActiivtyRegisterEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 181, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its declared type in exactly the order of the superclass constructor's
     * parameters; a slot whose view has a different type fails with ClassCastException here, so
     * any change to a view's type in the layout must be mirrored in this cast list.
     */
    private ActiivtyRegisterEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the title include, tracked under
        // local id 0, which is the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[59]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[164]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[119]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[175]
            , (android.widget.TextView) bindings[174]
            , (android.widget.RelativeLayout) bindings[180]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[165]
            , (android.widget.EditText) bindings[80]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[78]
            , (android.widget.EditText) bindings[91]
            , (android.widget.EditText) bindings[115]
            , (android.widget.EditText) bindings[98]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.EditText) bindings[133]
            , (android.widget.TextView) bindings[132]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[89]
            , (com.alratix.common.widget.CircleImageView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[61]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[62]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.EditText) bindings[103]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[95]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[96]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[162]
            , (android.widget.TextView) bindings[161]
            , (com.alratix.view.NoTouchLinearLayout) bindings[40]
            , (android.widget.TextView) bindings[82]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[171]
            , (android.widget.TextView) bindings[126]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[123]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[124]
            , (android.widget.EditText) bindings[53]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[130]
            , (android.widget.TextView) bindings[129]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[128]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[72]
            , (android.widget.EditText) bindings[73]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[68]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[38]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[39]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[114]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[97]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.EditText) bindings[169]
            , (android.widget.TextView) bindings[168]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[167]
            , (android.widget.EditText) bindings[66]
            , (android.widget.TextView) bindings[55]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[54]
            , (android.widget.EditText) bindings[63]
            , (android.widget.EditText) bindings[69]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[147]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[148]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[153]
            , (android.widget.TextView) bindings[152]
            , (android.widget.TextView) bindings[154]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[173]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[118]
            , (android.widget.EditText) bindings[107]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[104]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[159]
            , (android.widget.TextView) bindings[158]
            , (android.widget.TextView) bindings[160]
            , (android.widget.TextView) bindings[156]
            , (android.widget.TextView) bindings[155]
            , (android.widget.TextView) bindings[157]
            , (android.widget.EditText) bindings[77]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[166]
            , (android.widget.TextView) bindings[163]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[176]
            , (android.widget.EditText) bindings[179]
            , (android.widget.TextView) bindings[177]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[178]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[116]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[108]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[150]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[151]
            , (android.widget.TextView) bindings[138]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[144]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[109]
            , (android.widget.EditText) bindings[136]
            , (android.widget.TextView) bindings[135]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[106]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[105]
            , (android.widget.EditText) bindings[172]
            , (android.widget.TextView) bindings[170]
            );
        // Clickable rows get string tags in place of their layout tags, so the shared click
        // listener can tell rows apart with View.getTag; views set to null only have their layout
        // tag cleared.
        this.relativeLayout4.setTag("headPhoto");
        this.relativeLayout107.setTag("birthplace");
        // checkBox7, like textView126 and the other views tagged null, is still given the shared
        // click delegate in executeBindings, so its clicks reach the handler with no string tag
        // attached.
        this.checkBox7.setTag(null);
        this.relativeLayout156.setTag("birthday");
        this.relativeLayout97.setTag("unit");
        this.relativeLayout132.setTag("haveIPE");
        this.relativeLayout10.setTag("fromCompay");
        this.relativeLayout65.setTag("isUseIpp");
        this.relativeLayout61.setTag("logonMode");
        // The root is kept only in this class and is not passed to the superclass; it is the
        // CustomRelativeLayout in slot 0, at the top of the mapped tree.
        this.mboundView0 = (com.alratix.widget.CustomRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relativeLayout74.setTag("political");
        this.relativeLayout56.setTag("nation");
        this.textView126.setTag(null);
        this.relativeLayout72.setTag("orgSource");
        this.relativeLayout177.setTag("personnelCategory");
        this.relativeLayout29.setTag("tel");
        this.relativeLayout174.setTag("appointDate");
        this.textView148.setTag(null);
        this.textView154.setTag(null);
        this.relativeLayout163.setTag("header");
        this.textView93.setTag(null);
        this.relativeLayout84.setTag("graduationTime");
        this.relativeLayout95.setTag("sex");
        this.textView69.setTag(null);
        this.relativeLayout167.setTag("institution");
        this.relativeLayout112.setTag("talentType");
        this.imageView88.setTag(null);
        this.relativeLayout48.setTag("titles");
        this.relativeLayout158.setTag("typeOfWork");
        this.relativeLayout116.setTag("typeOfWork");
        this.imageView111.setTag(null);
        this.relativeLayout83.setTag("education");
        this.relativeLayout152.setTag(null);
        this.relativeLayout26.setTag("titlef");
        this.relativeLayout133.setTag("manageDepartment");
        this.relativeLayout134.setTag("qualDate");
        this.relativeLayout6.setTag("dutyStatus");
        this.relativeLayout16.setTag("posiitonRole");
        this.relativeLayout103.setTag("ttitleName");
        // Stores this binding on the root view so the binding can later be looked up again from
        // that view.
        setRootTag(root);
        // Starts from bit 0x4, so the first executeBindings wires the listeners even before any
        // viewModel is supplied, leaving them null in that case.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of the title include, then requests a new pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending 0x1 or 0x2 bit is replaced by 0x4, which
                // on its own already passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        includeMainTitle94.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the title include has work of its
     * own; only the read of mDirtyFlags happens under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including 0x1 from a title change, even though 0x1 alone
            // changes no listener in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMainTitle94.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by variable-id lookups: id 1 routes to setViewModel, any other id
     * returns false so the caller learns this layout has no such variable, and an object of the
     * wrong type for id 1 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same property id that setViewModel reports through notifyPropertyChanged.
        if (1 == variableId) {
            setViewModel((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener before marking bit 0x2 under the lock, so the next executeBindings that
     * sees the bit reads the new value; passing null is allowed and removes every click listener
     * on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.alratix.common.listener.ClickListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls before that pass are handled together.
        super.requestRebind();
    }
    /**
     * Hands the same lifecycle owner to the included title binding, so both bindings share one
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeMainTitle94.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title include, is observed; any other id returns false and triggers
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBindingChanged((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, which asks for a rebind; other field ids are
     * ignored. Example: with only 0x1 set, 0x1 & 0x6 == 0, so executeBindings leaves the listeners
     * as they are and only runs the include.
     */
    private boolean onTitleBindingChanged(com.alratix.databinding.IncludeMainTitleBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, so any bit a setter
     * raises while this pass is running survives for the next pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass gets the same listener even if
        // setViewModel runs in the meantime.
        com.alratix.common.listener.ClickListener viewModel = this.viewModel;
        com.alratix.databinding.ActiivtyRegisterEditBindingImpl.ClickDelegate viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1 = null;

        // 0x6 covers the viewModel bit 0x2 and the full-invalidate bit 0x4. Example: right after
        // construction the flags are 0x4, and 0x4 & 0x6 == 0x4, so the listeners are set; after a
        // title change alone the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null viewModel the listener local stays null, so each view below has its
                // click listener removed. Otherwise one ClickDelegate is created on first use,
                // kept in mClickDelegate for later passes, and repointed at the current viewModel;
                // setHandler then returns the delegate itself.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1 = (((mClickDelegate == null) ? (mClickDelegate = new com.alratix.databinding.ActiivtyRegisterEditBindingImpl.ClickDelegate()) : mClickDelegate).setHandler(viewModel));
                }
        }
        // Same test as above; the local holds the delegate only if the viewModel was non-null
        // there.
        if ((dirtyFlags & 0x6L) != 0) {
            // All of these views share the single delegate instance, and onClick receives the
            // clicked view, so the listener can tell the views apart by the view or its tag.
            this.relativeLayout4.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout107.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.checkBox7.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout156.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout97.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout132.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout10.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout65.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout61.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout74.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout56.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.textView126.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout72.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout177.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout29.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout174.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.textView148.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.textView154.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout163.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.textView93.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout84.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout95.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.textView69.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout167.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout112.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.imageView88.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout48.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout158.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout116.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.imageView111.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout83.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout152.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout26.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout133.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout134.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout6.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout16.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
            this.relativeLayout103.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull1);
        }
        // Runs the included title binding's pending work on every pass, whatever bits were set
        // here.
        executeBindingsOn(includeMainTitle94);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include_main_title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    // Forwards view clicks to the bound ClickListener
    public static class ClickDelegate implements android.view.View.OnClickListener{
        /**
         * Target that clicks are forwarded to; it is replaced on each rebind that has a non-null
         * viewModel.
         */
        private com.alratix.common.listener.ClickListener value;
        /**
         * Returns null for a null value, so a caller would install no listener at all;
         * executeBindings only calls this with a non-null viewModel.
         */
        public com.alratix.databinding.ActiivtyRegisterEditBindingImpl.ClickDelegate setHandler(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view){
            // value is non-null whenever this delegate is attached to a view, since
            // executeBindings attaches it only right after setHandler with a non-null viewModel.
            this.value.onClick(view);        
        }
    }
}
