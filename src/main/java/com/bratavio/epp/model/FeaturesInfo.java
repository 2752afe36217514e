/*
 * Pairs the byte-valued Features with the mostly int-valued FeaturesTns; either stays null when
 * its JSON key is absent.
 */
package com.bratavio.epp.model;

public class FeaturesInfo {
	
	private Features features;
	private FeaturesTns featuresTns;
	public Features getFeatures() {
		return features;
	}
	public void setFeatures(Features features) {
		this.features = features;
	}
	public FeaturesTns getFeaturesTns() {
		return featuresTns;
	}
	public void setFeaturesTns(FeaturesTns featuresTns) {
		this.featuresTns = featuresTns;
	}
}
