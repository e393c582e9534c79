/*
 * Builds a phone-number input dialog in code. The setters store title, button texts and listeners
 * and return this for chaining. create() then builds a titleless, non-cancelable Dialog: a title
 * bar, a phone row and two equal-width buttons. Listeners are attached only if set before
 * create(). The positive listener receives a fixed name and the trimmed phone text, and either
 * button dismisses the dialog after its listener returns.
 */
package com.selrelio.atmpk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

public class InputBuilder{
	/**
	 * Used to build every view and to look up resource ids in the int overloads.
	 */
	private Context context;

	private String positiveButtonText;//确定按钮文字

	private String negativeButtonText;//取消按钮文字

	private String title;//标题

	private PositiveListener positiveButtonClickListener;//确定按钮的监听

	private NegativelListener negativeButtonClickListener;//取消按钮的监听

	/**
	 * Assigned by buttonLayout during create(), so they are null before the first create() call.
	 */
	private Button positiveButton, negativeButton;//确定，取消两个按钮
	
	private EditText editName,editPhone;

	/**
	 * Defaults shown when the matching setter is never called.
	 */
	public InputBuilder(Context context) {
		this.context = context;
		this.title = "标题";
		this.positiveButtonText = "确认";
		this.negativeButtonText = "取消";

	}

	public InputBuilder setTitle(int title) {
		// getText returns a CharSequence, and the cast holds only when the resource is a plain
		// String.
		this.title = (String) context.getText(title);
		return this;
	}
	
	public InputBuilder setTitle(String title) {
		this.title = title;
		return this;
	}

	/**
	 * A null listener is allowed; create() then attaches no click handler to that button.
	 */
	public InputBuilder setPositiveButton(int positiveButtonText,
			PositiveListener listener) {
		this.positiveButtonText=(String) context.getText(positiveButtonText);
		this.positiveButtonClickListener = listener;
		return this;
	}

	public InputBuilder setPositiveButton(String positiveButtonText,
			PositiveListener listener) {
		this.positiveButtonText = positiveButtonText;
		this.positiveButtonClickListener = listener;
		return this;
	}

	public InputBuilder setNegativeButton(int negativeButtonText,
			NegativelListener listener) {
		this.negativeButtonText=(String) context.getText(negativeButtonText);
		this.negativeButtonClickListener = listener;
		return this;
	}

	public InputBuilder setNegativeButton(String negativeButtonText,
			NegativelListener listener) {
		this.negativeButtonText = negativeButtonText;
		this.negativeButtonClickListener = listener;
		return this;
	}

	public Dialog create() {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
		// Back press and outside touches cannot close the dialog, so only a button with a listener
		// can dismiss it.
		dialog.setCancelable(false);
		// viewLayout creates positiveButton, negativeButton and editPhone, so it must run before
		// the listeners below are attached to them.
		LinearLayout layout = viewLayout("姓名：","电话：");
		dialog.addContentView(layout, new LayoutParams(
		LayoutParams.MATCH_PARENT,
		LayoutParams.WRAP_CONTENT));
		
		// Without a positive listener the button has no click handler; tapping it does nothing and
		// the dialog stays open.
		if (positiveButtonClickListener != null) {
			positiveButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// 姓名输入框未显示，使用固定姓名
					String name="张三";
					// trim() drops leading and trailing spaces, so an untouched field gives "".
					String phone = editPhone.getText().toString().trim();
					positiveButtonClickListener.positive(name, phone);
					// Dismissed only after the listener returns, so the listener runs while the
					// dialog is still showing.
					dialog.dismiss();
				}
			});
		}
		if (negativeButtonClickListener != null) {
			negativeButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					negativeButtonClickListener.negative();
					dialog.dismiss();
				}
			});
		}

		dialog.setContentView(layout);
		return dialog;
	}
	/**
	 * Stacks three children vertically on white: the title bar, the phone row, then the button
	 * row. The phone row reuses layoutParams and so gets the same 10 px top margin.
	 */
	private LinearLayout viewLayout(String nameLabel,String phoneLabel){
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, 10, 0, 0);
		LinearLayout layout = new LinearLayout(context);
		layout.setLayoutParams(layoutParams);
		layout.setBackgroundColor(Color.WHITE);
		layout.setOrientation(LinearLayout.VERTICAL);
		
		// Pixel insets: 10 px before the label on the left and 10 px after the edit field on the
		// right.
		LayoutParams leftlayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		leftlayoutParams.setMargins(10, 0, 0, 0);
		LayoutParams rightlayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		rightlayoutParams.setMargins(0, 0, 10, 0);
		layout.addView(titleView(title));
		
		LinearLayout secondLayout = FillLayout(layoutParams);
		TextView textPhone = LeftLable(phoneLabel, leftlayoutParams);
		// TYPE_CLASS_PHONE brings up a phone keypad instead of the full keyboard.
		editPhone = rightEdit(InputType.TYPE_CLASS_PHONE,rightlayoutParams);
		secondLayout.addView(textPhone);
		secondLayout.addView(editPhone);
		layout.addView(secondLayout);
		
		layout.addView(buttonLayout(positiveButtonText,negativeButtonText));
		
		return layout;
	}
	private EditText rightEdit(int inputType,LayoutParams rightlayoutParams){
		EditText edit=  new EditText(context);
		edit.setLayoutParams(rightlayoutParams);
		// setEms sets both the minimum and maximum width to 11 ems, so the field is that wide
		// whatever width its layout params ask for.
		edit.setEms(11);
		edit.setInputType(inputType);
		return edit;
	}

	private TextView titleView(CharSequence content){
		TextView text = new TextView(context);
		text.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		text.setText(content);
		text.setBackgroundColor(Color.rgb(0x30, 0x75, 0xb4));
		// 20 px above and below the text gives the title bar its height.
		text.setPadding(0,  20, 0, 20);
		text.setGravity(Gravity.CENTER);
		text.setTextColor(Color.WHITE);
		return text;
	} 
	private TextView LeftLable(CharSequence content,LayoutParams leftlayoutParams){
		TextView text = new TextView(context);
		text.setLayoutParams(leftlayoutParams);
		text.setText(content);
		text.setTextColor(Color.BLACK);
		return text;
	} 
	/**
	 * Shared by the phone row and the button row: horizontal, with children centred.
	 */
	private LinearLayout FillLayout(LayoutParams layoutParams){
		LinearLayout fillLayout = new LinearLayout(context);
		fillLayout.setLayoutParams(layoutParams);
		fillLayout.setOrientation(LinearLayout.HORIZONTAL);
		fillLayout.setGravity(Gravity.CENTER);
		return fillLayout;
	}
	private LinearLayout buttonLayout(CharSequence positiveButtonText,CharSequence negativeButtonText){
		// Button row is a fixed 120 px high across the full width.
		LinearLayout layout = FillLayout(new LayoutParams(LayoutParams.MATCH_PARENT,120));
		// Zero width with weight 1 on both buttons splits the row's leftover width evenly. Each
		// button also gets a 10 px margin on both sides.
		LayoutParams btnLayoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
		btnLayoutParams.setMargins(10, 0, 10, 0);
		positiveButton = button(positiveButtonText, btnLayoutParams); 
		// Both buttons share one LayoutParams instance, so changing it would affect both.
		negativeButton = button(negativeButtonText, btnLayoutParams); 
		layout.addView(positiveButton);
		layout.addView(negativeButton);
		return layout;
	}
	private Button button(CharSequence content,LayoutParams layoutParams){
		Button button = new Button(context);
		button.setLayoutParams(layoutParams);
		button.setGravity(Gravity.CENTER);
		button.setText(content);
		return button;
	}
	private TextView bottomText(CharSequence content){
		TextView text = new TextView(context);
		text.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		text.setText(content);
		text.setBackgroundColor(Color.BLUE);
		text.setTextColor(Color.WHITE);
		return text;
	} 

	/**
	 * 确定按钮监听接口
	 */
	public interface PositiveListener {
		/**
		 * name is the fixed value set in create(), and phone is the trimmed field text, possibly
		 * "".
		 */
		public void positive(String name, String phone);
	}

	/**
	 * 取消按钮监听接口
	 */
	public interface NegativelListener {
		public void negative();
	}
}
