// Stand-in for the ColorPicker wrapper library (the real library is served by no registry).
package com.flask.colorpicker;

import java.util.ArrayList;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * A colour picker dialog (a framework AlertDialog): a wheel of colour dots (hue round the wheel,
 * saturation outwards) and a lightness bar. Picking raises {@code _<event>_oncolorselected(color)};
 * the positive button raises {@code _<event>_positivebuttonclick(color)} and closes the dialog, the
 * negative one only closes it. Set it up, then Build, then Show.
 */
public class Colorpickerw extends AbsObjectWrapper<AlertDialog> {
	/** The wheel of dots that grow towards the rim. */
	public static final int WHEEL_TYPE_FLOWER = 0;

	private BA ba;
	private String eventName;
	private int theme;
	private CharSequence title, positive, negative;
	private int density = 10;
	private boolean showEdit;
	private int initialColor = Color.WHITE;

	/** The theme is a style resource id of the app (0: the default dialog theme). */
	public void Initialize(BA ba, String eventName, int theme) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.theme = theme;
		title = positive = negative = null;
		density = 10;
		showEdit = false;
		initialColor = Color.WHITE;
	}

	public void SetTitle(Object title) {
		this.title = BA.ObjectToCharSequence(title);
	}

	/** Only the flower wheel is drawn. */
	public void WheelType(int type) {
	}

	/** The number of rings of dots. */
	public void Density(int density) {
		this.density = Math.max(2, density);
	}

	public void SetPositiveButton(CharSequence text) {
		positive = text;
	}

	public void SetNegativeButton(CharSequence text) {
		negative = text;
	}

	/** Adds a field for the colour as hex digits (AARRGGBB). */
	public void ShowColorEdit(boolean show) {
		showEdit = show;
	}

	/** The first colour is the one picked when the dialog opens. */
	public void InitialColors(int[] colors) {
		if (colors != null && colors.length > 0)
			initialColor = colors[0];
	}

	/** Makes the dialog from the settings made so far. */
	public void Build() {
		Context context = ba.activity != null ? ba.activity : ba.context;
		if (theme != 0)
			context = new ContextThemeWrapper(context, theme);
		final Wheel wheel = new Wheel(context, density, initialColor);
		final SeekBar lightness = new SeekBar(context);
		lightness.setMax(100);
		float[] hsv = new float[3];
		Color.colorToHSV(initialColor, hsv);
		lightness.setProgress(Math.round(hsv[2] * 100));
		final EditText edit = new EditText(context);
		edit.setSingleLine(true);
		edit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(8) });
		edit.setText(hex(initialColor));

		final boolean[] updating = new boolean[1];
		wheel.listener = new Runnable() {
			@Override
			public void run() {
				updating[0] = true;
				edit.setText(hex(wheel.color()));
				updating[0] = false;
				ba.raiseEvent(Colorpickerw.this, eventName + "_oncolorselected", wheel.color());
			}
		};
		lightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				if (!fromUser)
					return;
				wheel.setValue(progress / 100f);
				wheel.listener.run();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		edit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (updating[0] || s.length() != 8)
					return;
				try {
					int color = (int) Long.parseLong(s.toString(), 16);
					wheel.select(color);
					lightness.setProgress(Math.round(wheel.value * 100));
					ba.raiseEvent(Colorpickerw.this, eventName + "_oncolorselected", wheel.color());
				} catch (NumberFormatException notHex) {
				}
			}
		});

		int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(pad, pad, pad, 0);
		int side = Math.min(context.getResources().getDisplayMetrics().widthPixels,
				context.getResources().getDisplayMetrics().heightPixels) * 2 / 3;
		LinearLayout.LayoutParams wheelParams = new LinearLayout.LayoutParams(side, side);
		wheelParams.gravity = android.view.Gravity.CENTER_HORIZONTAL;
		root.addView(wheel, wheelParams);
		root.addView(lightness, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		if (showEdit)
			root.addView(edit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));

		AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(root);
		if (title != null)
			builder.setTitle(title);
		if (positive != null)
			builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					ba.raiseEvent(Colorpickerw.this, eventName + "_positivebuttonclick", wheel.color());
				}
			});
		if (negative != null)
			builder.setNegativeButton(negative, null);
		setObject(builder.create());
	}

	public void Show() {
		getObject().show();
	}

	private static String hex(int color) {
		return String.format("%08X", color);
	}

	/** Rings of colour dots: hue by angle, saturation by distance from the middle. */
	static class Wheel extends View {
		private final int rings;
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG), mark = new Paint(Paint.ANTI_ALIAS_FLAG);
		/** Per dot: hue, saturation; positions are worked out from the size. */
		private final ArrayList<float[]> dots = new ArrayList<float[]>();
		private float hue, saturation;
		float value;
		int alpha;
		/** The colour picked: the given one until a dot or the lightness is chosen. */
		private int picked;
		Runnable listener;

		Wheel(Context context, int rings, int color) {
			super(context);
			this.rings = rings;
			mark.setStyle(Paint.Style.STROKE);
			mark.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
			for (int r = 0; r < rings; r++) {
				int count = r == 0 ? 1 : 6 * r;
				for (int i = 0; i < count; i++)
					dots.add(new float[] { 360f * i / count, (float) r / (rings - 1) });
			}
			select(color);
		}

		/** Takes the dot nearest to this colour, and its lightness and alpha. */
		void select(int color) {
			float[] hsv = new float[3];
			Color.colorToHSV(color, hsv);
			alpha = Color.alpha(color);
			value = hsv[2];
			pick(hsv[0], hsv[1]);
			picked = color;
		}

		/** Takes the dot nearest to this hue and saturation. */
		private void pick(float h, float s) {
			float[] best = dots.get(0);
			double bestDistance = Double.MAX_VALUE;
			for (float[] d : dots) {
				double dx = d[1] * Math.cos(Math.toRadians(d[0])) - s * Math.cos(Math.toRadians(h));
				double dy = d[1] * Math.sin(Math.toRadians(d[0])) - s * Math.sin(Math.toRadians(h));
				double distance = dx * dx + dy * dy;
				if (distance < bestDistance) {
					bestDistance = distance;
					best = d;
				}
			}
			hue = best[0];
			saturation = best[1];
			recolor();
		}

		/** The picked colour from the hue, saturation, lightness and alpha held. */
		private void recolor() {
			picked = Color.HSVToColor(alpha == 0 ? 255 : alpha, new float[] { hue, saturation, value });
			invalidate();
		}

		int color() {
			return picked;
		}

		/** Keeps the picked hue and saturation at another lightness. */
		void setValue(float v) {
			value = v;
			recolor();
		}

		private float ringStep() {
			return Math.min(getWidth(), getHeight()) / 2f / rings;
		}

		@Override
		protected void onDraw(Canvas canvas) {
			float cx = getWidth() / 2f, cy = getHeight() / 2f, step = ringStep();
			for (float[] d : dots) {
				float distance = d[1] * (rings - 1) * step;
				float x = cx + distance * (float) Math.cos(Math.toRadians(d[0]));
				float y = cy + distance * (float) Math.sin(Math.toRadians(d[0]));
				float radius = step * (0.25f + 0.2f * d[1]);
				paint.setColor(Color.HSVToColor(new float[] { d[0], d[1], value }));
				canvas.drawCircle(x, y, radius, paint);
				if (d[0] == hue && d[1] == saturation) {
					mark.setColor(value > 0.5f ? Color.BLACK : Color.WHITE);
					canvas.drawCircle(x, y, radius + mark.getStrokeWidth(), mark);
				}
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			int action = event.getActionMasked();
			if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP)
				return super.onTouchEvent(event);
			float step = ringStep();
			float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
			float s = Math.min(1f, (float) Math.hypot(dx, dy) / Math.max(1f, (rings - 1) * step));
			float h = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
			float oldHue = hue, oldSaturation = saturation;
			pick(h, s);
			if ((hue != oldHue || saturation != oldSaturation) && listener != null)
				listener.run();
			return true;
		}
	}
}
