/*
 * Tests of the signing and zip helpers against the fixture files under src/test/resources: the zip
 * made by ITRServiceClient.getZippedFile holds the input unchanged under a single entry name, the
 * enveloping XML signature validates with the taxpayer's certificate and still holds the return
 * intact, and a raw SHA256withRSA signature verifies only for the bytes it signed. Each test that
 * writes into the working directory deletes that file in a finally block, so no output outlives
 * the test.
 */
package com.zalvitia.service.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Signature;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

public class ITRClientUtilTest {

	/**
	 * A relative path, so it resolves against the working directory; the other client test classes
	 * reuse it.
	 */
	static final String RESOURCES = "src/test/resources/";

	@Test
	public void zipHoldsOneEntryITRXMLWithTheInputBytes() throws Exception {
		String zip = new ITRServiceClient().getZippedFile(RESOURCES + "ITR1.xml");
		try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zip))) {
			ZipEntry entry = zis.getNextEntry();
			// ITRXML.xml is the entry name that ITRServiceStandIn looks for in a submitted zip.
			assertEquals("ITRXML.xml", entry.getName());
			// On a ZipInputStream, readAllBytes reads only the current entry's data, so this
			// compares the stored bytes exactly.
			assertArrayEquals(Files.readAllBytes(new File(RESOURCES + "ITR1.xml").toPath()), zis.readAllBytes());
			assertNull(zis.getNextEntry());
		} finally {
			new File(zip).delete();
		}
	}

	@Test
	public void envelopingSignatureValidatesAndHoldsTheReturn() throws Exception {
		String signed = ITRClientUtil.generateEnvelopingSignature("AAAPA1234A", RESOURCES + "ITR1.xml",
				RESOURCES + "taxpayer.pfx", "taxpass");
		try {
			// The name is "Signed_" plus the PAN plus ".xml", relative, so the file lands in the
			// working directory.
			assertEquals("Signed_AAAPA1234A.xml", signed);
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			Element root = dbf.newDocumentBuilder().parse(new File(signed)).getDocumentElement();
			// Enveloping means the return sits inside the signature, so the document root is
			// ds:Signature.
			assertEquals("Signature", root.getLocalName());

			KeyStore store = ITRClientUtil.loadKeyStoreFromPFXFile(RESOURCES + "taxpayer.pfx", "taxpass");
			// The key comes from the pfx rather than from the KeyInfo in the file, so validation
			// proves that this key made the signature.
			DOMValidateContext context = new DOMValidateContext(
					ITRClientUtil.getPrivateKeyAndCertChain(store, "taxpass").mCertificationChain[0].getPublicKey(), root);
			assertTrue(XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(context).validate(context));

			Element original = dbf.newDocumentBuilder().parse(new File(RESOURCES + "ITR1.xml")).getDocumentElement();
			// The return is looked up inside ds:Object and compared with a fresh parse of the
			// input, which shows that importing it kept the tree unchanged.
			Element object = (Element) root.getElementsByTagNameNS(XMLSignature.XMLNS, "Object").item(0);
			Element held = (Element) object.getElementsByTagName("ITR1").item(0);
			assertTrue(held.isEqualNode(original));
		} finally {
			new File(signed).delete();
		}
	}

	@Test
	public void signDocumentVerifiesWithTheCertificateOnlyForTheSignedBytes() throws Exception {
		KeyStore store = ITRClientUtil.loadKeyStoreFromPFXFile(RESOURCES + "eri.pfx", "eripass");
		ITRClientUtil.PrivateKeyAndCertChain keyAndChain = ITRClientUtil.getPrivateKeyAndCertChain(store, "eripass");
		byte[] document = { 1, 2, 3, 4 };
		byte[] signature = ITRClientUtil.signDocument(document, keyAndChain.mPrivateKey);

		Signature verifier = Signature.getInstance("SHA256withRSA");
		verifier.initVerify(keyAndChain.mCertificationChain[0]);
		verifier.update(document);
		assertTrue(verifier.verify(signature));
		// verify resets the verifier, so this starts a new check; a change in one byte must fail
		// it.
		verifier.update(new byte[] { 1, 2, 3, 5 });
		assertFalse(verifier.verify(signature));
	}
}
