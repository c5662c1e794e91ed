/*
 * Form for creating or editing one address, with a province-city-district picker. initView sets up
 * the binding and presenter; initData asks the presenter for the area tree and shows a loading
 * state. showAddress converts that tree, fills the form, builds the picker and hides the loading
 * state. A choice is kept as an index array into addressBeans, and on submit those indexes resolve
 * the names and ids sent to addAddress or updateAddress. onSaveSuccess closes the screen.
 */
package com.alratix.user.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.address.presenter.AddressPresenter;
import com.alratix.address.view.AddressView;
import com.alratix.addressselect.AddressBean;
import com.alratix.common.BaseActivity;
import com.alratix.common.model.AddressItemModel;
import com.alratix.common.model.AddressModel;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.ValidateNameUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.JsonHelper;
import com.alratix.databinding.ActivityNewAddressBinding;
import com.alratix.view.AreaPickerDialog;

import java.util.ArrayList;
import java.util.List;

public class NewAddressActivity extends BaseActivity<AddressView, AddressPresenter> implements AddressView{

	private ActivityNewAddressBinding binding;
	private AreaPickerDialog pickerDialog;
	private List<AddressBean> addressBeans;
	/**
	 * Becomes true once the picker reports a pick, and decides which index array is preselected
	 * when the picker opens again.
	 */
	private boolean hasSelected = false;
	/**
	 * Positions {province, city, district} into addressBeans. The picker sets them, or
	 * findSelectedIndexes sets them in edit mode; in add mode they stay null until a pick.
	 */
	private int[] selectedIndexes;
	private int[] defaultIndexes;
	private AddressItemModel.DataBean editingAddress;
	/**
	 * Raw JSON extra. A null or empty value means add mode, and onClick checks it again to choose
	 * between add and update.
	 */
	private String addressData;

	protected int getLayoutId() {
		return R.layout.activity_new_address;
	}

	/**
	 * Copies each level of the model into nested AddressBean objects, turning numeric ids into
	 * strings. Each City is created from its province bean and each District from its city bean.
	 * The result also lands in the addressBeans field, which the picker and the index lookups
	 * read. For example, a province with two cities becomes one bean whose cities list holds two
	 * entries, each carrying its own districts.
	 */
	private List<AddressBean> buildAddressBeans(AddressModel addressModel) {
		addressBeans = new ArrayList<>();
		for (int i = 0; i < addressModel.getData().size(); i++) {
			AddressBean provinceBean = new AddressBean();
			provinceBean.setName(addressModel.getData().get(i).getAreaname());
			provinceBean.setId(addressModel.getData().get(i).getId() + "");
			List<AddressBean.City> cityList = new ArrayList<>();
			for (int j = 0; j < addressModel.getData().get(i).getSecond().size(); j++) {
				AddressBean.City cityBean = provinceBean.new City();
				cityBean.setName(addressModel.getData().get(i).getSecond().get(j).getAreaname());
				cityBean.setId(addressModel.getData().get(i).getSecond().get(j).getId() + "");
				cityList.add(cityBean);
				List<AddressBean.City.District> districtList = new ArrayList<>();
				for (int k = 0; k < addressModel.getData().get(i).getSecond().get(j).getThird().size(); k++) {
					AddressBean.City.District districtBean = cityBean.new District();
					districtBean.setName(addressModel.getData().get(i).getSecond().get(j).getThird().get(k).getAreaname());
					districtBean.setId(addressModel.getData().get(i).getSecond().get(j).getThird().get(k).getId() + "");
					districtList.add(districtBean);
				}
				cityBean.setDistricts(districtList);
			}
			provinceBean.setCities(cityList);
			addressBeans.add(provinceBean);
		}
		return addressBeans;
	}

	private void initPicker() {
		pickerDialog = new AreaPickerDialog(this, R.style.Dialog, addressBeans, Gravity.BOTTOM);
		// A three-level pick fills the label as "Province-City-District" and a two-level pick as
		// "Province-City". Both are stored in selectedIndexes, but only a three-level array passes
		// the check on submit.
		pickerDialog.setSelectListener(indexes -> {
			hasSelected = true;
			selectedIndexes = indexes;
			if (indexes.length == 3) {
				binding.selectText.setText(addressBeans.get(indexes[0]).getName() + "-" +
						addressBeans.get(indexes[0]).getCities().get(indexes[1]).getName() + "-" +
						addressBeans.get(indexes[0]).getCities().get(indexes[1]).getDistricts().get(indexes[2]).getName());
			} else if (indexes.length == 2) {
				binding.selectText.setText(addressBeans.get(indexes[0]).getName() + "-" +
						addressBeans.get(indexes[0]).getCities().get(indexes[1]).getName());
			}
		});
	}

	private void fillForm() {
		addressData = getIntent().getStringExtra("data");
		if(addressData==null || TextUtils.isEmpty(addressData)){
			binding.includeTitle.tvTitle.setText("新增地址");
		}else{
			// Edit mode: the row is parsed back from JSON, and each prefilled field puts its
			// cursor at the end via setSelection(length).
			editingAddress = (AddressItemModel.DataBean) JsonHelper.getInstance().fromJson(addressData, AddressItemModel.DataBean.class);
			binding.nameEt.setText(editingAddress.getContants());
			binding.nameEt.setSelection(editingAddress.getContants().length());
			binding.phoneEt.setText(editingAddress.getTel());
			binding.phoneEt.setSelection(editingAddress.getTel().length());
			binding.mobilePhoneEt.setText(editingAddress.getLandline());
			binding.mobilePhoneEt.setSelection(editingAddress.getLandline().length());
			// The label comes from the names stored on the row, not from addressBeans.
			binding.selectText.setText(editingAddress.getProvinceName() + "-" + editingAddress.getCityName() +
					"-" + editingAddress.getAreaName());
			binding.detailEt.setText(TextUtils.isEmpty(editingAddress.getAddress())?"":editingAddress.getAddress());
			// Recovering indexes from the stored ids lets a save without reopening the picker
			// resend the same area.
			selectedIndexes = findSelectedIndexes(editingAddress.getProvince(), editingAddress.getCity(), editingAddress.getArea());
			binding.includeTitle.tvTitle.setText("修改地址");
		}
	}

	@Override
	public void showAddress(AddressModel addressModel) {
		// Order matters: findSelectedIndexes inside fillForm searches addressBeans, and initPicker
		// hands the same list to the dialog, so the beans must be built first.
		buildAddressBeans(addressModel);
		fillForm();
		initPicker();
		dismissLoading();
	}

	@Override
	public void showAddressList(AddressItemModel model) {

	}

	@Override
	public void onSaveSuccess() {
		finish();
	}

	@Override
	public void onSetDefaultSuccess() {

	}

	@Override
	public void onDeleteSuccess(int position) {

	}

	/**
	 * 根据省市区id，找到所在的的索引
	 */
	public int[] findSelectedIndexes(int provinceId, int cityId, int districtId) {
		// Scans every district of every city of every province and compares ids as strings. Each
		// match overwrites its slot, so the last match wins, and a slot with no match stays 0. For
		// example, province id 5 at position 2, city id 51 at position 0 and district id 512 at
		// position 3 give {2, 0, 3}.
		int[] selectedIndexes = new int[3];
		if (addressBeans != null && addressBeans.size() > 0) {
			for (int i = 0; i < addressBeans.size(); i++) {
				if (addressBeans.get(i).getId().equals(provinceId + "")) {
					selectedIndexes[0] = i;
				}

				for (int j = 0; j < addressBeans.get(i).getCities().size(); j++) {
					if (addressBeans.get(i).getCities().get(j).getId().equals(cityId + "")) {
						selectedIndexes[1] = j;
					}
					for (int k = 0; k < addressBeans.get(i).getCities().get(j).getDistricts().size(); k++) {
						if (!TextUtils.isEmpty(districtId + "")) {
							if (addressBeans.get(i).getCities().get(j).getDistricts().get(k).getId().equals(districtId + "")) {
								selectedIndexes[2] = k;
							}
						}
					}
				}
			}
		}
		return selectedIndexes;
	}


	@Override
	protected void initData() {
		super.initData();
		// The loading state stays until showAddress calls dismissLoading.
		presenter.loadAddress();
		showLoading();
	}

	@Override
	protected void initView() {
		super.initView();
		binding = DataBindingUtil.setContentView(activity, getLayoutId());
		binding.setHandler(this);
		binding.includeTitle.setTitleData(this);
		presenter = new AddressPresenter(this);
	}

	@Override
	public void onClick(View v) {
		// Rapid repeat taps are dropped, which keeps one tap from submitting twice.
		if (ClickUtils.isFastDoubleClick()) {
			return;
		}
		switch (v.getId()) {
			case R.id.doun_tv:
				if (ValidateNameUtils.validateName(binding.nameEt.getText().toString().trim())) {
					// Add mode needs a pick; edit mode starts from the indexes set in fillForm. A pick
					// that ends above the district level cannot be sent.
					if (selectedIndexes == null || selectedIndexes.length < 3) {
						ToastUtils.showShort("请选择省市区");
						return;
					}
					// Both branches send the same names and ids. Integer.parseInt reverses the
					// string conversion done in buildAddressBeans, and update also passes the
					// edited row's id.
					if(addressData==null || TextUtils.isEmpty(addressData)){
						presenter.addAddress(binding.nameEt.getText().toString(),binding.phoneEt.getText().toString(),binding.mobilePhoneEt.getText().toString(),binding.detailEt.getText().toString(),
								addressBeans.get(selectedIndexes[0]).getName(),
								addressBeans.get(selectedIndexes[0]).getCities().get(selectedIndexes[1]).getName(),
								addressBeans.get(selectedIndexes[0]).getCities().get(selectedIndexes[1]).getDistricts().get(selectedIndexes[2]).getName(),
								Integer.parseInt(addressBeans.get(selectedIndexes[0]).getId()),
								Integer.parseInt(addressBeans.get(selectedIndexes[0]).getCities().get(selectedIndexes[1]).getId()),
								Integer.parseInt(addressBeans.get(selectedIndexes[0]).getCities().get(selectedIndexes[1]).getDistricts().get(selectedIndexes[2]).getId()));
					}else{
						presenter.updateAddress(binding.nameEt.getText().toString(),binding.phoneEt.getText().toString(),binding.mobilePhoneEt.getText().toString(),binding.detailEt.getText().toString(),
								addressBeans.get(selectedIndexes[0]).getName(),
								addressBeans.get(selectedIndexes[0]).getCities().get(selectedIndexes[1]).getName(),
								addressBeans.get(selectedIndexes[0]).getCities().get(selectedIndexes[1]).getDistricts().get(selectedIndexes[2]).getName(),
								Integer.parseInt(addressBeans.get(selectedIndexes[0]).getId()),
								Integer.parseInt(addressBeans.get(selectedIndexes[0]).getCities().get(selectedIndexes[1]).getId()),
								Integer.parseInt(addressBeans.get(selectedIndexes[0]).getCities().get(selectedIndexes[1]).getDistricts().get(selectedIndexes[2]).getId()),
								editingAddress.getId());
					}
				} else {
					showMessage("请输入正确格式的姓名");
				}
				break;
			case R.id.area_tv:
				try {
					// Reopening after a pick preselects that pick. pickerDialog exists only after
					// showAddress, so a tap before the data arrives throws, and the catch prints
					// the error while the screen stays open.
					if (hasSelected) {
						pickerDialog.setSelectedIndices(selectedIndexes);
						pickerDialog.show();
					} else {
						pickerDialog.setSelectedIndices(defaultIndexes);
						pickerDialog.show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.ivBack:
				finish();
				break;
		}
	}
}
