package com.zalvitia.service.client;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertPath;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;

import javax.xml.crypto.dom.DOMStructure;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.XMLObject;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Key store, signature and encoding helpers of the ITR clients.
 */
public class ITRClientUtil {

	/**
	 * SHA256withRSA needs an RSA private key; initSign throws InvalidKeyException for any other
	 * kind.
	 */
	private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

	/**
	 * The private key of a key store entry with the certificate chain that goes with it.
	 */
	public static class PrivateKeyAndCertChain {
		/**
		 * The chain is kept as the key store returns it, with the entry's own certificate first.
		 * Only element 0 goes into the KeyInfo of the enveloping signature.
		 */
		public PrivateKey mPrivateKey;
		public Certificate[] mCertificationChain;
	}

	/**
	 * Loads a .pfx (PKCS#12) file.
	 * 
	 * @param fileName path of the .pfx file
	 * @param keyStorePassword password of the .pfx file
	 * @return the key store held by the file
	 */
	public static KeyStore loadKeyStoreFromPFXFile(String fileName, String keyStorePassword)
			throws GeneralSecurityException, IOException {
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		FileInputStream fis = new FileInputStream(fileName);
		// The stream is closed even when load throws, as it does for a wrong password.
		try {
			keyStore.load(fis, keyStorePassword.toCharArray());
		} finally {
			fis.close();
		}
		return keyStore;
	}

	/**
	 * Finds the first private key entry of the key store.
	 * 
	 * @return its private key and certificate chain
	 */
	public static PrivateKeyAndCertChain getPrivateKeyAndCertChain(KeyStore keyStore, String keyPassword)
			throws GeneralSecurityException {
		// Aliases are tried in the store's enumeration order and the first key entry wins. Any
		// later key entry is never read.
		for (String alias : Collections.list(keyStore.aliases())) {
			if (keyStore.isKeyEntry(alias)) {
				PrivateKeyAndCertChain keyAndChain = new PrivateKeyAndCertChain();
				// generateEnvelopingSignature passes the .pfx password here as well, so on that
				// path the key password must equal the store password.
				keyAndChain.mPrivateKey = (PrivateKey) keyStore.getKey(alias, keyPassword.toCharArray());
				keyAndChain.mCertificationChain = keyStore.getCertificateChain(alias);
				return keyAndChain;
			}
		}
		// This is reached for an empty store, or for one that holds only certificates.
		throw new KeyStoreException("No private key entry in the key store");
	}

	/**
	 * @return the certificate chain as an X.509 PkiPath, Base64 encoded
	 */
	public static String encodeX509CertChainToBase64(Certificate[] certificationChain)
			throws GeneralSecurityException {
		// An X.509 CertPath takes the end-entity certificate first, which is the order in which
		// KeyStore.getCertificateChain returns it.
		CertPath certPath = CertificateFactory.getInstance("X.509").generateCertPath(Arrays.asList(certificationChain));
		return encodeBase64(certPath.getEncoded("PkiPath"));
	}

	/**
	 * @return the signature of the document made with the private key
	 */
	public static byte[] signDocument(byte[] document, PrivateKey privateKey) throws GeneralSecurityException {
		Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
		signature.initSign(privateKey);
		signature.update(document);
		return signature.sign();
	}

	public static String encodeBase64(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	/**
	 * Writes the XML file into an XML-DSig enveloping signature made with the key of the .pfx file,
	 * its certificate in KeyInfo.
	 * 
	 * @param panNumber PAN of the taxpayer, which names the signed file
	 * @return name of the signed XML file
	 */
	public static String generateEnvelopingSignature(String panNumber, String xmlFilePath, String pfxFilePath,
			String pfxPassword) {

		// This is a relative name, so the file is written to the working directory. PAN AAAPA1234A
		// gives Signed_AAAPA1234A.xml.
		String signedXMLPath = "Signed_" + panNumber + ".xml";

		try {
			KeyStore store = loadKeyStoreFromPFXFile(pfxFilePath, pfxPassword);
			PrivateKeyAndCertChain keyAndChain = getPrivateKeyAndCertChain(store, pfxPassword);

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// XML-DSig elements are matched by namespace, so both builders must be namespace
			// aware.
			dbf.setNamespaceAware(true);
			Document itrDocument = dbf.newDocumentBuilder().parse(new File(xmlFilePath));
			// The return is copied into an empty document so that the Signature element can become
			// that document's root.
			Document signedDocument = dbf.newDocumentBuilder().newDocument();

			XMLSignatureFactory factory = XMLSignatureFactory.getInstance("DOM");
			// The return goes into a ds:Object, and the signature references that object
			Reference reference = factory.newReference("#ITR", factory.newDigestMethod(DigestMethod.SHA256, null));
			SignedInfo signedInfo = factory.newSignedInfo(
					factory.newCanonicalizationMethod(CanonicalizationMethod.INCLUSIVE, (C14NMethodParameterSpec) null),
					factory.newSignatureMethod(SignatureMethod.RSA_SHA256, null), Collections.singletonList(reference));
			KeyInfoFactory keyInfoFactory = factory.getKeyInfoFactory();
			KeyInfo keyInfo = keyInfoFactory.newKeyInfo(Collections.singletonList(
					keyInfoFactory.newX509Data(Collections.singletonList(keyAndChain.mCertificationChain[0]))));
			// The Id "ITR" is what the reference "#ITR" resolves to. Changing one without the
			// other leaves the reference undereferenceable, and sign fails.
			XMLObject itrObject = factory.newXMLObject(Collections.singletonList(
					new DOMStructure(signedDocument.importNode(itrDocument.getDocumentElement(), true))), "ITR", null, null);

			DOMSignContext signContext = new DOMSignContext(keyAndChain.mPrivateKey, signedDocument);
			// A prefix keeps the signature's namespace off the return's own unqualified elements
			signContext.setDefaultNamespacePrefix("ds");
			factory.newXMLSignature(signedInfo, keyInfo, Collections.singletonList(itrObject), null, null).sign(signContext);

			TransformerFactory.newInstance().newTransformer()
					.transform(new DOMSource(signedDocument), new StreamResult(new File(signedXMLPath)));

		} catch (Exception ex) {
			// Any failure prints the trace and ends the JVM with status 1. The name below is
			// therefore returned only after the signed file has been written.
			System.out.println("Exception in signing the xml file ");

			ex.printStackTrace();
			System.exit(1);
		}

		return signedXMLPath;
	}
}
