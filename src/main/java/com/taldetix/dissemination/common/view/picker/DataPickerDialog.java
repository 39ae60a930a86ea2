/*
 * Bottom-anchored dialog with three wheels for year, month and day. Years come from the caller,
 * months are fixed at "01" to "12", and days are rebuilt from the real length of the chosen month.
 * The constructor must fill the lists, then create the wheels, then apply the defaults, because
 * setDefaultTime positions wheels that initViews creates. A wheel change posts a delayed message
 * to mHandler, which rebuilds the day list and resets the lower wheels. Done reads each wheel's
 * current index from its list, hands the three strings to the listener, then dismisses.
 */
package com.taldetix.dissemination.common.view.picker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.view.picker.wheel.OnWheelChangedListener;
import com.taldetix.dissemination.common.view.picker.wheel.OnWheelClickedListener;
import com.taldetix.dissemination.common.view.picker.wheel.WheelView;
import com.taldetix.dissemination.common.view.picker.wheel.adapter.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class DataPickerDialog extends Dialog {

	/** 日期数据接口 */
	public interface onTimePickedListener {
		/**
		 * An argument is null when its list is empty. The values keep the list formats, so month
		 * and day are zero-padded two-digit strings.
		 */
		void onPicked(String year, String month, String day);
	}

	private ArrayList<String> years = new ArrayList<String>();
	private ArrayList<String> months = new ArrayList<String>();
	private ArrayList<String> days = new ArrayList<String>();

	/**
	 * Message codes for mHandler. Each listener removes the pending message of its code before
	 * posting, so only the last change within the 50 ms delay is handled.
	 */
	private static final int UPDATE_MONTH_WHEEL = 11;
	private static final int UPDATE_DAY_WHEEL = 12;
	/**
	 * Number of rows shown at once on each wheel.
	 */
	private static final int DEFAULT_ITEMS = 5;

	@SuppressWarnings("deprecation")
	public @SuppressLint("NewApi")
	DataPickerDialog(Activity context, List<String> years,
                     String defaultYear, String defaultMonth, String defaultDay,
                     final onTimePickedListener listener) {
		super(context);
		mContext = context;
		// Window features must be requested before content is set, so this call comes ahead of
		// setContentView.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#00000000")));
		getWindow().setWindowAnimations(R.style.AnimBottom);
		View view = getLayoutInflater().inflate(R.layout.dialog_time_picker,
				null);
		WindowManager wm = mContext.getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();
		// Sizes the content to the full display width so the sheet spans the screen at the bottom.
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.FILL_PARENT);
		super.setContentView(view, lp);
		// Copied into the dialog's own list, which the year adapter reads directly.
		this.years.addAll(years);
		initMonth();
		initViews();
		setDefaultTime(defaultYear, defaultMonth, defaultDay);

		View done = findViewById(R.id.done);
		done.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null) {
					String yearva = null;
					String monthva = null;
					String dayva = null;
					// Guards against an empty list, such as a caller passing no years, so that
					// null is sent instead of an index lookup.
					if(years.size()>0){
						yearva = years.get(yearWheel.getCurrentItem());
					}
					if(months.size()>0){
						monthva = months.get(monthWheel.getCurrentItem());
					}
					if(days.size()>0){
						dayva = days.get(dayWheel.getCurrentItem());
					}
					listener.onPicked(yearva, monthva, dayva);
				}
				dismiss();
			}
		});
		View cancel = findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	private void initMonth() {
		// month
		for (int i = 1; i <= 12; i++) {
			// Produces "01" to "12". A default month must use this exact padded form, or
			// setDefaultTime will not find it.
			months.add((i > 9 ? "" : "0") + i);
		}
	}

	private ArrayList<String> makeDays(String sYear, String sMonth) {
		int year = Integer.parseInt(sYear);
		// Calendar months are zero-based, so "02" becomes 1.
		int month = Integer.parseInt(sMonth) - 1;

		GregorianCalendar gc = new GregorianCalendar();
		gc.set(year, month, 1);
		// The count comes from the actual calendar. Month "04" yields 30 entries, and "02" yields
		// 29 in a leap year and 28 otherwise. A non-numeric year or month makes parseInt throw.
		int maxday = gc.getActualMaximum(Calendar.DAY_OF_MONTH);

		ArrayList<String> days = new ArrayList<String>();
		for (int i = 1; i <= maxday; i++) {
			days.add((i > 9 ? "" : "0") + i);
		}
		return days;
	}

	private void setDefaultTime(String defaultYear, String defaultMonth, String defaultDay) {

		// An index stays 0 when a default is non-null but matches no entry, so an unknown value
		// silently selects the first item.
		int yearItem = 0, monthItem = 0, dayItem = 0;
		if (defaultYear != null) {
			for (int i = 0; i < years.size(); i++) {
				if (years.get(i).equals(defaultYear)) {
					yearItem = i;
					break;
				}
			}
		} else {
			// A null default year falls back to the first entry so that the day list below can
			// still be computed.
			defaultYear = years.get(0);
			yearItem = 0;
		}

		if (defaultMonth != null) {
			for (int i = 0; i < months.size(); i++) {
				if (months.get(i).equals(defaultMonth)) {
					monthItem = i;
					break;
				}
			}
		} else {
			defaultMonth = months.get(0);
			monthItem = 0;
		}
		
		days.clear();
		// The day list is built for the default year and month before the day wheel is positioned,
		// so dayItem indexes the right list.
		days.addAll(makeDays(defaultYear, defaultMonth));

		if (defaultDay != null) {
			for (int i = 0; i < days.size(); i++) {
				if (days.get(i).equals(defaultDay)) {
					dayItem = i;
					break;
				}
			}
		} else {
			defaultDay = days.get(0);
			dayItem = 0;
		}

		yearWheel.setCurrentItem(yearItem, false);
		monthWheel.setCurrentItem(monthItem, false);
		dayWheel.setCurrentItem(dayItem, false);
		// The changes above post delayed updates that would reset month and day once shown; the
		// days already fit the defaults, so those updates are dropped.
		mHandler.removeMessages(UPDATE_MONTH_WHEEL);
		mHandler.removeMessages(UPDATE_DAY_WHEEL);
	}

	/**
	 * 滚动选择的组件
	 */
	WheelView yearWheel, monthWheel, dayWheel;
	/**
	 * 年、月、日的适配器
	 */
	AbstractWheelTextAdapter yearAdapter, monthAdapter, dayAdapter;
	/**
	 * 所在的上下文
	 */
	private Activity mContext;

	/**
	 * 初始化控件
	 */
	private void initViews() {
		yearWheel = (WheelView) findViewById(R.id.provinceWheel);
		monthWheel = (WheelView) findViewById(R.id.citiesWheel);
		dayWheel = (WheelView) findViewById(R.id.countiesWheel);

		// The adapters read the live lists on every call. Clearing and refilling days followed by
		// invalidateWheel updates the display without replacing the adapter.
		yearAdapter = new AbstractWheelTextAdapter(mContext, R.layout.wheel_text) {
			@Override
			public int getItemsCount() {
				return years.size();
			}

			@Override
			protected CharSequence getItemText(int index) {
				return years.get(index);
			}
		};
		monthAdapter = new AbstractWheelTextAdapter(mContext, R.layout.wheel_text) {
			@Override
			public int getItemsCount() {
				return months.size();
			}

			@Override
			protected CharSequence getItemText(int index) {
				return months.get(index);
			}
		};
		dayAdapter = new AbstractWheelTextAdapter(mContext, R.layout.wheel_text) {
			@Override
			public int getItemsCount() {
				return days.size();
			}

			@Override
			protected CharSequence getItemText(int index) {
				return days.get(index);
			}

		};

		// 设置可见条目数量
		yearWheel.setViewAdapter(yearAdapter);
		yearWheel.setCyclic(false);
		yearWheel.setVisibleItems(DEFAULT_ITEMS);
		monthWheel.setViewAdapter(monthAdapter);
		monthWheel.setCyclic(false);
		monthWheel.setVisibleItems(DEFAULT_ITEMS);
		dayWheel.setViewAdapter(dayAdapter);
		dayWheel.setCyclic(false);
		dayWheel.setVisibleItems(DEFAULT_ITEMS);

		OnWheelClickedListener listener = new OnWheelClickedListener() {
			@Override
			public void onItemClicked(WheelView wheel, int itemIndex) {
				// Tapping a row other than the current one scrolls the wheel to it with a 500 ms
				// animation.
				if (itemIndex != wheel.getCurrentItem()) {
					wheel.setCurrentItem(itemIndex, true, 500);
				}
			}
		};

		yearWheel.addClickingListener(listener);
		monthWheel.addClickingListener(listener);
		dayWheel.addClickingListener(listener);

		yearWheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Repeated year changes during a scroll collapse into one update, sent 50 ms after
				// the last change.
				mHandler.removeMessages(UPDATE_MONTH_WHEEL);
				Message msg = Message.obtain();
				msg.what = UPDATE_MONTH_WHEEL;
				msg.arg1 = newValue;
				mHandler.sendMessageDelayed(msg, 50);
			}
		});

		monthWheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				mHandler.removeMessages(UPDATE_DAY_WHEEL);

				Message msg = Message.obtain();
				msg.what = UPDATE_DAY_WHEEL;
				msg.arg1 = newValue;
				mHandler.sendMessageDelayed(msg, 50);
			}
		});
	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Messages that arrive while the dialog is not showing are dropped.
			if (!isShowing())
				return;
			switch (msg.what) {
			case UPDATE_MONTH_WHEEL:
				// A year change resets the month to the first entry, rebuilds the days for the new
				// year and that month, and then returns the day wheel to its first row.
				monthWheel.setCurrentItem(0, false);
				days.clear();
				String yearval = years.get(yearWheel.getCurrentItem());
				String monval = months.get(monthWheel.getCurrentItem());
				days.addAll(makeDays(yearval, monval));
				dayWheel.invalidateWheel(true);
				dayWheel.setCurrentItem(0, false);
				break;
			case UPDATE_DAY_WHEEL:
				// A month change rebuilds the days from the current year and month. For example,
				// moving to "04" leaves 30 entries, and the day wheel returns to "01".
				days.clear();
				String yearva = years.get(yearWheel.getCurrentItem());
				String monva = months.get(monthWheel.getCurrentItem());
				days.addAll(makeDays(yearva, monva));
				dayWheel.invalidateWheel(true);
				dayWheel.setCurrentItem(0, false);
				break;
			}
		}
	};
}
