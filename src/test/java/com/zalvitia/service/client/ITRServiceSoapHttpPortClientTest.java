/*
 * Runs ITRServiceSoapHttpPortClient.main with no arguments and checks the response it prints.
 * Beforehand the test writes a signed, zipped return and a key store at the fixed paths ZIP and
 * PFX that main is expected to read, and publishes an ITRServiceStandIn endpoint that accepts that
 * key store's settings. The zip is built with the same helpers the other clients use, so the
 * endpoint finds a taxpayer signature inside it.
 */
package com.zalvitia.service.client;

import static org.junit.Assert.assertTrue;

import com.zalvitia.service.itr.ITRServiceSoapHttpPortClient;
import com.zalvitia.stubs.ITRServiceStandIn;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.security.KeyStore;

import javax.xml.ws.Endpoint;

import org.junit.Test;

/**
 * Kept out of the package com.zalvitia.service.itr: ITRService finds its WSDL beside the first
 * classpath folder that holds that package, and target/test-classes comes first.
 */
public class ITRServiceSoapHttpPortClientTest {

	static final String RESOURCES = ITRClientUtilTest.RESOURCES;
	static final String ZIP = "K:\\Projects\\MDA\\Java\\Signed_XXXXX0000X_ITR4.zip";
	static final String PFX = "K:\\Projects\\MDA\\Java\\SAMPLE USER.pfx";

	@Test
	public void mainSubmitsTheReadyZipWithItsSettings() throws Exception {
		String signed = ITRClientUtil.generateEnvelopingSignature("XXXXX0000X", RESOURCES + "ITR1.xml",
				RESOURCES + "taxpayer.pfx", "taxpass");
		// The zip is moved to the fixed path; the signed XML can go, since the zip already holds
		// its bytes.
		new File(new ITRServiceClient().getZippedFile(signed)).renameTo(new File(ZIP));
		new File(signed).delete();
		KeyStore eri = ITRClientUtil.loadKeyStoreFromPFXFile(RESOURCES + "eri.pfx", "eripass");
		ITRClientUtil.PrivateKeyAndCertChain keyAndChain = ITRClientUtil.getPrivateKeyAndCertChain(eri, "eripass");
		KeyStore sample = KeyStore.getInstance("PKCS12");
		// load(null, null) creates an empty store, without which setKeyEntry throws.
		sample.load(null, null);
		// The ERI key and chain are copied with one string as both key and store password, and
		// that string is also the ERI password the endpoint accepts.
		sample.setKeyEntry("sample", keyAndChain.mPrivateKey, "<PASSWORD>".toCharArray(), keyAndChain.mCertificationChain);
		try (FileOutputStream out = new FileOutputStream(PFX)) {
			sample.store(out, "<PASSWORD>".toCharArray());
		}

		Endpoint standIn = Endpoint.publish(ITRServiceStandIn.wsdlAddress(), new ITRServiceStandIn("sampleuser", "<PASSWORD>"));
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes every println reach the buffer; the original stream is restored in
		// finally.
		System.setOut(new PrintStream(printed, true));
		try {
			ITRServiceSoapHttpPortClient.main(new String[0]);
		} finally {
			System.setOut(console);
			standIn.stop();
			new File(ZIP).delete();
			new File(PFX).delete();
		}
		// The assertion comes after the finally block, so the fixed-path files and the endpoint
		// are removed even when main throws.
		assertTrue(printed.toString(), printed.toString().contains("Web service response: Accepted ITR1, signed by CN=Sample Taxpayer"));
	}
}
