package com.garbelio.abtahiQuran;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.navdrawer.NavigationDrawer;

public class fragmatnquran
    extends B4AClass.ImplB4AClass
    implements BA.SubDelegator {
  public recmatnquran quranState = null;
  public boolean seclickShown = false;
  public PanelWrapper panel = null;
  public int selectedIndex = 0;
  public NavigationDrawer drawer = null;
  public List matnNeshan = null;
  public List _listid_neshan = null;
  public List _listpos_neshan = null;
  public List _listname_neshan = null;
  public List tedadNeshan = null;
  public List _listsura_neshan = null;
  public List _listqjh_neshan = null;
  public List _listay_neshan = null;
  public SQL database2 = null;
  public SQL.ResultSetWrapper resultSet = null;

  /**
   * Refills eight parallel lists from the fave table. Index i in every list describes the same
   * row, so they must be cleared and appended together.
   */
  public String loadNeshanList() throws Exception {
    matnNeshan.Clear();
    _listid_neshan.Clear();
    _listpos_neshan.Clear();
    _listname_neshan.Clear();
    tedadNeshan.Clear();
    _listsura_neshan.Clear();
    _listqjh_neshan.Clear();
    _listay_neshan.Clear();
    // Rows come newest id first, so list index 0 is the most recently added row. An empty table
    // leaves all lists empty.
    resultSet = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(
        new SQL.ResultSetWrapper(), database2.ExecQuery(
        "SELECT id,Position,Name_Sure,Matn_Arabi,Nnmber_Sure,QJH,AY,Tedad_Ayat FROM fave order by id desc "));
    while (resultSet.NextRow()) {
      matnNeshan.Add((resultSet.GetString("Matn_Arabi")));
      _listid_neshan.Add((resultSet.GetString("id")));
      _listpos_neshan.Add((resultSet.GetString("Position")));
      _listname_neshan.Add((resultSet.GetString("Name_Sure")));
      _listsura_neshan.Add((resultSet.GetString("Nnmber_Sure")));
      _listqjh_neshan.Add((resultSet.GetString("QJH")));
      _listay_neshan.Add((resultSet.GetString("AY")));
      tedadNeshan.Add((resultSet.GetString("Tedad_Ayat")));
    }
    resultSet.Close();

    // Queued rather than called directly, so ref_rec1 runs after this sub returns and the lists
    // are fully filled. It runs even when no rows were read.
    Common.CallSubDelayed(ba, this,  "ref_rec1");
    return "";
  }

  public String _p_bardasht_click() throws Exception {
    quranState._im_bardasht(selectedIndex);
    return "";
  }

  public String _p_copy_click() throws Exception {
    quranState.copyMatn(selectedIndex);
    func.showToast(ba, func.getLocalizedMapValue(ba, 88));
    return "";
  }

  public String _p_neshan_click() throws Exception {
    quranState.addNeshan(selectedIndex);
    // Reset together with hiding the panel so the flag matches what is on screen.
    seclickShown = false;
    panel.setVisible(false);
    return "";
  }

  public String _p_pdf_click() throws Exception {
    quranState._im_pdf(selectedIndex);
    return "";
  }

  public String _p_share_click() throws Exception {
    quranState.shareMatn(selectedIndex);
    return "";
  }

  public String _p_tafkik_click() throws Exception {
    quranState._im_faraz(selectedIndex);
    return "";
  }

  public String _p_tafsir_click() throws Exception {
    quranState._im_tafsir(selectedIndex);
    return "";
  }

  /**
   * The drawer closes first so it is out of the way whether the view jumps now or is rebuilt.
   */
  public String _pans_click() throws Exception {
    drawer.CloseDrawer2(Common.Gravity.LEFT);
    new PanelWrapper();
    PanelWrapper ob = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(
        new PanelWrapper(), ((ViewGroup) Common.Sender(ba))));
    // The sender's tag holds the row index into the parallel lists.
    int i = (int)(BA.ObjectToNumber(ob.getTag()));
    // Written before any branch, so it is set whether the view jumps or is rebuilt.
    func.setPreferenceString( ba, "neshan", BA.ObjectToString(_listpos_neshan.Get(i)));

    // Values are compared as strings, so "3" and "03" would not match.
    if ((_listqjh_neshan.Get(i)).equals("جزء")) {
      if ((func.getPreferenceOrNegative( ba, "textQJH")).equals("جزء")) {
        // Jumps only when the stored juz already equals the row's. Otherwise the new juz is saved
        // and the view is rebuilt.
        if ((tedadNeshan.Get(i)).equals(func.getPreferenceOrNegative( ba, "idJuz"))) {
          quranState._jumpneshan((int)(BA.ObjectToNumber(_listpos_neshan.Get(i))));
        }
        else {
          func.setPreferenceString( ba, "idJuz", BA.ObjectToString(tedadNeshan.Get((int)(BA.ObjectToNumber(ob.getTag())))));
          func.setPreferenceString( ba, "textQJH", "جزء");
          refreshView();
        } 
      }
      else {
        func.setPreferenceString( ba, "idJuz", BA.ObjectToString(tedadNeshan.Get((int)(BA.ObjectToNumber(ob.getTag())))));
        func.setPreferenceString( ba, "textQJH", "جزء");
        refreshView();
      } 
    }
    else {
      if ((_listqjh_neshan.Get(i)).equals("حزب")) {
        if ((func.getPreferenceOrNegative( ba, "textQJH")).equals("حزب")) {
          if ((tedadNeshan.Get(i)).equals(func.getPreferenceOrNegative( ba, "idHizb"))) {
            quranState._jumpneshan((int)(BA.ObjectToNumber(_listpos_neshan.Get(i))));
          }
          else {
            func.setPreferenceString( ba, "idHizb", BA.ObjectToString(tedadNeshan.Get((int)(BA.ObjectToNumber(ob.getTag())))));
            func.setPreferenceString( ba, "textQJH", "حزب");
            refreshView();
          } 
        }
        else {
          func.setPreferenceString( ba, "idHizb", BA.ObjectToString(tedadNeshan.Get((int)(BA.ObjectToNumber(ob.getTag())))));
          func.setPreferenceString( ba, "textQJH", "حزب");
          refreshView();
        } 
      }
      else {
        // Any QJH value other than the two above lands here and is matched by sura number, not by
        // tedadNeshan.
        if ((func.getPreferenceOrNegative( ba, "textQJH")).equals("قرآن")) {
          if ((_listsura_neshan.Get(i)).equals(func.getPreferenceOrNegative( ba, "idSooreh"))) {
            quranState._jumpneshan((int)(BA.ObjectToNumber(_listpos_neshan.Get(i))));
          }
          else {
            func.setPreferenceString( ba, "NameSooreh", BA.ObjectToString(_listname_neshan.Get(i)));
            func.setPreferenceString( ba, "idSooreh", BA.ObjectToString(_listsura_neshan.Get(i)));
            func.setPreferenceString( ba, "textQJH", "قرآن");
            refreshView();
          } 
        }
        else {
          func.setPreferenceString( ba, "NameSooreh", BA.ObjectToString(_listname_neshan.Get(i)));
          func.setPreferenceString( ba, "idSooreh", BA.ObjectToString(_listsura_neshan.Get(i)));
          func.setPreferenceString( ba, "textQJH", "قرآن");
          refreshView();
        } 
      } 
    } 
    return "";
  }
}
