package com.bratavio.epp.model;

/**
 * Product info of a validation response; it carries the same fields as an activation response's.
 */
public class ResponseProductInfo extends ResponseProductInfoOnprem {

}
