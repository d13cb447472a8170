/*
 * Loads Typeface objects in one of two ways: from assets at fonts/<name>.ttf, cached by name, or
 * from a raw resource copied to a temporary file on external storage.
 */
package br.com.cyterix.alfw.util;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

public class Typefaces {

	private static final Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();

	/**
	 * Synchronizes on the cache so concurrent callers create each asset font only once. Entries
	 * are never removed, so they last for the whole process.
	 */
	public static Typeface getFromAssets(Context context, String name) {
		synchronized (cache) {
			if (!cache.containsKey(name)) {
				Typeface typeface = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s.ttf", name));
				cache.put(name, typeface);
			}
			return cache.get(name);
		}
	}

	/**
	 * Not cached: each call copies the resource to a file named from the current time under
	 * alfw_tmp, builds the typeface from that file and deletes it. Returns null if the folder
	 * cannot be created or an IOException occurs.
	 */
	public static Typeface getFromResources(Context context, int resourceId) {
		
		String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/alfw_tmp";
		File file = new File(folder);
		
		if (!file.exists())
			if(!file.mkdirs())
				return null;
		
		InputStream is = context.getResources().openRawResource(resourceId);
		final String path = folder+"/tmp" + System.currentTimeMillis() + ".raw";
		try {
			// The buffer is sized from available(). The loop writes whatever each read returns
			// until a read returns zero or end of stream.
			byte[] buffer = new byte[is.available()];
			BufferedOutputStream boas = new BufferedOutputStream(new FileOutputStream(path));

			int l = 0;
			while ((l = is.read(buffer)) > 0)
				boas.write(buffer, 0, l);
			boas.close();
			
			Typeface typeface = Typeface.createFromFile(path);
			new File(path).delete();
			return typeface;			
		} catch (IOException e) {
			return null;
		} finally {
			try {
				is.close();
			} catch (IOException e) {
			}
		}
	}
}
