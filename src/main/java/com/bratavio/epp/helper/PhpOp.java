/*
 * Converts strings to and from a compact text form by chaining three helpers: UTF-8 encoding, the
 * key-based XOR from Crypt, then the Base64Url alphabet. convertToPlainString runs the same chain
 * in reverse. Both return null instead of a partial value when a step produces nothing.
 */
package com.bratavio.epp.helper;

import java.io.UnsupportedEncodingException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PhpOp
{

    @Autowired
    private Crypt mObjCrypt;
    
    @Autowired
    private UTF8 mObjUTF8;
    
    @Autowired
    private Base64Url mObjBase64Url;
	
	public String  convertToSecureString(String strData, String strKey )
	{
		if ( null == strData )
			return null;

		byte[] byarrData = mObjUTF8.encode( strData );
		// An empty string encodes to zero bytes and so returns null.
		if ( byarrData.length == 0 )
			return null;
		
		byarrData = mObjCrypt.encrypt( byarrData, strKey ) ;
		if ( byarrData.length == 0 )
			return null;
			
		byarrData = mObjBase64Url.encode( byarrData );
		if ( byarrData.length == 0 )
			return null;
		
		try {
			return new String(byarrData, "ISO-8859-1");
		} catch (UnsupportedEncodingException e) {
			return null;
		}
	}

	

public String convertToPlainString(String strData, String strKey)
{
		if ( null == strData )
				return null;
		// For invalid input Decode returns an empty array, not null; that empty array then fails
		// the length check after decrypt, which gives null.
		byte[] byarrData = mObjBase64Url.Decode(strData.getBytes());
		if ( null == byarrData )
				return null;
	
		byarrData = mObjCrypt.decrypt( byarrData, strKey ) ;
		if ( byarrData.length == 0 )
			return null;
		
		return mObjUTF8.decode(byarrData);
	}

}
