// Stand-in for the AppCompat library's edit text wrapper (the real library is served by no registry).
package de.amberhome.objects.appcompat;

import android.view.inputmethod.EditorInfo;

import anywheresoftware.b4a.objects.EditTextWrapper;

/**
 * An edit text on the framework's EditText; the text members and the {@code _textchanged(old, new)}
 * event come from {@link EditTextWrapper}.
 */
public class ACEditTextWrapper extends EditTextWrapper {

	public void setHintColor(int color) {
		getObject().setHintTextColor(color);
	}

	/** With wrap off the text stays on one line and scrolls sideways. */
	public void setWrap(boolean wrap) {
		getObject().setHorizontallyScrolling(!wrap);
	}

	public void setSingleLine(boolean singleLine) {
		getObject().setSingleLine(singleLine);
	}

	/** Shows a Done key on the keyboard, or the keyboard's own action key again. */
	public void setForceDoneButton(boolean force) {
		getObject().setImeOptions(force ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_UNSPECIFIED);
	}

	/** One of the android.text.InputType combinations. */
	public void setInputType(int inputType) {
		getObject().setInputType(inputType);
	}

	/** Puts the cursor at this character index. */
	public void setSelectionStart(int start) {
		getObject().setSelection(start);
	}
}
