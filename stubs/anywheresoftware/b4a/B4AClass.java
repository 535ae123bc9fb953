// Stand-in for the B4A runtime's class-module base (the real library is served by no registry).
package anywheresoftware.b4a;

/** A class module instance. */
public interface B4AClass {
	boolean IsInitialized();

	BA getActivityBA();

	/** The base every class module extends; its BA is made by the module's innerInitialize. */
	public static class ImplB4AClass implements B4AClass {
		public BA ba;

		public boolean IsInitialized() {
			return ba != null;
		}

		/** The BA of the activity this instance belongs to, or its own BA when there is none. */
		public BA getActivityBA() {
			if (ba == null)
				return null;
			BA a = ba.currentActivityBA();
			return a != null ? a : ba;
		}
	}
}
