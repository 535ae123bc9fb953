// Stand-in for the AppCompat library's check box wrapper (the real library is served by no registry).
package de.amberhome.objects.appcompat;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;

/** A check box on the framework's CheckBox; raises {@code _checkedchange(checked)}. */
public class ACCheckBoxWrapper extends TextViewWrapper<CheckBox> {

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new CheckBox(ba.context));
		super.innerInitialize(ba, eventName, true);
		if (ba.subExists(eventName + "_checkedchange")) {
			getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					ba.raiseEvent(buttonView, eventName + "_checkedchange", isChecked);
				}
			});
		}
	}
}
