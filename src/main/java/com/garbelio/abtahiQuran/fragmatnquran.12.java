package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fragmatnquran extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _contentpanel = null;
public boolean _bool_translate = false;
public boolean _bool_night = false;
public boolean _bool_lock = false;
public boolean _bool_backgroundsea = false;
public boolean _bool_backgroundseh = false;
public boolean _bool_backgroundsej = false;
public anywheresoftware.b4a.objects.IME _ime = null;
public com.garbelio.abtahiQuran.recmatnquran _quranstate = null;
public String _sooreh_last_neshan = "";
public boolean _backgrounddone = false;
public boolean _seclickshown = false;
public anywheresoftware.b4a.sql.SQL _database = null;
public anywheresoftware.b4a.objects.collections.List _list_aye = null;
public float _playspeed = 0f;
public int _aya_as_last_neshan_cursor = 0;
public boolean _panelhidden = false;
public anywheresoftware.b4a.objects.Timer _timersv = null;
public boolean _viewready = false;
public com.garbelio.abtahiQuran.func _prefs = null;

// Resumable body of onCreateView: shows a loading label, pauses briefly (Sleep), then builds the view state.
public static class ResumableSub_onCreateView extends BA.ResumableSub {
public ResumableSub_onCreateView(com.garbelio.abtahiQuran.fragmatnquran parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
com.garbelio.abtahiQuran.fragmatnquran parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
anywheresoftware.b4a.objects.LabelWrapper _l2n = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_l2n = new anywheresoftware.b4a.objects.LabelWrapper();
parent._viewready = parent.__c.True;
parent._contentpanel = _parent;
parent._contentpanel.setColor((int)(0xfffbfdff));
_l2n.Initialize(ba,"");
// Centres a 60dip-high label on the panel's vertical midpoint, so on an 800px-high panel at
// density 1 it spans 370 to 430.
parent._contentpanel.AddView((android.view.View)(_l2n.getObject()),(int) (0),(int) (parent.__c.PerYToCurrent((float) (50),ba)-parent.__c.DipToCurrent((int) (30))),parent.__c.PerXToCurrent((float) (100),ba),parent.__c.DipToCurrent((int) (60)));
_l2n.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(func._fontfile(ba)),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_l2n.setText(BA.ObjectToCharSequence(func._gettext(ba,(int) (54))));
_l2n.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_l2n.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_l2n.setTextSize((float) (14));
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.True);
// execution resumes at state 13 after the sleep
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (5));
this.state = 13;
return;
case 13:
this.state = 1;
parent._initviews();
// The label is hidden only after the views exist, so the panel is never blank while loading.
_l2n.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._ime.Initialize("ime");
// These flags and the cursor are reset every time the view is created, so no earlier state carries
// over.
parent._bool_backgroundsea = anywheresoftware.b4a.keywords.Common.False;
parent._bool_backgroundseh = anywheresoftware.b4a.keywords.Common.False;
parent._bool_backgroundsej = anywheresoftware.b4a.keywords.Common.False;
parent._bool_translate = anywheresoftware.b4a.keywords.Common.False;
parent._bool_night = anywheresoftware.b4a.keywords.Common.False;
parent._bool_lock = anywheresoftware.b4a.keywords.Common.False;
parent._backgrounddone = anywheresoftware.b4a.keywords.Common.False;
parent._seclickshown = anywheresoftware.b4a.keywords.Common.False;
parent._playspeed = (float) (1);
parent._aya_as_last_neshan_cursor = (int) (0);
parent._panelhidden = anywheresoftware.b4a.keywords.Common.False;
// The 3000 ms timer is created disabled and fires only once something enables it.
parent._timersv.Initialize(ba,"timerSv",(long) (3000));
parent._timersv.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
this.state = 4;
// This loop never repeats. It only decides whether state 3 runs, so the database is opened once
// and an open handle is reused.
while (!parent._database.IsInitialized()) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 4;
// The true flag creates the database file if it is missing.
parent._database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"quranmatn.db",anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 4:
this.state = 5;
// Re-initialising replaces any earlier list, so the verse list starts empty.
parent._list_aye.Initialize();
if (true) break;

case 5:
this.state = 8;
// Both checks compare strings, so the setting must be exactly "1".
if (parent._sooreh_last_neshan.equals(BA.NumberToString(4)) || func._getsetting(ba,"typesSerchBk").equals(BA.NumberToString(1))) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
// The search is restored before the content refresh that follows.
parent._showsearch(anywheresoftware.b4a.keywords.Common.False,parent._quranstate._searchtext);
 if (true) break;

case 8:
this.state = 9;
parent._refreshcontent(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 9:
this.state = 12;
if (func._getsetting(ba,"playQuranN3").equals(BA.NumberToString(1))) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
// clear the pending-playback flag before starting playback
func._setsetting(ba,"playQuranN3",BA.NumberToString(-1));
parent._playpendingaye();
 if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
}
}
}
