/*
 * Shows the PDF ahkam.pdf from the app's internal directory inside a host panel and restores the
 * page saved under the idPdfAhkam preference. After _initialize, the host calls _loadpdfview,
 * which shows a progress dialog, loads the pdfLayout layout and starts the viewer. The viewer's
 * load-complete handler reads the saved page into _pagenumber and queues jump. Jump hides the
 * dialog and moves to that page unchanged. _handlekey maps back to hiding the fragment through the
 * actahkam activity and maps the volume keys to media volume steps.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fragpdfahkam extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances; only the first instance to initialize fills it by reflection from
     * this class's methods.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Builds the BA context only once; later calls go straight to resetting the globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragpdfahkam");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Outside shell mode the class_globals event runs _class_globals, which recreates the
        // viewer and phone objects and zeroes the page state.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.fragpdfahkam.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.phone.Phone _p = null;
/**
 * Loaded by _loadpdfview and moved by _jump; _pdfhi_loadcomplete handles its load-complete event.
 */
public ir.hitex.pdfwiewer.Hitex_PdfViewer _pdfhi = null;
/**
 * Holds the page to jump to; 0 until the preference is read on load completion.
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
// Calls show_hide_frag on the actahkam activity with the list func._buildlist builds for this
// fragment; the activity does the hiding.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(actahkam.getObject()),"show_hide_frag",(Object)(func._buildlist(ba,28,this,"")));
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
public String  _jump() throws Exception{
// Closes the dialog shown in _loadpdfview only now, after loading has finished.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The saved value is used as it is: a stored 12 gives JumpTo(12).
_pdfhi.JumpTo(_pagenumber);
return "";
}
public String  _loadpdfview(anywheresoftware.b4a.objects.PanelWrapper _ppanel) throws Exception{
// Set at the start of loading, before the viewer reports completion.
_ispdfloaded = anywheresoftware.b4a.keywords.Common.True;
// The False argument makes the progress dialog non-cancelable.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,54)),anywheresoftware.b4a.keywords.Common.False);
_ppanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ppanel.LoadLayout("pdfLayout",ba);
// Loading runs on without blocking; the page is restored later in _pdfhi_loadcomplete.
_pdfhi.LoadAdvanced(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ahkam.pdf",0,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,0);
return "";
}
public String  _handlekey(int _keycode) throws Exception{
// Back hides the fragment; keys other than back and the two volume keys are ignored.
if ((_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) { 
_hidefragment();
 }else if ((_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN)) {
 // stream 3 is the music stream
anywheresoftware.b4a.phone.Phone.SetVolume(3,anywheresoftware.b4a.phone.Phone.GetVolume(3)-1,true);
 }else if ((_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP)) {
// Each press moves the volume one step; true shows the system volume UI.
anywheresoftware.b4a.phone.Phone.SetVolume(3,anywheresoftware.b4a.phone.Phone.GetVolume(3)+1,true);
 };
return "";
}
public String  _pdfhi_loadcomplete(int _pagecount) throws Exception{
// Parsed as a double then truncated, so "12.9" gives 12; text that is not a number makes
// parseDouble throw NumberFormatException.
_pagenumber = (int)(Double.parseDouble(func._getpreferenceornegative(ba,"idPdfAhkam")));
// Deferred with CallSubDelayed so jump runs after this handler returns; it reaches _jump through
// callSub.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"jump");
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender before dispatch so the called sub can read it.
BA.senderHolder.set(sender);
// Only jump is dispatched; any other name yields SubNotFound.
if (BA.fastSubCompare(sub, "JUMP"))
	return _jump();
return BA.SubDelegator.SubNotFound;
}
}
