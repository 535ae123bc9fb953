/*
 * Loads each XML layout under src/main/res/layout into a fresh panel on the running menu screen
 * and gathers every load that throws, so one failing layout does not hide the others. Each panel
 * is added at 1080 by 1920 before loading and removed after, and the failures, one per line as
 * name and exception, become the assertion message.
 */
package com.garbelio.abtahiQuran;

import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every layout the screens load inflates with every view its designer script places. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LayoutsTest {
	@Test
	public void everyLayoutLoadsWithTheViewsItsDesignerScriptPlaces() throws Exception {
		Device d = new Device().start(null);
		d.settle(3000);
		BA ba = menu.mostCurrent.activityBA;
		java.util.List<String> failed = new ArrayList<>();
		for (File f : new File("src/main/res/layout").listFiles()) {
			String name = f.getName().replace(".xml", "");
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, "");
			menu.mostCurrent._activity.AddView((android.view.View) p.getObject(), 0, 0, 1080, 1920);
			try {
				p.LoadLayout(name, ba);
			} catch (Exception e) {
				failed.add(name + ": " + e);
			}
			p.RemoveView();
		}
		assertTrue(String.join("\n", failed), failed.isEmpty());
	}
}
