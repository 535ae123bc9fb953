// Stand-in for the ABZipUnzip library (the real library is served by no registry).
package com.AB.ABZipUnzip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Unzips with java.util.zip. */
public class ABZipUnzip {
	/** Extracts every entry of the zip file into the folder (made as needed); false when anything fails. */
	public boolean ABUnzip(String zipFile, String targetDir) {
		try {
			ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile));
			try {
				byte[] buf = new byte[16384];
				ZipEntry e;
				while ((e = in.getNextEntry()) != null) {
					File f = new File(targetDir, e.getName());
					if (e.isDirectory()) {
						f.mkdirs();
						continue;
					}
					f.getParentFile().mkdirs();
					OutputStream out = new FileOutputStream(f);
					try {
						int n;
						while ((n = in.read(buf)) > 0)
							out.write(buf, 0, n);
					} finally {
						out.close();
					}
				}
			} finally {
				in.close();
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
