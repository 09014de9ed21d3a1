/*
 * Command-line client that zips the given XML as it is, with no user signature over the XML. It
 * stores the PFX and ERI settings on the base client and submits through the inherited
 * processReturn. main throws when no response is returned.
 */
package com.zalvitia.service.client;

import com.zalvitia.service.itr.ITRService;
import com.zalvitia.service.itr.types.DITWSResponse;

import javax.xml.ws.WebServiceRef;

/**
 * 
 * Runnable client that zips the given XML file and submits it without
 * signing the XML with a user digital signature.
 * 
 * 
 */

public class ITRServiceUnsignedClient extends ITRServiceClient {
	/**
	 * These are indices into the argument array. main requires at least five values and ignores
	 * any extras.
	 */
	private static final int XML_FILE_NAME_INDEX = 0;
	private static final int DIGITAL_SIGNATURE_FILE_PATH_INDEX = 1;
	private static final int DIGITAL_SIGNATURE_PASSWORD_INDEX = 2;
	private static final int ERI_USER_NAME_INDEX = 3;
	private static final int ERI_PASSWORD_INDEX = 4;
	private static final int TOTAL_ARGS_COUNT = 5;

	@WebServiceRef
	private static ITRService iTRService;
	public static DITWSResponse response = null;

	public ITRServiceUnsignedClient(String[] args) {
		// The XML path is zipped first. A zipping failure exits the JVM inside getZippedFile, so
		// the setters below never run.
		String zipFile = super.getZippedFile(args[XML_FILE_NAME_INDEX]);

		super.setZipFilePath(zipFile);
		super.setDigitalSignaturePassword(args[DIGITAL_SIGNATURE_PASSWORD_INDEX]);
		super.setDigitalSignaturePath(args[DIGITAL_SIGNATURE_FILE_PATH_INDEX]);
		super.setERIUserName(args[ERI_USER_NAME_INDEX]);
		super.setERIPassword(args[ERI_PASSWORD_INDEX]);
	}

	public static void main(String args[]) throws Exception {
		if (args.length < TOTAL_ARGS_COUNT) {
			throw new Exception(
					"Invalid Number of arguments. Kindly pass the following in specified order: "
							+ "\n1) xml file name "
							+ "\n2) Digital Signature file path "
							+ "\n3) digital signature password "
							+ "\n4) ERI username " + "\n5) ERI Password");
		}

		ITRServiceUnsignedClient client = new ITRServiceUnsignedClient(args);
		// When no service has been injected, the base class builds one from its WSDL location.
		response = client.processReturn(iTRService);
		if (response == null) {
			throw new Exception("The return was not submitted");
		}

	}

}
