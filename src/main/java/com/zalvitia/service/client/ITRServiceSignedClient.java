/*
 * Command-line client that turns an XML return into a signed, zipped submission. The constructor
 * asks ITRClientUtil for an enveloping signature over the XML made with the user's certificate,
 * zips the resulting file, and stores the zip path, the PFX path and password, and the ERI
 * credentials on the base client. processReturn runs the base submission and then removes the
 * signed XML. main checks the argument count, builds the client and throws when no response comes
 * back.
 */
package com.zalvitia.service.client;

import com.zalvitia.service.itr.ITRService;
import com.zalvitia.service.itr.types.DITWSResponse;

import java.io.File;

import javax.xml.ws.WebServiceRef;

/**
 * 
 * Runnable client that takes an XML file as input, signs it with the user
 * digital signature certificate, zips it and submits it.
 * 
 * 
 */

public class ITRServiceSignedClient extends ITRServiceClient {
	/**
	 * These are positions in the command-line array. main requires at least TOTAL_ARGS_COUNT (8)
	 * entries and ignores any beyond index 7.
	 */
	private static final int XML_FILE_NAME_INDEX = 0;
	private static final int DIGITAL_SIGNATURE_FILE_PATH_INDEX = 1;
	private static final int DIGITAL_SIGNATURE_PASSWORD_INDEX = 2;
	private static final int ERI_USER_NAME_INDEX = 3;
	private static final int ERI_PASSWORD_INDEX = 4;
	private static final int PAN_NUMBER_INDEX = 5;
	private static final int USER_DIGITAL_SIGNATURE_FILE_PATH_INDEX = 6;
	private static final int USER_DIGITAL_SIGNATURE_PASSWORD_INDEX = 7;
	private static final int TOTAL_ARGS_COUNT = 8;
	private String signedXMLPath;

	/**
	 * The field is static and is injected only inside a container; while it is null, processReturn
	 * in the base class builds the service itself.
	 */
	@WebServiceRef
	private static ITRService iTRService;
	public static DITWSResponse response = null;

	/**
	 * The steps run in this order because the zip is built from the signed XML path. If zipping
	 * fails, getZippedFile ends the JVM before any setter runs.
	 */
	public ITRServiceSignedClient(String[] args) {

		String panNumber = args[PAN_NUMBER_INDEX];
		String userDigitalSignatureFilePath = args[USER_DIGITAL_SIGNATURE_FILE_PATH_INDEX];
		String userDigitalSignaturePassword = args[USER_DIGITAL_SIGNATURE_PASSWORD_INDEX];
		String XMLFilePath = args[XML_FILE_NAME_INDEX];
		signedXMLPath = ITRClientUtil.generateEnvelopingSignature(panNumber, XMLFilePath,
				userDigitalSignatureFilePath, userDigitalSignaturePassword);

		String zipFile = super.getZippedFile(signedXMLPath);

		super.setZipFilePath(zipFile);
		super.setDigitalSignaturePassword(args[DIGITAL_SIGNATURE_PASSWORD_INDEX]);
		super.setDigitalSignaturePath(args[DIGITAL_SIGNATURE_FILE_PATH_INDEX]);
		super.setERIUserName(args[ERI_USER_NAME_INDEX]);
		super.setERIPassword(args[ERI_PASSWORD_INDEX]);

	}

	@Override
	public DITWSResponse processReturn(ITRService iTRService) {
		DITWSResponse response = super.processReturn(iTRService);

		// The signed XML is deleted whether or not the submission returned a response, and any
		// failure while deleting is swallowed.
		try {
			File f = new File(signedXMLPath);
			f.delete();
		} catch (Exception ex) {
			
		}
		return response;
	}

	public static void main(String args[]) throws Exception {
		if (args.length < TOTAL_ARGS_COUNT) {
			throw new Exception(
					"Invalid Number of arguments. Kindly pass following argument in specified order: "
							+ "\n1) xml file name "
							+ "\n2) Digital Signature file path "
							+ "\n3) digital signature password "
							+ "\n4) ERI username "
							+ "\n5) ERI Password "
							+ "\n6) pannumber "
							+ "\n7) user digital signaute file path "
							+ "\n8) user digital signature password");
		}

		ITRServiceSignedClient client = new ITRServiceSignedClient(args);
		response = client.processReturn(iTRService);
		if (response == null) {
			throw new Exception("The return was not submitted");
		}

	}

}
