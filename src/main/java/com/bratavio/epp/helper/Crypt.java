/*
 * Applies a repeating-key XOR to a byte array, cycling through the key characters; decrypt simply
 * calls encrypt because XOR undoes itself.
 */
package com.bratavio.epp.helper;

import org.springframework.stereotype.Service;

@Service
public class Crypt
{
		byte[] encrypt( byte[] byarrData , String strKey )
	{
		int iKeyLength = strKey.length();
		if ( null == byarrData )
                return new byte[0];

		if (byarrData.length <= 0)
			return new byte[0];
	
		 byte[] byarrEncrypt = new byte[ byarrData.length ] ;

	    int iPos;
	    for (int iIndex = 0; iIndex < byarrData.length ; iIndex++ )
	    {
	        // The key position cycles; with a 3-character key, byte 4 uses key character 1.
	        iPos = iIndex % iKeyLength;
	        byarrEncrypt[ iIndex ] = (byte)( byarrData[ iIndex ] ^ strKey.charAt(iPos) );
            // a zero result is replaced by the key character itself
            if (0 == byarrEncrypt[ iIndex ]) {
            	// Decrypting that key character gives zero again and is replaced the same way, so
            	// a data byte equal to its key character still round-trips.
            	byarrEncrypt[ iIndex ] = (byte) strKey.charAt(iPos);
            }
	    }


		return byarrEncrypt;	
	}
	
	byte[] decrypt( byte[] byarrData , String strKey ) {
		return encrypt(byarrData,strKey);
	}



}
