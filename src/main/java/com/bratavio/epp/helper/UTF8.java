/*
 * Thin UTF-8 wrapper: encode turns a String into UTF-8 bytes and decode turns them back, mapping
 * null to an empty array or to null.
 */
package com.bratavio.epp.helper;

import java.io.UnsupportedEncodingException;

import org.springframework.stereotype.Service;

@Service
public class UTF8
{
	public byte[] encode( String strUTF16 )
	{
		if ( null == strUTF16 )
                    return new byte[0];
		
		try {
			return  strUTF16.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			return new byte[0];
		}	
	}
	

	public String decode(byte[] byarrUTF8)
	{
		if ( null == byarrUTF8 )
	                return null;
	
		try {
				return new String(byarrUTF8,"UTF-8");
		} catch (UnsupportedEncodingException e) {
				return null;
		}	
	}
}
