/*
 * Runs ITRServiceUnsignedClient and ITRServiceSignedClient through their main methods against one
 * ITRServiceStandIn endpoint published for the whole class, then checks the result text it
 * answers, the failures for a short argument list, a wrong password and a missing file, and the
 * switch to another WSDL. The endpoint accepts only the user eriuser with the password
 * eripassword. After each test, any ITR_ or Signed_ file left in the working directory is deleted
 * and only then counted, so a test that leaves one fails but does not pass the file on to the next
 * test.
 */
package com.zalvitia.service.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zalvitia.stubs.ITRServiceStandIn;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.ws.Endpoint;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The clients as their main methods run them, against the stand-in of the ITR service at the
 * address of the shipped WSDL.
 */
public class ITRServiceClientsTest {

	static final String RESOURCES = ITRClientUtilTest.RESOURCES;
	static Endpoint standIn;

	@BeforeClass
	public static void publishStandIn() {
		// wsdlAddress reads the port address out of the WSDL, so clients that use that WSDL reach
		// this endpoint with no further setup.
		standIn = Endpoint.publish(ITRServiceStandIn.wsdlAddress(), new ITRServiceStandIn("eriuser", "eripassword"));
	}

	@AfterClass
	public static void stopStandIn() {
		standIn.stop();
	}

	@After
	public void nothingLeftBehind() {
		File[] left = new File(".").listFiles((dir, name) -> name.startsWith("ITR_") || name.startsWith("Signed_"));
		for (File f : left) {
			f.delete();
		}
		assertEquals("files left in the working directory", 0, left.length);
	}

	@Test
	public void unsignedClientSubmitsTheZippedReturn() throws Exception {
		ITRServiceUnsignedClient.main(new String[] { RESOURCES + "ITR1.xml", RESOURCES + "eri.pfx", "eripass",
				"eriuser", "eripassword" });
		// response is a static field that main fills; ITRServiceStandIn builds the text as
		// "Accepted", the return's root element name, any signer, then the ERI user and
		// certificate subject.
		String result = ITRServiceUnsignedClient.response.getResult();
		// The unsigned zip holds ITR1 itself as root, so no "signed by" part comes before the ERI
		// part.
		assertTrue(result, result.startsWith("Accepted ITR1, from ERI eriuser (CN=Sample ERI"));
	}

	@Test
	public void signedClientSubmitsTheReturnSignedByTheTaxpayer() throws Exception {
		ITRServiceSignedClient.main(new String[] { RESOURCES + "ITR2.xml", RESOURCES + "eri.pfx", "eripass",
				"eriuser", "eripassword", "BBBPB5678B", RESOURCES + "taxpayer.pfx", "taxpass" });
		String result = ITRServiceSignedClient.response.getResult();
		// The signed zip's root is ds:Signature, so the endpoint unwraps its Object, names the
		// ITR2 element and reports the taxpayer certificate's subject.
		assertTrue(result, result.startsWith("Accepted ITR2, signed by CN=Sample Taxpayer"));
	}

	@Test
	public void tooFewArgumentsEndInTheUsage() {
		try {
			// Seven arguments, one short of the eight the signed client needs; main is expected to
			// throw rather than exit.
			ITRServiceSignedClient.main(new String[] { RESOURCES + "ITR2.xml", RESOURCES + "eri.pfx", "eripass",
					"eriuser", "eripassword", "BBBPB5678B", RESOURCES + "taxpayer.pfx" });
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage().startsWith("Invalid Number of arguments"));
		}
	}

	@Test
	public void wrongERIPasswordFailsTheRunAndKeepsTheZip() {
		try {
			// The endpoint rejects "wrong" with a credential fault; main must report it as an
			// exception, leave response null even if an earlier test filled the static field, and
			// keep the zip it made.
			ITRServiceUnsignedClient.main(new String[] { RESOURCES + "ITR1.xml", RESOURCES + "eri.pfx", "eripass",
					"eriuser", "wrong" });
			fail();
		} catch (Exception e) {
			assertEquals("The return was not submitted", e.getMessage());
		}
		assertNull(ITRServiceUnsignedClient.response);
		File[] zips = new File(".").listFiles((dir, name) -> name.startsWith("ITR_"));
		assertEquals(1, zips.length);
		// This zip is deleted here, so the check after each test still finds nothing left.
		zips[0].delete();
	}

	@Test
	public void missingXMLEndsBothClientsWithAFailureStatus() throws Exception {
		String[][] runs = {
				{ ITRServiceUnsignedClient.class.getName(), "missing.xml", RESOURCES + "eri.pfx", "eripass", "eriuser",
						"eripassword" },
				{ ITRServiceSignedClient.class.getName(), "missing.xml", RESOURCES + "eri.pfx", "eripass", "eriuser",
						"eripassword", "BBBPB5678B", RESOURCES + "taxpayer.pfx", "taxpass" } };
		for (String[] run : runs) {
			// Each run gets its own JVM with the same classpath, because a failing client may call
			// System.exit(1), which would end the test runner. Output is discarded so that waitFor
			// cannot block on a full pipe.
			List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp",
					System.getProperty("java.class.path")));
			command.addAll(Arrays.asList(run));
			Process process = new ProcessBuilder(command).redirectOutput(ProcessBuilder.Redirect.DISCARD)
					.redirectError(ProcessBuilder.Redirect.DISCARD).start();
			// run[0], the class name, tells in the failure message which client did not exit with
			// 1.
			assertEquals(run[0], 1, process.waitFor());
			// The unsigned client leaves the empty zip that it had opened
			for (File zip : new File(".").listFiles((dir, name) -> name.startsWith("ITR_"))) {
				zip.delete();
			}
		}
	}

	@Test
	public void setWSDLocationURLSendsToTheServiceOfThatWSDL() throws Exception {
		Path folder = Files.createTempDirectory("wsdl");
		String wsdl = new String(getClass().getResourceAsStream("/com/zalvitia/service/itr/ITRService.wsdl").readAllBytes(),
				StandardCharsets.UTF_8);
		// A copy of the WSDL with only the port changed, so a success can come only from the
		// second endpoint.
		Files.writeString(folder.resolve("ITRService.wsdl"), wsdl.replace("localhost:8642", "localhost:8643"));
		// Its credentials differ from the class endpoint's, which would reject otheruser.
		Endpoint other = Endpoint.publish("http://localhost:8643/itrservice/ITRService",
				new ITRServiceStandIn("otheruser", "otherpassword"));
		try {
			ITRServiceUnsignedClient client = new ITRServiceUnsignedClient(new String[] { RESOURCES + "ITR2.xml",
					RESOURCES + "eri.pfx", "eripass", "otheruser", "otherpassword" });
			client.setWSDLocationURL(folder.toString());
			assertNotNull(client.processReturn(null));
		} finally {
			// The file is deleted before the folder, as Files.delete fails on a folder that is not
			// empty.
			other.stop();
			Files.delete(folder.resolve("ITRService.wsdl"));
			Files.delete(folder);
		}
	}
}
