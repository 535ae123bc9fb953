// Stand-in for the MaterialDialogs library's dialog wrapper (the real library is served by no registry).
package de.amberhome.materialdialogs;

import android.app.AlertDialog;

import anywheresoftware.b4a.AbsObjectWrapper;

/** A shown dialog (a framework AlertDialog), as handed to the {@code _buttonpressed} and {@code _itemselected} subs. */
public class MaterialDialogWrapper extends AbsObjectWrapper<AlertDialog> {
	/** The action strings {@code _buttonpressed} receives. */
	public static final String ACTION_POSITIVE = "POSITIVE";
	public static final String ACTION_NEGATIVE = "NEGATIVE";
	public static final String ACTION_NEUTRAL = "NEUTRAL";

	public void Dismiss() {
		getObject().dismiss();
	}

	/** Hides the dialog without dismissing it. */
	public void Hide() {
		getObject().hide();
	}
}
