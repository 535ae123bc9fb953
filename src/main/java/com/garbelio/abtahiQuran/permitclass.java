/*
 * Asks for external-storage permission and, once it is granted or not needed, reports back by
 * calling the sub named "permit_ref" in the module passed to _initialize. Below SDK 30,
 * _requeststoragepermission hands write and read storage permissions to Dexter with the event
 * prefix "dexx", whose result arrives in _dexx_onpermissionsgranted. From SDK 30 up, it calls back
 * at once without asking. A denial opens a non-cancelable dialog whose positive button requests
 * the permission again, so the flow repeats until the permission is granted.
 */
package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class permitclass extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static HashMap<String, Method> htSubs;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public com.porya.dexter.DexterWrapper dexter = null;
	public int sdkVersion = 0;
	public anywheresoftware.b4a.objects.PanelWrapper panel = null;
	public Object eventModule = null;
	public String eventName = "";
	public b4a.example.dateutils dateUtils = null;
	public MainActivity mainModule = null;
	public menu menuModule = null;
	public support supportModule = null;
	public starter starterModule = null;
	public actahkam ahkamAct = null;
	public actbialogy bialogyAct = null;
	public actbook bookAct = null;
	public actdayspeech daySpeechAct = null;
	public actdoaa doaaAct = null;
	public actfilm filmAct = null;
	public actguide guideAct = null;
	public actmatni matniAct = null;
	public actnotific notificAct = null;
	public actquran quranAct = null;
	public actsearch searchAct = null;
	public actsetting settingAct = null;
	public actspeech speechAct = null;
	public firebasemessaging firebaseService = null;
	public func funcModule = null;
	public myservice myService = null;
	public playserviceahkam playAhkamService = null;
	public playservicebio playBioService = null;
	public playservicebook playBookService = null;
	public playservicedoaa playDoaaService = null;
	public playserviceds playDsService = null;
	public playservicematn playMatnService = null;
	public playservicequran playQuranService = null;
	public playservicequs playQsService = null;
	public playservicespeech playSpeechService = null;
	public playsrds playRdsService = null;
	public urls urlsModule = null;
	public xuiviewsutils xuiViewsUtils = null;

	// Sets up the BA for this instance and runs Class_Globals (through reflection in shell mode).
	private void innerInitialize(BA _ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(_ba, this, htSubs, "com.garbelio.abtahiQuran.permitclass");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", permitclass.class).invoke(this, new Object[]{null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}
public String  _callevent() throws Exception{
// The callback is skipped silently if the target module has no permit_ref sub, and CallSubDelayed
// runs it later through the message queue rather than right away.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,eventModule,eventName+"_ref")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,eventModule,eventName+"_ref");
 };
return "";
}
public String  _class_globals() throws Exception{
// Fields are reset here; sdkVersion, eventModule and eventName get their real values only in
// _initialize, which runs after this.
dexter = new com.porya.dexter.DexterWrapper();
sdkVersion = 0;
panel = new anywheresoftware.b4a.objects.PanelWrapper();
eventModule = new Object();
eventName = "";
return "";
}
/**
 * Name matches the "dexx" event prefix given to Dexter in _requeststoragepermission.
 */
public String  _dexx_onpermissionsgranted(boolean _granted,anywheresoftware.b4a.objects.collections.List _perms) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6222298114",BA.ObjectToString(_granted),0);
if (_granted) { 
_callevent();
 }else {
// Localized entry 20 is shown as the dialog text and 19 as its title.
_showpermissiondialog(func._getlocalizedmapvalue(ba,(int) (20)),func._getlocalizedmapvalue(ba,(int) (19)));
 };
return "";
}
public String  _dialogmsgboxpermission_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
// Only the positive action maps to case 0; any other action matches no case and does nothing.
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0: {
_dialog.Hide();
// Requests again, so each denial shows the dialog and each press asks once more.
_requeststoragepermission();
 break; }
}
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _obj) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
// Read once here; it decides which path _requeststoragepermission takes for this instance.
sdkVersion = _p.getSdkVersion();
eventModule = _obj;
// Fixed, so the sub called back in eventModule is always permit_ref.
eventName = "permit";
return "";
}
public String  _showpermissiondialog(String _txt,String _title) throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _b = null;
_b = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
// This prefix routes button presses to _dialogmsgboxpermission_buttonpressed.
_b.Initialize(ba,"DialogMsgboxPermission");
_b.Title(BA.ObjectToCharSequence(_title));
_b.PositiveText(BA.ObjectToCharSequence(func._getlocalizedmapvalue(ba,(int) (18))));
_b.Content(BA.ObjectToCharSequence(_txt));
// With both cancel options off, the positive button is the only way to close the dialog.
_b.Cancelable(anywheresoftware.b4a.keywords.Common.False);
_b.CanceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
_b.Show();
return "";
}
public String  _requeststoragepermission() throws Exception{
String[] _perm = null;
_perm = new String[(int) (0)];
java.util.Arrays.fill(_perm,"");
// For example, sdkVersion 29 goes through Dexter and waits for its event, while 30 skips the
// request and calls permit_ref directly.
if (sdkVersion<30) { 
_perm = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE"};
dexter.Initialize2(ba,"dexx",_perm);
 }else {
_callevent();
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
