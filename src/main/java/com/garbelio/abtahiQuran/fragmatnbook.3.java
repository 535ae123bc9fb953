package com.garbelio.abtahiQuran;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;

import de.amberhome.navdrawer.NavigationDrawer;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;

/**
 * Book text screen: builds the per-item options panel, handles back presses layer by layer, and
 * opens or downloads the book PDF.
 */
public class fragmatnbook extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public ACSeekBarWrapper _seek_play = null;
    public PanelWrapper mainPanel = null;
    public boolean _bool_backgroundneshan = false;
    public PanelWrapper _p_backgroundneshan = null;
    public Timer animationTimer = null;
    public recmatnbook _recbook = null;
    public String _sooreh_last_neshan = "";
    public PanelWrapper panelSearch = null;
    public boolean isBusy = false;
    public downloadpdfbook downloader = null;
    public boolean isReady = false;
    public PanelWrapper panelC = null, _p_pavar = null, _p_copy = null, _p_neshan = null, _p_share = null;
    public LabelWrapper _l_neshan = null, _l_neshan1 = null, _l_share = null, _l_copy = null, _l_pdf = null, _l_pavar = null, _l_pavar1 = null, _l_bardasht1 = null;
    public PanelWrapper _p_bardasht = null;
    public LabelWrapper _l_bardasht = null, _label7 = null, _label5 = null, _label2 = null, _labshowa = null;
    public int currentSooreh = 0;
    public boolean detailShown = false;
    public PanelWrapper panelDetail = null;
    public NavigationDrawer navDrawer = null;
    public PanelWrapper _p_loading = null;

// Shows the options panel for the item with the given id, sliding it up from the bottom.
public String _click_seclick(String _id) throws Exception{
// Marks the options panel as open so handleBack closes it before leaving the screen.
isReady = true;
// The id is parsed as a double and then truncated, so "12.0" gives 12. A non-numeric id throws
// NumberFormatException.
currentSooreh = (int)(Double.parseDouble(_id));
// Any previous panel is removed before re-initializing, so repeated clicks never stack panels.
if (panelC.IsInitialized()) { 
panelC.RemoveView();};
panelC.Initialize(ba,"pTarc");
mainPanel.AddView((View)(panelC.getObject()),(int) (0),Common.PerYToCurrent((float) (100),ba),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
panelC.setColor(-856756498);
panelC.setElevation((float)(Common.DipToCurrent((int) (10))));
// Kept hidden until its layout and contents are filled, then shown just before the slide-in.
panelC.setVisible(false);
panelC.LoadLayout("seclicks_book2",ba);
// icon labels use the icon font
_l_copy.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
_l_neshan.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
_l_share.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
_l_bardasht.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
_l_pdf.setTypeface(TypefaceWrapper.LoadFromAssets("fonticon.otf"));
_l_copy.setText(BA.ObjectToCharSequence(Common.Chr((int) (61637))));
_l_neshan.setText(BA.ObjectToCharSequence(Common.Chr((int) (61486))));
_l_share.setText(BA.ObjectToCharSequence(Common.Chr((int) (61920))));
_l_bardasht.setText(BA.ObjectToCharSequence(Common.Chr((int) (61485))));
_l_pdf.setText(BA.ObjectToCharSequence(Common.Chr((int) (61889))));
_label7.setText(BA.ObjectToCharSequence(func.getLocalizedMapValue(ba,(int) (11))));
_label5.setText(BA.ObjectToCharSequence(func.getLocalizedMapValue(ba,(int) (89))));
_l_pavar1.setText(BA.ObjectToCharSequence(func.getLocalizedMapValue(ba,(int) (90))));
_l_bardasht1.setText(BA.ObjectToCharSequence(func.getLocalizedMapValue(ba,(int) (143))));
_label2.setText(BA.ObjectToCharSequence(func.getLocalizedMapValue(ba,(int) (272))));
_label7.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func.getFontName(ba)),TypefaceWrapper.STYLE_BOLD));
_l_neshan1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func.getFontName(ba)),TypefaceWrapper.STYLE_BOLD));
_label5.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func.getFontName(ba)),TypefaceWrapper.STYLE_BOLD));
_l_pavar1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func.getFontName(ba)),TypefaceWrapper.STYLE_BOLD));
_l_bardasht1.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func.getFontName(ba)),TypefaceWrapper.STYLE_BOLD));
_label2.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func.getFontName(ba)),TypefaceWrapper.STYLE_BOLD));
func.setTwoColorButtonBackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_pavar.getObject()))),(int) (0),(int) (-1427181842),(float) (16));
func.setTwoColorButtonBackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_copy.getObject()))),(int) (0),(int) (-1427181842),(float) (16));
func.setTwoColorButtonBackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_neshan.getObject()))),(int) (0),(int) (-1427181842),(float) (16));
func.setTwoColorButtonBackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_share.getObject()))),(int) (0),(int) (-1427181842),(float) (16));
func.setTwoColorButtonBackground(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_p_bardasht.getObject()))),(int) (0),(int) (-1427181842),(float) (16));
// item info: 0 = text, 1 = title, 2 = whether it has a note
List _l = new List();
_l = _recbook.getItemInfo((int)(Double.parseDouble(_id)));
_labshowa.setText(BA.ObjectToCharSequence(_l.Get((int) (0))));
_l_neshan1.setText(BA.ObjectToCharSequence(_l.Get((int) (1))));
_labshowa.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.LoadFromAssets(func.getFontName(ba)),TypefaceWrapper.STYLE_BOLD));
_p_bardasht.setEnabled(true);
_l_bardasht1.setTextColor(Colors.Black);
_l_bardasht.setTextColor(-11756933);
panelC.setVisible(true);
panelC.SetLayoutAnimated((int) (300),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
// Index 2 picks the note icon: true gives black text and pavar.png, false gives gray text and
// pavar1.png.
boolean _pavar = BA.ObjectToBoolean(_l.Get((int) (2)));
BitmapDrawable _b = new BitmapDrawable();
if (_pavar) { 
_l_pavar1.setTextColor(Colors.Black);
_b.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"pavar.png").getObject()));
 }else {
_l_pavar1.setTextColor(Colors.Gray);
_b.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"pavar1.png").getObject()));
 };
// FILL stretches the bitmap to the label's bounds.
_b.setGravity(Gravity.FILL);
_l_pavar.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
return "";
}
public String _click_strb(int _per) throws Exception{
// Forwards the given percentage to the seek bar's buffer progress.
setBufferProgress((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_seek_play.getObject()))),_per);
return "";
}
public String _click_svis(boolean _vis) throws Exception{
_p_loading.setVisible(_vis);
return "";
}
// Back navigation: closes the topmost open layer, otherwise leaves the book screen.
public String handleBack() throws Exception {
// Order matters: each back press closes only the topmost layer (drawer, bookmark background,
// search, detail, options panel), and the screen is left only when none is open.
if (navDrawer.IsDrawerOpen2(Gravity.LEFT)) { 
navDrawer.CloseDrawer2(Gravity.LEFT);
 }else if(_bool_backgroundneshan) { 
_p_backgroundneshan.RemoveView();
_bool_backgroundneshan = false;
 }else if(isBusy) { 
isBusy = false;
// Delayed calls run after this event returns. searchText is cleared before the refresh is queued,
// so the refreshed list is unfiltered.
Common.CallSubDelayed(ba,this,"hideKey");
_recbook.searchText = "";
panelSearch.RemoveView();
Common.CallSubDelayed(ba,this,"ref_rec");
 }else if(detailShown) { 
detailShown = false;
panelDetail.setVisible(false);
 }else if(isReady) { 
isReady = false;
panelC.setVisible(false);
 }else {
// Before leaving, stop the timer, cancel any running download, then release and close the record
// source.
animationTimer.setEnabled(false);
if (downloader.initialized) { 
downloader.cancelDownload();};
_recbook.release();
_recbook.close();
// When the "typesSerchBk" preference equals "1", the activity is finished directly and
// _sooreh_last_neshan is not consulted.
if ((func.getPreferenceOrNegative(ba,"typesSerchBk")).equals(BA.NumberToString(1))) { 
Common.CallSubNew(ba,(Object)(actbook.getObject()),"finishAct");
 }else {
// Values 1 and 5 go to the same fragment. Value 6 finishes via finishAct2 instead of switching
// fragments.
if (_sooreh_last_neshan.equals(BA.NumberToString(1)) || _sooreh_last_neshan.equals(BA.NumberToString(5))) { 
Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",(Object)(func.buildList(ba,(int) (21),this,"")));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(2))) { 
Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",(Object)(func.buildList(ba,(int) (14),this,"")));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(3))) { 
Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",(Object)(func.buildList(ba,(int) (18),this,"")));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(4))) { 
Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",(Object)(func.buildList(ba,(int) (20),this,"")));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(7))) { 
Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",(Object)(func.buildList(ba,(int) (26),this,"")));
 }else if(_sooreh_last_neshan.equals(BA.NumberToString(6))) { 
Common.CallSubNew(ba,(Object)(actbook.getObject()),"finishAct2");
 };
 };
 };
return "";
}
public String _download_pakhsh(int _id) throws Exception{
// The id is stored before the fragment switch is requested.
func.setPreferenceString(ba,"idPdfbook",BA.NumberToString(_id));
Common.ProgressDialogHide();
Common.LogImpl("6138149893","done",0);
Common.CallSubNew2(ba,(Object)(actbook.getObject()),"show_hide_frag",(Object)(func.buildList(ba,(int) (22),this,"")));
return "";
}
// Opens the current book's PDF if it is stored locally, otherwise starts its download.
public String _openbook() throws Exception{
String _bk = "";
int _idbook = 0;
_bk = func.getPreferenceOrNegative(ba,"idBook");
// The stored id must be numeric, or parsing throws.
_idbook = (int)(Double.parseDouble(_bk));
// For example, idBook 7 checks "abtahi/Book/7.pdf" under the internal path.
boolean _yn = File.Exists(func.getInternalPath(ba),"abtahi/Book/"+BA.NumberToString(_idbook)+".pdf");
// The downloader is initialized once, on first use, with event prefix "download" and mainPanel as
// its host.
if (Common.Not(downloader.initialized)) { 
downloader._initialize(ba,this,"download",mainPanel);};
if (_yn) { 
_download_pakhsh(_recbook.getPdfBookId(currentSooreh));
 }else {
// The book id names the file. The second argument is the PDF book id for currentSooreh.
downloader.prepareDownload(_idbook,_recbook.getPdfBookId(currentSooreh));
 };
return "";
}
}
