package com.bratavio.epp.model;

import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

/**
 * Carried from offlineactivation.txt into the activation request unread: every key of the file's
 * partnerDetails is kept and written back unchanged.
 */
public class PartnerDetails {

	private Map<String, Object> details = new LinkedHashMap<>();

	@JsonAnyGetter
	public Map<String, Object> getDetails() {
		return details;
	}

	@JsonAnySetter
	public void setDetail(String key, Object value) {
		details.put(key, value);
	}

}
