// Stand-in for the B4A runtime's WebView wrapper (the real library is served by no registry).
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

import anywheresoftware.b4a.BA;

/** A web view: a framework WebView. */
public class WebViewWrapper extends ViewWrapper<WebView> {

	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new WebView(ba.context));
		super.innerInitialize(ba, eventName, true);
	}

	/** Shows the html; relative and file:///android_asset/ addresses in it resolve against the file system root. */
	public void LoadHtml(String html) {
		getObject().loadDataWithBaseURL("file:///", html, "text/html", "UTF-8", null);
	}
}
