/*
 * Bottom-anchored dialog with wheels for a date, an hour and a minute. The date list spans size
 * days before and after today, and the middle entry is labelled as today. Hours run "00" to "23"
 * and minutes "00" to "59". The constructor fills all three lists before initViews, because
 * initViews positions the date wheel at index size. Done turns the date label into year-month-day
 * form and passes "date HH:mm" to the listener. Wheel changes post messages that mHandler receives
 * but takes no action on.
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

import com.taldetix.base.log.MLog;
import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.view.picker.wheel.OnWheelChangedListener;
import com.taldetix.dissemination.common.view.picker.wheel.OnWheelClickedListener;
import com.taldetix.dissemination.common.view.picker.wheel.WheelView;
import com.taldetix.dissemination.common.view.picker.wheel.adapter.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Dialog for choosing a date, hour and minute.
 */
public class TimePickerDialog extends Dialog {

	/**
	 * 日期数据接口
	 */
	public interface onTimePickedListener {
		/**
		 * Receives a single string in the form "yyyy-MM-dd HH:mm", assembled in the done handler.
		 */
		public void onPicked(String time);
	}

	private ArrayList<String> dates = new ArrayList<String>();
	private ArrayList<String> hours = new ArrayList<String>();
	private ArrayList<String> minutes = new ArrayList<String>();

	/**
	 * Message codes posted by the wheel listeners and debounced with the same 50 ms delay.
	 */
	private static final int UPDATE_HOUR_WHEEL = 11;
	private static final int UPDATE_MINUTE_WHEEL = 12;
	private static final int DEFAULT_ITEMS = 5;

	@SuppressWarnings("deprecation")
	public @SuppressLint("NewApi")
	TimePickerDialog(Activity context, final onTimePickedListener listener) {
		super(context);
		mContext = context;
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#00000000")));
		getWindow().setWindowAnimations(R.style.AnimBottom);
		View view = getLayoutInflater().inflate(
				R.layout.dialog_time_detail_picker, null);
		WindowManager wm = mContext.getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.FILL_PARENT);
		super.setContentView(view, lp);
		// 耗时
		initDate();
		// Each hour and minute entry is zero-padded to two digits.
		initHour();
		initMin();
		initViews();
		View done = findViewById(R.id.done);
		done.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null) {
					String dateva = null;
					String hourva = null;
					String minuteva = null;
					if (dates.size() > 0) {
						dateva = dates.get(dateWheel.getCurrentItem());
					}
					if (hours.size() > 0) {
						hourva = hours.get(hourWheel.getCurrentItem());
					}
					if (minutes.size() > 0) {
						minuteva = minutes.get(minuteWheel.getCurrentItem());
					}
					//通知数据发生变化
					if ("今天".equals(dateva)) {
						GregorianCalendar c = new GregorianCalendar();
						int month1 = c.get(Calendar.MONTH) + 1;
						int year1 = c.get(Calendar.YEAR);
						int day1 = c.get(Calendar.DAY_OF_MONTH);
						String hf = (day1 > 9 ? "" + day1 : "0" + day1);
						String hs = (month1 > 9 ? "" + month1 : "0" + month1);
						dateva = year1 + "-" + hs + "-"+hf;
					}else{
						// A label such as "yyyy年MM月dd日 周X" has each character in the class
						// replaced by '-', which gives "yyyy-MM-dd- 周X". Its first 10 characters
						// are then "yyyy-MM-dd".
						dateva = dateva.replaceAll("[年,月,日]", "-").substring(0, 10);
					}

					listener.onPicked(dateva +" " + hourva + ":" + minuteva);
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

	/**
	 * Runs initDate on a new thread. initDate returns at once when the list already has entries.
	 */
	public void initWithSync() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				initDate();
			}
		}).start();

	}

	/**
	 * Number of days listed on each side of today: 7200, so the list holds 14400 entries.
	 */
	int size = 3600 * 2;

	private void initDate() {
		if (dates == null) {
			return;
		}
		// Makes repeated calls a no-op once the list is filled.
		if (dates.size() > 0) {
			return;
		}
		// year
		GregorianCalendar c = new GregorianCalendar();
		// 获得月
		int month1 = c.get(Calendar.MONTH);
		// 获得年份
		int year1 = c.get(Calendar.YEAR);
		// 获得天数
		int day1 = c.get(Calendar.DAY_OF_MONTH);
		// 获得为星期几的方法(1为星期日,2为星期一...7为星期六)
		int z = c.get(Calendar.DAY_OF_WEEK);
		// Today's calendar fields are logged but not used to build the list.
		MLog.d(month1);
		MLog.d(year1);
		MLog.d(day1);
		MLog.d(z);
		// Steps back size + 1 days, because the loop advances one day before each entry is formatted.
		c.add(Calendar.DAY_OF_YEAR, -size - 1);
		// The entry index equals i + size, so i = 0 lands at index size and is labelled as today.
		// Every other entry is formatted from the calendar after it has been advanced one day.
		for (int i = -size; i < size; i++) {
			c.add(Calendar.DAY_OF_YEAR, 1);

			if (i == 0) {
				dates.add("今天");
			} else {
				// 获得月
				int month = c.get(Calendar.MONTH) + 1;// 月份从0开始，所以需要手动加1
				// 获得年份
				int year = c.get(Calendar.YEAR);
				// 获得天数
				int day = c.get(Calendar.DAY_OF_MONTH);
				// 获得为星期几的方法(1为星期日,2为星期一...7为星期六)
				int week = c.get(Calendar.DAY_OF_WEEK);
				String z1 = null;
				// Maps the calendar's day-of-week number to the single character shown after 周 in
				// the label.
				switch (week) {
				case 1:
					z1 = "日";
					break;
				case 2:
					z1 = "一";
					break;
				case 3:
					z1 = "二";
					break;
				case 4:
					z1 = "三";
					break;
				case 5:
					z1 = "四";
					break;
				case 6:
					z1 = "五";
					break;
				case 7:
					z1 = "六";
					break;
				}

				String hf = (day > 9 ? "" + day : "0" + day);
				String hs = (month > 9 ? "" + month : "0" + month);

				// Month and day are zero-padded and the year is printed as is, which the substring
				// in the done handler depends on.
				dates.add(String.format("%s年%s月%s日 周%s", year, hs, hf, z1));
			}
		}
	}

	private void initHour() {
		// 小时
		for (int i = 0; i <= 23; i++) {
			hours.add((i > 9 ? "" : "0") + i);
		}
	}

	private void initMin() {
		for (int i = 0; i <= 59; i++) {
			minutes.add((i > 9 ? "" : "0") + i);
		}
	}

	/**
	 * 滚动选择的组件
	 */
	WheelView dateWheel, hourWheel, minuteWheel;
	/**
	 * 日期、小时、分钟的适配器
	 */
	AbstractWheelTextAdapter dateAdapter, hourAdapter, minuteAdapter;
	/**
	 * 所在的上下文
	 */
	private Activity mContext;

	/**
	 * 初始化控件
	 */
	private void initViews() {
		dateWheel = (WheelView) findViewById(R.id.provinceWheel);
		hourWheel = (WheelView) findViewById(R.id.citiesWheel);
		minuteWheel = (WheelView) findViewById(R.id.countiesWheel);

		dateAdapter = new AbstractWheelTextAdapter(mContext,
				R.layout.wheel_text) {
			@Override
			public int getItemsCount() {
				return dates.size();
			}

			@Override
			protected CharSequence getItemText(int index) {
				return dates.get(index);
			}
		};
		hourAdapter = new AbstractWheelTextAdapter(mContext,
				R.layout.wheel_text) {
			@Override
			public int getItemsCount() {
				return hours.size();
			}

			@Override
			protected CharSequence getItemText(int index) {
				return hours.get(index);
			}
		};
		minuteAdapter = new AbstractWheelTextAdapter(mContext, R.layout.wheel_text) {
			@Override
			public int getItemsCount() {
				return minutes.size();
			}

			@Override
			protected CharSequence getItemText(int index) {
				return minutes.get(index);
			}

		};

		// 设置可见条目数量
		dateWheel.setViewAdapter(dateAdapter);
		dateWheel.setCyclic(false);
		dateWheel.setVisibleItems(DEFAULT_ITEMS);
		// Selects index size, the today entry.
		dateWheel.setCurrentItem(size, false);
		hourWheel.setViewAdapter(hourAdapter);
		hourWheel.setCyclic(false);
		hourWheel.setVisibleItems(DEFAULT_ITEMS);
		// The hour wheel starts at index 7, which is "07".
		hourWheel.setCurrentItem(7, false);
		minuteWheel.setViewAdapter(minuteAdapter);
		minuteWheel.setCyclic(false);
		minuteWheel.setVisibleItems(DEFAULT_ITEMS);

		OnWheelClickedListener listener = new OnWheelClickedListener() {
			@Override
			public void onItemClicked(WheelView wheel, int itemIndex) {
				if (itemIndex != wheel.getCurrentItem()) {
					wheel.setCurrentItem(itemIndex, true, 500);
				}
			}
		};

		dateWheel.addClickingListener(listener);
		hourWheel.addClickingListener(listener);
		minuteWheel.addClickingListener(listener);

		dateWheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Only the last date change within 50 ms leaves a pending message.
				mHandler.removeMessages(UPDATE_HOUR_WHEEL);
				Message msg = Message.obtain();
				msg.what = UPDATE_HOUR_WHEEL;
				msg.arg1 = newValue;
				mHandler.sendMessageDelayed(msg, 50);
			}
		});

		hourWheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				mHandler.removeMessages(UPDATE_MINUTE_WHEEL);

				Message msg = Message.obtain();
				msg.what = UPDATE_MINUTE_WHEEL;
				msg.arg1 = newValue;
				mHandler.sendMessageDelayed(msg, 50);
			}
		});
	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Neither case does any work, so changing the date or hour never alters the other
			// wheels.
			if (!isShowing())
				return;
			switch (msg.what) {
			case UPDATE_HOUR_WHEEL:
				break;
			case UPDATE_MINUTE_WHEEL:
				break;
			}
		}
	};

}
