/*
 * Parcelable bean of invoice, delivery, region and company details attached to an order. The plain
 * getters and setters do no validation or conversion. writeToParcel and the Parcel constructor
 * move the parcelled fields in one fixed order that differs from the declaration order. The parcel
 * carries no field names, so each slot's position and type (int, String or double) must match
 * exactly between writer and reader. CREATOR rebuilds instances through the protected Parcel
 * constructor.
 */
package com.alratix.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderInvoiceModel implements Parcelable {
	private String address;
	private String applicationName;
	/**
	 * Region data is kept as id and name pairs for area, city and province; each half has its own
	 * setter, and no code here keeps a pair in step.
	 */
	private int areaId;
	private String areaName;
	private String backReson;
	private int cityId;
	private String cityName;
	private String companyBank;//开户银行
	private String companyNumber;//纳税人识别号
	private int confirmUid;//确认UID
	private String contacts;//收件人姓名
	private int cuid;//用户ID
	private String email;
	private int expressId;
	private String expressName;
	private int expressPayType;
	private int invoiceFrom;
	private String invoiceNumber;//发票号码
	/**
	 * Parcelled with writeDouble in the middle of the stream, so reading that slot with any other
	 * method would shift every later field.
	 */
	private double invoicePrice;//发票金额
	private int invoiceType;
	private int isOpen;
	/**
	 * The only field with a non-zero initial value, so an instance built with the no-arg
	 * constructor starts with isUpdateEmail at 1.
	 */
	private int isUpdateEmail = 1;
	private int isInfo;
	private String mark;
	private int openType;
	private String payerNumber;//电子支付号码
	private int pfrom;
	private int provinceId;
	private String provinceName;
	private int puid;//公司或单位的id
	private int redUid;
	private String registerAddress;//注册的地址
	private String registerTel;//注册电话
	private int serviceType;
	private String tel;// 收件人手机号
	private String invoName;// 发票抬头
	private String invoiceCode;// 发票代码

	/**
	 * Getters return fields as stored; string fields stay null until set or read from a parcel.
	 */
	public String getAddress() {
		return address;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public int getAreaId() {
		return areaId;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getBackReson() {
		return backReson;
	}

	public int getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public String getCompanyBank() {
		return companyBank;
	}

	public String getCompanyNumber() {
		return companyNumber;
	}

	public int getConfirmUid() {
		return confirmUid;
	}

	public String getContacts() {
		return contacts;
	}

	public int getCuid() {
		return cuid;
	}

	public String getEmail() {
		return email;
	}

	public int getExpressId() {
		return expressId;
	}

	public String getExpressName() {
		return expressName;
	}

	public int getExpressPayType() {
		return expressPayType;
	}

	public String getInvoName() {
		return invoName;
	}

	public String getInvoiceCode() {
		return invoiceCode;
	}

	public int getInvoiceFrom() {
		return invoiceFrom;
	}

	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	public double getInvoicePrice() {
		return invoicePrice;
	}

	public int getInvoiceType() {
		return invoiceType;
	}

	public int getIsInfo() {
		return isInfo;
	}

	public int getIsOpen() {
		return isOpen;
	}

	public int getIsUpdateEmail() {
		return isUpdateEmail;
	}

	public String getMark() {
		return mark;
	}

	public int getOpenType() {
		return openType;
	}

	public String getPayerNumber() {
		return payerNumber;
	}

	public int getPfrom() {
		return pfrom;
	}

	public int getProvinceId() {
		return provinceId;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public int getPuid() {
		return puid;
	}

	public int getRedUid() {
		return redUid;
	}

	public String getRegisterAddress() {
		return registerAddress;
	}

	public String getRegisterTel() {
		return registerTel;
	}

	public int getServiceType() {
		return serviceType;
	}

	public String getTel() {
		return tel;
	}


	/**
	 * Setters assign one field each, with no range or null checks, and never touch another field.
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	public void setAreaId(int areaId) {
		this.areaId = areaId;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setBackReson(String backReson) {
		this.backReson = backReson;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setCompanyBank(String companyBank) {
		this.companyBank = companyBank;
	}

	public void setCompanyNumber(String companyNumber) {
		this.companyNumber = companyNumber;
	}

	public void setConfirmUid(int confirmUid) {
		this.confirmUid = confirmUid;
	}

	public void setContacts(String contacts) {
		this.contacts = contacts;
	}

	public void setCuid(int cuid) {
		this.cuid = cuid;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setExpressId(int expressId) {
		this.expressId = expressId;
	}

	public void setExpressName(String expressName) {
		this.expressName = expressName;
	}

	public void setExpressPayType(int expressPayType) {
		this.expressPayType = expressPayType;
	}

	public void setInvoName(String invoName) {
		this.invoName = invoName;
	}

	public void setInvoiceCode(String invoiceCode) {
		this.invoiceCode = invoiceCode;
	}

	public void setInvoiceFrom(int invoiceFrom) {
		this.invoiceFrom = invoiceFrom;
	}

	public void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public void setInvoicePrice(double invoicePrice) {
		this.invoicePrice = invoicePrice;
	}

	public void setInvoiceType(int invoiceType) {
		this.invoiceType = invoiceType;
	}

	public void setIsInfo(int isInfo) {
		this.isInfo = isInfo;
	}

	public void setIsOpen(int isOpen) {
		this.isOpen = isOpen;
	}

	public void setIsUpdateEmail(int isUpdateEmail) {
		this.isUpdateEmail = isUpdateEmail;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	public void setOpenType(int openType) {
		this.openType = openType;
	}

	public void setPayerNumber(String payerNumber) {
		this.payerNumber = payerNumber;
	}

	public void setPfrom(int pfrom) {
		this.pfrom = pfrom;
	}

	public void setProvinceId(int provinceId) {
		this.provinceId = provinceId;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public void setPuid(int puid) {
		this.puid = puid;
	}

	public void setRedUid(int redUid) {
		this.redUid = redUid;
	}

	public void setRegisterAddress(String registerAddress) {
		this.registerAddress = registerAddress;
	}

	public void setRegisterTel(String registerTel) {
		this.registerTel = registerTel;
	}

	public void setServiceType(int serviceType) {
		this.serviceType = serviceType;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	/**
	 * Returns 0 because no parcelled field is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The stream starts with three ints (isOpen, invoiceType, openType) and then the address
		// string. A new field added anywhere here must be added at the same slot in the Parcel
		// constructor, or every later value is read into the wrong field.
		dest.writeInt(this.isOpen);
		dest.writeInt(this.invoiceType);
		dest.writeInt(this.openType);
		dest.writeString(this.address);
		dest.writeString(this.contacts);
		dest.writeString(this.tel);
		dest.writeString(this.email);
		dest.writeInt(this.isInfo);
		dest.writeInt(this.serviceType);
		dest.writeString(this.mark);
		dest.writeString(this.expressName);
		dest.writeInt(this.expressId);
		dest.writeInt(this.expressPayType);
		dest.writeString(this.invoName);
		dest.writeString(this.payerNumber);
		dest.writeString(this.registerAddress);
		dest.writeString(this.registerTel);
		dest.writeString(this.companyBank);
		dest.writeString(this.companyNumber);
		dest.writeInt(this.pfrom);
		dest.writeInt(this.confirmUid);
		dest.writeString(this.backReson);
		dest.writeInt(this.cityId);
		dest.writeInt(this.puid);
		dest.writeString(this.cityName);
		dest.writeString(this.areaName);
		dest.writeString(this.invoiceNumber);
		dest.writeString(this.applicationName);
		// The single double slot; writeDouble takes a different width from writeInt, so swapping
		// the two misaligns all later fields.
		dest.writeDouble(this.invoicePrice);
		dest.writeInt(this.cuid);
		dest.writeString(this.invoiceCode);
		dest.writeInt(this.provinceId);
		dest.writeInt(this.invoiceFrom);
		dest.writeInt(this.areaId);
		dest.writeInt(this.redUid);
		// provinceName is the last slot written and must stay the last slot read.
		dest.writeString(this.provinceName);
	}

	public OrderInvoiceModel() {
	}

	/**
	 * Mirrors writeToParcel line for line. For example, the fourth slot is written with
	 * writeString(address) and read back with readString into address.
	 */
	protected OrderInvoiceModel(Parcel in) {
		this.isOpen = in.readInt();
		this.invoiceType = in.readInt();
		this.openType = in.readInt();
		this.address = in.readString();
		this.contacts = in.readString();
		this.tel = in.readString();
		this.email = in.readString();
		this.isInfo = in.readInt();
		this.serviceType = in.readInt();
		this.mark = in.readString();
		this.expressName = in.readString();
		this.expressId = in.readInt();
		this.expressPayType = in.readInt();
		this.invoName = in.readString();
		this.payerNumber = in.readString();
		this.registerAddress = in.readString();
		this.registerTel = in.readString();
		this.companyBank = in.readString();
		this.companyNumber = in.readString();
		this.pfrom = in.readInt();
		this.confirmUid = in.readInt();
		this.backReson = in.readString();
		this.cityId = in.readInt();
		this.puid = in.readInt();
		this.cityName = in.readString();
		this.areaName = in.readString();
		this.invoiceNumber = in.readString();
		this.applicationName = in.readString();
		// Must stay readDouble to match the writeDouble slot in writeToParcel.
		this.invoicePrice = in.readDouble();
		this.cuid = in.readInt();
		this.invoiceCode = in.readString();
		this.provinceId = in.readInt();
		this.invoiceFrom = in.readInt();
		this.areaId = in.readInt();
		this.redUid = in.readInt();
		this.provinceName = in.readString();
	}

	/**
	 * Parcelable classes expose this static CREATOR so the framework can rebuild instances;
	 * createFromParcel delegates to the Parcel constructor.
	 */
	public static final Parcelable.Creator<OrderInvoiceModel> CREATOR = new Parcelable.Creator<OrderInvoiceModel>() {
		@Override
		public OrderInvoiceModel createFromParcel(Parcel source) {
			return new OrderInvoiceModel(source);
		}

		@Override
		public OrderInvoiceModel[] newArray(int size) {
			// Allocates a typed array for the framework when it reads arrays of this class from a
			// parcel.
			return new OrderInvoiceModel[size];
		}
	};
}
