/*
 * Shows the PDF quran1.pdf from the app's internal directory inside a panel supplied by the host,
 * then restores a saved page once loading finishes. The host calls _initialize first, then
 * _loadpdfview with the panel. That shows a progress dialog, loads the pdfLayout layout and starts
 * loading into _pdfhi. When the viewer reports load complete, the value stored under the idPdf
 * preference goes into _pagenumber and jump is queued; jump closes the dialog and moves the viewer
 * to that page. Keys passed to _handlekey either ask the actquran activity to hide this fragment
 * or step the media volume.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fragpdf extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one map of sub names to methods; only the first instance to
     * initialize fills it by reflection, and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built once per instance; a repeated initialize skips this block and
        // only runs the globals reset below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragpdf");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Outside shell mode this raises class_globals, which recreates _p and _pdfhi and puts
        // _pagenumber back to 0 and _ispdfloaded to false.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.fragpdf.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.phone.Phone _p = null;
/**
 * Viewer that _loadpdfview loads into and _jump moves; its load-complete event is handled by
 * _pdfhi_loadcomplete.
 */
public ir.hitex.pdfwiewer.Hitex_PdfViewer _pdfhi = null;
/**
 * Starts at 0, is set from the idPdf preference when loading completes, and is then decremented by
 * _jump.
 */
public int _pagenumber = 0;
public boolean _ispdfloaded = false;
public b4a.example.dateutils _dt = null;
public com.garbelio.abtahiQuran.MainActivity _main = null;
public com.garbelio.abtahiQuran.menu _menu = null;
public com.garbelio.abtahiQuran.support _support = null;
public com.garbelio.abtahiQuran.starter _starter = null;
public com.garbelio.abtahiQuran.actahkam _actahkam = null;
public com.garbelio.abtahiQuran.actbialogy _actbialogy = null;
public com.garbelio.abtahiQuran.actbook _actbook = null;
public com.garbelio.abtahiQuran.actdayspeech _actdayspeech = null;
public com.garbelio.abtahiQuran.actdoaa _actdoaa = null;
public com.garbelio.abtahiQuran.actfilm _actfilm = null;
public com.garbelio.abtahiQuran.actguide _actguide = null;
public com.garbelio.abtahiQuran.actmatni _actmatni = null;
public com.garbelio.abtahiQuran.actnotific _actnotific = null;
public com.garbelio.abtahiQuran.actquran _actquran = null;
public com.garbelio.abtahiQuran.actsearch _actsearch = null;
public com.garbelio.abtahiQuran.actsetting _actsetting = null;
public com.garbelio.abtahiQuran.actspeech _actspeech = null;
public com.garbelio.abtahiQuran.firebasemessaging _firebasemessaging = null;
public com.garbelio.abtahiQuran.func _func = null;
public com.garbelio.abtahiQuran.myservice _myservice = null;
public com.garbelio.abtahiQuran.playserviceahkam _playserviceahkam = null;
public com.garbelio.abtahiQuran.playservicebio _playservicebio = null;
public com.garbelio.abtahiQuran.playservicebook _playservicebook = null;
public com.garbelio.abtahiQuran.playservicedoaa _playservicedoaa = null;
public com.garbelio.abtahiQuran.playserviceds _playserviceds = null;
public com.garbelio.abtahiQuran.playservicematn _playservicematn = null;
public com.garbelio.abtahiQuran.playservicequran _playservicequran = null;
public com.garbelio.abtahiQuran.playservicequs _playservicequs = null;
public com.garbelio.abtahiQuran.playservicespeech _playservicespeech = null;
public com.garbelio.abtahiQuran.playsrds _playsrds = null;
public com.garbelio.abtahiQuran.urls _urls = null;
public com.garbelio.abtahiQuran.xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
_p = new anywheresoftware.b4a.phone.Phone();
_pdfhi = new ir.hitex.pdfwiewer.Hitex_PdfViewer();
_pagenumber = 0;
_ispdfloaded = false;
return "";
}
public String  _hidefragment() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actquran.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,3,this,"")));
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
public String  _jump() throws Exception{
// One is taken off the saved value before the jump: a stored 12 gives JumpTo(11), and a stored 0
// gives -1.
_pagenumber = (int) (_pagenumber-1);
// Closes the dialog opened in _loadpdfview, so it stays on screen until the page jump.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("6178323459",BA.NumberToString(_pagenumber),0);
_pdfhi.JumpTo(_pagenumber);
return "";
}
public String  _loadpdfview(anywheresoftware.b4a.objects.PanelWrapper _ppanel) throws Exception{
// Set as soon as loading starts, before the viewer reports completion.
_ispdfloaded = anywheresoftware.b4a.keywords.Common.True;
// The False argument makes the dialog non-cancelable, so it can't be dismissed while the PDF
// loads.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,54)),anywheresoftware.b4a.keywords.Common.False);
_ppanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ppanel.LoadLayout("pdfLayout",ba);
// LoadAdvanced returns before loading ends; the saved page is applied later in
// _pdfhi_loadcomplete.
_pdfhi.LoadAdvanced(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"quran1.pdf",0,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,0);
return "";
}
public String  _handlekey(int _keycode) throws Exception{
// Back hides the fragment; any key other than back and the two volume keys falls through and is
// ignored.
if ((_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) { 
_hidefragment();
 }else if ((_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN)) {
 // stream 3 is the music stream
anywheresoftware.b4a.phone.Phone.SetVolume(3,anywheresoftware.b4a.phone.Phone.GetVolume(3)-1,true);
 }else if ((_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP)) {
// Each press changes the volume by one step, and the true flag shows the system volume UI.
anywheresoftware.b4a.phone.Phone.SetVolume(3,anywheresoftware.b4a.phone.Phone.GetVolume(3)+1,true);
 };
return "";
}
public String  _pdfhi_loadcomplete(int _pagecount) throws Exception{
// The text is parsed as a double and truncated to int, so "12.0" and "12.7" both give 12; text
// that is not a number makes parseDouble throw NumberFormatException.
_pagenumber = (int)(Double.parseDouble(func._getpreferenceornegative(ba,"idPdf")));
// CallSubDelayed queues jump to run after this event handler returns instead of calling it inline;
// it arrives through callSub.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"jump");
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before dispatch so the called sub can read it.
BA.senderHolder.set(sender);
// jump is the only sub routed here; any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "JUMP"))
	return _jump();
return BA.SubDelegator.SubNotFound;
}
}
