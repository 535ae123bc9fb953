package com.garbelio.abtahiQuran;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;

import java.lang.ref.WeakReference;

/**
 * Settings screen. All static handlers act through mostCurrent, so they need an instance to be
 * current.
 */
public class actsetting extends Activity implements B4AActivity {
    /**
     * Last chosen sizes as strings. They stay "" until a seek bar reports a value.
     */
    public static String _s_size_a = "";
    public static String _s_size_f = "";
    // Content type the settings apply to: "doaa", "Book", "quran" or "ahkam" (optionally with a "1" suffix)
    public static String selectedType = "";
    static boolean afterFirstLayout;
    public static actsetting mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    public LabelWrapper _lb_set_repeat = null;
    public LabelWrapper _lb_size_ar1 = null;
    public LabelWrapper _lb_size_fa1 = null;
    public LabelWrapper _lg_taraz_right = null;
    public LabelWrapper _lb_taraz_right = null;
    public PanelWrapper _p_taraz_right = null;
    public LabelWrapper _lg_taraz_center = null;
    public LabelWrapper _lb_taraz_center = null;
    public PanelWrapper _p_taraz_center = null;
    public LabelWrapper _lb_size_ar2 = null;
    public LabelWrapper _lb_size_fa2 = null;
    public func _func = null;

    public static String _p_pakhsh_click() throws Exception {
        MaterialDialogBuilderWrapper wrapper = new MaterialDialogBuilderWrapper();
        // Selections are delivered to handlers named with the "Dialog_type" prefix.
        wrapper.Initialize(mostCurrent.activityBA, "Dialog_type");
        wrapper.Title(BA.ObjectToCharSequence(func._gettext(mostCurrent.activityBA, 287)));
        // The array order fixes each entry's index in the dialog list.
        String[] ss = new String[3];
        ss[0] = func._gettext(mostCurrent.activityBA, 279);
        ss[1] = func._gettext(mostCurrent.activityBA, 247);
        ss[2] = func._gettext(mostCurrent.activityBA, 280);
        wrapper.Items((CharSequence[]) ss);
        // The same font file is used for both typeface arguments.
        Typeface typeface = TypefaceWrapper.LoadFromAssets(func._getfontfile(mostCurrent.activityBA));
        wrapper.Typeface(typeface, TypefaceWrapper.LoadFromAssets(func._getfontfile(mostCurrent.activityBA)));
        wrapper.ItemsCallback();
        wrapper.ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
        wrapper.ItemsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
        wrapper.Show();
        return "";
    }

    public static String _p_repeat_click() throws Exception {
        mostCurrent.repeatMenu.Show();
        return "";
    }

    public static String _p_taraz_center_click() throws Exception {
        // white
        mostCurrent._lg_taraz_center.setTextColor(-1);
        mostCurrent._lb_taraz_center.setTextColor(-1);
        // The selected panel gets white text and border -12877727; the other gets black text and
        // -1575701. The right-click handler mirrors this.
        func._color_border(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._p_taraz_center.getObject()), -12877727, Common.DipToCurrent(8));
        // black
        mostCurrent._lg_taraz_right.setTextColor(-16777216);
        mostCurrent._lb_taraz_right.setTextColor(-16777216);
        func._color_border(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._p_taraz_right.getObject()), -1575701, Common.DipToCurrent(8));
        // Indices follow the string order, so each pair covers a type with and without the "1"
        // suffix. "doaa" saves under "checkBook" like "Book". Any other value, including "", saves
        // nothing.
        switch (BA.switchObjectToInt(selectedType, "doaa",
                "doaa1", "Book", "Book1", "quran", "quran1", "ahkam", "ahkam1")) {
            case 0:
            case 1:
                // -1 records the center choice; the right choice saves 1 under the same key.
                func._savesetting(mostCurrent.activityBA, "checkBook", BA.NumberToString(-1));
                break;
            case 2:
            case 3:
                func._savesetting(mostCurrent.activityBA, "checkBook", BA.NumberToString(-1));
                break;
            case 4:
            case 5:
                func._savesetting(mostCurrent.activityBA, "checkquran", BA.NumberToString(-1));
                break;
            case 6:
            case 7:
                func._savesetting(mostCurrent.activityBA, "checkahkam", BA.NumberToString(-1));
                break;
            default:
                break;
        }
        return "";
    }

    public static String _p_taraz_right_click() throws Exception {
        // black
        mostCurrent._lg_taraz_center.setTextColor(-16777216);
        mostCurrent._lb_taraz_center.setTextColor(-16777216);
        func._color_border(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._p_taraz_center.getObject()), -1575701, Common.DipToCurrent(8));
        // white
        mostCurrent._lg_taraz_right.setTextColor(-1);
        mostCurrent._lb_taraz_right.setTextColor(-1);
        func._color_border(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._p_taraz_right.getObject()), -12877727, Common.DipToCurrent(8));
        switch (BA.switchObjectToInt(selectedType, "doaa",
                "doaa1", "Book", "Book1", "quran", "quran1", "ahkam", "ahkam1")) {
            case 0:
            case 1:
                func._savesetting(mostCurrent.activityBA, "checkBook", BA.NumberToString(1));
                break;
            case 2:
            case 3:
                func._savesetting(mostCurrent.activityBA, "checkBook", BA.NumberToString(1));
                break;
            case 4:
            case 5:
                func._savesetting(mostCurrent.activityBA, "checkquran", BA.NumberToString(1));
                break;
            case 6:
            case 7:
                func._savesetting(mostCurrent.activityBA, "checkahkam", BA.NumberToString(1));
                break;
            default:
                break;
        }
        return "";
    }

    public static String _popup3_itemclicked(ACMenuItemWrapper item) throws Exception {
        mostCurrent._lb_set_repeat.setText(BA.ObjectToCharSequence(item.getTitle()));
        // The menu item's id, not its title, is what is stored; the title is only shown.
        func._savesetting(mostCurrent.activityBA, "check_reply", BA.NumberToString(item.getId()));
        return "";
    }

    public static String _seek_ar_touchstatechanged(boolean touching) throws Exception {
        // Sender is the seek bar that raised the event; its base view's parent gets the touch
        // request.
        b4xseekbar seekBar = (b4xseekbar) Common.Sender(mostCurrent.activityBA);
        new JavaObject();
        // Keep the parent from stealing touch events while the seek bar is dragged
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                seekBar._baseview.getParent().getObject()))
                .RunMethod("requestDisallowInterceptTouchEvent", new Object[]{touching});
        return "";
    }

    public static String _seek_ar_valuechanged(int value) throws Exception {
        // The value is stored as a one-element list. For example, 18 writes [18] to sizeA.stg,
        // sets _s_size_a to "18" and sizes the preview label to 18.
        List list = new List();
        list.Initialize();
        list.Add(value);
        func._writelisttofile(mostCurrent.activityBA, "sizeA.stg", list);
        String size = _s_size_a = BA.NumberToString(value);
        mostCurrent._lb_size_ar1.setText(BA.ObjectToCharSequence(size));
        // The string always comes from an int, so parsing it back cannot fail.
        mostCurrent._lb_size_ar2.setTextSize((float) Double.parseDouble(_s_size_a));
        return "";
    }

    public static String _seek_fa_touchstatechanged(boolean touching) throws Exception {
        b4xseekbar seekBar = (b4xseekbar) Common.Sender(mostCurrent.activityBA);
        new JavaObject();
        // Keep the parent from stealing touch events while the seek bar is dragged
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                seekBar._baseview.getParent().getObject()))
                .RunMethod("requestDisallowInterceptTouchEvent", new Object[]{touching});
        return "";
    }

    public static String _seek_fa_valuechanged(int value) throws Exception {
        List list = new List();
        list.Initialize();
        list.Add(value);
        // Same steps as the ar seek bar, but the value goes to sizeK.stg and _s_size_f.
        func._writelisttofile(mostCurrent.activityBA, "sizeK.stg", list);
        String size = _s_size_f = BA.NumberToString(value);
        mostCurrent._lb_size_fa1.setText(BA.ObjectToCharSequence(size));
        mostCurrent._lb_size_fa2.setTextSize((float) Double.parseDouble(_s_size_f));
        return "";
    }

    public static String _activity_pause(boolean userClosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    public static String _color_arabic_oncolorselected(int color) throws Exception {
        return "";
    }

    public static String _color_farsi1_oncolorselected(int color) throws Exception {
        return "";
    }

    public static String _color_farsi_oncolorselected(int color) throws Exception {
        return "";
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    private static class ResumeMessage implements Runnable {
        /**
         * Weak, so a queued resume message does not keep a finished activity alive; run() does
         * nothing once it is gone or replaced.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            actsetting current = mostCurrent;
            // Re-checked after logging so the resume event is raised only if no other instance
            // became current in the meantime.
            if (current != null && current == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (actsetting) Resume **");
                if (current != mostCurrent) {
                    return;
                }
                processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false,
                    "activity_keypress", false, keyCode);
            // Only an explicit false counts as unhandled; a null result or true is treated as
            // consumed.
            if (res != null && !res) {
                // 4 is the back key
                if (keyCode == 4) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Returns true so the platform treats the click as consumed; the handler name is the
            // given prefix plus "_click".
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout) {
                return;
            }
            if (mostCurrent == null) {
                return;
            }
            // Width 0 means the layout has not been measured yet; poll again every 5 ms until it
            // has.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Fix the layout params to the measured pixel size so later changes do not resize the
            // root layout.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            // Set before the callback so any WaitForLayout still queued returns at once instead of
            // running it twice.
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
