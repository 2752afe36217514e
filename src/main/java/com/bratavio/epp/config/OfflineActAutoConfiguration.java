/*
 * Registers two beans built on OfflineActProperties: an ObjectMapper that tolerates empty strings
 * and unknown JSON fields, and a RestTemplate whose connect and read timeouts come from the bound
 * properties.
 */
package com.bratavio.epp.config;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

@Configuration
@EnableConfigurationProperties({ OfflineActProperties.class })
public class OfflineActAutoConfiguration {
	private final OfflineActProperties offlineActProperties;

	public OfflineActAutoConfiguration(final OfflineActProperties offlineActProperties) {
		this.offlineActProperties = offlineActProperties;
	}

	// Defining this bean makes Spring Boot skip its default mapper. This one reads "" as null for
	// object-typed properties and ignores unknown fields rather than throwing.
	@Bean
	public ObjectMapper objectMapper() {
		ObjectMapper objectMapper = new ObjectMapper();
		objectMapper.enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT);
		objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		return objectMapper;
	}

	@Bean
	public RestTemplate restTemplate() {
		final SimpleClientHttpRequestFactory requestFactory = new SimpleClientHttpRequestFactory();
		// Both values are milliseconds: the defaults 10000 and 30000 give 10 s to connect and 30 s
		// to read, and 0 means no limit.
		requestFactory.setConnectTimeout(offlineActProperties.getConnectTimeoutMs());
		requestFactory.setReadTimeout(offlineActProperties.getReadTimeoutMs());
		return new RestTemplate(requestFactory);
	}
}
