/*
 * Entry point with fixed settings. It sets a zip path, a PFX path and password, and ERI
 * credentials on the base ITRServiceClient, submits through processReturn, and throws when that
 * returns null.
 */
package com.zalvitia.service.itr;

import com.zalvitia.service.client.ITRServiceClient;

import javax.xml.ws.WebServiceRef;

/**
 * A standalone entry point that submits a return that is already zipped, with the local settings
 * written in main.
 */
public class ITRServiceSoapHttpPortClient {

	/**
	 * This field is null unless a container injects it. processReturn then creates the service
	 * from the default WSDL location, because no URL is set on the client.
	 */
	@WebServiceRef
	private static ITRService iTRService;
	
    public static void main(String args[]) throws Exception
    {
    
        String unsignedZIPFilePath1 = "K:\\Projects\\MDA\\Java\\ITRXML.zip";
        
        String unsignedZIPFilePath2 ="K:\\Projects\\MDA\\Java\\Taxpayerone_ITR2.zip";
        
        String unsignedZIPFilePath3 ="K:\\Projects\\MDA\\Java\\Taxpayertwo_ITR2.zip";
        
        String signedZIPFilePath4 ="K:\\Projects\\MDA\\Java\\Signed_XXXXX0000X_ITR4.zip";
        
        String signedZIPFilePath ="K:\\Projects\\MDA\\Java\\Signed_YYYYY1111Y_ITR3.zip";
        
        String ZIPFilePath = signedZIPFilePath4;
        
        String digitalSignaturePath = "K:\\Projects\\MDA\\Java\\SAMPLE USER.pfx";
  
        // These are placeholder values.
        String digitalSignaturePassword = "<PASSWORD>";
        String userName = "sampleuser";
        String password = "<PASSWORD>";
        
        // The base client takes the zip as given. It signs the zip bytes with the PFX key, submits
        // them, and deletes the zip file once a response arrives.
        ITRServiceClient client = new ITRServiceClient();
        client.setZipFilePath(ZIPFilePath);
        client.setDigitalSignaturePath(digitalSignaturePath);
        client.setDigitalSignaturePassword(digitalSignaturePassword);
        client.setERIUserName(userName);
        client.setERIPassword(password);
        if (client.processReturn(iTRService) == null) {
            throw new Exception("The return was not submitted");
        }
    }

}
