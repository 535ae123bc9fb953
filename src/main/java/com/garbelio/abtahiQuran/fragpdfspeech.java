/*
 * Shows one speech's PDF inside a panel supplied by the caller and closes again on request.
 * _initialize must run first: it builds the BA context and resets the fields through
 * _class_globals. _show then puts up a progress dialog, loads the layout, builds the file path
 * from two stored preferences and starts loading the PDF. _pdfhi_loadcomplete hides that dialog.
 * _keypress sends Back to _closefrag, which asks actspeech to hide the fragment.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import ir.hitex.pdfwiewer.Hitex_PdfViewer;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fragpdfspeech extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Static, so it is shared by all instances. The first initialize fills it by scanning this
	 * class once, and later instances reuse that table.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public Phone _phone = null;
	public Hitex_PdfViewer _pdfhi = null;
	public boolean _loaded = false;
	public dateutils _dateutils = null;
	public MainActivity _main_2 = null;
	public menu _menu = null;
	public support _support = null;
	public starter _starter = null;
	public actahkam _actahkam = null;
	public actbialogy _actbialogy = null;
	public actbook _actbook = null;
	public actdayspeech _actdayspeech = null;
	public actdoaa _actdoaa = null;
	public actfilm _actfilm = null;
	public actguide _actguide = null;
	public actmatni _actmatni = null;
	public actnotific _actnotific = null;
	public actquran _actquran = null;
	public actsearch _actsearch = null;
	public actsetting _actsetting = null;
	public actspeech _actspeech = null;
	public firebasemessaging _firebasemessaging = null;
	public func _func = null;
	public myservice _myservice = null;
	public playserviceahkam _playserviceahkam = null;
	public playservicebio _playservicebio = null;
	public playservicebook _playservicebook = null;
	public playservicedoaa _playservicedoaa = null;
	public playserviceds _playserviceds = null;
	public playservicematn _playservicematn = null;
	public playservicequran _playservicequran = null;
	public playservicequs _playservicequs = null;
	public playservicespeech _playservicespeech = null;
	public playsrds _playsrds = null;
	public urls _urls = null;
	public xuiviewsutils _xuiviewsutils = null;

	private void innerInitialize(BA _ba) throws Exception {
        // Only the first initialize creates the BA, so calling initialize again keeps the existing
        // context.
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.fragpdfspeech");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it is raised as an
        // event. Either path resets the phone, the viewer and _loaded.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", fragpdfspeech.class).invoke(this, new Object[] {null});
        }
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }

public String  _class_globals() throws Exception{
_phone = new anywheresoftware.b4a.phone.Phone();
_pdfhi = new ir.hitex.pdfwiewer.Hitex_PdfViewer();
_loaded = false;
return "";
}
// Asks the speech activity to hide this fragment.
public String  _closefrag() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba, actspeech.getObject(), "show_hide_frag", 3);
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
// Loads the PDF of the selected speech into the given panel.
public String  _show(anywheresoftware.b4a.objects.PanelWrapper panel) throws Exception{
int _id = 0;
int _folderid = 0;
// The flag is set before any step that can throw, so it stays true even if loading fails. Nothing
// in this class reads it.
_loaded = true;
// The dialog cannot be cancelled, so it stays up until _pdfhi_loadcomplete hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba, BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba, 54)), false);
panel.setColor(Colors.White);
panel.LoadLayout("pdfLayout", ba);
// The preference text is parsed as a double and truncated, so "17.0" gives 17. Text that is not a
// number throws NumberFormatException before any loading starts.
_id = (int) (Double.parseDouble(func._getpreferenceornegative(ba, "idspeech1")));
_folderid = (int) (Double.parseDouble(func._getpreferenceornegative(ba, "idspeech")));
// For example, idspeech 4 and idspeech1 17 load "abtahi/speech/4/17.pdf" under the internal path.
_pdfhi.LoadAdvanced(func._getinternalpath(ba),
        "abtahi/speech/" + BA.NumberToString(_folderid) + "/" + BA.NumberToString(_id) + ".pdf", 0,
        BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null), false, false, false, 0);
return "";
}
// Back closes the fragment; volume keys change the music stream (3) volume.
public String  _keypress(int keycode) throws Exception{
if (keycode == KeyCodes.KEYCODE_BACK) {
_closefrag();
} else if (keycode == KeyCodes.KEYCODE_VOLUME_DOWN) {
// Each press changes the music stream by one step, and the true argument shows the system volume
// UI.
Phone.SetVolume(3, Phone.GetVolume(3) - 1, true);
} else if (keycode == KeyCodes.KEYCODE_VOLUME_UP) {
Phone.SetVolume(3, Phone.GetVolume(3) + 1, true);
}
return "";
}
public String  _pdfhi_loadcomplete(int pages) throws Exception{
// This hides the dialog opened in _show; the page count is ignored.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
    @Override
    public java.lang.Object callSub(String sub, java.lang.Object sender, java.lang.Object[] args) throws java.lang.Exception {
        // The sender is recorded and SubNotFound is returned, so BA falls back to the reflected
        // htSubs table to reach the right method.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
