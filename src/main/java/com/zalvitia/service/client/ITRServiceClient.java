package com.zalvitia.service.client;

import com.zalvitia.service.itr.ITRService;
import com.zalvitia.service.itr.ITRServicePort;
import com.zalvitia.service.itr.types.DITWSAuthInfo;
import com.zalvitia.service.itr.types.DITWSResponse;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.namespace.QName;

public class ITRServiceClient {
	
	private String ZipFilePath = "";
	private String digitalSignaturePath = "";
	private String digitalSignaturePassword = "";
	private String ERIUserName = "";
	private String ERIPassword = "";
	private URL wsdlLocationURL;

	/**
	 * this method us used to compress a file, here xml file 
	 * 
	 * @param xmlFilename
	 * @return name of the created zip file
	 */
	public String getZippedFile(String xmlFilename) {
	
		// The timestamp makes each call write a new zip in the working directory, so two calls in
		// the same millisecond would use the same name.
		String timestamp = String.valueOf(System.currentTimeMillis());
		
		String outputZipFileName = "ITR_" + timestamp + ".zip";
		 
		try {
			// Create the ZIP file
			
			FileOutputStream os = new FileOutputStream(outputZipFileName);
			ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(os));
			FileInputStream fis = new FileInputStream(xmlFilename);
			byte[] buffer = new byte[2048];
			int count;
			BufferedInputStream bis = new BufferedInputStream(fis, buffer.length);	
			// The archive always holds exactly one entry named ITRXML.xml, whatever the input file
			// was called.
			ZipEntry entry = new ZipEntry("ITRXML.xml");
			
			zos.putNextEntry(entry);

			// Reading the file contents...
			while ((count = bis.read(buffer, 0, buffer.length)) != -1) {
				zos.write(buffer, 0, count);
			}
			
			// Close the stream
			zos.close();
			// Closing zos also closes the buffered stream and os beneath it; only fis is left for
			// a separate close.
			fis.close();
			

		} catch (Exception ex) {
			System.out.println("Exception in zipping the file ");

			ex.printStackTrace();
			// Any failure here ends the whole JVM with status 1, so callers never receive a return
			// value for a failed zip.
			System.exit(1);
		}
		
		return outputZipFileName;

	}

	/**
	 * 
	 * This method helps in setting the wsdl url of the service
	 * 
	 * @param wsdlFileLocation
	 */

	public void setWSDLocationURL(String wsdlFileLocation) {
		try {
			URL baseUrl = new File(wsdlFileLocation).toURL();
			// The WSDL is resolved relative to the given location, so "ITRService.wsdl" must sit
			// beside it. processReturn builds its service on this URL when it is handed none.
			wsdlLocationURL = new URL(baseUrl, "ITRService.wsdl");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

	}

	/***
	 * 
	 * Signs the zip file and submits it to the ITR web service.
	 * 
	 * @param iTRService
	 * @return the service response, or null if the submission failed
	 */
	public DITWSResponse processReturn(ITRService iTRService) {

		
		// Without a service from the caller, the WSDL set by setWSDLocationURL is used, and
		// without that, the WSDL location set statically in ITRService.
		if (iTRService == null) {
			iTRService = wsdlLocationURL != null ? new ITRService(wsdlLocationURL,
					new QName("http://incometaxindiaefiling.gov.in/itrservice/v_1_0", "ITRService")) : new ITRService();
		}
		// Getting the port on which service will be executed!
		ITRServicePort iTRServicePort = iTRService.getITRServiceSoapHttpPort();
		
		String certChain = "";
		String signature = "";
		DITWSResponse response = null;
		// Setting the certificate chain and the signature for this client request from here
		 
		try {
			
			//	Loading the PFX file using the digital signature certificate
			KeyStore store = ITRClientUtil.loadKeyStoreFromPFXFile(digitalSignaturePath, digitalSignaturePassword);

			//	Extracting complete certificate chain and private key from the PFX file
			
			ITRClientUtil.PrivateKeyAndCertChain keyAndChain = ITRClientUtil.getPrivateKeyAndCertChain(store, digitalSignaturePassword);

			// Base64 encoding the digital signature chain.
			certChain = ITRClientUtil.encodeX509CertChainToBase64( keyAndChain.mCertificationChain);

			//Reading the zipped file
			File f = new File(ZipFilePath);
			FileInputStream fis = new FileInputStream(f);
			// The buffer is sized from the file length, so zip files over Integer.MAX_VALUE bytes
			// cannot be read this way.
			byte[] fileBytes = new byte[(int)f.length()];
			fis.read(fileBytes);
			fis.close();

			// Signing the zip file using the certificate attached with the private key
			byte[] signedFileBytes = ITRClientUtil.signDocument(fileBytes, keyAndChain.mPrivateKey);

			// Base64 encoding the file that has been signed
			signature = ITRClientUtil.encodeBase64(signedFileBytes);

			// Creating the authentication parameter required to submit ITR
			DITWSAuthInfo req = new DITWSAuthInfo();
			
			// Setting the certificate chain on the request object
			req.setCertChain(certChain);
			
			// Setting the password on the request object
			req.setPassword(ERIPassword);
			
			// Setting the signature on the request object
			req.setSignature(signature);
			
			// Setting the username on the request object
			req.setUserID(ERIUserName);

			// The same zip is read a second time to send its raw bytes. The signature above covers
			// these same bytes.
			File ZIPFile = new File(ZipFilePath);

			FileInputStream zis = new FileInputStream(ZIPFile);

            byte[] b = new byte[(int)ZIPFile.length()];

            zis.read(b);
            zis.close();
			
			// submitITR may throw any of the six fault exceptions; the catch-all below only prints
			// them, and response stays null.
			response = iTRServicePort.submitITR(req, b);
			System.out.println("Web service response: " + response.getResult()) ;
			
			File zipFile = new File(ZipFilePath);
			// The zip is deleted only after a successful submit; on any exception it stays on
			// disk.
			zipFile.delete();
			
			System.out.println("Done...");

		} catch (GeneralSecurityException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		// This is null whenever signing, reading or submitting failed.
		return response;
	}

	

	/***
	 * Set path of zip file, which is to be submitted to income tax india.
	 * @param ZipFilePath
	 */
	public void setZipFilePath(String ZipFilePath) {
		this.ZipFilePath = ZipFilePath;
	}

	/**
	 * Get path of zip file, which is to be submitted to income tax india.
	 * @return zip file abolute path
	 */
	public String getZipFilePath() {
		return ZipFilePath;
	}

	/**
	 * Set digital signature file (.pfx file) absolute path
	 * @param digitalSignaturePath absolute path of digital signature
	 */
	public void setDigitalSignaturePath(String digitalSignaturePath) {
		this.digitalSignaturePath = digitalSignaturePath;
	}

	/**
	 * Get digital signature file (.pfx file) absolute path
	 * @return digital signature absolute path
	 */
	public String getDigitalSignaturePath() {
		return digitalSignaturePath;
	}

	/**
	 * Set digital signature file password
	 * @param digitalSignaturePassword
	 */
	public void setDigitalSignaturePassword(String digitalSignaturePassword) {
		this.digitalSignaturePassword = digitalSignaturePassword;
	}

	/**
	 * get digital signature password
	 * @return digital signature password
	 */
	public String getDigitalSignaturePassword() {
		return digitalSignaturePassword;
	}

	/**
	 * Set ERI user name
	 * @param ERIUserName - ERI user name from income tax india
	 */
	public void setERIUserName(String ERIUserName) {
		this.ERIUserName = ERIUserName;
	}

	/**
	 * Get ERI user name
	 * @return ERI user name
	 */
	public String getERIUserName() {
		return ERIUserName;
	}

	/**
	 * Set ERI password
	 * @param ERIPassword ERI password from income tax india
	 */
	public void setERIPassword(String ERIPassword) {
		this.ERIPassword = ERIPassword;
	}

	/**
	 * Get ERI password
	 * @return ERI password
	 */
	public String getERIPassword() {
		return ERIPassword;
	}
}
