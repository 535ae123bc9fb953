package com.garbelio.abtahiQuran;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;

/**
 * Page controller for reading and playing ayas. Surah, juz and hizb ids live in preferences as
 * number strings, and every navigation step reads and writes them there.
 */
public class fragmatnquran extends B4AClass.ImplB4AClass  implements BA.SubDelegator {



	public LabelWrapper _l_name = null;
	public ACSeekBarWrapper _seek_play = null;
	public LabelWrapper _l_speed = null;
	public LabelWrapper _l_translate = null;
	public LabelWrapper _l_play = null;
	public PanelWrapper _p_play = null;
	public PanelWrapper _p_bala = null;
	public LabelWrapper _lab_exit = null;
	public PanelWrapper _p_bala1 = null;

	public boolean _bool_translate = false;
	public boolean _bool_night = false;

	public recmatnquran quranState = null;
	public PanelWrapper overlayPanel = null;
	public List _list_aye = null;             // stored search results for jumping
	public int listPosition = 0;          // current position within result list
	public float playSpeed = 0.0F;           // current playback speed (1.0 = normal)
	public int ayaCursor = 0;             // currently active aya row (0-indexed)
	public boolean panelHidden = false;
	public PanelWrapper _panscr = null;

	public String _l_next_click() throws Exception {
		// Playback is stopped and the seek bar and play glyph reset before the position changes.
		quranState.stopPlayback();
		_seek_play.setValue((int)(0));
		 _l_play.setText(BA.ObjectToCharSequence(Common.Chr(0xe037)));
		advanceAye(false);
		return "";
	}
	public String _l_play_click() throws Exception {
		// Hands the label's current glyph to the state before togglePlay, which reads it.
		quranState._play_text = _l_play.getText();
		quranState.togglePlay();
		return "";
	}

	public String _l_prev_click() throws Exception {
		quranState.stopPlayback();
		_seek_play.setValue((int)(0));
		 _l_play.setText(BA.ObjectToCharSequence(Common.Chr(0xe037)));
		String _texthj="";
		String _idsooreh="";
		String _idjuz="";
		String _idhizb="";

		_texthj = func.getPreferenceOrNegative(ba,"textQJH");
		_idsooreh = func.getPreferenceOrNegative(ba,"idSooreh");
		_idjuz = func.getPreferenceOrNegative(ba,"idJuz");
		_idhizb = func.getPreferenceOrNegative(ba,"idHizb");
		// The stored textQJH value picks what "previous" means: one value steps idJuz, another
		// steps idHizb, and any other value steps idSooreh.
		if (_texthj.equals("\u062c\u0632\u0621")) {
			if (_idjuz.equals(BA.NumberToString(1))) {
				func.showToast(ba,func.getLocalizedMapValue(ba,258));  
			}
			else {
				 
				// Ids are parsed as doubles and written back as strings, so "5" becomes "4". Id 1
				// is the lower bound and only shows a toast.
				func.setPreferenceString(ba,"idJuz",BA.NumberToString(Double.parseDouble(_idjuz)-1));
				quranState.reloadAya(false);
			} 
		}
		else if (_texthj.equals("\u062d\u0632\u0628")) {
			if (_idhizb.equals(BA.NumberToString(1))) {
				func.showToast(ba,func.getLocalizedMapValue(ba,259));  
			}
			else {
				 
				func.setPreferenceString(ba,"idHizb",BA.NumberToString(Double.parseDouble(_idhizb)-1));
				quranState.reloadAya(false);
			} 
		}
		else {
			
			if (_idsooreh.equals(BA.NumberToString(1))) {
				func.showToast(ba,func.getLocalizedMapValue(ba,260));  
			}
			else {
				String _previd = BA.NumberToString(Double.parseDouble(_idsooreh)-1);
				func.setPreferenceString(ba,"idSooreh",_previd);
				// The name is stored alongside the id so that the header built below reads both
				// back from preferences consistently.
				func.setPreferenceString(ba,"NameSooreh",func.getSurahName(ba,(int)(Double.parseDouble(_previd))));
				quranState.reloadAya(false);
				_l_name.setText(BA.ObjectToCharSequence(func.getPreferenceOrNegative(ba,"idSooreh")+"- "+func.getPreferenceOrNegative(ba,"NameSooreh")));
			} 
		};
		return "";
	}
	public String _l_search_click() throws Exception {
		showSearch(true,"");
		return "";
	}
	public String _l_speed_click() throws Exception {
		try {
			// playback speed can only be changed from Android 6.0 (API 23) on
			if (Phone.getSdkVersion()>=23) {
				// cycles 1 -> 1.125 -> 1.25 -> 1.5 -> 1.75 -> 2 -> 0.75 -> 1
				if (playSpeed==1) {
					playSpeed = (float) (1.125);
					_l_speed.setText(BA.ObjectToCharSequence("1.15X"));
				}
				else if (playSpeed==1.125) {
					playSpeed = (float) (1.25);
					_l_speed.setText(BA.ObjectToCharSequence("1.25X"));
				}
				else if (playSpeed==1.25) {
					playSpeed = (float) (1.5);
					_l_speed.setText(BA.ObjectToCharSequence("1.5X"));
				}
				else if (playSpeed==1.5) {
					playSpeed = (float) (1.75);
					_l_speed.setText(BA.ObjectToCharSequence("1.75X"));
				}
				else if (playSpeed==1.75) {
					playSpeed = (float) (2.0);
					_l_speed.setText(BA.ObjectToCharSequence("2X"));
				}
				else if (playSpeed==2) {
					playSpeed = (float) (0.75);
					_l_speed.setText(BA.ObjectToCharSequence("0.75X"));
				}
				else if (playSpeed==0.75) {
					playSpeed = (float) (1.0);
					_l_speed.setText(BA.ObjectToCharSequence("1X"));
				};
				// Shrinks the text so labels like "0.75X" fit, with 15 as the size given.
				func.fitTextSize(ba,_l_speed,15);
				quranState.setSpeed(playSpeed);
			}
			else {
				func.showToast(ba,func.getLocalizedMapValue(ba,87));
			};
		} 
       catch (Exception e10) {
			ba.setLastException(e10);
			Common.LogImpl("6148570150",BA.ObjectToString(Common.LastException(ba)),0);
			// On any failure, the field and label fall back to normal speed.
			playSpeed = (float) (1.0);
			_l_speed.setText(BA.ObjectToCharSequence("1X"));
		};
		return "";
	}
	public String _l_translate_click() throws Exception {
		if (_bool_translate==false) {
			_bool_translate = true;
			func.setTwoColorButtonBackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_translate.getObject()),(int) (0x884c9a7b),(int) (0x880d603e),(float) (16));
			if (Common.Not(_bool_night)) {
				_l_translate.setTextColor(Common.Colors.White);
			};
		}
		else {
			_l_translate.setTextColor((int) (0xffc3c3c2));
			func.setTwoColorButtonBackground(this.ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _l_translate.getObject()),Common.Colors.Transparent,(int) (0xaaeeeeee),(float) (16));
			_bool_translate = false;
		};
		// The state receives the flag before ref_rec is queued. CallSubDelayed runs ref_rec only
		// after this click returns.
		quranState._bool_translate = _bool_translate;
		Common.CallSubDelayed(this.ba,this,"ref_rec");
		return "";
	}
	public String _l_zoom_click() throws Exception {
		// The overlay is removed only when it was created.
		if (overlayPanel.IsInitialized()) {
			overlayPanel.RemoveView();
		};
		_p_bala.SetVisibleAnimated((int) (400),false);
		_p_bala1.SetVisibleAnimated((int) (400),false);
		_p_play.SetVisibleAnimated((int) (400),false);
		_lab_exit.SetVisibleAnimated((int) (400),true);
		panelHidden = false;
		// slide the scroll panel down out of the screen
		_panscr.SetLayoutAnimated((int) (500),_panscr.getLeft(),Common.PerYToCurrent((float) (100),ba),_panscr.getWidth(),_panscr.getHeight());
		quranState.showFullPage();
		return "";
	}
	public String _lab_exit_click() throws Exception {
		_p_bala.SetVisibleAnimated((int) (400),true);
		_p_bala1.SetVisibleAnimated((int) (400),true);
		_p_play.SetVisibleAnimated((int) (400),true);
		_lab_exit.SetVisibleAnimated((int) (400),false);
		quranState.hideFullPage();
		return "";
	}
	public String _labam_click() throws Exception {
		// ayaCursor never goes below 0.
		if (ayaCursor<1) { 
		return "";};
		ayaCursor = (int) (ayaCursor-1);
		// If the row cannot be scrolled to, the step is undone so the cursor stays on a reachable
		// row.
		if (Common.Not(quranState.scrollToRow(ayaCursor))) { 
		ayaCursor = (int) (ayaCursor+1);};
		resetPlayback();
		return "";
	}
	public String _labap_click() throws Exception {
		// There is no upper bound here. The cursor relies on scrollToRow returning false past the
		// last row, which rolls the step back.
		ayaCursor = (int) (ayaCursor+1);
		if (Common.Not(quranState.scrollToRow(ayaCursor))) { 
		ayaCursor = (int) (ayaCursor-1);};
		resetPlayback();
		return "";
	}
	public String _labsa_click() throws Exception {
		buildLayout();
		return "";
	}
	public String _labsh_click() throws Exception {
		showHelp();
		return "";
	}
	public String _labsj_click() throws Exception {
		showTranslation();
		return "";
	}
	public String _lb_dw_click() throws Exception {
		// Runs after this click returns, so the keyboard is hidden outside the event.
		Common.CallSubDelayed(ba,this,"hideKey");
		if (_list_aye.getSize()>0) {
			// With 3 results, positions run 0..2. At position 2 the click does nothing, and a
			// position beyond the end restarts at 0.
			if (listPosition<_list_aye.getSize()-1) {
				listPosition = (int) (listPosition+1);
			}
			else if (listPosition==_list_aye.getSize()-1) {
				if (true) return "";
			}
			else {
				listPosition = (int) (0);
			};
			_jumpsearch((int)(BA.ObjectToNumber(_list_aye.Get(listPosition))));
		}
		else {
			func.showToast(ba,func.getLocalizedMapValue(ba,86));
		};
		return "";
	}
	public String _lb_left_click() throws Exception {
		String _idsooreh = func.getPreferenceOrNegative(ba,"idSooreh");
		if (_idsooreh.equals(BA.NumberToString(1))) {
			func.showToast(ba,func.getLocalizedMapValue(ba,260));
		}
		else {
			goToSurah((int) (Double.parseDouble(BA.NumberToString(Double.parseDouble(_idsooreh)-1))));
			refreshAya();
		};
		return "";
	}
	public String _lb_right_click() throws Exception {
		String _idsooreh = func.getPreferenceOrNegative(ba,"idSooreh");
		// Surah ids run from 1 to 114, so the right arrow stops at 114 and the left arrow stops at
		// 1.
		if (_idsooreh.equals(BA.NumberToString(114))) {
			func.showToast(ba,func.getLocalizedMapValue(ba,263));
		}
		else {
			goToSurah((int) (Double.parseDouble(BA.NumberToString(Double.parseDouble(_idsooreh)+1))));
			refreshAya();
		};
		return "";
	}
	public String _lb_search_click() throws Exception {
		refreshAya();
		return "";
	}
	public String _lb_up_click() throws Exception {
		Common.CallSubDelayed(ba,this,"hideKey");
		if (_list_aye.getSize()>0) {
			// At position 0 nothing happens. A negative position wraps to the last result.
			if (listPosition>0) {
				listPosition = (int) (listPosition-1);
			}
			else if (listPosition==0) {
				if (true) return "";
			}
			else {
				listPosition = (int) (_list_aye.getSize()-1);
			};
			_jumpsearch((int)(BA.ObjectToNumber(_list_aye.Get(listPosition))));
		}
		else {
			func.showToast(ba,func.getLocalizedMapValue(ba,86));
		};
		return "";
	}
	public String playCurrent() throws Exception {
		_l_play_click();
		return "";
	}
	public String goToSurah(int _tosurah) throws Exception {
		quranState.stopPlayback();
		_seek_play.setValue((int)(0));
		_l_play.setText(BA.ObjectToCharSequence(Common.Chr(0xe037)));
		func.setPreferenceString(ba,"idSooreh",BA.NumberToString(_tosurah));
		func.setPreferenceString(ba,"NameSooreh",func.getSurahName(ba,_tosurah));
		// Setting a mode value that matches neither juz nor hizb makes _l_prev_click take its
		// surah branch after any surah jump.
		func.setPreferenceString(ba,"textQJH","\u0642\u0631\u0622\u0646");
		quranState.loadAya();
		_l_name.setText(BA.ObjectToCharSequence(func.getPreferenceOrNegative(ba,"idSooreh")+"- "+func.getPreferenceOrNegative(ba,"NameSooreh")));
		return "";
	}
	public void createView(final anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
// Runs as a resumable sub, so view creation can wait without blocking.
ResumableSub_onCreateView rsub = new ResumableSub_onCreateView(this,_pnl);
rsub.resume(ba, null);
}
// back key leaves the page, volume keys change the music stream volume
public String  handleKey(int _keycode) throws Exception{
if (_keycode==4) { 
onBackPressed();
 }else if(_keycode==25) { 
// Each press moves the music stream by one step and shows the system volume UI.
Phone.SetVolume(3,Phone.GetVolume(3)-1,true);
 }else if(_keycode==24) { 
Phone.SetVolume(3,Phone.GetVolume(3)+1,true);
 };
return "";
}
}
