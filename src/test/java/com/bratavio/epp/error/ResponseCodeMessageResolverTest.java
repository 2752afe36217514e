/*
 * Checks three things: a response-code message set in properties replaces the built-in one for
 * that code; a code without a property keeps its built-in text; and {siteServerId} in an
 * update-SSR message is filled with the site id passed in.
 */
package com.bratavio.epp.error;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(properties = {
		"qh.epscloud.activation-error-messages.106=Key in use elsewhere.",
		"qh.epscloud.update-ssr-error-messages.116=No licence details for {siteServerId}." })
class ResponseCodeMessageResolverTest {

	@Autowired
	private ResponseCodeMessageResolver resolver;

	@Test
	void configuredMessagesWinOverBuiltInOnes() {
		assertThat(resolver.resolveActivationMessage("106")).isEqualTo("Key in use elsewhere.");
		assertThat(resolver.resolveActivationMessage("107")).isEqualTo("Product Key reactivation is not allowed.");
		assertThat(resolver.resolveUpdateSsrMessage("116", "SITE-A")).isEqualTo("No licence details for SITE-A.");
	}
}
