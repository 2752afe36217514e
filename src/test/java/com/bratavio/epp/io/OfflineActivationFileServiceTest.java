/*
 * Checks both ciphers on their own. The response file written for a DTO decrypts to exactly the
 * DTO's Jackson JSON, and the request cipher round-trips accented and CJK text.
 */
package com.bratavio.epp.io;

import static org.assertj.core.api.Assertions.assertThat;

import com.bratavio.epp.ToolTestSupport;
import com.bratavio.epp.model.OfflineActivationDTO;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class OfflineActivationFileServiceTest extends ToolTestSupport {

	@Autowired
	private OfflineActivationFileService fileService;

	@Test
	void writtenResponseDecryptsBackToTheDtoJson() throws Exception {
		OfflineActivationDTO dto = new OfflineActivationDTO();
		dto.setProductKey("ABCD-1234-EFGH-5678");
		dto.setProductType(2);
		dto.setOsInfo(request().getOsInfo());

		fileService.writeActivationResponse(dto);

		assertThat(encryptDecryptUtil.decrypt(Files.readString(Path.of("ofresponse.txt"))))
				.isEqualTo(objectMapper.writeValueAsString(dto));
	}

	@Test
	void requestEncryptionRoundTripsNonAsciiText() {
		String text = "{\"companyName\":\"Société Générale – 東京\"}";
		String secure = phpOp.convertToSecureString(text, properties.getCryptActKey());
		// The output uses only letters, digits, '_', '!' and '$', so it travels as plain text; the
		// round trip shows multibyte UTF-8 survives.
		assertThat(secure).matches("[A-Za-z0-9_!$]+");
		assertThat(phpOp.convertToPlainString(secure, properties.getCryptActKey())).isEqualTo(text);
	}
}
