// Stand-in for the B4A runtime's Application keyword (the real library is served by no registry).
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/** The app's label, icon, package and version, from the package manager. */
public class B4AApplication {
	private static PackageInfo info() {
		try {
			return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	public static String getLabelName() {
		PackageManager pm = BA.applicationContext.getPackageManager();
		return String.valueOf(BA.applicationContext.getApplicationInfo().loadLabel(pm));
	}

	public static String getPackageName() {
		return BA.applicationContext.getPackageName();
	}

	public static String getVersionName() {
		return info().versionName;
	}

	public static int getVersionCode() {
		return info().versionCode;
	}

	/** The app's icon as a bitmap. */
	public static CanvasWrapper.BitmapWrapper getIcon() {
		Drawable d = BA.applicationContext.getApplicationInfo().loadIcon(BA.applicationContext.getPackageManager());
		Bitmap b = Bitmap.createBitmap(Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()),
				Bitmap.Config.ARGB_8888);
		d.setBounds(0, 0, b.getWidth(), b.getHeight());
		d.draw(new Canvas(b));
		CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
		w.setObject(b);
		return w;
	}
}
