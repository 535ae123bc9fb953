// Stand-in for the AHViewPager library's page container (the real library is served by no registry).
package de.amberhome.viewpager;

import java.util.ArrayList;

import android.view.View;

import anywheresoftware.b4a.BA;

/** The pages of an {@link AHViewPager}, in order, with their titles. */
public class AHPageContainer {
	final ArrayList<View> pages = new ArrayList<View>();
	final ArrayList<String> titles = new ArrayList<String>();
	/** The pager that shows these pages, if one has been given them. */
	AHViewPager.PagerLayout pager;

	public void Initialize(BA ba) {
		pages.clear();
		titles.clear();
	}

	/** Adds a page at the end; a pager showing this container shows it at once. */
	public void AddPage(View page, String title) {
		pages.add(page);
		titles.add(title);
		if (pager != null)
			pager.addPage(page);
	}
}
