// Stand-in for the B4A runtime's EditText wrapper (the real library is served by no registry).
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/**
 * An edit text: a framework EditText. Raises {@code _textchanged(old, new)}, {@code _enterpressed}
 * and {@code _focuschanged(hasFocus)} where the module has those subs.
 */
public class EditTextWrapper extends TextViewWrapper<EditText> {

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new EditText(ba.context));
		super.innerInitialize(ba, eventName, true);
		final EditText view = getObject();
		if (ba.subExists(eventName + "_textchanged")) {
			view.addTextChangedListener(new TextWatcher() {
				private String old = "";

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					ba.raiseEvent(view, eventName + "_textchanged", old, s.toString());
				}
			});
		}
		if (ba.subExists(eventName + "_enterpressed")) {
			view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					if (event != null && event.getAction() != KeyEvent.ACTION_DOWN)
						return true;
					if (event == null && actionId == EditorInfo.IME_NULL)
						return false;
					ba.raiseEvent(v, eventName + "_enterpressed");
					return false;
				}
			});
		}
		if (ba.subExists(eventName + "_focuschanged")) {
			view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					ba.raiseEvent(v, eventName + "_focuschanged", hasFocus);
				}
			});
		}
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}
}
