/*
 * Hashes and encrypts strings, always encoding text as UTF-8 and output bytes as lowercase hex
 * through toHex.
 */
package com.peltenor.szgs.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加解密工具：MD5 摘要（小写十六进制）；AES/ECB/PKCS5Padding，密钥固定在本类，明文 UTF-8，密文十六进制。
 */
public class SecUtils {
	private static final Charset UTF8 = Charset.forName("UTF-8");
	private static final byte[] AES_KEY = "SZGSZSSW_MOBI_16".getBytes(UTF8);

	public static String MD5(String text) {
		try {
			return toHex(MessageDigest.getInstance("MD5").digest(text.getBytes(UTF8)));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static String encryptAES(String text) throws Exception {
		return toHex(aes(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(UTF8)));
	}

	public static String decryptAES(String hex) throws Exception {
		hex = hex.trim();
		// Two hex characters make one byte; with an odd length the last character is ignored, and
		// a non-hex pair throws NumberFormatException.
		byte[] data = new byte[hex.length() / 2];
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return new String(aes(Cipher.DECRYPT_MODE).doFinal(data), UTF8);
	}

	private static Cipher aes(int mode) throws Exception {
		// A new Cipher per call keeps one instance from being shared between threads.
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(AES_KEY, "AES"));
		return cipher;
	}

	private static String toHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			// Masking after the shift handles negative bytes: -1 (0xFF) shifts to -1, masks to 15
			// and prints as ff.
			sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return sb.toString();
	}
}
