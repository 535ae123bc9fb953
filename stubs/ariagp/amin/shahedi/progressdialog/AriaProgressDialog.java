// Stand-in for the AriaProgressDialog library (the real library is served by no registry).
package ariagp.amin.shahedi.progressdialog;

import android.app.ProgressDialog;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** The framework's ProgressDialog: a spinner, or a horizontal bar once STYLE_Horizontal is called. */
@SuppressWarnings("deprecation")
public class AriaProgressDialog extends AbsObjectWrapper<ProgressDialog> {

	public void initialize(BA ba, String eventName) {
		setObject(new ProgressDialog(ba.activity != null ? ba.activity : ba.context));
	}

	/** Shows the progress as a horizontal bar with the value; returns the style's number. */
	public int STYLE_Horizontal() {
		getObject().setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		return ProgressDialog.STYLE_HORIZONTAL;
	}

	public void setTitle(Object title) {
		getObject().setTitle(BA.ObjectToCharSequence(title));
	}

	public void setCancelable(boolean cancelable) {
		getObject().setCancelable(cancelable);
	}

	public void setCanceledOnTouchOutside(boolean canceled) {
		getObject().setCanceledOnTouchOutside(canceled);
	}

	public void setIndeterminate(boolean indeterminate) {
		getObject().setIndeterminate(indeterminate);
	}

	public void setMax(int max) {
		getObject().setMax(max);
	}

	public void setProgress(int progress) {
		getObject().setProgress(progress);
	}

	public void Show() {
		getObject().show();
	}

	public void dismiss() {
		getObject().dismiss();
	}
}
