// Stand-in for the AppCompat library's seek bar wrapper (the real library is served by no registry).
package de.amberhome.objects.appcompat;

import android.widget.SeekBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** A seek bar on the framework's SeekBar; raises {@code _valuechanged(value, userChanged)}. */
public class ACSeekBarWrapper extends ViewWrapper<SeekBar> {

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new SeekBar(ba.context));
		super.innerInitialize(ba, eventName, true);
		if (ba.subExists(eventName + "_valuechanged")) {
			getObject().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					ba.raiseEvent(seekBar, eventName + "_valuechanged", progress, fromUser);
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
				}
			});
		}
	}

	public void setValue(int value) {
		getObject().setProgress(value);
	}

	public void setMax(int max) {
		getObject().setMax(max);
	}
}
