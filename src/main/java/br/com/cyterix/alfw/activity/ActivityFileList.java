/*
 * Lists the entries of one directory, given at construction, as selectable items and passes the
 * chosen name to onFileSelected.
 */
package br.com.cyterix.alfw.activity;

import android.os.Bundle;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.util.AlfwUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ActivityFileList extends ActivityListObj<String> {

	private String m_path;
	
	public ActivityFileList(String path ) {
		m_path = path;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		loadFileList();
	}

	@Override
	protected void onObjectSelected(String fileName) {
		onFileSelected(fileName);
	}
	
	protected abstract void onFileSelected(String fileName);

	/**
	 * Clears the list and creates the directory if it is missing. A null listing is treated as
	 * empty and a message is shown. Names are sorted with String order, so uppercase sorts before
	 * lowercase, and each name is stored with its full path.
	 */
	protected void loadFileList() {
		clear();

		File path = new File(m_path);
		if (!path.exists()) {
			path.mkdirs();
		}
		String[] files = path.list();
		if (files == null) {
			files = new String[0];
		}
		if (files.length == 0) {
			AlfwUtil
					.say(this,
							getString(R.string.ACTIVITY_FILE_LIST_NO_FILES_FOUND,
									m_path), null);
		}
		List<String> listFiles = new ArrayList<String>();
		for (String file : files) {
			listFiles.add(file);
		}
		Collections.sort(listFiles);
		for (String fileName : listFiles) {
			addObject(fileName, m_path + "/" + fileName);
		}

		this.refresh();
	}
}
