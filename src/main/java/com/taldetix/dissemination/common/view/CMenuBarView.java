/*
 * A horizontal tab bar. setData clears the bar and inflates one equal-weight item per name, each
 * with an icon background and a title. Clicking an item other than the current one updates
 * currentSelect, restyles every item through setSelection and notifies the listener.
 * setCurrentSelect restyles the items without notifying anyone. showOrHideRedIcon sets the badge
 * text and visibility on one item. dispatchDraw draws a stroke line near the top edge after the
 * children are drawn.
 */
package com.taldetix.dissemination.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldetix.dissemination.R;

public class CMenuBarView extends LinearLayout {

	private LayoutInflater inflater;
	private String[] names;
	/**
	 * Drawable ids indexed by item position. setSelection uses icons_h for the selected index and
	 * icons_n for the others.
	 */
	private int[] icons_n, icons_h;

	/**
	 * currentSelect starts at 0, so the first item is styled as selected after the first setData.
	 */
	private int currentSelect, tc_n, tc_h;
	private OnItemClickListener onItemClickListener;
	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CMenuBarView(Context context) {
		super(context);
	}

	public CMenuBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Icon arrays must be at least as long as dataNames. tcNormal, tcPressed and top_line_color
	 * are color resource ids; setSelection skips title colors of zero or less.
	 */
	public void setData(String[] dataNames, int[] dataIcons_n, int[] dataIcons_h, int tcNormal, int tcPressed, int top_line_color) {
		this.names = dataNames;
		this.icons_n = dataIcons_n;
		this.icons_h = dataIcons_h;
		this.tc_n = tcNormal;
		this.tc_h = tcPressed;
		mPaint.setStyle(Paint.Style.STROKE);// 设置非填充
		mPaint.setColor(getResources().getColor(top_line_color));

		// Clearing first means a repeat call to setData replaces the items instead of adding to
		// them.
		this.removeAllViews();

		addItems();
	}

	private void addItems() {
		inflater = LayoutInflater.from(getContext());
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// With width MATCH_PARENT and weight 1 on each item, the items split the bar's width
		// equally.
		param.weight = 1;
		param.gravity = Gravity.CENTER;

		for (int i = 0; i < this.names.length; i++) {
			// The final copy of the index lets each click listener know which item it belongs to.
			final int temp = i;
			RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.view_tab_indicator, null);
			
			TextView icon = (TextView) item.findViewById(R.id.img);
			icon.setBackgroundResource(this.icons_n[i]);
			icon.setTextColor(getResources().getColor(this.tc_n));
			
			TextView name = (TextView) item.findViewById(R.id.title);
			name.setText(this.names[i]);

			item.setLayoutParams(param);
			addView(item);

			item.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clicking the item that is already selected does nothing and does not call
					// the listener.
					if (currentSelect != temp) {
						CMenuBarView.this.currentSelect = temp;
						setSelection(temp);

						if (onItemClickListener != null) {
							onItemClickListener.onItemClick(temp);
						}
					}
				}
			});

		}

		// Applies the current selection once every item exists, which gives the first item its
		// highlight after a fresh setData.
		setSelection(this.currentSelect);
	}

	public void setOnItemClickListener(OnItemClickListener l) {
		this.onItemClickListener = l;
	}

	/**
	 * Changes the highlight without calling onItemClickListener.
	 */
	public void setCurrentSelect(int current) {
		this.currentSelect = current;
		setSelection(current);
	}

	public void setSelection(int sc) {
		// The guard checks currentSelect, not sc. If sc matches no child, every item gets the
		// normal icon and title color.
		if (this.currentSelect < getChildCount()) {
			for (int i = 0; i < getChildCount(); i++) {
				RelativeLayout item = (RelativeLayout) getChildAt(i);
				if(item!=null){
					TextView icon = (TextView) item.findViewById(R.id.img);
					if(icon!=null){
						if (i == sc) {
							icon.setBackgroundResource(icons_h[i]);
						} else {
							icon.setBackgroundResource(icons_n[i]);
						}
						
					}
					TextView name = (TextView) item.findViewById(R.id.title);
					if(name!=null){
						if (i == sc) {
							// Color ids of zero or less are skipped, so the title keeps whatever
							// color it had before.
							if (tc_h > 0) {
								name.setTextColor(getResources().getColor(tc_h));
							}
						} else {
							if (tc_n > 0) {
								name.setTextColor(getResources().getColor(tc_n));
							}
						}
						
					}
				}
			}
		}
	}

	public interface OnItemClickListener {
		public void onItemClick(int position);
	}

	public void showOrHideRedIcon(boolean isShow, int sc, String num) {
		if (this.currentSelect < getChildCount()) {
			// getChildAt returns null for an out-of-range sc, so sc must index an existing item.
			// The badge text is set even when the badge is being hidden.
			RelativeLayout item = (RelativeLayout) getChildAt(sc);
			TextView im = (TextView) item.findViewById(R.id.notice_flag);
			im.setText(num);
			if (isShow) {
				im.setVisibility(View.VISIBLE);
			} else {
				im.setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// Drawn after super.dispatchDraw, so the line sits on top of the children at y = 1 across
		// the width.
		canvas.drawLine(0, 1, getRight(), 1, mPaint);
	}

}
