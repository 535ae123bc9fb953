package com.garbelio.abtahiQuran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.objects.appcompat.ACSeekBarWrapper;

public class recmatnquran extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    public String suraRangeText = "";
    public boolean downloading = false;
    public playmatnquran player = null;

    public String _timerofline_tick(ACSeekBarWrapper slider) throws Exception
    {
        // The slider moves only while downloading is set and the player reports ready, so position
        // and duration are read only from a ready player.
        if (downloading && checkPlayerReady()){
            // Position and duration are doubles, so the division below is not integer division;
            // 30000 of 120000 gives 25. A zero duration gives NaN or infinity, which the int cast
            // turns into 0 or Integer.MAX_VALUE.
            double curPos = player.getCurrentPosition();
            double totalDu = player.getDuration();
            // playback progress as a percentage
            slider.setValue((int)(curPos / totalDu*100));
        }
        return "";
    }

    public String showSuraRangeDialog() throws Exception
    {
        MaterialDialogBuilderWrapper dialog = new MaterialDialogBuilderWrapper();
        dialog.Initialize(getBA(), "Dialog");
        dialog.Title(BA.ObjectToCharSequence(func.getLocalizedMapValue(getBA(), 82)));
        dialog.Content(BA.ObjectToCharSequence(func.getLocalizedMapValue(getBA(), 278) + ": " + suraRangeText));
        dialog.PositiveText(BA.ObjectToCharSequence(func.getLocalizedMapValue(getBA(), 31))).NegativeText(BA.ObjectToCharSequence(func.getLocalizedMapValue(getBA(), 29)));
        dialog.Typeface(Common.Typeface.LoadFromAssets(func.getSelectedFontFile(getBA())), Common.Typeface.LoadFromAssets(func.getSelectedFontFile(getBA())));
        dialog.BackgroundColor(Common.Colors.White);
        dialog.ItemsColor(Common.Colors.Black);
        dialog.NegativeColor(Common.Colors.Red);
        dialog.NeutralColor(Common.Colors.Red);
        dialog.PositiveColor(Common.Colors.Red);
        dialog.ButtonRippleColor(Common.Colors.Black);
        dialog.TitleColor(Common.Colors.Black);
        dialog.ContentColor(Common.Colors.Black);
        dialog.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
        dialog.TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
        dialog.ButtonsGravity(MaterialDialogBuilderWrapper.GRAVITY_START);
        dialog.Show();
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is stored before dispatch so the called sub can read it.
        BA.senderHolder.set(sender);
        // Both jump subs require args[0] to be a Number.
        if (BA.fastSubCompare(sub, "JUMPNESHAN"))
            return _jumpneshan(((Number) args[0]).intValue());
        if (BA.fastSubCompare(sub, "JUMPRECYCLER"))
            return _jumprecycler(((Number) args[0]).intValue());
        if (BA.fastSubCompare(sub, "PLAYREFRESH"))
            return _playrefresh();
        if (BA.fastSubCompare(sub, "REF_REC"))
            return _ref_rec();
        if (BA.fastSubCompare(sub, "REF_REC1"))
            return _ref_rec1();
        // Unmatched names return the SubNotFound marker rather than throwing.
        return BA.SubDelegator.SubNotFound;
    }
}
