package br.com.cyterix.alfw.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SharedPreferences file whose values are stored AES encrypted, with a key derived from the given
 * secret (SHA-256). With encryptKeys the preference names are encrypted too.
 */
public class SecurePreferences {

	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	private static final String CHARSET = "UTF-8";
	private static final int IV_LENGTH = 16;

	private SharedPreferences m_preferences;
	private SecretKeySpec m_key;
	private boolean m_encryptKeys;

	public SecurePreferences(Context p_context, String p_secureKey, String p_preferenceName, boolean p_encryptKeys) {
		m_preferences = p_context.getSharedPreferences(p_preferenceName, Context.MODE_PRIVATE);
		m_encryptKeys = p_encryptKeys;
		try {
			m_key = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(p_secureKey.getBytes(CHARSET)), "AES");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void put(String p_key, String p_value) {
		m_preferences.edit().putString(toKey(p_key), encrypt(p_value, true)).commit();
	}

	/**
	 * Returns null when the preference is not stored.
	 */
	public String getString(String p_key) {
		String v_value = m_preferences.getString(toKey(p_key), null);
		return v_value == null ? null : decrypt(v_value);
	}

	private String toKey(String p_key) {
		return m_encryptKeys ? encrypt(p_key, false) : p_key;
	}

	/**
	 * The IV is stored before the encrypted bytes. Values get a random IV; names get a zero IV, so
	 * that the same name is always stored under the same text.
	 */
	private String encrypt(String p_text, boolean p_randomIv) {
		try {
			byte[] v_iv = new byte[IV_LENGTH];
			if (p_randomIv)
				new SecureRandom().nextBytes(v_iv);
			Cipher v_cipher = Cipher.getInstance(TRANSFORMATION);
			v_cipher.init(Cipher.ENCRYPT_MODE, m_key, new IvParameterSpec(v_iv));
			byte[] v_encrypted = v_cipher.doFinal(p_text.getBytes(CHARSET));

			byte[] v_result = new byte[IV_LENGTH + v_encrypted.length];
			System.arraycopy(v_iv, 0, v_result, 0, IV_LENGTH);
			System.arraycopy(v_encrypted, 0, v_result, IV_LENGTH, v_encrypted.length);
			return Base64.encodeToString(v_result, Base64.NO_WRAP);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private String decrypt(String p_text) {
		try {
			byte[] v_data = Base64.decode(p_text, Base64.NO_WRAP);
			Cipher v_cipher = Cipher.getInstance(TRANSFORMATION);
			v_cipher.init(Cipher.DECRYPT_MODE, m_key, new IvParameterSpec(v_data, 0, IV_LENGTH));
			return new String(v_cipher.doFinal(v_data, IV_LENGTH, v_data.length - IV_LENGTH), CHARSET);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
