/*
 * Base class for the tool's integration tests. Each test gets a fresh mock server on the context's
 * RestTemplate, plus helpers for two ciphers: PhpOp with an explicit key for HTTP bodies, and
 * EncryptDecryptUtil for files. Subclasses declare the calls they expect, act, then call
 * server.verify(), so an unmet expectation fails the test. An unexpected request also fails,
 * because the mock server rejects it.
 */
package com.bratavio.epp;

import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

import com.bratavio.epp.config.OfflineActProperties;
import com.bratavio.epp.helper.EncryptDecryptUtil;
import com.bratavio.epp.helper.PhpOp;
import com.bratavio.epp.model.ActivationOnprem;
import com.bratavio.epp.model.ValidationResponse;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.MediaType;
import org.springframework.mock.http.client.MockClientHttpRequest;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestTemplate;

/**
 * The tool's own context with HTTP answered by a mock server; files are read and written in the
 * test working directory and removed after each test.
 */
@SpringBootTest
@ExtendWith(OutputCaptureExtension.class)
public abstract class ToolTestSupport {

	/**
	 * The decoded content of offlineactivation.txt that every subclass relies on. Tests assert its
	 * values, such as the product key, TYPE 0, siteServerId SITE-7, EPSNG version 7.6 and INSTNO,
	 * so editing it changes what they expect.
	 */
	protected static final String REQUEST_JSON = """
			{"productKey":"ABCD-1234-EFGH-5678",
			 "userInfo":{"companyEmail":"admin@example.com","companyName":"Example Ltd","custMobileNumber":"+91-90000 00000"},
			 "partnerDetails":{"partnerName":"Some Partner","partnerId":"P-1"},
			 "productInfo":{"productType":"QHTOT","epsngVersion":"7.6","TYPE":"0","siteServerId":"SITE-7"},
			 "osInfo":{"MACID1":"00:11:22:33:44:55","MACID2":"66:77:88:99:AA:BB","INSTNO":"INST-0001"}}""";

	/**
	 * This is the context's own RestTemplate bean, so binding the mock server to it intercepts the
	 * calls the services make with that bean.
	 */
	@Autowired
	protected RestTemplate restTemplate;
	@Autowired
	protected PhpOp phpOp;
	@Autowired
	protected EncryptDecryptUtil encryptDecryptUtil;
	@Autowired
	protected OfflineActProperties properties;
	@Autowired
	protected ObjectMapper objectMapper;

	protected MockRestServiceServer server;

	@BeforeEach
	void bindServer() {
		// The server is rebuilt before each test so expectations never carry over; tests that need
		// several rounds inside one test call reset instead.
		server = MockRestServiceServer.bindTo(restTemplate).build();
	}

	@AfterEach
	void removeFiles() throws Exception {
		// These are relative paths, so they are the files the tool uses in the working directory.
		// Deleting them keeps one test's request or site file from reaching the next test.
		for (String name : new String[] { "offlineactivation.txt", "sitelicenseinfo.txt", "ofresponse.txt" }) {
			Files.deleteIfExists(Path.of(name));
		}
	}

	/** Expects one request to url encrypted with key, checks its JSON, and answers answerJson encrypted. */
	protected void expectEncrypted(String url, String key, Consumer<JsonNode> check, String answerJson) {
		// The captured body is decrypted with the same key before parsing, so check sees plain
		// JSON. The answer is encrypted with that key and returned as text/plain.
		server.expect(requestTo(url)).andExpect(request -> check.accept(objectMapper.readTree(
				phpOp.convertToPlainString(((MockClientHttpRequest) request).getBodyAsString(), key))))
				.andRespond(withSuccess(phpOp.convertToSecureString(answerJson, key), MediaType.TEXT_PLAIN));
	}

	protected void writeEncrypted(String fileName, String json) throws Exception {
		// Uses the file cipher rather than PhpOp, so the tool reads the file as it would a
		// generated one.
		Files.writeString(Path.of(fileName), encryptDecryptUtil.encrypt(json));
	}

	/**
	 * Parsed anew on each call, so a test can change its copy without affecting others.
	 */
	protected ActivationOnprem request() throws Exception {
		return objectMapper.readValue(REQUEST_JSON, ActivationOnprem.class);
	}

	protected ValidationResponse validationResponse(String json) throws Exception {
		return objectMapper.readValue(json, ValidationResponse.class);
	}
}
