/*
 * Offers a province, city and district choice in a bottom sheet with three linked wheel pickers.
 * The constructor starts a background thread that reads an address JSON asset and flattens the
 * nested entities into parallel name lists. It then posts to a handler from the constructing
 * thread, which builds the sheet there. The selected indexes are shared state: changing a higher
 * level rebuilds the wheels below and clamps their indexes.
 */
package com.talletra.goddess.ui.mine.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.beans.ShippingAddressEntity;
import com.talletra.goddess.libbase.view.timepicker.adapter.ArrayWheelAdapter;
import com.talletra.goddess.libbase.view.timepicker.listener.OnItemSelectedListener;
import com.talletra.goddess.libbase.view.timepicker.small.SmallWheelView;
import com.talletra.goddess.util.CacheUtils;
import com.talletra.goddess.util.JsonUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddressChoiceDialog {

	private BottomSheetDialog bottomSheetDialog;
	private BottomSheetBehavior<View> behavior;
	private AddressSelectListener listener;

	private Context context;

	@BindView(2131365624)
	LinearLayout locationPickerView;
	@BindView(2131366361)
	SmallWheelView picker_province;
	@BindView(2131366354)
	SmallWheelView picker_city;
	@BindView(2131366357)
	SmallWheelView picker_district;

	/**
	 * Indexes into the name lists, starting at zero; they are not reset by show, so the sheet
	 * reopens on the last selection.
	 */
	private int selectedProvince;
	private int selectedCity;
	private int selectedDistrict;

	private View sheetView;
	private int peekHeight;
	private List<ShippingAddressEntity> addressEntities;

	/**
	 * Parallel lists: cityNames.get(p) holds the cities of province p, and
	 * districtNames.get(p).get(c) holds the districts of city c in that province, all in asset
	 * order.
	 */
	private List<String> provinceNames;
	private List<List<String>> cityNames;
	private List<List<List<String>>> districtNames;

	private Handler handler;

	public ShippingAddressChoiceDialog(Context context, AddressSelectListener listener) {
		this.context = context;
		this.listener = listener;
		// Handler() binds to the constructing thread's looper, so that thread needs a looper, and
		// buildDialog later runs on it.
		handler = new Handler();
		new Thread(new Runnable() {
			@Override
			public void run() {
				buildAddressLists();
			}
		}).start();
	}

	private void buildAddressLists(){
		String json = CacheUtils.readAssetText(context, "shipping_address.json");
		addressEntities = JsonUtils.parseJsonToList(json, ShippingAddressEntity.class);

		provinceNames = new ArrayList<>();
		cityNames = new ArrayList<>();
		districtNames = new ArrayList<>();
		for (ShippingAddressEntity addressEntity : addressEntities){
			provinceNames.add(addressEntity.getName());

			List<String> cities = new ArrayList<>();//Item：城市
			List<List<String>> districts = new ArrayList<>();//Item：区县
			for (ShippingAddressEntity city : addressEntity.getChildren()){
				cities.add(city.getName());
				List<String> districtItems = new ArrayList<>();
				for (ShippingAddressEntity district : city.getChildren()){
					districtItems.add(district.getName());
				}
				districts.add(districtItems);
			}
			cityNames.add(cities);
			districtNames.add(districts);
		}
		// The sheet is built only after the lists are complete, because setupPickers indexes into
		// them.
		handler.post(new Runnable() {
			@Override
			public void run() {
				buildDialog();
			}
		});
	}

	private void setupPickers(){
		picker_province.setOuterTextSize(15);
		picker_province.setCenterTextSize(17);
		picker_province.setCyclic(false);
		picker_province.setDividerColor(0xFFFFFFFF);//分隔线的颜色

		picker_city.setOuterTextSize(15);
		picker_city.setCenterTextSize(17);
		picker_city.setCyclic(false);
		picker_city.setDividerColor(0xFFFFFFFF);//分隔线的颜色

		picker_district.setOuterTextSize(15);
		picker_district.setCenterTextSize(17);
		picker_district.setCyclic(false);
		picker_district.setDividerColor(0xFFFFFFFF);//分隔线的颜色

		picker_province.setAdapter(new ArrayWheelAdapter<String>(provinceNames));
		picker_province.setCurrentItem(selectedProvince);
		// The lower wheels are filled from the current indexes, so initially they show the first
		// province's cities and the first city's districts.
		picker_city.setAdapter(new ArrayWheelAdapter<String>(cityNames.get(selectedProvince)));
		picker_city.setCurrentItem(selectedCity);
		picker_district.setAdapter(new ArrayWheelAdapter<String>(districtNames.get(selectedProvince).get(selectedCity)));
		picker_district.setCurrentItem(selectedDistrict);

		picker_province.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int index) {
				selectedProvince = index;
				List<String> cityArray = cityNames.get(selectedProvince);
				picker_city.setAdapter(new ArrayWheelAdapter<String>(cityArray));
				// When the new province has fewer cities, the city index is clamped to its last
				// entry; e.g. index 5 with 3 cities becomes 2.
				if (cityArray.size() <= selectedCity) selectedCity = cityArray.size() - 1;
				picker_city.setCurrentItem(selectedCity);
				List<String> districtArray = districtNames.get(selectedProvince).get(selectedCity);
				picker_district.setAdapter(new ArrayWheelAdapter<String>(districtArray));
				// The district index is clamped the same way against the districts of the possibly
				// clamped city.
				if (districtArray.size() <= selectedDistrict) selectedDistrict = districtArray.size() - 1;
				picker_district.setCurrentItem(selectedDistrict);
			}
		});
		picker_city.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int index) {
				selectedCity = index;
				List<String> districtArray = districtNames.get(selectedProvince).get(selectedCity);
				picker_district.setAdapter(new ArrayWheelAdapter<String>(districtArray));
				if (districtArray.size() <= selectedDistrict) selectedDistrict = districtArray.size() - 1;
				picker_district.setCurrentItem(selectedDistrict);
			}
		});
	}

	private void buildDialog() {
		bottomSheetDialog = new BottomSheetDialog(context);
		View train = View.inflate(context, 2131558806, null);
		ButterKnife.bind(this, train);
		bottomSheetDialog.setContentView(train);

		setupPickers();

		// After setContentView, the inflated layout's parent is the sheet container, and its
		// behavior controls peek height and state.
		behavior = BottomSheetBehavior.from(sheetView = (View) train.getParent());
		behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
			@Override
			public void onStateChanged(@NonNull View bottomSheet, int newState) {
				// Any drag is answered by requesting the expanded state.
				if (newState == BottomSheetBehavior.STATE_DRAGGING) {
					behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
				}
			}

			@Override
			public void onSlide(@NonNull View bottomSheet, float slideOffset) {
			}
		});
		// Measuring with unspecified specs gives the layout's natural height, which becomes the
		// peek height, so the collapsed sheet shows all of it.
		train.measure(0, 0);
		peekHeight = train.getMeasuredHeight();
		behavior.setPeekHeight(peekHeight);
		CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) sheetView.getLayoutParams();
		params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
		sheetView.setLayoutParams(params);
		sheetView.setBackgroundColor(Color.TRANSPARENT);
	}

	/**
	 * Does nothing until the background load has posted buildDialog; after that, it restores the
	 * peek height and collapsed state before showing.
	 */
	public void show() {
		if (bottomSheetDialog != null && behavior != null) {
			behavior.setPeekHeight(peekHeight);
			behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
			bottomSheetDialog.show();
		}
	}

	@OnClick(2131362497)
	public void onCancelClick(View view) {
		if (bottomSheetDialog != null && bottomSheetDialog.isShowing()){
			bottomSheetDialog.dismiss();
		}
	}

	@OnClick(2131362519)
	public void onEnsureClick(View view) {
		// Reports only once the name lists exist and are non-empty. The district comes from the
		// wheel's current item, while province and city come from the stored indexes.
		if (listener != null && provinceNames != null && provinceNames.size() > 0) {
			listener.onAddressSelected(provinceNames.get(selectedProvince),
					cityNames.get(selectedProvince).get(selectedCity),
					districtNames.get(selectedProvince).get(selectedCity).get(picker_district.getCurrentItem()));
		}
		// The sheet also closes when nothing was reported.
		if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
			bottomSheetDialog.dismiss();
		}
	}

	public interface AddressSelectListener {
		void onAddressSelected(String province, String city, String district);
	}
}
