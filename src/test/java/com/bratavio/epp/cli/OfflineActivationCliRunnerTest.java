/*
 * Drives the interactive runner by putting typed answers on standard input, then checks the
 * printed text and the HTTP calls made to the mock server. The first prompt is the server type (1
 * to 3) and the second is the operation (1 activation, 2 license sync); out-of-range answers print
 * a reminder and ask again. The OTP tests call the private performOtpValidation with their own
 * Scanner, so they exercise the OTP loop without the menus.
 */
package com.bratavio.epp.cli;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.jsonPath;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

import com.bratavio.epp.ToolTestSupport;
import com.bratavio.epp.model.ActivationOnprem;

import java.io.ByteArrayInputStream;
import java.nio.file.Path;
import java.util.Scanner;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.http.MediaType;
import org.springframework.test.util.ReflectionTestUtils;

class OfflineActivationCliRunnerTest extends ToolTestSupport {

	@Autowired
	private OfflineActivationCliRunner runner;

	/**
	 * runner.run reads System.in, so the stream must be swapped before the call; each line answers
	 * one prompt.
	 */
	private void run(String answers) {
		System.setIn(new ByteArrayInputStream(answers.getBytes()));
		runner.run();
	}

	private boolean performOtpValidation(ActivationOnprem request, String answers) {
		// Binds to the private method by name and argument types at run time, so renaming it or
		// changing its signature breaks these tests only when they run.
		return ReflectionTestUtils.invokeMethod(runner, "performOtpValidation", request, new Scanner(answers));
	}

	private void expectOtp(String path, String field, String value, String statusCode) {
		// Each call adds one ordered expectation that checks a single JSON field. The answer is
		// plain JSON, because the OTP calls are not encrypted.
		server.expect(requestTo("http://localhost:8089/" + path)).andExpect(jsonPath(field).value(value))
				.andRespond(withSuccess("{\"statusCode\":\"" + statusCode + "\",\"message\":\"m\"}", MediaType.APPLICATION_JSON));
	}

	@Test
	void startWithoutRequestFilePrintsNotFoundAndSendsNothing(CapturedOutput output) {
		// With no request file the runner stops before the server-type prompt, so the answers are
		// never read and no call goes out.
		run("1\n1\n");
		assertThat(output.getOut()).contains("offlineactivation.txtfile not found").doesNotContain("Enter the server type");
		server.verify();
	}

	@Test
	void activationSendsTheValidationRequestAndPrintsTheRefusal(CapturedOutput output) throws Exception {
		writeEncrypted("offlineactivation.txt", REQUEST_JSON);
		expectEncrypted("http://localhost:8089/validateKeyOnprem", properties.getCryptActKey(), body -> {
			assertThat(body.get("productKey").asText()).isEqualTo("ABCD-1234-EFGH-5678");
			assertThat(body.get("INSTNO").asText()).isEqualTo("INST-0001");
			assertThat(body.get("MACID1").asText()).isEqualTo("00:11:22:33:44:55");
			assertThat(body.get("MACID2").asText()).isEqualTo("66:77:88:99:AA:BB");
			// The file says 7.6 but validation sends 8.0, so this version does not come from the
			// file.
			assertThat(body.get("EPSNG_VER").asText()).isEqualTo("8.0");
		}, "{\"responseCode\":\"106\"}");

		// 7 is out of range and draws the server-type reminder; then 1 and 1 select activation.
		// Refusal code 106 is printed as the already-activated message.
		run("7\n1\n1\n");

		assertThat(output.getOut()).contains("Please enter server type as 1, 2, or 3.")
				.contains("Cannot reactivate EPP as Product Key is already activated on another machine.");
		server.verify();
	}

	@Test
	void licenseSyncForControlCenterSendsTypeOneAndWritesNoResponse(CapturedOutput output) throws Exception {
		writeEncrypted("offlineactivation.txt", REQUEST_JSON);
		expectEncrypted("http://localhost:8089/licenseSynchOnprem", properties.getCryptActKey(), body -> {
			// Server type 2 becomes TYPE 1 in the sync body, and EPSNG_VER keeps the file's 7.6,
			// unlike validation.
			assertThat(body.get("TYPE").asText()).isEqualTo("1");
			assertThat(body.get("EPSNG_VER").asText()).isEqualTo("7.6");
		}, "{\"responseCode\":\"103\"}");

		run("2\n3\n2\n");

		assertThat(output.getOut()).contains("Please enter operation as 1 or 2.").contains("Product Key is not registered.");
		// Code 103 is a refusal, so no response file is written.
		assertThat(Path.of("ofresponse.txt")).doesNotExist();
		server.verify();
	}

	@Test
	void otpByEmailAsksAgainAfterAWrongOtp(CapturedOutput output) throws Exception {
		expectOtp("sendOtp", "$.emailId", "admin@example.com", "200");
		expectOtp("verifyOtp", "$.otpCode", "111111", "401");
		expectOtp("verifyOtp", "$.otpCode", "222222", "200");

		// The wrong OTP 111111 gets 401 and one retry prompt; 222222 then gets 200 and the method
		// returns true.
		assertThat(performOtpValidation(request(), "1\n111111\n222222\n")).isTrue();

		// Splitting with limit -1 gives n+1 parts for n occurrences, so a size of 2 means the
		// retry message was printed exactly once.
		assertThat(output.getOut().split("OTP verification failed. Try again.", -1)).hasSize(2);
		server.verify();
	}

	@Test
	void mobileOtpIsOfferedOnlyToIndianNumbers(CapturedOutput output) throws Exception {
		ActivationOnprem foreign = request();
		// A +44 number fails the Indian check, so choosing 2 (mobile) prints the notice and the
		// choice is asked again. Answer 1 then sends the OTP to the email.
		foreign.getUserInfo().setCustMobileNumber("+44 20 0000");
		expectOtp("sendOtp", "$.emailId", "admin@example.com", "200");
		expectOtp("verifyOtp", "$.otpCode", "333333", "200");

		assertThat(performOtpValidation(foreign, "2\n1\n333333\n")).isTrue();
		assertThat(output.getOut()).contains("Mobile OTP is available only for Indian numbers.");
		server.verify();

		// reset drops the met expectations so the second scenario starts from none.
		server.reset();
		// The default +91-90000 00000 is sent as 9000000000, with the prefix and separators
		// removed. Both send and verify carry the mobile number.
		expectOtp("sendOtp", "$.mobileNumber", "9000000000", "200");
		expectOtp("verifyOtp", "$.mobileNumber", "9000000000", "200");
		assertThat(performOtpValidation(request(), "2\n444444\n")).isTrue();
		server.verify();
	}
}
