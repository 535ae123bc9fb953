// Stand-in for the B4A runtime's IME (soft keyboard) object (the real library is served by no registry).
package anywheresoftware.b4a.objects;

import java.util.Arrays;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/**
 * Shows and hides the soft keyboard through the framework's InputMethodManager, filters what edit
 * texts accept, and raises {@code _handleaction} (the keyboard's action key; true keeps the
 * keyboard open) and {@code _heightchanged(newHeight, oldHeight)} (the activity's visible height).
 */
public class IME {
	private String eventName = "";

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	private static InputMethodManager manager(Context context) {
		return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public void ShowKeyboard(View view) {
		view.requestFocus();
		manager(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
	}

	public void HideKeyboard(BA ba) {
		Activity activity = ba.activity;
		View focus = activity.getCurrentFocus();
		View view = focus != null ? focus : activity.getWindow().getDecorView();
		manager(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/** The action key of the keyboard on this edit text raises {@code _handleaction}. */
	public void AddHandleActionEvent(View editText, final BA ba) {
		final String event = eventName + "_handleaction";
		((TextView) editText).setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
				if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_DOWN)
					return true;
				return Boolean.TRUE.equals(ba.raiseEvent(v, event));
			}
		});
	}

	/** Raises {@code _heightchanged(newHeight, oldHeight)} when the activity's visible height changes (keyboard shown or hidden). */
	public void AddHeightChangedEvent(final BA ba) {
		final String event = eventName + "_heightchanged";
		final View content = ba.activity.getWindow().getDecorView().findViewById(android.R.id.content);
		content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			private int last = -1;

			@Override
			public void onGlobalLayout() {
				Rect visible = new Rect();
				content.getWindowVisibleDisplayFrame(visible);
				int[] location = new int[2];
				content.getLocationOnScreen(location);
				int height = Math.min(content.getHeight(), visible.bottom - location[1]);
				if (height <= 0 || height == last)
					return;
				int old = last;
				last = height;
				if (old != -1)
					ba.raiseEvent(content, event, height, old);
			}
		});
	}

	/** Sets the input type and lets only the given characters in. */
	public void SetCustomFilter(View editText, int inputType, final String acceptedChars) {
		TextView view = (TextView) editText;
		view.setInputType(inputType);
		addFilter(view, new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				StringBuilder kept = new StringBuilder();
				for (int i = start; i < end; i++) {
					char c = source.charAt(i);
					if (acceptedChars.indexOf(c) >= 0)
						kept.append(c);
				}
				return kept.length() == end - start ? null : kept;
			}
		});
	}

	/** Limits the text to the given number of characters. */
	public void SetLengthFilter(View editText, int maxLength) {
		addFilter((TextView) editText, new InputFilter.LengthFilter(maxLength));
	}

	private static void addFilter(TextView view, InputFilter filter) {
		InputFilter[] filters = view.getFilters();
		InputFilter[] all = Arrays.copyOf(filters, filters.length + 1);
		all[filters.length] = filter;
		view.setFilters(all);
	}
}
