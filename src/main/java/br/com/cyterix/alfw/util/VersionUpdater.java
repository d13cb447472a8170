/*
 * Downloads an APK from a URL into a temporary folder, deletes the physical files of the given
 * databases, then starts the system installer on the download. Below API 24 the installer gets a
 * file URI; from 24 on it gets a FileProvider content URI with read permission granted. Any
 * failure is rethrown as a single Exception whose message comes from a string resource, with the
 * original message inserted.
 */
package br.com.cyterix.alfw.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.database.AlfwDatabaseBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class VersionUpdater {
	// From Android 7 the package goes to the installer through the FileProvider, so it is kept in
	// the app's own cache, where no other app can replace it before the install.
	private final static String TEMP_PATH = (Build.VERSION.SDK_INT < 24 ? Environment.getExternalStorageDirectory()
			: AlfwUtil.getApplicationContext().getCacheDir()) + "/temp";
	/**
	 * Every run reuses this name; an existing file is deleted before each download.
	 */
	private final static String FULL_FILE_NAME = TEMP_PATH + "/cyterix_temp.apk";

	/**
	 * The databases are deleted only after the download completes without error, but before the
	 * installer opens, so they are gone even if the install is cancelled.
	 */
	public void update(String address, AlfwDatabaseBase... bases) throws Exception {
		try {
			URL url = new URL(address);
			HttpURLConnection c = (HttpURLConnection) url.openConnection();
			c.setRequestMethod("GET");
			c.setDoOutput(false);
			c.connect();
			new File(TEMP_PATH).mkdirs();
			File f = new File(FULL_FILE_NAME);
			if (f.exists())
				f.delete();
			FileOutputStream fos = new FileOutputStream(f);
			InputStream is = null;
			try {
				is = c.getInputStream();
				// Copies in 1 KB chunks, so the whole package is never held in memory.
				byte[] buffer = new byte[1024];
				int len1 = 0;
				while ((len1 = is.read(buffer)) != -1) {
					fos.write(buffer, 0, len1);
				}
			} finally {
				// Nested finally blocks make the file, the stream and the connection each get
				// closed even if an earlier close throws.
				try {
					fos.close();
				} finally {
					try {
						if (is != null)
							is.close();
					} finally {
						c.disconnect();
					}
				}
			}

			for (AlfwDatabaseBase base : bases) {
				base.deletePhysicalFile();
			}
			
			final Intent intent;
            if (Build.VERSION.SDK_INT < 24) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(f), "application/vnd.android.package-archive");
                // NEW_TASK is required because the activity is started from the application
                // context rather than from an activity.
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                Uri uri = FileProvider.getUriForFile(AlfwUtil.getApplicationContext(), "br.com.cyterix.alfw.fileprovider", f);
                intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                intent.setData(uri);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            }
			AlfwUtil.getApplicationContext().startActivity(intent);
		} catch (Exception e) {
			// The original exception is not attached as a cause; only its message reaches the
			// caller.
			throw new Exception(AlfwUtil.getString(R.string.VERSION_UPDATER_EXCEPTION, e.getMessage()));
		}

	}

}
