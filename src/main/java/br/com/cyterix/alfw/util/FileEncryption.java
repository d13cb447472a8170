/*
 * Encrypts and decrypts whole files with AES, using a 16-byte key built from a password. Data is
 * streamed through CipherOutputStream or CipherInputStream in chunks of m_blocksize bytes. The
 * in-place encrypt writes a sibling .enc file, deletes the source and renames the result back.
 * Both directions request the same "AES" transformation, so a file only decrypts with an instance
 * built from the same password.
 */
package br.com.cyterix.alfw.util;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

@SuppressLint("TrulyRandom")
public class FileEncryption {
	/**
	 * Copy buffer size, not the cipher block size; it must be positive, since a zero-length buffer
	 * makes read return 0 and the copy loop never ends.
	 */
	private int m_blocksize = 128; // bytes

	private SecretKeySpec m_key;

	public FileEncryption(String pass) throws UnsupportedEncodingException {
		m_key = getKey(pass);
	}

	public FileEncryption() throws UnsupportedEncodingException {
		this("");
	}

	// Generates a 128 bit AES key from String password
	public SecretKeySpec getKey(String password)
			throws UnsupportedEncodingException {
		// The password's UTF-8 bytes fill the key from the start: a 20-byte password keeps its
		// first 16 bytes, and a 5-byte one fills bytes 0-4 and leaves the rest zero.
		byte[] key = new byte[16];
		Arrays.fill(key, (byte) 0);
		byte[] pass = password.getBytes("UTF-8");
		System.arraycopy(pass, 0, key, 0, pass.length < key.length ? pass.length
				: key.length);
		return new SecretKeySpec(key, "AES");
	}

	// Use this method for "in place" encryption of existing file
	public void encrypt(String filePath) throws InvalidKeyException,
			NoSuchAlgorithmException, NoSuchPaddingException, IOException {

		// The encrypted copy goes next to the input under the same name plus .enc.
		String outputFile = filePath + ".enc";

		encrypt(outputFile, filePath);

		// Delete original, unencrypted file:
		File f = new File(filePath);
		f.delete();

		// Rename encoded file to original file name
		File f2 = new File(outputFile);
		// If the rename fails, the encrypted data remains only in the .enc file, because the
		// original was deleted before.
		if (!f2.renameTo(new File(filePath))) {
			throw new IOException("Could not rename " + outputFile + " to "
					+ filePath);
		}
		f2.delete();
	}

	// Use this method to save encrypted file to a different file, keeping the
	// unencrypted original
	public void encrypt(String outputFile, String inputFile)
			throws NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidKeyException, IOException {
		// Here you read from the in file and write to out file.
		InputStream is = new FileInputStream(inputFile);
		// The nested finally blocks close both streams on every path; closing the cipher stream
		// writes the final padded block, so the output is incomplete until os.close runs.
		try {
			OutputStream os = createCipherOutputStream(new FileOutputStream(
					outputFile));
			try {
				byte[] buffer = new byte[m_blocksize];
				int len;
				while ((len = is.read(buffer)) != -1) {
					os.write(buffer, 0, len);
				}
			} finally {
				os.close();
			}
		} finally {
			is.close();
		}
	}

	public CipherOutputStream createCipherOutputStream(
			OutputStream writeStream) throws NoSuchAlgorithmException,
			NoSuchPaddingException, InvalidKeyException {
		Cipher encrypter;

		// The provider's default mode and padding for "AES" apply; decryption requests the same
		// transformation so the two sides match.
		encrypter = Cipher.getInstance("AES");
		encrypter.init(Cipher.ENCRYPT_MODE, m_key);

		return new CipherOutputStream(writeStream, encrypter);
	}

	public void decrypt(String outputFile, String inputFile)
			throws NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidKeyException, IOException {
		// Decryption runs on the read side: bytes from the file pass through the cipher before
		// being written out as plain data.
		InputStream is = createCipherInputStream(new FileInputStream(inputFile));
		try {
			OutputStream os = new FileOutputStream(outputFile);
			try {
				byte[] buffer = new byte[m_blocksize];
				int len;
				while ((len = is.read(buffer)) != -1) {
					os.write(buffer, 0, len);
				}
			} finally {
				os.close();
			}
		} finally {
			is.close();
		}
	}

	private CipherInputStream createCipherInputStream(InputStream inputStream)
			throws NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidKeyException {
		Cipher cipher;

		cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, m_key);

		return new CipherInputStream(inputStream, cipher);
	}

	public void setBlockSize(int blocksize) {
		// Affects only copies started after the call.
		m_blocksize = blocksize;
	}
}
