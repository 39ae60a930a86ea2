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
 * Dialog for choosing a date, hour and minute. Despite the field names, years holds date entries,
 * months holds hours 00 to 23, and days holds minutes 00 to 59.
 */
public class TimePickerDialog extends Dialog {

	/**
	 * 日期数据接口
	 */
	public interface onTimePickedListener {
		/**
		 * The result has the form "YYYY-MM-DD HH:mm".
		 */
		public void onPicked(String time);
	}

	private ArrayList<String> years = new ArrayList<String>();
	private ArrayList<String> months = new ArrayList<String>();
	private ArrayList<String> days = new ArrayList<String>();

	private static final int UPDATE_MONTH_WHEEL = 11;
	private static final int UPDATE_DAY_WHEEL = 12;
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
		inityear();
		initMonth();
		initMin();
		initViews();
		View done = findViewById(R.id.done);
		done.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null) {
					String yearva = null;
					String monthva = null;
					String dayva = null;
					if (years.size() > 0) {
						yearva = years.get(yearWheel.getCurrentItem());
					}
					if (months.size() > 0) {
						monthva = months.get(monthWheel.getCurrentItem());
					}
					if (days.size() > 0) {
						dayva = days.get(dayWheel.getCurrentItem());
					}
					//通知数据发生变化
					if ("今天".equals(yearva)) {
						GregorianCalendar c = new GregorianCalendar();
						int month1 = c.get(Calendar.MONTH) + 1;
						int year1 = c.get(Calendar.YEAR);
						int day1 = c.get(Calendar.DAY_OF_MONTH);
						String hf = (day1 > 9 ? "" + day1 : "0" + day1);
						String hs = (month1 > 9 ? "" + month1 : "0" + month1);
						yearva = year1 + "-" + hs + "-"+hf;
					}else{
						// "YYYY年MM月DD日 周X" becomes "YYYY-MM-DD- 周X", and the first 10 characters
						// keep "YYYY-MM-DD". This relies on a four-digit year.
						yearva = yearva.replaceAll("[年,月,日]", "-").substring(0, 10);
					}

					listener.onPicked(yearva +" " + monthva + ":" + dayva);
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
	 * Builds the date list on a new thread so the constructor finds it already filled.
	 */
	public void initWithSync() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				inityear();
			}
		}).start();

	}

	/**
	 * Number of days listed on each side of the 今天 entry. That gives 2 * 7200 = 14400 entries,
	 * with 今天 at index 7200.
	 */
	int size = 3600 * 2;

	private void inityear() {
		if (years == null) {
			return;
		}
		// A non-empty list means it was already built, so repeated calls add nothing.
		if (years.size() > 0) {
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
		MLog.d(month1);
		MLog.d(year1);
		MLog.d(day1);
		MLog.d(z);
		// Steps back size + 1 days, because the loop advances one day before each entry is formatted.
		c.add(Calendar.DAY_OF_YEAR, -size - 1);
		// Iteration i fills index i + size, so i == 0 falls at index size, which initViews selects
		// as the start.
		for (int i = -size; i < size; i++) {
			c.add(Calendar.DAY_OF_YEAR, 1);

			if (i == 0) {
				years.add("今天");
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

				// Produces e.g. "YYYY年MM月DD日 周一". The done handler depends on this exact layout.
				years.add(String.format("%s年%s月%s日 周%s", year, hs, hf, z1));
			}
		}
	}

	private void initMonth() {
		// 小时
		for (int i = 0; i <= 23; i++) {
			// Index equals hour, 00 to 23.
			months.add((i > 9 ? "" : "0") + i);
		}
	}

	private void initMin() {
		for (int i = 0; i <= 59; i++) {
			// Index equals minute, 00 to 59.
			days.add((i > 9 ? "" : "0") + i);
		}
	}

	/**
	 * 滚动选择的组件
	 */
	WheelView yearWheel, monthWheel, dayWheel;
	/**
	 * 日期、小时、分钟的适配器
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

		yearAdapter = new AbstractWheelTextAdapter(mContext,
				R.layout.wheel_text) {
			@Override
			public int getItemsCount() {
				return years.size();
			}

			@Override
			protected CharSequence getItemText(int index) {
				return years.get(index);
			}
		};
		monthAdapter = new AbstractWheelTextAdapter(mContext,
				R.layout.wheel_text) {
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
		// size is the index of the 今天 entry.
		yearWheel.setCurrentItem(size, false);
		monthWheel.setViewAdapter(monthAdapter);
		monthWheel.setCyclic(false);
		monthWheel.setVisibleItems(DEFAULT_ITEMS);
		// Starts at hour "07", because the index equals the hour.
		monthWheel.setCurrentItem(7, false);
		dayWheel.setViewAdapter(dayAdapter);
		dayWheel.setCyclic(false);
		dayWheel.setVisibleItems(DEFAULT_ITEMS);

		OnWheelClickedListener listener = new OnWheelClickedListener() {
			@Override
			public void onItemClicked(WheelView wheel, int itemIndex) {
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
			if (!isShowing())
				return;
			switch (msg.what) {
			case UPDATE_MONTH_WHEEL:
				break;
			case UPDATE_DAY_WHEEL:
				break;
			}
		}
	};

}
