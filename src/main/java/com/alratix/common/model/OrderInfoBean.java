/*
 * Holds one order record as eighty flat instance fields (ids, prices, plan, class, card, refund,
 * invoice and region details) with getters and setters, and moves it two ways. As a row in a
 * multi-type list, getItemType hands back the type field so the adapter can choose a layout.
 * Across Android components it travels as a Parcelable: writeToParcel and the Parcel constructor
 * are a pair that must stay in step, and CREATOR connects them for the platform. Five fields live
 * only in memory and are never written to the Parcel.
 */
package com.alratix.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Neither equals nor hashCode is overridden, so two beans holding identical field values are still
 * distinct objects in sets, maps and list lookups.
 */
public class OrderInfoBean implements MultiItemEntity, Parcelable {
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Android finds this public static field by the exact name CREATOR when unmarshalling, so
     * renaming it breaks reading the bean back out of an Intent or Bundle.
     */
    public static final Creator<OrderInfoBean> CREATOR = new Creator<OrderInfoBean>() {
        @Override
        public OrderInfoBean createFromParcel(Parcel in) {
            return new OrderInfoBean(in);
        }

        @Override
        public OrderInfoBean[] newArray(int size) {
            return new OrderInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    // Field order must match the Parcel constructor.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 75 values by position, with no field names or version tag. Inserting, dropping or
        // retyping one write without the same change in the constructor misreads every value after
        // it. flags is ignored. A null string is written as a marker and reads back as null.
        dest.writeString(image);
        dest.writeInt(orderId);
        dest.writeInt(couponId);
        dest.writeInt(goodsId);
        dest.writeInt(cardId);
        dest.writeInt(userPlanId);
        dest.writeInt(orderStatus);
        dest.writeDouble(orderInfoPrePrice);
        dest.writeInt(thirdId);
        dest.writeString(expressNo);
        dest.writeInt(num);
        dest.writeString(className);
        dest.writeString(paperName);
        dest.writeDouble(orderInfoRealyPrice);
        dest.writeInt(classStatus);
        dest.writeDouble(classPrice);
        dest.writeInt(unit);
        dest.writeDouble(hourCoefficient);
        dest.writeDouble(price);
        dest.writeDouble(cardPrice);
        dest.writeString(cardNumber);
        dest.writeString(classImage);
        dest.writeString(planName);
        dest.writeString(planRule);
        dest.writeString(teacher);
        dest.writeString(name);
        dest.writeDouble(classHour);
        dest.writeInt(isBack);
        dest.writeInt(orderInfoId);
        dest.writeInt(teachTime);
        // type is written so that a restored bean keeps its list item type.
        dest.writeInt(type);
        dest.writeInt(planType);
        dest.writeString(planImage);
        dest.writeString(planImg);
        dest.writeDouble(showResult);
        dest.writeDouble(realyPrice);
        dest.writeInt(id);
        dest.writeInt(uid);
        dest.writeString(productCode);
        dest.writeString(orderNumber);
        dest.writeDouble(orderPrice);
        dest.writeDouble(prePrice);
        dest.writeInt(isOpen);
        dest.writeInt(title);
        dest.writeInt(base);
        dest.writeInt(province);
        dest.writeInt(city);
        dest.writeInt(area);
        dest.writeString(createDate);
        dest.writeString(payDate);
        dest.writeInt(status);
        dest.writeInt(payType);
        dest.writeInt(invoiceStatus);
        dest.writeInt(openStyle);
        dest.writeInt(reviewStatus);
        dest.writeString(backReson);
        dest.writeInt(payStyle);
        dest.writeInt(isFirst);
        dest.writeInt(activeType);
        dest.writeInt(mateType);
        dest.writeString(backUnitName);
        dest.writeString(backBankCode);
        dest.writeString(backPayDate);
        dest.writeString(backBank);
        dest.writeString(backPayCode);
        dest.writeString(passReson);
        dest.writeInt(isGroupPass);
        dest.writeString(payCode);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(areaName);
        dest.writeString(applicationName);
        dest.writeInt(redNum);
        dest.writeInt(vuid);
        // verifyName is the last value. isOverdue, studyScroe, classType, isInvoice and
        // isFieldMatching are not written, so a bean rebuilt from a Parcel holds false or 0 in
        // them, whatever the sender held.
        dest.writeString(verifyName);
    }

    /**
     * In-memory flag only: it never enters the Parcel, so it reads false on a bean that crossed an
     * Intent until setOverdue is called again.
     */
    public boolean isOverdue() {
        return isOverdue;
    }

    public void setOverdue(boolean overdue) {
        isOverdue = overdue;
    }

    /**
     * This is the only declared constructor, so no no-argument constructor exists and code outside
     * the package or subclasses cannot create a bean with new. Reads are positional: swapping the
     * couponId and goodsId lines would silently exchange the two ids, since both are ints, while
     * an int/string mismatch shifts every later read.
     */
    protected OrderInfoBean(Parcel in) {
        image = in.readString();
        orderId = in.readInt();
        couponId = in.readInt();
        goodsId = in.readInt();
        cardId = in.readInt();
        userPlanId = in.readInt();
        orderStatus = in.readInt();
        orderInfoPrePrice = in.readDouble();
        thirdId = in.readInt();
        expressNo = in.readString();
        num = in.readInt();
        className = in.readString();
        paperName = in.readString();
        orderInfoRealyPrice = in.readDouble();
        classStatus = in.readInt();
        classPrice = in.readDouble();
        unit = in.readInt();
        hourCoefficient = in.readDouble();
        price = in.readDouble();
        cardPrice = in.readDouble();
        cardNumber = in.readString();
        classImage = in.readString();
        planName = in.readString();
        planRule = in.readString();
        teacher = in.readString();
        name = in.readString();
        classHour = in.readDouble();
        isBack = in.readInt();
        orderInfoId = in.readInt();
        teachTime = in.readInt();
        // Restores the value getItemType later returns.
        type = in.readInt();
        planType = in.readInt();
        planImage = in.readString();
        planImg = in.readString();
        showResult = in.readDouble();
        realyPrice = in.readDouble();
        id = in.readInt();
        uid = in.readInt();
        productCode = in.readString();
        orderNumber = in.readString();
        orderPrice = in.readDouble();
        prePrice = in.readDouble();
        isOpen = in.readInt();
        title = in.readInt();
        base = in.readInt();
        province = in.readInt();
        city = in.readInt();
        area = in.readInt();
        createDate = in.readString();
        payDate = in.readString();
        status = in.readInt();

        // payType follows status directly, matching the write order.
        payType = in.readInt();
        invoiceStatus = in.readInt();
        openStyle = in.readInt();
        reviewStatus = in.readInt();
        backReson = in.readString();
        payStyle = in.readInt();
        isFirst = in.readInt();
        activeType = in.readInt();
        mateType = in.readInt();
        backUnitName = in.readString();
        backBankCode = in.readString();
        backPayDate = in.readString();
        backBank = in.readString();
        backPayCode = in.readString();
        passReson = in.readString();
        isGroupPass = in.readInt();
        payCode = in.readString();
        provinceName = in.readString();
        cityName = in.readString();
        areaName = in.readString();
        applicationName = in.readString();
        redNum = in.readInt();
        vuid = in.readInt();
        // Last read. The five fields that are not parcelled keep their defaults here: false for
        // isOverdue and 0 for the int ones.
        verifyName = in.readString();
    }

    /**
     * Declaration order in this class has no effect on the Parcel layout, which is fixed only by
     * writeToParcel and the constructor. For example, activeType is declared first but travels
     * after isFirst.
     */
    private int activeType;
    private int cardId;
    private String cardNumber;
    /**
     * Like every price field here, this is a binary double, so values such as 0.1 are held
     * approximately; a Parcel round trip returns the same bits.
     */
    private double cardPrice;
    private int unit;
    private String classImage;
    private String planName;
    private String planRule;
    private String image;
    private int orderId;
    private int goodsId;
    private int couponId;
    private int orderStatus;
    private double orderInfoPrePrice;
    private int thirdId;
    private String expressNo;
    private String planImg;
    private String planImage;
    private int num;
    private int orderInfoId;
    private String className;
    private String paperName;
    private double orderInfoRealyPrice;
    private int classStatus;
    private double classPrice;
    private double hourCoefficient;
    private double price;

    private double classHour;
    private String teacher;
    private String name;
    private int isBack;
    /**
     * Not parcelled; only setOverdue changes it.
     */
    private boolean isOverdue;

    private double showResult;
    /**
     * Read by both getItemType and getType, so setType also changes the item type the list adapter
     * sees.
     */
    private int type;
    private int planType;

    private String backReson;
    private String orderNumber;
    private int isOpen;
    private int openStyle;
    private int invoiceStatus;
    /**
     * Not parcelled; it is 0 after a round trip through a Parcel.
     */
    private int studyScroe;
    /**
     * Not parcelled; it is 0 after a round trip through a Parcel.
     */
    private int classType;
    private int reviewStatus;

    private int payType;
    private double prePrice;

    private int isFirst;
    /**
     * Not parcelled, unlike invoiceStatus, which is written to the Parcel.
     */
    private int isInvoice;

    private int userPlanId;
    private int base;
    private int mateType;
    private String backUnitName;
    private String backBankCode;
    private String backPayDate;
    private String backBank;
    private String backPayCode;
    private String passReson;
    private int isGroupPass;
    private String payCode;
    private String applicationName;
    private int redNum;
    private int vuid;
    private String verifyName;
    /**
     * Not parcelled; it is 0 after a round trip, which makes iIsFieldMatching false.
     */
    private int isFieldMatching;

    public int getIsFieldMatching() {
        // Raw int as stored, with no range check; iIsFieldMatching gives the boolean reading.
        return isFieldMatching;
    }

    public void setIsFieldMatching(int isFieldMatching) {
        this.isFieldMatching = isFieldMatching;
    }

    public boolean iIsFieldMatching() {
        // True only when the value is exactly 1, so 0, 2 and -1 all give false. On a bean rebuilt
        // from a Parcel the field is 0, so this returns false until setIsFieldMatching(1) is
        // called.
        return isFieldMatching == 1;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getVerifyName() {
        return verifyName;
    }

    public void setVerifyName(String verifyName) {
        this.verifyName = verifyName;
    }

    public int getVuid() {
        return vuid;
    }

    public void setVuid(int vuid) {
        this.vuid = vuid;
    }

    public int getRedNum() {
        return redNum;
    }

    public void setRedNum(int redNum) {
        this.redNum = redNum;
    }

    public int getUserPlanId() {
        return userPlanId;
    }

    public void setUserPlanId(int userPlanId) {
        this.userPlanId = userPlanId;
    }

    public int getIsBack() {
        return isBack;
    }

    public void setIsBack(int isBack) {
        this.isBack = isBack;
    }


    public int getTeachTime() {
        return teachTime;
    }

    public void setTeachTime(int teachTime) {
        this.teachTime = teachTime;
    }

    /**
     * Declared below its accessors, which Java allows. It is parcelled as an int between
     * orderInfoId and type.
     */
    private int teachTime;


    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public void setStudyScroe(int studyScroe) {
        this.studyScroe = studyScroe;
    }

    /**
     * Its getter, getCardId, sits further down the class; cardId is parcelled right after goodsId.
     */
    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * The names provinceName, cityName and areaName are kept apart from the int province, city and
     * area. No setter keeps the two forms in step, so setting one leaves the other unchanged.
     */
    private String provinceName;

    private int id;
    private int uid;
    private String productCode;

    private double orderPrice;

    private double realyPrice;

    private int title;
    private int province;
    private int city;
    private int area;
    /**
     * Dates are held as raw strings; nothing here parses them or checks their format.
     */
    private String createDate;
    private String payDate;
    private int status;

    private String cityName;
    private String areaName;

    public String getPlanRule() {
        return planRule;
    }

    public void setPlanRule(String planRule) {
        this.planRule = planRule;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }


    public int getMateType() {
        return mateType;
    }

    public void setMateType(int mateType) {
        this.mateType = mateType;
    }


    public int getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getPlanImg() {
        return planImg;
    }

    public void setPlanImg(String planImg) {
        this.planImg = planImg;
    }

    /**
     * Returns the in-memory value only, because studyScroe is not parcelled.
     */
    public int getStudyScroe() {
        return studyScroe;
    }

    public int getBase() {
        return base;
    }

    public void setBase(int base) {
        this.base = base;
    }

    public double getPrePrice() {
        return prePrice;
    }

    public void setPrePrice(double prePrice) {
        this.prePrice = prePrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getShowResult() {
        return showResult;
    }

    public void setShowResult(double showResult) {
        this.showResult = showResult;
    }

    public int getPayStyle() {
        return payStyle;
    }

    public void setPayStyle(int payStyle) {
        this.payStyle = payStyle;
    }

    /**
     * Declared after its accessors. It is parcelled between backReson and isFirst.
     */
    private int payStyle;

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getBackReson() {
        return backReson;
    }

    public void setBackReson(String backReson) {
        this.backReson = backReson;
    }

    public String getPassReson() {
        return passReson;
    }

    public void setPassReson(String passReson) {
        this.passReson = passReson;
    }

    public int getIsGroupPass() {
        return isGroupPass;
    }

    public void setIsGroupPass(int isGroupPass) {
        this.isGroupPass = isGroupPass;
    }

    public String getBackUnitName() {
        return backUnitName;
    }

    public void setBackUnitName(String backUnitName) {
        this.backUnitName = backUnitName;
    }

    public String getBackBankCode() {
        return backBankCode;
    }

    public void setBackBankCode(String backBankCode) {
        this.backBankCode = backBankCode;
    }

    public String getBackPayDate() {
        return backPayDate;
    }

    public void setBackPayDate(String backPayDate) {
        this.backPayDate = backPayDate;
    }

    public String getBackBank() {
        return backBank;
    }

    public void setBackBank(String backBank) {
        this.backBank = backBank;
    }

    public String getBackPayCode() {
        return backPayCode;
    }

    public void setBackPayCode(String backPayCode) {
        this.backPayCode = backPayCode;
    }

    public int getOpenStyle() {
        return openStyle;
    }

    public void setOpenStyle(int openStyle) {
        this.openStyle = openStyle;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public int getProvince() {
        return province;
    }

    /**
     * Sets only the int; provinceName keeps its old value.
     */
    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getThirdId() {
        return thirdId;
    }

    public void setThirdId(int thirdId) {
        this.thirdId = thirdId;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public double getRealyPrice() {
        return realyPrice;
    }

    public void setRealyPrice(double realyPrice) {
        this.realyPrice = realyPrice;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public double getHourCoefficient() {
        return hourCoefficient;
    }

    public void setHourCoefficient(double hourCoefficient) {
        this.hourCoefficient = hourCoefficient;
    }

    public double getOrderInfoPrePrice() {
        return orderInfoPrePrice;
    }

    public void setOrderInfoPrePrice(double orderInfoPrePrice) {
        this.orderInfoPrePrice = orderInfoPrePrice;
    }

    public double getOrderInfoRealyPrice() {
        return orderInfoRealyPrice;
    }

    public void setOrderInfoRealyPrice(double orderInfoRealyPrice) {
        this.orderInfoRealyPrice = orderInfoRealyPrice;
    }

    /**
     * classType is not parcelled, so this returns 0 on a bean rebuilt from a Parcel.
     */
    public int getClassType() {
        return classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }


    public double getClassHour() {
        return classHour;
    }

    public void setClassHour(double classHour) {
        this.classHour = classHour;
    }

    public int getCardId() {
        return cardId;
    }

    public double getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(double cardPrice) {
        this.cardPrice = cardPrice;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getClassImage() {
        return classImage;
    }

    public void setClassImage(String classImage) {
        this.classImage = classImage;
    }


    /**
     * Not parcelled, so it reads 0 after the bean crosses an Intent, while invoiceStatus survives.
     */
    public int getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(int isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public int getClassStatus() {
        return classStatus;
    }

    public void setClassStatus(int classStatus) {
        this.classStatus = classStatus;
    }

    public double getClassPrice() {
        return classPrice;
    }

    public void setClassPrice(double classPrice) {
        this.classPrice = classPrice;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderInfoId() {
        return orderInfoId;
    }

    public void setOrderInfoId(int orderInfoId) {
        this.orderInfoId = orderInfoId;
    }

    /**
     * Same value that getItemType returns.
     */
    public int getType() {
        return type;
    }

    /**
     * Also changes what getItemType returns, and so the layout a multi-type adapter chooses for
     * this bean.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public String getPlanImage() {
        return planImage;
    }

    public void setPlanImage(String planImage) {
        this.planImage = planImage;
    }

    public int getActiveType() {
        return activeType;
    }

    /**
     * activeType is parcelled between isFirst and mateType, whatever its place among the
     * declarations.
     */
    public void setActiveType(int activeType) {
        this.activeType = activeType;
    }
}
