/*
 * Appends timestamped messages to a file in the external storage root and echoes each one to the
 * Android log. Each call opens, writes and closes the file, and a file over 1 MB is deleted first,
 * so logging restarts from an empty file.
 */
package br.com.cyterix.alfw.util;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Escreve um arquivo de log no SDCard
 */
public class FileLogger {
	private static final int MAX_FILE_SIZE_BYTES = 1024 * 1024; // 1mb
	private File m_logFile;

	public FileLogger(String fileName) {
		File sdCard = Environment.getExternalStorageDirectory();
		m_logFile = new File(sdCard, fileName);
	}

	public void log(String message) {
		try {
			// Deleta o arquivo atual se ele ficar muito grande
			if (m_logFile.length() > MAX_FILE_SIZE_BYTES) {
				m_logFile.delete();
			}
			FileWriter fw = new FileWriter(m_logFile, true);
			BufferedWriter bfWriter = new BufferedWriter(fw);
			PrintWriter out = new PrintWriter(bfWriter);
			// Each entry is a line break, the current Date's text, then " - " and the message with
			// no trailing line break.
			out.println();
			out.println(new Date());
			out.print(" - " + message);
			out.close();
			bfWriter.close();
			fw.close();

			Log.i("ALFW LOG (" + m_logFile.getName() + ")", message);
		} catch (IOException e) {
			// On a write failure the message still reaches the Android log, with the exception.
			Log.e("AlfwUtil", message, e);
		}
	}

	public void log(Exception ex) {
		// Exceptions are written as their full stack trace text.
		log(Log.getStackTraceString(ex));
	}
}
