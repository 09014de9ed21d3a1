package com.zalvitia.service.itr;

import javax.xml.ws.WebServiceRef;

/**
 * A standalone entry point holding local settings only. Its main method builds no request and
 * calls no service.
 */
public class ITRServiceSoapHttpPortClient {

	@WebServiceRef
	private static ITRService iTRService;
	
    public static void main(String args[])
    {
    
        String unsignedZIPFilePath1 = "K:\\Projects\\MDA\\Java\\ITRXML.zip";
        
        String unsignedZIPFilePath2 ="K:\\Projects\\MDA\\Java\\Taxpayerone_ITR2.zip";
        
        String unsignedZIPFilePath3 ="K:\\Projects\\MDA\\Java\\Taxpayertwo_ITR2.zip";
        
        String signedZIPFilePath4 ="K:\\Projects\\MDA\\Java\\Signed_XXXXX0000X_ITR4.zip";
        
        String signedZIPFilePath ="K:\\Projects\\MDA\\Java\\Signed_YYYYY1111Y_ITR3.zip";
        
        String ZIPFilePath = signedZIPFilePath4;
        
        String digitalSignaturePath = "K:\\Projects\\MDA\\Java\\SAMPLE USER.pfx";
  
        // These are placeholder values. Nothing in this method reads them.
        String digitalSignaturePassword = "<PASSWORD>";
        String userName = "sampleuser";
        String password = "<PASSWORD>";
        
        String certChain = "";
        String signature = "";
        
    }

}
