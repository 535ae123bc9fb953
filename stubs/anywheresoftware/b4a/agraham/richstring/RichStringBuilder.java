// Stand-in for the RichString library (the real library is served by no registry).
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Builds styled text on the framework's SpannableStringBuilder. */
public class RichStringBuilder extends AbsObjectWrapper<SpannableStringBuilder> {

	public void Initialize() {
		setObject(new SpannableStringBuilder());
	}

	public RichStringBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}

	/**
	 * Styled text. The members ending in 2 style the text that lies between a pair of marker
	 * strings (the 1st and 2nd occurrence, the 3rd and 4th, …) and remove the markers; a last marker
	 * without a partner stays.
	 */
	public static class RichString extends AbsObjectWrapper<SpannableStringBuilder> {

		public void Initialize(CharSequence text) {
			setObject(new SpannableStringBuilder(text));
		}

		/** Colours the text between the markers. */
		public RichString Color2(int color, String marker) {
			return spanMarked(new ForegroundColorSpan(color), marker);
		}

		/** Style 0 normal, 1 bold, 2 italic, 3 bold italic, for the text between the markers. */
		public RichString Style2(int style, String marker) {
			return spanMarked(new StyleSpan(style), marker);
		}

		public RichString BackColor2(int color, String marker) {
			return spanMarked(new BackgroundColorSpan(color), marker);
		}

		/** Sets the background colour of the characters start … end - 1. */
		public RichString BackColor(int color, int start, int end) {
			getObject().setSpan(new BackgroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			return this;
		}

		/** Scales the size of the text between the markers. */
		public RichString RelativeSize2(float proportion, String marker) {
			return spanMarked(new RelativeSizeSpan(proportion), marker);
		}

		private RichString spanMarked(Object span, String marker) {
			SpannableStringBuilder sb = getObject();
			int len = marker.length();
			if (len == 0)
				return this;
			boolean first = true;
			int from = 0;
			while (true) {
				int start = sb.toString().indexOf(marker, from);
				if (start < 0)
					break;
				int end = sb.toString().indexOf(marker, start + len);
				if (end < 0)
					break;
				sb.delete(end, end + len);
				sb.delete(start, start + len);
				end -= len;
				// each pair gets its own span object
				Object s = first ? span : copy(span);
				first = false;
				if (end > start)
					sb.setSpan(s, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				from = end;
			}
			return this;
		}

		private static Object copy(Object span) {
			if (span instanceof ForegroundColorSpan)
				return new ForegroundColorSpan(((ForegroundColorSpan) span).getForegroundColor());
			if (span instanceof BackgroundColorSpan)
				return new BackgroundColorSpan(((BackgroundColorSpan) span).getBackgroundColor());
			if (span instanceof StyleSpan)
				return new StyleSpan(((StyleSpan) span).getStyle());
			return new RelativeSizeSpan(((RelativeSizeSpan) span).getSizeChange());
		}
	}
}
