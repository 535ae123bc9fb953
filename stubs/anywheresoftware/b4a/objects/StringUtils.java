// Stand-in for the B4A StringUtils library (the real library is served by no registry).
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

/** Text measuring through the framework's StaticLayout. */
public class StringUtils {

	/**
	 * The height in pixels that the text needs in the TextView at its current width, font, size,
	 * padding and line spacing.
	 */
	public int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
		int width = Math.max(0, textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight());
		if (width == 0 && textView.getLayoutParams() != null)
			width = Math.max(0, textView.getLayoutParams().width - textView.getPaddingLeft() - textView.getPaddingRight());
		StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), width)
				.setAlignment(Layout.Alignment.ALIGN_NORMAL)
				.setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
				.setIncludePad(textView.getIncludeFontPadding())
				.build();
		return layout.getHeight();
	}
}
