/*
 * Downloads one numbered part of a media set into the folder abtahi/<folder>/<part> under the
 * app's internal path, shows its progress and reports back to a caller. _initialize picks the base
 * URL, folder and file names from a set name. _downloadpart resets the shared state and starts the
 * flow: a connection check, then a delayed call to download_ayeh_tar, which prepares the folder
 * and starts the downloader. The downloader's PAD events update _bool_download and _i_down.
 * _pad_finished either discards the part or queues fini, which unpacks the archive case, and each
 * outcome ends in _notifycaller.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class downloadalldoaa extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by all instances; it is filled once, by reflection over this class's
     * sub methods, on the first initialization.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created only once per instance, but class_globals runs on every call, so every
     * field is reset each time initialization is repeated.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.downloadalldoaa");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.garbelio.abtahiQuran.downloadalldoaa.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

	public anywheresoftware.b4a.keywords.Common __c = null;
	public Object _callermodule = null;
	public String _eventname = "";
	public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
	public anywheresoftware.b4a.ariagplib.ARIAlib _test_conn = null;
	public com.ParsAsyncDownloader.ParsAsyncDownloader _downloader = null;
	public String _s_download = "";
	public int _i_down = 0;
	public boolean _bool_download = false;
	public int _partnumber = 0;
	public ehsan.narmani.progressnumberview.EN_ProgressNumberView _progressview = null;
	public String _foldername = "";
	public String _localfilename = "";
	public String _remotefilename = "";
	public b4a.example.dateutils _d = null;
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
/**
 * Resets all state fields, including the downloader and progress view, to new empty objects.
 */
public String  _class_globals() throws Exception{
_callermodule = new Object();
_eventname = "";
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_test_conn = new anywheresoftware.b4a.ariagplib.ARIAlib();
_downloader = new com.ParsAsyncDownloader.ParsAsyncDownloader();
_s_download = "";
_i_down = 0;
_bool_download = false;
_partnumber = 0;
_progressview = new ehsan.narmani.progressnumberview.EN_ProgressNumberView();
_foldername = "";
_localfilename = "";
_remotefilename = "";
return "";
}
/**
 * Acts only while _bool_download is true. It cancels the transfer and deletes the partly written
 * target file, but it does not notify the caller.
 */
public String  _canceldownload() throws Exception{
anywheresoftware.b4a.objects.streams.File _f2 = null;
if (_bool_download==__c.True) { 
_downloader.Cancel(__c.True);
_f2 = __c.File;
// The existence check takes a path relative to the internal path, while the delete is given the
// full joined path.
if (_f2.Exists(_func._getinternalpath(ba),"abtahi/"+_foldername+"/"+BA.NumberToString(_partnumber)+"/"+_localfilename)) { 
_func._deletepath(ba,_func._getinternalpath(ba)+"/abtahi/"+_foldername+"/"+BA.NumberToString(_partnumber)+"/"+_localfilename);};
 };
return "";
}
/**
 * With no connection, it shows localized message 3, removes the part folder and notifies the
 * caller at once. Otherwise the download is queued and started later through callSub.
 */
public String  _startdownload() throws Exception{
if (_test_conn.TestInterntConnection()==__c.False) { 
_func._showtoast(ba,_func._getlocalizedmapvalue(ba,(int) (3)));
_func._deletepath(ba,_func._getinternalpath(ba)+"/abtahi/"+_foldername+"/"+BA.NumberToString(_partnumber));
_notifycaller();
 }else {
__c.CallSubDelayed(ba,this,"download_ayeh_tar");
 };
return "";
}
/**
 * The flag and the progress are cleared before starting, so a percentage left from an earlier part
 * cannot make _pad_finished count this part as complete.
 */
public String  _downloadpart(int _part) throws Exception{
_bool_download = __c.False;
_i_down = (int) (0);
_partnumber = _part;
_startdownload();
return "";
}
/**
 * Example for set "doaa", part 3: the URL is base + "/bookQuran/Doaa/3/1.mp3" and the target is
 * abtahi/doaa/3/1.mp3.
 */
public String  _download_ayeh_tar() throws Exception{
ariagp.amin.shahedi.files.AriaFile _file = null;
anywheresoftware.b4a.objects.streams.File _f2 = null;
_file = new ariagp.amin.shahedi.files.AriaFile();
_f2 = __c.File;
// Creates the part folder when it is missing, then deletes any earlier copy of the target file
// before the new download writes to it.
if (_f2.Exists(_func._getinternalpath(ba),"abtahi/"+_foldername+"/"+BA.NumberToString(_partnumber))==__c.False) { 
_f2 = __c.File;
_f2.MakeDir(_func._getinternalpath(ba),"abtahi/"+_foldername+"/"+BA.NumberToString(_partnumber));
 };
_f2 = __c.File;
if (_f2.Exists(_func._getinternalpath(ba),"abtahi/"+_foldername+"/"+BA.NumberToString(_partnumber)+"/"+_localfilename)) { 
_func._deletepath(ba,_func._getinternalpath(ba)+"/abtahi/"+_foldername+"/"+BA.NumberToString(_partnumber)+"/"+_localfilename);
 };
_file.initialize(_func._getinternalpath(ba),"abtahi/"+_foldername+"/"+BA.NumberToString(_partnumber)+"/"+_localfilename);
// Events of the downloader are raised as PAD_started, PAD_update and PAD_finished
_downloader.Initialize(ba,"PAD",_s_download+"/"+BA.NumberToString(_partnumber)+"/"+_remotefilename);
// The downloader writes to the path resolved by AriaFile for the target file.
_downloader.setPath(_file.GetPath(),"");
__c.LogImpl("657802768",_s_download+"/"+BA.NumberToString(_partnumber)+"/"+_remotefilename,0);
return "";
}
/**
 * Files other than "moabpa" are left as downloaded. The caller is notified whether unzipping
 * succeeds or fails.
 */
public String  _fini() throws Exception{
com.AB.ABZipUnzip.ABZipUnzip _z = null;
// A local file named "moabpa" is a zip archive that gets extracted into the part folder
if (_localfilename.equals("moabpa")) { 
_z = new com.AB.ABZipUnzip.ABZipUnzip();
// On success, only the archive is deleted and the extracted files stay in the part folder.
if (_z.ABUnzip(_func._getinternalpath(ba)+"/abtahi/"+_foldername+"/"+BA.NumberToString(_partnumber)+"/"+_localfilename,_func._getinternalpath(ba)+"/abtahi/"+_foldername+"/"+BA.NumberToString(_partnumber))==__c.True) { 
_func._deletepath(ba,_func._getinternalpath(ba)+"/abtahi/"+_foldername+"/"+BA.NumberToString(_partnumber)+"/"+_localfilename);
 }else {
// On failure, the whole part folder is removed and localized message 32 is shown.
_func._deletepath(ba,_func._getinternalpath(ba)+"/abtahi/"+_foldername+"/"+BA.NumberToString(_partnumber));
_func._deletepath(ba,_func._getinternalpath(ba)+"/abtahi/"+_foldername+"/"+BA.NumberToString(_partnumber)+"/"+_localfilename);
__c.LogImpl("658064908","fail unzip",0);
_func._showtoast(ba,_func._getlocalizedmapvalue(ba,(int) (32)));
 };
 };
_notifycaller();
return "";
}
/**
 * _innerInitialize runs first because it resets the globals; storing the listener or names before
 * it would lose them. An unknown name leaves the URL, folder and file names as empty strings.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _listener,String _event,anywheresoftware.b4a.objects.PanelWrapper _pl,ehsan.narmani.progressnumberview.EN_ProgressNumberView _prog,String _name) throws Exception{
innerInitialize(_ba);
_callermodule = _listener;
_eventname = _event;
_progressview = _prog;
if (_name.equals("doaa")) { 
_s_download = _urls._getbaseurl(ba)+"/bookQuran/Doaa";
_foldername = "doaa";
_remotefilename = "1.mp3";
_localfilename = "1.mp3";
 }else if(_name.equals("book")) { 
_s_download = _urls._getbaseurl(ba)+"/bookQuran/Book";
_foldername = "Book";
_remotefilename = "1.mp3";
_localfilename = "1.mp3";
 }else if(_name.equals("ahkam")) { 
// Here the remote 1.zip is saved locally as "moabpa", which is the name fini checks before
// unzipping.
_s_download = _urls._getbaseurl(ba)+"/bookQuran/ahkam";
_foldername = "Ahkam";
_remotefilename = "1.zip";
_localfilename = "moabpa";
 };
return "";
}
/**
 * The _res argument is not read. Success is judged only by the last reported percentage held in
 * _i_down.
 */
public String  _pad_finished(String _res) throws Exception{
try { 
// A download that did not reach 100 percent is treated as failed
if (_i_down!=100) { 
_bool_download = __c.True;
_func._showtoast(ba,_func._getlocalizedmapvalue(ba,(int) (32)));
_func._deletepath(ba,_func._getinternalpath(ba)+"/abtahi/"+_foldername+"/"+BA.NumberToString(_partnumber));
_notifycaller();
 }else {
_bool_download = __c.False;
// The unzip step is queued rather than called directly. callSub dispatches it as "FINI".
__c.CallSubDelayed(ba,this,"fini");
 };
 } 
       catch (Exception e21) {
			ba.setLastException(e21);
_bool_download = __c.False;
_func._deletepath(ba,_func._getinternalpath(ba)+"/abtahi/"+_foldername+"/"+BA.NumberToString(_partnumber));
_notifycaller();
_func._showtoast(ba,_func._getlocalizedmapvalue(ba,(int) (32)));
__c.LogImpl("657999381",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
public String  _pad_started() throws Exception{
_bool_download = __c.True;
return "";
}
/**
 * Stores the latest percentage, which _pad_finished compares against 100.
 */
public String  _pad_update(int _percent) throws Exception{
_progressview.SetProgress(_percent);
_i_down = _percent;
return "";
}
/**
 * Raises <eventname>_pakhsh on the caller with the part number as a delayed call, and only when
 * that sub exists there.
 */
public String  _notifycaller() throws Exception{
if (__c.SubExists(ba,_callermodule,_eventname+"_pakhsh")) { 
__c.CallSubDelayed2(ba,_callermodule,_eventname+"_pakhsh",(Object)(_partnumber));};
return "";
}
/**
 * Dispatches the two subs queued by name through CallSubDelayed. Any other name returns
 * SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "DOWNLOAD_AYEH_TAR"))
	return _download_ayeh_tar();
if (BA.fastSubCompare(sub, "FINI"))
	return _fini();
return BA.SubDelegator.SubNotFound;
}
}
