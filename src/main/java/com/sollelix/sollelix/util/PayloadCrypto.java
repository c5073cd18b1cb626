/*
 * Turns a text payload into one Base64 string and back. Each encrypt call draws a fresh random
 * salt and IV, so the same payload and token give a different string every time. Both directions
 * pass the token and the salt through deriveKey, so decrypt rebuilds the key only when it is given
 * the same token. The salt and IV it needs are read back from the front of the decoded bytes.
 */
package com.sollelix.sollelix.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the purchase payload with AES (CBC, PKCS5 padding) under a key derived from the
 * server's token with PBKDF2. The result is Base64 of salt, IV and cipher text, in that order.
 */
public class PayloadCrypto {

	/**
	 * These lengths fix the packed layout. Bytes 0-15 hold the salt, bytes 16-31 the IV, and the
	 * cipher text starts at byte 32. The 16-byte IV is one AES block, which CBC needs.
	 */
	private static final int SALT_LENGTH = 16;
	private static final int IV_LENGTH = 16;
	private static final int KEY_ITERATIONS = 1000;
	/**
	 * 128 bits gives a 16-byte key, so the cipher runs as AES-128.
	 */
	private static final int KEY_BITS = 128;

	/**
	 * Output size, for example: a 5-byte payload pads to one 16-byte block, so 16 + 16 + 16 = 48
	 * bytes, which Base64 writes as 64 characters.
	 */
	public static String encrypt(String payload, String token) throws UnsupportedEncodingException,
			InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		SecureRandom random = new SecureRandom();
		byte[] salt = new byte[SALT_LENGTH];
		byte[] iv = new byte[IV_LENGTH];
		random.nextBytes(salt);
		random.nextBytes(iv);

		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// The key depends on the salt drawn above, so it is derived anew on every call.
		cipher.init(Cipher.ENCRYPT_MODE, deriveKey(token, salt), new IvParameterSpec(iv));
		byte[] encrypted = cipher.doFinal(payload.getBytes("UTF-8"));

		byte[] out = new byte[SALT_LENGTH + IV_LENGTH + encrypted.length];
		System.arraycopy(salt, 0, out, 0, SALT_LENGTH);
		System.arraycopy(iv, 0, out, SALT_LENGTH, IV_LENGTH);
		System.arraycopy(encrypted, 0, out, SALT_LENGTH + IV_LENGTH, encrypted.length);
		// NO_WRAP keeps the result on one line, and decrypt decodes with the same flag.
		return Base64.encodeToString(out, Base64.NO_WRAP);
	}

	/**
	 * Reverses encrypt, given the same token.
	 */
	public static String decrypt(String encryptedPayload, String token) throws UnsupportedEncodingException,
			InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		byte[] in = Base64.decode(encryptedPayload, Base64.NO_WRAP);
		// At least one byte must follow the salt and IV. A 32-byte input, only salt and IV, is
		// refused here before the cipher runs.
		if (in.length <= SALT_LENGTH + IV_LENGTH) {
			throw new IllegalBlockSizeException("encrypted payload too short");
		}
		byte[] salt = new byte[SALT_LENGTH];
		byte[] iv = new byte[IV_LENGTH];
		System.arraycopy(in, 0, salt, 0, SALT_LENGTH);
		System.arraycopy(in, SALT_LENGTH, iv, 0, IV_LENGTH);

		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, deriveKey(token, salt), new IvParameterSpec(iv));
		// Decrypts only the bytes after offset 32. A different token gives a different key, which
		// normally surfaces here as BadPaddingException.
		byte[] plain = cipher.doFinal(in, SALT_LENGTH + IV_LENGTH, in.length - SALT_LENGTH - IV_LENGTH);
		return new String(plain, "UTF-8");
	}

	private static SecretKeySpec deriveKey(String token, byte[] salt) throws NoSuchAlgorithmException,
			InvalidKeySpecException {
		// The same token and salt always give the same key bytes, which is what lets decrypt match
		// encrypt.
		PBEKeySpec spec = new PBEKeySpec(token.toCharArray(), salt, KEY_ITERATIONS, KEY_BITS);
		byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
		return new SecretKeySpec(key, "AES");
	}
}
