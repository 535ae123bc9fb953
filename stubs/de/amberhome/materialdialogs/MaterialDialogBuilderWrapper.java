// Stand-in for the MaterialDialogs library's builder wrapper (the real library is served by no registry).
package de.amberhome.materialdialogs;

import java.util.ArrayList;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/**
 * Collects a dialog's title, content, items, buttons, colours and typefaces, and shows it as a
 * framework AlertDialog whose view is built here. A button raises
 * {@code _buttonpressed(dialog, action)} with one of the {@link MaterialDialogWrapper} ACTION_
 * strings and then closes the dialog; with {@link #ItemsCallback()} an item raises
 * {@code _itemselected(dialog, index, text)} and closes the dialog.
 */
public class MaterialDialogBuilderWrapper {
	public static final int GRAVITY_START = Gravity.START;
	public static final int GRAVITY_CENTER = Gravity.CENTER_HORIZONTAL;
	public static final int GRAVITY_END = Gravity.END;

	private BA ba;
	private String eventName;
	private CharSequence title, content, positiveText, negativeText, neutralText;
	private CharSequence[] items;
	private boolean itemsCallback;
	private Typeface mediumFont, regularFont;
	private int backgroundColor = 0xffffffff, titleColor = 0xde000000, contentColor = 0x8a000000,
			itemsColor = 0xde000000, positiveColor = 0xff009688, negativeColor = 0xff009688,
			neutralColor = 0xff009688, rippleColor = 0x1f000000;
	private int titleGravity = GRAVITY_START, contentGravity = GRAVITY_START, itemsGravity = GRAVITY_START,
			buttonsGravity = GRAVITY_END;
	private boolean cancelable = true, canceledOnTouchOutside = true;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public MaterialDialogBuilderWrapper Title(CharSequence title) {
		this.title = title;
		return this;
	}

	public MaterialDialogBuilderWrapper Content(CharSequence content) {
		this.content = content;
		return this;
	}

	/** The button is left out when the text is empty. */
	public MaterialDialogBuilderWrapper PositiveText(CharSequence text) {
		positiveText = text;
		return this;
	}

	public MaterialDialogBuilderWrapper NegativeText(CharSequence text) {
		negativeText = text;
		return this;
	}

	public MaterialDialogBuilderWrapper NeutralText(CharSequence text) {
		neutralText = text;
		return this;
	}

	public MaterialDialogBuilderWrapper Items(CharSequence[] items) {
		this.items = items;
		return this;
	}

	/** Makes the items selectable: a tap raises {@code _itemselected} and closes the dialog. */
	public MaterialDialogBuilderWrapper ItemsCallback() {
		itemsCallback = true;
		return this;
	}

	/** The medium typeface is for the title and buttons, the regular one for content and items. */
	public MaterialDialogBuilderWrapper Typeface(Typeface medium, Typeface regular) {
		mediumFont = medium;
		regularFont = regular;
		return this;
	}

	public MaterialDialogBuilderWrapper BackgroundColor(int color) {
		backgroundColor = color;
		return this;
	}

	public MaterialDialogBuilderWrapper TitleColor(int color) {
		titleColor = color;
		return this;
	}

	public MaterialDialogBuilderWrapper ContentColor(int color) {
		contentColor = color;
		return this;
	}

	public MaterialDialogBuilderWrapper ItemsColor(int color) {
		itemsColor = color;
		return this;
	}

	public MaterialDialogBuilderWrapper PositiveColor(int color) {
		positiveColor = color;
		return this;
	}

	public MaterialDialogBuilderWrapper NegativeColor(int color) {
		negativeColor = color;
		return this;
	}

	public MaterialDialogBuilderWrapper NeutralColor(int color) {
		neutralColor = color;
		return this;
	}

	/** The colour of the touch ripple on the buttons and items. */
	public MaterialDialogBuilderWrapper ButtonRippleColor(int color) {
		rippleColor = color;
		return this;
	}

	public MaterialDialogBuilderWrapper TitleGravity(int gravity) {
		titleGravity = gravity;
		return this;
	}

	public MaterialDialogBuilderWrapper ContentGravity(int gravity) {
		contentGravity = gravity;
		return this;
	}

	public MaterialDialogBuilderWrapper ItemsGravity(int gravity) {
		itemsGravity = gravity;
		return this;
	}

	public MaterialDialogBuilderWrapper ButtonsGravity(int gravity) {
		buttonsGravity = gravity;
		return this;
	}

	/** Whether the back key closes the dialog. */
	public MaterialDialogBuilderWrapper Cancelable(boolean cancelable) {
		this.cancelable = cancelable;
		return this;
	}

	public MaterialDialogBuilderWrapper CanceledOnTouchOutside(boolean canceled) {
		canceledOnTouchOutside = canceled;
		return this;
	}

	/** Builds the dialog from the settings made so far and shows it. */
	public MaterialDialogWrapper Show() {
		Context context = ba.activity != null ? ba.activity : ba.context;
		final MaterialDialogWrapper dialog = new MaterialDialogWrapper();
		int pad = dip(context, 24);

		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(0, pad, 0, dip(context, 8));
		if (!TextUtils.isEmpty(title)) {
			TextView t = text(context, title, 20, titleColor, mediumFont, titleGravity);
			t.setPadding(pad, 0, pad, dip(context, 16));
			root.addView(t, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		LinearLayout body = new LinearLayout(context);
		body.setOrientation(LinearLayout.VERTICAL);
		if (!TextUtils.isEmpty(content)) {
			TextView c = text(context, content, 16, contentColor, regularFont, contentGravity);
			c.setPadding(pad, 0, pad, dip(context, 8));
			body.addView(c, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		if (items != null) {
			for (int i = 0; i < items.length; i++) {
				TextView item = text(context, items[i], 16, itemsColor, regularFont, itemsGravity);
				item.setPadding(pad, dip(context, 12), pad, dip(context, 12));
				if (itemsCallback) {
					final int index = i;
					final String value = String.valueOf(items[i]);
					item.setBackground(ripple(0));
					item.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.getObject().dismiss();
							ba.raiseEvent(dialog, eventName + "_itemselected", dialog, index, value);
						}
					});
				}
				body.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
			}
		}
		ScrollView scroll = new ScrollView(context);
		scroll.addView(body);
		root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

		LinearLayout buttons = new LinearLayout(context);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		buttons.setGravity(buttonsGravity | Gravity.CENTER_VERTICAL);
		buttons.setPadding(dip(context, 8), dip(context, 8), dip(context, 8), 0);
		ArrayList<TextView> made = new ArrayList<TextView>();
		made.add(button(context, dialog, neutralText, neutralColor, MaterialDialogWrapper.ACTION_NEUTRAL));
		made.add(button(context, dialog, negativeText, negativeColor, MaterialDialogWrapper.ACTION_NEGATIVE));
		made.add(button(context, dialog, positiveText, positiveColor, MaterialDialogWrapper.ACTION_POSITIVE));
		for (TextView b : made) {
			if (b != null)
				buttons.addView(b, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dip(context, 48)));
		}
		if (buttons.getChildCount() > 0)
			root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));

		AlertDialog d = new AlertDialog.Builder(context).setView(root).create();
		d.setCancelable(cancelable);
		d.setCanceledOnTouchOutside(canceledOnTouchOutside);
		dialog.setObject(d);
		d.show();
		GradientDrawable background = new GradientDrawable();
		background.setColor(backgroundColor);
		background.setCornerRadius(dip(context, 4));
		d.getWindow().setBackgroundDrawable(background);
		return dialog;
	}

	private TextView button(Context context, final MaterialDialogWrapper dialog, CharSequence label, int color,
			final String action) {
		if (TextUtils.isEmpty(label))
			return null;
		TextView b = text(context, label, 14, color, mediumFont, Gravity.CENTER);
		b.setAllCaps(true);
		b.setMinWidth(dip(context, 64));
		b.setPadding(dip(context, 8), 0, dip(context, 8), 0);
		b.setBackground(ripple(dip(context, 2)));
		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ba.raiseEvent(dialog, eventName + "_buttonpressed", dialog, action);
				dialog.getObject().dismiss();
			}
		});
		return b;
	}

	private static TextView text(Context context, CharSequence s, float sp, int color, Typeface font, int gravity) {
		TextView t = new TextView(context);
		t.setText(s);
		t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
		t.setTextColor(color);
		if (font != null)
			t.setTypeface(font);
		t.setGravity(gravity | Gravity.CENTER_VERTICAL);
		return t;
	}

	private RippleDrawable ripple(float radius) {
		GradientDrawable mask = new GradientDrawable();
		mask.setColor(0xffffffff);
		mask.setCornerRadius(radius);
		return new RippleDrawable(ColorStateList.valueOf(rippleColor), null, mask);
	}

	private static int dip(Context context, int dip) {
		return Math.round(dip * context.getResources().getDisplayMetrics().density);
	}
}
