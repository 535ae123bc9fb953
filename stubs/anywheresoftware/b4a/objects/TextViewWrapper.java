// Stand-in for the B4A runtime's text view wrapper base (the real library is served by no registry).
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

/** The text members shared by labels and edit texts; the view is a framework TextView. */
public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {

	public String getText() {
		return getObject().getText().toString();
	}

	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	/** The text size in scaled points (sp). */
	public float getTextSize() {
		T view = getObject();
		return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
	}

	/** Sets the text size in scaled points (sp). */
	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}

	public Typeface getTypeface() {
		return getObject().getTypeface();
	}

	public void setTypeface(Typeface typeface) {
		getObject().setTypeface(typeface);
	}

	public int getGravity() {
		return getObject().getGravity();
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}
}
