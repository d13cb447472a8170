/*
 * Gives each installation a stable identifier. On first use a random UUID is written to a private
 * file. Later calls return the text read from that file, cached in a static field for the life of
 * the process.
 */
package br.com.cyterix.alfw.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class AlfwInstallation {
    private static final String INSTALLATION_FILE_NAME = "INSTALLATION";
    private static String g_sID = null;

    /**
     * Synchronized so that two first calls cannot both create the file. I/O errors surface as
     * RuntimeException and leave the cache null, so the next call tries again.
     */
    public synchronized static String id(Context context) {
        if (g_sID == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION_FILE_NAME);
            try {
                if (!installation.exists())
                    writeInstallationFile(installation);
                g_sID = readInstallationFile(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return g_sID;
    }

    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        // Reads the whole file, sizing the array from the file's length.
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes);
    }

    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        String id = UUID.randomUUID().toString();
        // Bytes are written in the platform default charset, which is the same one
        // readInstallationFile uses to decode them.
        out.write(id.getBytes());
        out.close();

    }

}
