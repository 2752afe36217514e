/*
 * Loads the offline activation request and site license list from encrypted files and writes the
 * encrypted activation response. Each reader turns a file into one string with
 * readFileAsSingleLine, decrypts it, then lets Jackson map the JSON; the writer serializes,
 * encrypts and writes. All three file names are relative, so they resolve against the process's
 * working directory.
 */
package com.bratavio.epp.io;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.bratavio.epp.helper.EncryptDecryptUtil;
import com.bratavio.epp.model.ActivationOnprem;
import com.bratavio.epp.model.OfflineActivationDTO;
import com.bratavio.epp.model.UpdateSSR;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OfflineActivationFileService {
	private static final Logger logger = LoggerFactory.getLogger(OfflineActivationFileService.class);

	public static final String OFFLINE_ACTIVATION_DATA_FILE_NAME = "offlineactivation.txt";
	public static final String SITE_LICENSE_INFO_FILE_NAME = "sitelicenseinfo.txt";
	public static final String OFFLINE_ACTIVATION_RESPONSE_FILE_NAME = "ofresponse.txt";
	@Autowired
	private ObjectMapper objectMapper;
	@Autowired
	private EncryptDecryptUtil encryptDecryptUtil;

	public ActivationOnprem readOfflineActivationData() throws Exception{
		String encryptedData = readFileAsSingleLine(OFFLINE_ACTIVATION_DATA_FILE_NAME);
		String decrypted = encryptDecryptUtil.decrypt(encryptedData);
		// The debug line is logged before parsing, so seeing it does not mean the decrypted text
		// was valid JSON for the target type.
		logger.debug("Read and decrypted {}", OFFLINE_ACTIVATION_DATA_FILE_NAME);
		return objectMapper.readValue(decrypted, ActivationOnprem.class);
	}
	@SuppressWarnings("unchecked")
	public List<UpdateSSR>readSiteLicenseInfo() throws Exception{
		String encryptedData = readFileAsSingleLine(SITE_LICENSE_INFO_FILE_NAME);
		String decrypted = encryptDecryptUtil.decrypt(encryptedData);
		logger.debug("Read and decrypted {}", SITE_LICENSE_INFO_FILE_NAME);
		// The anonymous TypeReference keeps the element type, so Jackson builds UpdateSSR objects
		// rather than maps; the JSON must be an array.
		return objectMapper.readValue(decrypted, new TypeReference<List<UpdateSSR>>(){});
	}
	
	public void writeActivationResponse(OfflineActivationDTO offlineActivationDTO) throws Exception{
		// FileOutputStream creates or truncates the file before serialization runs, so if
		// serializing or encrypting throws, the closed file is left empty.
		try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(OFFLINE_ACTIVATION_RESPONSE_FILE_NAME));) {
			String offlineActivationData = objectMapper.writeValueAsString(offlineActivationDTO);
			// writeBytes keeps only the low byte of each char and adds no length prefix or line
			// ending.
			dataOutputStream.writeBytes(encryptDecryptUtil.encrypt(offlineActivationData));
			logger.info("Generated {}", OFFLINE_ACTIVATION_RESPONSE_FILE_NAME);
		}
	}

	private String readFileAsSingleLine(String fileName) throws Exception {
		StringBuilder stringBuilder = new StringBuilder();
		String fileContent;
		try (BufferedReader bufferedReader = new BufferedReader(new FileReader(fileName));) {
			// readLine strips line breaks, so text wrapped over several lines is joined with no
			// separator; an empty file gives an empty string, which the callers still pass to
			// decrypt.
			while ((fileContent = bufferedReader.readLine()) != null) {
				stringBuilder.append(fileContent);
			}
		}
		return stringBuilder.toString();
	}
}
