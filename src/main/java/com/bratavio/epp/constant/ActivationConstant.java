/*
 * Collects constants for activation handling: feature keys, product codes and numeric product
 * types, response codes of the activation and SSR update calls, and request parameter names. The
 * class has no state and cannot be instantiated, so its members are read statically. Several
 * constants share a value, and response codes overlap between the activation and SSR update sets,
 * so a code means something only alongside the call that returned it.
 */
package com.bratavio.epp.constant;

public class ActivationConstant {

	/**
	 * Private and empty so that no instance can be created, since every member is static.
	 */
	private ActivationConstant() {
	}
	
	/**
	 * Feature keys are exact, case-sensitive strings: "tuneUp" would not equal FEATURES_TUNE_UP,
	 * whose value is "tuneup".
	 */
	public static final String FEATURES_ANTI_SPAM = "antiSpam";
	public static final String FEATURES_IDSIPS_PROTECTION = "idsIpsProtection";
	public static final String FEATURES_FIREWALL = "firewall";
	public static final String FEATURES_ANTI_PHISHING = "antiPhishing";
	public static final String FEATURES_BROWSING_PROTECTION = "browsingProtection";
	public static final String FEATURES_WEBSECURITY = "webSecurity";
	public static final String FEATURES_APPLICATION_CONTROL = "applicationControl";
	public static final String FEATURES_ADVANCED_DEVICE_CONTROL = "advancedDeviceControl";
	public static final String FEATURES_SMS_NOTIFICATION = "smsNotification";
	public static final String FEATURES_TUNE_UP = "tuneup";
	public static final String FEATURES_PCTO_MOBILE = "pcToMobile";
	public static final String FEATURES_VULNERABILITY_SCAN = "vulnerabilityScan";
	public static final String FEATURES_FILE_ACTIVITY_MONITOR = "fileActivityMonitor";
	public static final String FEATURES_DATA_LOSS_PROTECTION = "dataLossProtection";	
	public static final String FEATURES_ASSET_MANAGEMENT = "assetManagement";
	public static final String FEATURES_ROAMING_CLIENTS = "roamingClients";
	public static final String FEATURES_PATCH_MANAGEMENT = "patchManagement";
	public static final String FEATURES_MOBILE_DEVICE_MANAGEMENT = "mobileDeviceManagement";
	public static final String FEATURES_ANTIVIRUS = "antiVirus";
	public static final String FEATURES_EMAIL_PROTECTION = "emailProtection";
	public static final String FEATURES_RANSOM = "ransom";
	public static final String FEATURES_ENDPOINT_THREAT_HUNTING = "endpointThreatHunting";
	/**
	 * Some feature constants hold a value unlike their name, such as FEATURES_FILE_SANDBOX with
	 * "sandBox" and FEATURES_REMOTE_SHELL with "remtwipe". Search by value when tracing a key.
	 */
	public static final String FEATURES_FILE_SANDBOX = "sandBox";
	public static final String FEATURES_GOOGLE_ACCESS_CONTROLLER = "googleAccess";
	public static final String FEATURES_YOUTUBE_ALLOW_LIST = "youTubeAllow";
	public static final String FEATURES_EDR_ENDPOINT_QUERY = "endpointQuery"; 
	public static final String FEATURES_EDR_EXTERNAL_THREAT_FEED = "extThreatFeed"; 
	public static final String FEATURES_ENCRYPTION = "encryption"; 
	public static final String FEATURES_MULTISITE = "multisite"; 
	public static final String FEATURES_ONPREM_EDR = "onpremEdr"; 
	public static final String FEATURES_DLP_ADVANCE_SETTING = "dlpAdvanceSetting";
	public static final String FEATURES_FAM_ADVANCE_SETTING = "famAdvanceSetting";
	public static final String FEATURES_CQM_UPLOAD = "cqmUpload";
	public static final String FEATURES_SECURE_API_GATEWAY = "secureApiGateway";
	public static final String FEATURES_SIEM = "siem";
	public static final String FEATURES_REMOTE_SHELL = "remtwipe";
	
	// Product Type
	public static final String PRODUCT_SME = "QHSME";
	public static final String PRODUCT_BUSINESS = "QHBUI";
	public static final String PRODUCT_TOTAL = "QHTOT";
	public static final String PRODUCT_ENTERPRISE_SUITE = "QHENT";
	public static final String PRODUCT_EDR = "QHEDR";
	public static final String PRODUCT_SOHO = "SOHOTS";
	public static final String PRODUCT_374TOTAL = "374QHTS";
	public static final String PRODUCT_374EDR = "374QHEDR";
	public static final String PRODUCT_374SME = "374SME";
	public static final String PRODUCT_374BUSINESS = "374QH";
	public static final String TS4_BRAND_NAME = "Thirtyseven4";

	/**
	 * The numeric product types run from 1 to 6 and follow a different order from the string codes
	 * above: QHBUI is 1 while QHSME is 3. This class defines no mapping between a code and its
	 * number, and the 374-prefixed codes have no number here.
	 */
	public static final int PRODUCT_TYPE_QHBUI = 1;
	public static final int PRODUCT_TYPE_QHTOT = 2;
	public static final int PRODUCT_TYPE_QHSME = 3;
	public static final int PRODUCT_TYPE_QHENT = 4;
	public static final int PRODUCT_TYPE_QHEDR = 5;
	public static final int PRODUCT_TYPE_QHSOHO = 6;
	
	// Response Code
	public static final String RESPONSE_CODE_NEW_ACTIVATION = "104";
	/**
	 * Response codes are strings, so they need equals rather than ==, and a numeric status such as
	 * 200 must become "200" before comparing.
	 */
	public static final String RESPONSE_CODE_ACTIVATED = "200";
	public static final String RESPONSE_CODE_INVALID_PRODUCT_KEY = "100";
	public static final String RESPONSE_CODE_PRODUCT_KEY_IS_SUSPENDED = "101";
	public static final String RESPONSE_CODE_PRODUCT_KEY_BLOCKED = "102";
	public static final String RESPONSE_CODE_INTERNAL_SERVER_ERROR = "105"; // Something went wrong
	public static final String RESPONSE_CODE_PRODUCT_KEY_IS_NOT_REGISTERED = "103";
	/**
	 * Holds the same value, "104", as RESPONSE_CODE_NEW_ACTIVATION, so the two cannot be told
	 * apart by value.
	 */
	public static final String RESPONSE_CODE_PRODUCT_KEY_IS_NOT_ACTIVATED = "104";
	public static final String RESPONSE_CODE_MISSING_PARAMETER = "99";
	public static final String RESPONSE_CODE_PRODUCT_KEY_IS_ALREADY_ACTIVATED = "106";
	public static final String RESPONSE_CODE_REACTIVATION_NOT_ALLOWED = "107";
	public static final String RESPONSE_CODE_INVALID_PRODUCT_TYPE = "114";
	public static final String RESPONSE_CODE_PRODUCT_KEY_EXPIRED = "120";
	public static final String RESPONSE_CODE_ALL_TNS_ALREADY_UTILIZED = "121";
	public static final String RESPONSE_CODE_AGR_NOT_CONFIGURED = "115";
	public static final String RESPONSE_CODE_REACTIVATION_COUNTS_EXCEED = "116";
	public static final String RESPONSE_CODE_AUTHENTICATION = "98";
	public static final String RESPONSE_CODE_SOMETHING_WENT_WRONG = "650";

	// Pirated Key
	public static final String ACTIVATION_RESPONSE_CODE_PIRACY_DETECTED = "118";
	public static final String RESPONSE_CODE_INVALID_INST_NO ="119";
	
	//Deactivated Key
	public static final String RESPONSE_CODE_PRODUCT_KEY_IS_DEACTIVATED = "425";

	// Update SSR response code	
	public static final String UPDATE_SSR_RESPONSE_CODE_INVALID_METHOD = "101";
	/**
	 * These codes reuse activation values: INVALID_METHOD's "101" equals
	 * RESPONSE_CODE_PRODUCT_KEY_IS_SUSPENDED, "104" here equals
	 * RESPONSE_CODE_PRODUCT_KEY_IS_NOT_ACTIVATED, "107" equals
	 * RESPONSE_CODE_REACTIVATION_NOT_ALLOWED, and "116" equals
	 * RESPONSE_CODE_REACTIVATION_COUNTS_EXCEED.
	 */
	public static final String UPDATE_SSR_RESPONSE_CODE_SSR_NOT_FOUND = "104";
	public static final String UPDATE_SSR_RESPONSE_CODE_DB_OPERATION_FAILED = "107";
	public static final String UPDATE_SSR_RESPONSE_CODE_INVALID_TNS_OR_FEATURETNS = "116";
			
	/**
	 * Parameter names must be used exactly as written. All are upper case except productKey, and
	 * REACTIVATION_REQUEST_EPSNG_VERSION holds the same "EPSNG_VER" as
	 * ACTIVATION_REQUEST_EPSNG_VER.
	 */
	public static final String REACTIVATION_REQUEST_PRODUCT_KEY = "productKey";
	public static final String REACTIVATION_REQUEST_OS = "OS";
	public static final String REACTIVATION_REQUEST_OSSP = "OSSP";
	public static final String REACTIVATION_REQUEST_OSLANG = "OSLANG";
	public static final String REACTIVATION_REQUEST_INOS = "INOS";
	public static final String REACTIVATION_REQUEST_QLANG = "QLANG";
	public static final String REACTIVATION_REQUEST_EPSNG_VERSION = "EPSNG_VER";
	
	public static final String ACTIVATION_REQUEST_MACID1 = "MACID1";
	public static final String ACTIVATION_REQUEST_MACID2 = "MACID2";
	public static final String ACTIVATION_REQUEST_MACID3 = "MACID3";
	public static final String ACTIVATION_REQUEST_EPSNG_VER = "EPSNG_VER";
	public static final String ACTIVATION_REQUEST_INSTNO = "INSTNO";
	/**
	 * The key is "TYPE", not "SERVER_TYPE"; the constant name differs from the value it holds.
	 */
	public static final String ACTIVATION_REQUEST_SERVER_TYPE = "TYPE";
	public static final String ACTIVATION_REQUEST_SITE_SERVER_ID = "siteServerId";
	public static final String EMPTY_STRING = "";
	/**
	 * The multisite flag is an int rather than a boolean, and only the values 1 and 0 are defined.
	 */
	public static final int EPS_MULTISITE_FLAG_ONE = 1;
	public static final int EPS_MULTISITE_FLAG_ZERO = 0;	
	
	/**
	 * The update SSR keys mix cases ("licInfo", "siteServerTNS", "SSRFeatureTNS", "isDelete") and
	 * must be spelled exactly as here.
	 */
	public static final String UPDATE_SSR_REQUEST_LIC_INFO = "licInfo";
	public static final String UPDATE_SSR_REQUEST_SITE_SERVER_TNS = "siteServerTNS";
	public static final String UPDATE_SSR_REQUEST_SSR_FEATURE_TNS = "SSRFeatureTNS";
	public static final String UPDATE_SSR_REQUEST_IS_DELETE = "isDelete";
}
