/*
 * Encodes and decodes bytes in a Base64 alphabet made of A–Z, a–z, 0–9, '_' and '!', with '$' as
 * padding; PhpOp uses it as the outer layer around the XOR cipher. encode packs each group of
 * three input bytes into four 6-bit symbols via GetBase64Symbol. Decode first screens the input
 * with IsBase64 and then reverses the packing via GetASCIISymbol. Both return an empty array
 * rather than throwing on null, empty or rejected input.
 */
package com.bratavio.epp.helper;

import java.io.UnsupportedEncodingException;

import org.springframework.stereotype.Service;

// URL-safe Base64 variant: '_' for value 62, '!' for anything else, '$' as padding
@Service
public class Base64Url 
{
	/**
	 * ISO-8859-1 maps each byte to exactly one char in the range 0–255 and back, so byte values
	 * pass through String unchanged.
	 */
	private static final String ISO_8859_1 = "ISO-8859-1";
	public byte[] encode( byte[] byarrData )
	{
		if ( null == byarrData )
			return new byte[0];

		int iLength = byarrData.length;
		if (iLength <= 0)
			return new byte[0];

		String strData;

		try
		{
				strData = new String(byarrData, ISO_8859_1);
		} catch (UnsupportedEncodingException e)
		{
			return new byte[0];
		}


		StringBuilder strEncode = new StringBuilder();

		int iPos = 0, iIndex = 0;
		char ch1, ch2, ch3;
		char ch4, ch5, ch6, ch7;

		// Each pass consumes three bytes and emits four symbols; a missing second or third byte
		// counts as zero.
		while ( iPos < iLength )
		{

			ch1 = strData.charAt(iPos);
			ch2 = '\0';

			if( iPos + 1 < iLength )
			ch2 = strData.charAt(iPos + 1);

			ch3 = '\0';
			if ( iPos + 2 < iLength )
			ch3 = strData.charAt(iPos + 2);

			// Splits 24 bits into four 6-bit values; for example, the single byte 'M' (77, binary
			// 01001101) gives 19 and 16, which become "TQ", followed by two '$' pads.
			ch4 =(char)(ch1 >> 2);
			ch5 = (char) (((ch1 & 0x03) << 4) | ( ch2 >> 4));
			ch6 = (char) (((ch2 & 0x0F) << 2) | ( ch3 >> 6));
			ch7 = (char)( ch3 & 0x3f);

			// iIndex always equals the builder's current length, so each insert acts as an append.
			strEncode.insert( iIndex , GetBase64Symbol( ch4 ) );

			strEncode.insert( iIndex + 1 , GetBase64Symbol( ch5 ) );
			// A pad takes the place of each symbol whose bits come only from absent bytes: one
			// leftover byte gives two '$', and two leftover bytes give one.
			if ( iPos + 1 < iLength )
				strEncode.insert( iIndex + 2 , GetBase64Symbol( ch6 ) );
			else
				strEncode.insert( iIndex + 2 , '$' );
			if ( iPos + 2 < iLength )
				strEncode.insert( iIndex + 3 , GetBase64Symbol( ch7 ) );
			else
				strEncode.insert( iIndex + 3 , '$' );
			
			iPos += 3;
			iIndex += 4;

		}

		// The output holds only ASCII symbols, so converting it with the default charset yields
		// one byte per symbol.
		return strEncode.toString().getBytes();


	}

	public byte[] Decode( byte[] byarrData )
	{
		if ( null == byarrData )
			return new byte[0];

		int iLength = byarrData.length;
		if (iLength <= 0)
			return new byte[0];

		// A single byte outside the accepted alphabet rejects the whole input.
		boolean bRet = IsBase64( byarrData );
		if ( bRet == false )
			return new byte[0];

		String strData;
		try {
			strData = new String(byarrData,ISO_8859_1);
		} catch (UnsupportedEncodingException e1) {
			return new byte[0];
		}

		StringBuilder strDecode;

		int iPos = 0, iIndex = 0;
        try
        {
         strDecode = new StringBuilder(0);
         char ch1, ch2, ch3 , ch4;
         char uch1, uch2, uch3, uch4;

         while ( iPos < iLength )
         {
             ch1 = strData.charAt(iPos);
             // Symbols missing from a short final group default to 'A', whose value is zero.
             ch2 = 'A';
             if ( iPos + 1 < iLength )
             ch2 = strData.charAt( iPos + 1 );
             ch3 = 'A';
             if ( iPos + 2 < iLength )
             ch3 = strData.charAt( iPos + 2 );
             ch4 = 'A';
             if (iPos + 3 < iLength)
                ch4 = strData.charAt(iPos + 3);
             uch1 = GetASCIISymbol( ch1 );
             uch2 = GetASCIISymbol( ch2 );
             uch3 = GetASCIISymbol( ch3 );
             uch4 = GetASCIISymbol( ch4 );

             // Rebuilds up to three bytes; for "TQ$$" the first byte is (19 << 2) | (16 >> 4) =
             // 77, and the two '$' suppress the other two.
             strDecode.insert( iIndex , (char)( ( uch1 << 2 ) | ( uch2 >> 4 ) ));
             
             if (ch3 != '$')
            	 strDecode.insert( iIndex + 1 , (char)( ( ( uch2 & 0x0F ) << 4 ) | ( uch3 >> 2 ) ) );
             
             if (ch4 != '$')
            	 strDecode.insert( iIndex + 2 , (char)( ( ( uch3 & 0x03 ) << 6) | uch4 ) );

             iPos += 4;
             iIndex += 3;
         }
        }
        catch (Exception e) {
			return new byte[0];
		}
         
        try {
			return  strDecode.toString().getBytes(ISO_8859_1);
		} catch (UnsupportedEncodingException e) {
			return new byte[0];
		}
	}

	/**
	 * Returns false as soon as one byte is neither a letter, a digit, '_', '!' nor '$'; bytes
	 * above 127 are negative in Java and so fall outside every class.
	 */
	boolean IsBase64( byte[] byarrData )
	{
		if ( null == byarrData )
			return false;
		int iLength = byarrData.length;
		for ( int iPos = 0 ; iPos < iLength ; iPos++ )
		{
			if ( checkWhetherContainsOtherThanAlphabet(byarrData,iPos)
				&& checkWhetherContainsOtherThanDigit(byarrData,iPos)
				&& checkWhetherContainsSpecialCharacters(byarrData,iPos) )
			{
				return false;
			}
		}

		return true;

	}
	boolean checkWhetherContainsOtherThanAlphabet(byte[] byarrData,int iPos)

	{
		return (( byarrData[ iPos ] < 'A' || byarrData[ iPos ] > 'Z' )
			&& (  byarrData[ iPos ] < 'a' || byarrData[ iPos ] > 'z') );
	}
	boolean checkWhetherContainsOtherThanDigit(byte[] byarrData,int iPos)
	{
	   return (byarrData[ iPos ] < '0' || byarrData[ iPos ] > '9');
	}
	boolean checkWhetherContainsSpecialCharacters(byte[] byarrData, int iPos)
	{
	   return ( '_' != byarrData[ iPos ] &&  '!' != byarrData[ iPos ] && '$' != byarrData[ iPos ]);
	}

	/**
	 * Maps a 6-bit value to its symbol: 0–25 become upper case, 26–51 lower case, 52–61 digits, 62
	 * becomes '_', and anything higher becomes '!'.
	 */
	char GetBase64Symbol( char chSymbol )
	{
		if( chSymbol < 26 )
		{
			return   (char)( 'A' + chSymbol );
		}
		else if( chSymbol < 52 )
		{
			return (char)( 'a' +( chSymbol - 26 ));
		}
		else if( chSymbol < 62 )
		{
			return (char)( '0' +(chSymbol - 52 ));
		}
		else if( 62 == chSymbol )
		{
			return '_';
		}
		return '!';
	}

	/**
	 * Inverse of GetBase64Symbol; any other symbol, including '!' and '$', returns '?', whose
	 * value 63 equals the value that encode writes as '!'.
	 */
	char GetASCIISymbol( char chSymbol )
	{
		if(( chSymbol >= 'A' ) && ( chSymbol <= 'Z' ))
		{
			return (char)( chSymbol - 'A' );
		}
		else if(( chSymbol >= 'a' ) && ( chSymbol <= 'z' ))
		{
			return (char)(( chSymbol - 'a' ) + 26 );
		}
		else if(( chSymbol >= '0' ) && ( chSymbol <= '9' ))
		{
			return (char)(( chSymbol - '0' ) + 52 );
		}
		else if( '_' == chSymbol )
		{
			return 62;
		}
		return '?';
	}


}
