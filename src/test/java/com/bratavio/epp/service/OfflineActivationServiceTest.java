/*
 * Exercises the activation service against the mock server. It covers the activation and
 * reactivation payloads and how refusal codes become messages, update SSR over the site file, and
 * the email checks for bulk and ordinary keys. Validation answers are built as JSON text, so each
 * test sets only the fields the service reads.
 */
package com.bratavio.epp.service;

import static org.assertj.core.api.Assertions.assertThat;

import com.bratavio.epp.ToolTestSupport;
import com.bratavio.epp.model.ActivationOnprem;
import com.bratavio.epp.model.ValidationResponse;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class OfflineActivationServiceTest extends ToolTestSupport {

	/**
	 * Two live sites of one key; an aggregator's update SSR makes one call per entry, in file
	 * order.
	 */
	private static final String SITES_JSON = """
			[{"productKey":"ABCD-1234-EFGH-5678","siteServerId":"SITE-A","licInfo":{"siteServerTNS":5},"isDelete":0},
			 {"productKey":"ABCD-1234-EFGH-5678","siteServerId":"SITE-B","licInfo":{"siteServerTNS":3},"isDelete":0}]""";

	@Autowired
	private OfflineActivationService service;

	private ValidationResponse validated(String code, int multisite, String productType, String userInfo) throws Exception {
		// userInfo is spliced in unquoted, so callers pass raw JSON such as null or an object.
		return validationResponse("{\"responseCode\":\"" + code + "\",\"productInfo\":{\"productType\":\"" + productType
				+ "\",\"licenseType\":\"Paid\"},\"featuresInfo\":{\"features\":{\"multisite\":" + multisite
				+ "}},\"userInfo\":" + userInfo + "}");
	}

	/**
	 * Sets the request's TYPE, expects one activation call whose productInfo matches the expected
	 * values, and answers answerCode. The verify and reset at the end let one test call it several
	 * times.
	 */
	private OperationResult activate(String requestType, int multisite, String productType, String expectedType,
			String expectedSiteServerId, String expectedProductType, String answerCode) throws Exception {
		ActivationOnprem request = request();
		request.getProductInfo().setTYPE(requestType);
		expectEncrypted("http://localhost:8089/activationOnprem", properties.getCryptActKey(), body -> {
			assertThat(body.at("/productInfo/TYPE").asText()).isEqualTo(expectedType);
			assertThat(body.at("/productInfo/siteServerId").asText()).isEqualTo(expectedSiteServerId);
			assertThat(body.at("/productInfo/productType").asText()).isEqualTo(expectedProductType);
			// In every case here copyType is 2, licenseType comes from the validation answer, and
			// partnerDetails pass through unchanged.
			assertThat(body.at("/productInfo/copyType").asText()).isEqualTo("2");
			assertThat(body.at("/productInfo/licenseType").asText()).isEqualTo("Paid");
			assertThat(body.at("/partnerDetails/partnerName").asText()).isEqualTo("Some Partner");
		}, "{\"responseCode\":\"" + answerCode + "\"}");
		// The validation answer always has code 104 here; only multisite and productType vary.
		OperationResult result = service.activate(request, validated("104", multisite, productType, "null"));
		server.verify();
		server.reset();
		return result;
	}

	@Test
	void activateSetsTypeFromMultisiteAndSpellsProductTypeForTheBrand() throws Exception {
		// Request TYPE 1 with multisite 1 sends TYPE 1 and an empty siteServerId. TYPE 0 with
		// multisite 1 sends TYPE 2 with the file's SITE-7. Codes 121 and 104 from activation map
		// to these messages.
		assertThat(activate("1", 1, "374QHTS", "1", "", "QHTOT", "121").getMessage())
				.isEqualTo("All licenses already utilized for this product key.");
		assertThat(activate("0", 1, "QHTOT", "2", "SITE-7", "QHTOT", "104").getMessage())
				.isEqualTo("Activation failed as site server not found on the activation server.");
		// Under a different brand, QHTOT is sent as 374QHTS and TYPE 2 with multisite 0 sends TYPE
		// 0. The finally restores the brand because the properties bean is shared with later
		// tests.
		properties.setBrandName("Thirtyseven4");
		try {
			OperationResult result = activate("2", 0, "QHTOT", "0", "", "374QHTS", "120");
			assertThat(result.isSuccess()).isFalse();
			assertThat(result.getMessage()).isEqualTo("Product Key expired.");
		} finally {
			properties.setBrandName("Bratavio");
		}
	}

	@Test
	void reactivateSendsItsPayloadAndReturnsTheRefusal() throws Exception {
		expectEncrypted("http://localhost:8089/reactivationOnprem", properties.getCryptActKey(), body -> {
			assertThat(body.get("productKey").asText()).isEqualTo("ABCD-1234-EFGH-5678");
			// Reactivation sends OS as CentOS, INOS from the file's INSTNO and the fixed version
			// 8.0. The file's TYPE 0 goes out as 2 with multisite 1, and userInfo is sent nested.
			assertThat(body.get("OS").asText()).isEqualTo("CentOS");
			assertThat(body.get("INOS").asText()).isEqualTo("INST-0001");
			assertThat(body.get("EPSNG_VER").asText()).isEqualTo("8.0");
			assertThat(body.get("MACID2").asText()).isEqualTo("66:77:88:99:AA:BB");
			assertThat(body.get("TYPE").asText()).isEqualTo("2");
			assertThat(body.get("siteServerId").asText()).isEqualTo("SITE-7");
			assertThat(body.at("/userInfo/companyEmail").asText()).isEqualTo("admin@example.com");
		}, "{\"responseCode\":\"116\"}");
		ActivationOnprem request = request();

		// The MAC list comes from collectMacIds on the same request and feeds the payload's MACID
		// fields.
		OperationResult result = service.reactivate(request, validated("104", 1, "QHSME", "null"),
				service.collectMacIds(request));

		assertThat(result.isSuccess()).isFalse();
		// Code 116 from reactivation gives the attempts-limit text, while the same code from
		// update SSR names a missing site.
		assertThat(result.getMessage()).isEqualTo("You have exceeded the limit of reactivation attempts.");
		server.verify();
	}

	@Test
	void updateSsrSendsEachSiteOfTheFileOnlyForAnAggregator() throws Exception {
		// With no site file, even an aggregator (1) gets the not-found message. With the file
		// present, a non-aggregator (0) gets an empty message and no call is made.
		assertThat(service.updateSsrIfAggregator(1).getMessage()).isEqualTo("sitelicenseinfo.txt file not found");

		writeEncrypted("sitelicenseinfo.txt", SITES_JSON);
		assertThat(service.updateSsrIfAggregator(0).getMessage()).isEmpty();
		server.verify();

		expectEncrypted("http://localhost:8089/updateSSR", properties.getCryptActKey(),
				body -> assertThat(body.get("siteServerId").asText()).isEqualTo("SITE-A"), "{\"responseCode\":\"116\"}");
		expectEncrypted("http://localhost:8089/updateSSR", properties.getCryptActKey(),
				body -> assertThat(body.get("siteServerId").asText()).isEqualTo("SITE-B"), "{\"responseCode\":\"500\"}");
		OperationResult result = service.updateSsrIfAggregator(1);
		// Per-site messages are joined with the platform line separator in file order; 116 and 500
		// each give their own text.
		assertThat(result.getMessage().split(System.lineSeparator())).containsExactly(
				"License details of 'SITE-A' site server is not available on the activation server.",
				"An internal error occured while updating license details of 'SITE-B' site server on activation server.");
		server.verify();
	}

	@Test
	void verifyEmailComparesCompanyDetailsOrVerifiesABulkKeyEmail() throws Exception {
		String mismatch = "Company email or company name does not match the activation server records. "
				+ "Please re-generate offlineactivation.txt file with correct details and try again.";
		// A differing email or a differing name gives the mismatch message. A null result means
		// nothing to report: here the server's email is empty and the name differs only in case.
		assertThat(service.verifyEmailIfBulkKey(validated("104", 0, "QHTOT",
				"{\"companyEmail\":\"other@example.com\",\"companyName\":\"Example Ltd\"}"), request()).getMessage())
				.isEqualTo(mismatch);
		assertThat(service.verifyEmailIfBulkKey(validated("104", 0, "QHTOT",
				"{\"companyEmail\":\"admin@example.com\",\"companyName\":\"Other Ltd\"}"), request()).getMessage())
				.isEqualTo(mismatch);
		assertThat(service.verifyEmailIfBulkKey(validated("104", 0, "QHTOT",
				"{\"companyEmail\":\"\",\"companyName\":\"EXAMPLE LTD\"}"), request())).isNull();

		ValidationResponse bulk = validated("104", 0, "QHTOT", "{\"bulkKey\":\"1\"}");
		ActivationOnprem noEmail = request();
		// A one-space email counts as missing for a bulk key (bulkKey "1"), and no call is made.
		noEmail.getUserInfo().setCompanyEmail(" ");
		assertThat(service.verifyEmailIfBulkKey(bulk, noEmail).getMessage())
				.isEqualTo("Company email is required for bulk key verification.");
		server.verify();

		// Verify email uses its own key rather than the activation key, and answer 101 becomes a
		// failure.
		expectEncrypted("http://localhost:8089/verifyEmail", properties.getVerifyEmailEncryptionKey(), body -> {
			assertThat(body.get("type").asText()).isEqualTo("2");
			assertThat(body.get("value").asText()).isEqualTo("admin@example.com");
		}, "{\"response\":\"101\"}");
		OperationResult result = service.verifyEmailIfBulkKey(bulk, request());
		assertThat(result.isSuccess()).isFalse();
		assertThat(result.getMessage()).isEqualTo("This company email is already registered. Please use a different email address.");
		server.verify();
	}
}
