package br.com.cyterix.alfw.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

/**
 * File helpers. The alfw folder is ".AppFiles" under external storage.
 */
public class FileUtil {

	public static void copyFile(File p_from, File p_to) throws IOException {
		AlfwUtil.copyFile(p_from, p_to);
	}

	/**
	 * Copies the file into the alfw folder under a name not yet taken there and returns the copy.
	 */
	public static File copyToAlfwFolder(File p_file) throws IOException {
		File v_file = createAlfwFile(p_file.getName());
		copyFile(p_file, v_file);
		return v_file;
	}

	/**
	 * Writes the bytes to a new file of the alfw folder. When the name is taken, a numeric prefix is
	 * added to it, so no file is overwritten.
	 */
	public static File createFileAtAlfwFolder(byte[] p_content, String p_fileName) throws IOException {
		File v_file = createAlfwFile(p_fileName);
		writeBytes(v_file, p_content);
		return v_file;
	}

	/**
	 * Writes the bytes to the alfw folder under the given name, replacing a file of that name.
	 */
	public static File saveFile(byte[] p_content, String p_fileName) throws IOException {
		File v_file = new File(getAlfwFolder(), p_fileName);
		writeBytes(v_file, p_content);
		return v_file;
	}

	public static byte[] readBytes(File p_file) throws IOException {
		InputStream v_in = new FileInputStream(p_file);
		ByteArrayOutputStream v_out = new ByteArrayOutputStream();
		try {
			byte[] v_buf = new byte[1024];
			int v_len;
			while ((v_len = v_in.read(v_buf)) > 0) {
				v_out.write(v_buf, 0, v_len);
			}
		} finally {
			v_in.close();
		}
		return v_out.toByteArray();
	}

	/**
	 * Unchecked version of readBytes: a read failure is thrown as a RuntimeException.
	 */
	public static byte[] fileToByteArray(String p_filePath) {
		try {
			return readBytes(new File(p_filePath));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads a file encrypted by FileEncryption (as the application images are). It is decrypted
	 * into a cache file, which is deleted after reading.
	 */
	public static byte[] dencryptAndReadBytes(File p_file) throws IOException, GeneralSecurityException {
		File v_decrypted = File.createTempFile("fileDencrypted", null, AlfwUtil.getApplicationContext().getCacheDir());
		try {
			new FileEncryption().decrypt(v_decrypted.getAbsolutePath(), p_file.getAbsolutePath());
			return readBytes(v_decrypted);
		} finally {
			v_decrypted.delete();
		}
	}

	public static String getFileName(String p_filePath) {
		return new File(p_filePath).getName();
	}

	/**
	 * Opens the file in an application chosen by its MIME type, through the alfw FileProvider.
	 */
	public static void openFile(Context p_context, File p_file) throws IOException {
		if (!p_file.exists())
			throw new FileNotFoundException(p_file.getAbsolutePath());

		String v_name = p_file.getName();
		String v_mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(v_name.substring(v_name.lastIndexOf('.') + 1).toLowerCase());

		Uri v_uri = FileProvider.getUriForFile(p_context, "br.com.cyterix.alfw.fileprovider", p_file);
		Intent v_intent = new Intent(Intent.ACTION_VIEW);
		v_intent.setDataAndType(v_uri, v_mimeType != null ? v_mimeType : "*/*");
		v_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		p_context.startActivity(v_intent);
	}

	/**
	 * Gives the file path of a file or content URI, or null when the media store has no row or no
	 * DATA column for it. Document URIs whose last segment has the form "type:id", such as
	 * "audio:42", are looked up by id; a non-numeric id is the path itself.
	 */
	public static String getPath(Context p_context, Uri p_uri) {
		if ("file".equalsIgnoreCase(p_uri.getScheme()))
			return p_uri.getPath();

		Uri v_uri = p_uri;
		String v_selection = null;
		String[] v_selectionArgs = null;
		String[] v_segments = p_uri.getLastPathSegment().split(":");
		if (v_segments.length > 1) {
			if (!v_segments[1].matches("\\d+"))
				return v_segments[1];
			v_uri = MediaStore.Files.getContentUri("external");
			v_selection = MediaStore.Files.FileColumns._ID + "=?";
			v_selectionArgs = new String[] { v_segments[1] };
		}

		String[] v_projection = { MediaStore.Files.FileColumns.DATA };
		Cursor v_cursor = p_context.getContentResolver().query(v_uri, v_projection, v_selection, v_selectionArgs, null);
		if (v_cursor == null)
			return null;
		try {
			int v_index = v_cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
			return v_cursor.moveToFirst() && v_index >= 0 ? v_cursor.getString(v_index) : null;
		} finally {
			v_cursor.close();
		}
	}

	private static File getAlfwFolder() {
		File v_folder = new File(Environment.getExternalStorageDirectory(), AlfwUtil.APP_EXTERNAL_FILES_DIRECTORY_NAME);
		v_folder.mkdirs();
		return v_folder;
	}

	private static File createAlfwFile(String p_fileName) {
		File v_folder = getAlfwFolder();
		File v_file = new File(v_folder, p_fileName);
		for (int i = 1; v_file.exists(); i++) {
			v_file = new File(v_folder, i + "_" + p_fileName);
		}
		return v_file;
	}

	private static void writeBytes(File p_file, byte[] p_content) throws IOException {
		FileOutputStream v_out = new FileOutputStream(p_file);
		try {
			v_out.write(p_content);
		} finally {
			v_out.close();
		}
	}
}
