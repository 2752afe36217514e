/*
 * Checks the OTP client. A request with no contact throws before any HTTP call, verification
 * succeeds only on status 200, and the master OTP matches only its exact, non-blank configured
 * value.
 */
package com.bratavio.epp.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.jsonPath;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

import com.bratavio.epp.ToolTestSupport;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;

class OtpServiceTest extends ToolTestSupport {

	@Autowired
	private OtpService otpService;

	@Test
	void sendOtpWithoutAContactThrowsBeforeAnyCall() {
		// With these arguments the request carries no contact, so sendOtp throws; server.verify
		// confirms no call went out.
		assertThatIllegalArgumentException().isThrownBy(() -> otpService.sendOtp(otpService.createSendOtpRequest(null, "+91 90000 00000", 1)));
		server.verify();
	}

	@Test
	void verifyOtpSucceedsOnlyOnStatus200() {
		// Two expectations are answered 200 and then 401 in that order, so the first identical
		// call passes and the second fails.
		for (String status : new String[] { "200", "401" }) {
			server.expect(requestTo("http://localhost:8089/verifyOtp")).andExpect(jsonPath("$.emailId").value("admin@example.com"))
					.andExpect(jsonPath("$.otpCode").value("123456"))
					.andRespond(withSuccess("{\"statusCode\":\"" + status + "\"}", MediaType.APPLICATION_JSON));
		}
		assertThat(otpService.isSuccess(otpService.verifyOtp(otpService.createVerifyOtpRequest("admin@example.com", null, 1, "123456")))).isTrue();
		assertThat(otpService.isSuccess(otpService.verifyOtp(otpService.createVerifyOtpRequest("admin@example.com", null, 1, "123456")))).isFalse();
		server.verify();
	}

	@Test
	void onlyAConfiguredMasterOtpMatches() {
		// The master OTP sits on the shared properties bean, so its value is saved here and
		// restored in finally.
		String configured = properties.getMasterOtp();
		try {
			properties.setMasterOtp("735019");
			assertThat(otpService.isMasterOtp("735019")).isTrue();
			assertThat(otpService.isMasterOtp("735018")).isFalse();
			// A blank configured value matches nothing, not even the same blank input.
			properties.setMasterOtp(" ");
			assertThat(otpService.isMasterOtp(" ")).isFalse();
		} finally {
			properties.setMasterOtp(configured);
		}
	}
}
