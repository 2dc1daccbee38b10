/*
 * Orders files by modification time, oldest first; equal times compare as 0, and missing files
 * report 0, so they sort first.
 */
package com.talletra.goddess.util;

import java.io.File;
import java.util.Comparator;

public class LastModifiedComparator implements Comparator<File> {

	@Override
	public int compare(File file1, File file2) {
		if (file1.lastModified() < file2.lastModified()) {
			return -1;
		} else if (file1.lastModified() == file2.lastModified()) {
			return 0;
		} else {
			return 1;
		}
	}

}
