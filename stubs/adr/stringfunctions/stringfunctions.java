// Stand-in for the StringFunctions library (the real library is served by no registry).
package adr.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/** The library's class as the code uses it: turning a List into a String array. */
public class stringfunctions {
	public String _initialize(BA ba) throws Exception {
		return "";
	}

	/**
	 * The list's items as strings (BA.ObjectToString of each). The caller passes false for both
	 * flags; the library's other modes are not written, and a true flag throws.
	 */
	public String[] _listtostringarray(List list, boolean flag1, boolean flag2) throws Exception {
		if (flag1 || flag2)
			throw new UnsupportedOperationException("stringfunctions._listtostringarray: only the (false, false) form is written");
		String[] out = new String[list.getSize()];
		for (int i = 0; i < out.length; i++)
			out[i] = BA.ObjectToString(list.Get(i));
		return out;
	}
}
