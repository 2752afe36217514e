/*
 * Encrypts and decrypts strings with Blowfish in ECB mode with PKCS5 padding, keyed by the
 * file-crypt key from OfflineActProperties, and carries the ciphertext as standard Base64 text.
 * Both methods build a fresh Cipher on every call. On any failure they log and return null, so
 * callers must treat null as an error.
 */
package com.bratavio.epp.helper;

import com.bratavio.epp.config.OfflineActProperties;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.tomcat.util.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EncryptDecryptUtil {

private static final Logger logger = LoggerFactory.getLogger(EncryptDecryptUtil.class);


	@Autowired
	private OfflineActProperties offlineActProperties;

	public String encrypt(String value) {
		 // A null input is logged and returns null before any key lookup.
		 if (value == null) {
			 logger.error("Invalid parameter for encryption: null");
		        return null;
		    }
		try {
			String key = offlineActProperties.getFileCryptKey();
			// The key bytes and the plaintext bytes both use the platform default charset, so
			// encrypt and decrypt must run with the same default charset to round-trip.
			SecretKey secretKey = new SecretKeySpec(key.getBytes(), "Blowfish");
			Cipher cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, secretKey);

			byte[] encrypted = cipher.doFinal(value.getBytes());
			return Base64.encodeBase64String(encrypted);
		} catch (Exception ex) {
			logger.error("Error in encryption", ex);
			return null;
		}

	}

	


	public String decrypt(String string) {
		// A wrong key or corrupt ciphertext makes doFinal throw, which is logged and returns null.
		try {
			String key = offlineActProperties.getFileCryptKey();
			SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "Blowfish");
			Cipher cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
			byte[] decrypted = cipher.doFinal(Base64.decodeBase64(string));

			// Decodes the plaintext with the default charset, matching the encoding used in
			// encrypt.
			return new String(decrypted);

		} catch (Exception ex) {
			logger.error("Error in decryption", ex);
			return null;

		}
	}

}
