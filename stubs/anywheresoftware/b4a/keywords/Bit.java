// Stand-in for the B4A runtime's Bit keyword (the real library is served by no registry).
package anywheresoftware.b4a.keywords;

/** Bitwise operations. */
public class Bit {
	public static int Or(int n1, int n2) {
		return n1 | n2;
	}

	public static int ShiftRight(int n, int shift) {
		return n >> shift;
	}
}
