// Stand-in for the ariagp AriaFile library (the real library is served by no registry).
package ariagp.amin.shahedi.files;

import java.io.File;

/** A file named by a folder and a path inside it. */
public class AriaFile {
	private File file;

	public void initialize(String dir, String fileName) {
		file = new File(dir, fileName);
	}

	/** The file's full path. */
	public String GetPath() {
		return file.getPath();
	}
}
