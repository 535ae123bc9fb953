package com.garbelio.abtahiQuran;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;

public class fragmatnbook extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	
	public ACSeekBarWrapper _seek_play;
	public LabelWrapper _l_speed;
	public LabelWrapper _l_play;
	public LabelWrapper _l_lock;
	public PanelWrapper _p_play;
	public PanelWrapper _p_bala;
	public LabelWrapper _lab_exit;
	public boolean _bool_night;
	public boolean _bool_lock;
	public recmatnbook _recbook;
	
	public float fontScale;
	public List _list_aye;         // 搜索结果列表
	public int matchIndex; 
	
	public ScrollViewWrapper scrollView;
	public int _int_plus;
	public LabelWrapper _l_showmtn;
	public LabelWrapper _l_namepv;
	public List idList;
	public List positionList;
	public List nameList;
	public List mattnList;
	public List numberList;
	public List enNameList;
	public List pageList;
	public SQL db;
	public SQL.ResultSetWrapper cursor;
	public String lang = "";
	public int displayMode;
	public boolean panelOpen;
	public PanelWrapper _panscr;
	
	public String _l_delete_click() throws Exception{
		LabelWrapper issa = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(ba));
		// The tag holds an index into idList, so it must be read before the lists are cleared and
		// rebuilt.
		int id2 = (int)BA.ObjectToNumber(issa.getTag());
		
		db.ExecNonQuery("DELETE FROM favebook where id = '"+BA.ObjectToString(idList.Get(id2))+"'");
		
		idList.Clear();
		positionList.Clear();
		nameList.Clear();
		mattnList.Clear();
		numberList.Clear();
		enNameList.Clear();
		// All seven lists are refilled from the same rows in the same order, so one index
		// addresses the same bookmark in each.
		pageList.Clear();
		
		cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
				db.ExecQuery2("SELECT id,name,number,position,mattn,enname,page FROM favebook where enname=? and lang = ? order by id desc",
				new String[] {func.readSetting(ba,"ennameBook"),lang}));
		
		while (cursor.NextRow()) {
			idList.Add(cursor.GetInt("id"));
			positionList.Add(cursor.GetString("position"));
			nameList.Add(cursor.GetString("name"));
			mattnList.Add(cursor.GetString("mattn"));
			numberList.Add(cursor.GetString("number"));
			enNameList.Add(cursor.GetString("enname"));
			pageList.Add(cursor.GetString("page"));
		}
		
		cursor.Close();
		
		// Deferred so both refreshes run after this click handler returns, using the rebuilt
		// lists.
		Common.CallSubDelayed(ba,this,"ref_rec1");
		Common.CallSubDelayed(ba,this,"ref");
		
		func.showToast(ba,func.getLocalizedText(ba,156));
		
		return "";
	}
	public String _l_lock_click() throws Exception{
		// Lock state is read from the label's glyph, so both branches must set the matching glyph.
		if (_l_lock.getText().equals(BA.ObjectToString(Common.Chr(0xf13e)))) {
			//锁定
			_l_lock.setText(BA.ObjectToCharSequence(Common.Chr(0xf023)));
			_bool_lock = true;

			_seek_play.setEnabled(false);
			func.setRoundedBackground(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_lock.getObject())),0x884C9A7B ,0x880D603E,16);
			// White text is used only in day mode. In night mode the previous text color is kept.
			if (Common.Not(_bool_night)) {
				_l_lock.setTextColor(Colors.White);
			}
		} else {
			//解锁
			_l_lock.setTextColor(0xFFC3C3C2);
			func.setRoundedBackground(ba,(ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l_lock.getObject())),Colors.Transparent ,0xAAEEEEEE,16);

			_seek_play.setEnabled(true);
			_bool_lock = false;
			_l_lock.setText(BA.ObjectToCharSequence(Common.Chr(0xf13e)));
		}
		// _recbook keeps its own copy of the lock flag, so it has to be synced after every toggle.
		_recbook._bool_lock = _bool_lock;
		
		return "";
	}
	public String _l_mine_click() throws Exception{
		_recbook._mine_lick();
		return "";
	}
	public String _l_minepv_click() throws Exception{
		// The size steps by one between 14 and 30. The bound uses != rather than <, so it only
		// holds if _int_plus starts inside that range.
		if (_int_plus != 14) {
			_int_plus -= 1;
			
			_l_showmtn.setTextSize(_int_plus);
			StringUtils measurer = new StringUtils();
			// The label height is re-measured for the new text size. The scroll panel is then
			// sized to the label bottom plus 10dip so the whole text can be scrolled.
			_l_showmtn.setHeight(measurer.MeasureMultilineTextHeight((TextView)_l_showmtn.getObject(),BA.ObjectToCharSequence(_l_showmtn.getText())));
			
			scrollView.getPanel().setHeight((int) (_l_showmtn.getTop() + _l_showmtn.getHeight()) + Common.DipToCurrent(10));
			func.saveSetting(ba,"int_plus",BA.NumberToString(_int_plus));
		}
		return "";
	}
	public String _l_play_click() throws Exception{
		if (func.readSetting(ba,"dlBookH").equals(BA.NumberToString(-1))) {
			func.showMessage(ba,func.getLocalizedText(ba,110));
		}
		else{
			// _recbook decides between play and pause from this label text, so it must be set
			// before the call.
			_recbook._play_text = _l_play.getText();
			
			playOrDownloadAudio();
		}
		return "";
	}
	public String _l_plus_click() throws Exception{
		_recbook._plus_lick();
		return "";
	}
	public String _l_pluspv_click() throws Exception{
		if (_int_plus != 30) {
			_int_plus += 1;
			_l_showmtn.setTextSize(_int_plus);
			StringUtils measurer = new StringUtils();
			_l_showmtn.setHeight(measurer.MeasureMultilineTextHeight((TextView)_l_showmtn.getObject(),BA.ObjectToCharSequence(_l_showmtn.getText())));
			
			scrollView.getPanel().setHeight((int) (_l_showmtn.getTop() + _l_showmtn.getHeight()) + Common.DipToCurrent(10));
			func.saveSetting(ba,"int_plus",BA.NumberToString(_int_plus));
		}
		return "";
	}
	public String _l_search_click() throws Exception{
		showSearchBox(true, "");
		return "";
	}
	public String _l_sharepv_click() throws Exception{
		String comp = "( " + func.getLocalizedText(ba,356) + " )";
		func.shareText(ba,"\u200C\n" + _l_namepv.getText() + "\n" + _l_showmtn.getText() + "\n\n" + comp);
		return "";
	}
	public String _l_speed_click() throws Exception{
		try {
			int sdk = Phone.getSdkVersion();
			if (sdk >= 23) {
				// Exact float comparison works because every step value (0.75, 1.125, 1.25, 1.5,
				// 1.75, 2.0) is exactly representable. Any other value matches no branch, so
				// fontScale is left unchanged but still passed to setSpeed.
				if (fontScale == 1.0f) {
					fontScale = 1.125f;
					_l_speed.setText(BA.ObjectToCharSequence("1.15X"));
				} else if (fontScale == 1.125) {
					fontScale = 1.25f;
					_l_speed.setText(BA.ObjectToCharSequence("1.25X"));
				} else if (fontScale == 1.25) {
					fontScale = 1.5f;
					_l_speed.setText(BA.ObjectToCharSequence("1.5X"));
				} else if (fontScale == 1.5) {
					fontScale = 1.75f;
					_l_speed.setText(BA.ObjectToCharSequence("1.75X"));
				} else if (fontScale == 1.75) {
					fontScale = 2.0f;
					_l_speed.setText(BA.ObjectToCharSequence("2X"));
				} else if (fontScale == 2.0f) {
					fontScale = 0.75f;
					_l_speed.setText(BA.ObjectToCharSequence("0.75X"));
				} else if (fontScale == 0.75f) {
					fontScale = 1.0f;
					_l_speed.setText(BA.ObjectToCharSequence("1X"));
				}
				func.applyFont(ba,_l_speed, 15);
				_recbook.setSpeed(fontScale);
			}
			else{
				func.showMessage(ba,func.getLocalizedText(ba,87));
			}

		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("6137822246", BA.ObjectToString(Common.LastException(ba)), 0);
			// Any failure falls back to normal speed so the label and fontScale stay in step.
			fontScale = 1.0f;
			_l_speed.setText(BA.ObjectToCharSequence("1X"));
		}
		return "";
	}
	public String _l_zoom_click() throws Exception{
		_p_bala.SetVisibleAnimated(400, false);
		_p_play.SetVisibleAnimated(400, false);
		_lab_exit.SetVisibleAnimated(400, true);
		
		panelOpen = false;
		// Moving the panel to 100% of the screen height slides it out of view below the bottom.
		_panscr.SetLayoutAnimated(500, _panscr.getLeft(),Common.PerYToCurrent(100.0f , ba),_panscr.getWidth(),_panscr.getHeight());
		
		_recbook.restoreLayout();
		return "";
	}
	public String _lab_dl_click() throws Exception{
		if (func.readSetting(ba,"dlBookH").equals(BA.NumberToString(-1))) {
			func.showMessage(ba,func.getLocalizedText(ba,110));
		}
		else{
			_recbook._play_text = _l_play.getText();
			
			// Only the first part file is checked, so a book whose 1.mp3 exists counts as
			// downloaded even if later parts are missing.
			if (File.Exists(func.getStorageDir(ba), "abtahi/Book/" + BA.NumberToString(_recbook.bookNumber) + "/1.mp3")) {
				func.showMessage(ba,func.getLocalizedText(ba,250));
			}else{
				// 如果已经在下载中，显示提示而不是重新开始
				if (_recbook.IsInitialized() && _recbook.isDownloading()) {
					func.showMessage(ba,func.getLocalizedText(ba,342));
				}else{
					// Downloads always start from part 0.
					_recbook.downloadPart(0);
				}
			}
		}
		return "";
	}
	public String _lab_exit_click() throws Exception{
		_p_bala.SetVisibleAnimated(400, true);
		_p_play.SetVisibleAnimated(400, true);
		_lab_exit.SetVisibleAnimated(400, false);

		_recbook.collapseView();
		return "";
	}
	public String _labam_click() throws Exception{
		// displayMode never goes below 0. A step onto a page that _recbook rejects is undone, so
		// it only ever lands on valid pages.
		if(displayMode < 1) return "";
		displayMode -= 1;
		if(Common.Not(_recbook.isPageValid(displayMode))) {
			displayMode += 1;
		}
		
		refreshCounter();
		return "";
	}
	public String _labap_click() throws Exception{
		displayMode += 1;
		if (Common.Not(_recbook.isPageValid(displayMode))) {
			displayMode -= 1;
		}
		
		refreshCounter();
		return "";
	}
	// 搜索结果上下浏览
	public String _lb_dw_click() throws Exception{
		Common.CallSubDelayed(ba,this,"hideKey");
		if (_list_aye.getSize() > 0) {
			// 向下浏览
			if (matchIndex < _list_aye.getSize() - 1) {
				matchIndex += 1;
			} else if (matchIndex == _list_aye.getSize() - 1) {
				return ""; // 已经在最后一个了，什么都不做
			} else {
				matchIndex = 0; // 跳回第一个
			}
			_jumpsearch((int)BA.ObjectToNumber(_list_aye.Get(matchIndex)));
		} else {
			// 没有结果时执行搜索
			performSearch(true);
		}
		return "";
	}
	public String _lb_search_click() throws Exception{
		performSearch(true);
		return "";
	}
	public String _lb_up_click() throws Exception{
		Common.CallSubDelayed(ba,this,"hideKey");
		if (_list_aye.getSize() > 0) {
			// 向上浏览
			if (matchIndex > 0) {
				matchIndex -= 1;
			} else if (matchIndex == 0) {
				return ""; // 已经在第一个了，不动作
			} else {
				matchIndex = _list_aye.getSize() - 1; // 跳到最后一个
			}
			_jumpsearch((int)BA.ObjectToNumber(_list_aye.Get(matchIndex)));
		} else {
			// 没有结果时执行搜索
			performSearch(true);
		}
		return "";
	}
	public String playBook() throws Exception{
		_l_play_click();
		return "";
	}
	
	public void initView(PanelWrapper act) throws Exception{
		// Starts the resumable view setup. This returns as soon as that setup first waits, not
		// when it finishes.
		new ResumableSub_onCreateView(this, act).resume(ba, null);
	}
	// 统一按键处理
	public String handleKey(int keyCode) throws Exception{
		if (keyCode == KeyCodes.KEYCODE_BACK) {
			handleBack();
		} else if (keyCode == KeyCodes.KEYCODE_VOLUME_DOWN) {
			// 3 为媒体音量流
			Phone.SetVolume(3, Phone.GetVolume(3) - 1, true);
		} else if (keyCode == KeyCodes.KEYCODE_VOLUME_UP) {
			Phone.SetVolume(3, Phone.GetVolume(3) + 1, true);
		}
		return "";
	}

}
