/*
 * STAND-IN: a small working replacement of the income-tax e-filing ITR web service, which can't be
 * reached from here. It publishes the project's own ITRServicePort at the address of the shipped
 * ITRService.wsdl (this machine), checks the ERI user name and password, the ERI's signature of the
 * zip and the return in it (with its XML signature, where it has one), and answers a result made
 * from what it received. Arguments: the ERI user name and password that it accepts.
 */
package com.zalvitia.stubs;

import com.zalvitia.service.itr.ITRCredentialFaultException;
import com.zalvitia.service.itr.ITRInvalidCertificateFaultException;
import com.zalvitia.service.itr.ITRInvalidDocFaultException;
import com.zalvitia.service.itr.ITRService;
import com.zalvitia.service.itr.ITRServicePort;
import com.zalvitia.service.itr.types.DITWSAuthInfo;
import com.zalvitia.service.itr.types.DITWSResponse;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.HexFormat;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.jws.WebService;
import javax.xml.crypto.dom.DOMStructure;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Endpoint;

import org.w3c.dom.Element;

@WebService(serviceName = "ITRService", portName = "ITRServiceSoapHttpPort",
        targetNamespace = "http://incometaxindiaefiling.gov.in/itrservice/v_1_0",
        endpointInterface = "com.zalvitia.service.itr.ITRServicePort",
        wsdlLocation = "com/zalvitia/service/itr/ITRService.wsdl")
public class ITRServiceStandIn implements ITRServicePort {

    private final String userID;
    private final String password;

    public ITRServiceStandIn(String userID, String password) {
        this.userID = userID;
        this.password = password;
    }

    /** The address that the shipped WSDL gives the port. */
    public static String wsdlAddress() {
        return (String) ((BindingProvider) new ITRService().getITRServiceSoapHttpPort()).getRequestContext()
                .get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY);
    }

    public static void main(String[] args) {
        if (args.length < 2) {
            System.out.println("Usage: ITRServiceStandIn <ERI user name> <ERI password>");
            return;
        }
        String address = wsdlAddress();
        Endpoint.publish(address, new ITRServiceStandIn(args[0], args[1]));
        System.out.println("ITR service stand-in listening at " + address);
    }

    @Override
    public DITWSResponse submitITR(DITWSAuthInfo authInfo, byte[] itrXMLFile)
            throws ITRCredentialFaultException, ITRInvalidCertificateFaultException, ITRInvalidDocFaultException {
        if (!userID.equals(authInfo.getUserID()) || !password.equals(authInfo.getPassword())) {
            throw credentialFault("Invalid ERI user name or password");
        }
        X509Certificate eriCertificate;
        String zipDigest;
        try {
            zipDigest = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(itrXMLFile));
            eriCertificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertPath(
                    new ByteArrayInputStream(Base64.getDecoder().decode(authInfo.getCertChain())), "PkiPath")
                    .getCertificates().get(0);
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(eriCertificate);
            signature.update(itrXMLFile);
            if (!signature.verify(Base64.getDecoder().decode(authInfo.getSignature()))) {
                throw certificateFault("The signature does not match the submitted file");
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            throw certificateFault("Unreadable certificate chain or signature: " + e);
        }

        Element root;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(itrXMLFile))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null && !entry.getName().equals("ITRXML.xml")) {
            }
            if (entry == null) {
                throw docFault("The zip holds no ITRXML.xml");
            }
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            root = dbf.newDocumentBuilder().parse(zip).getDocumentElement();
        } catch (ITRInvalidDocFaultException e) {
            throw e;
        } catch (Exception e) {
            throw docFault("ITRXML.xml is not well-formed XML: " + e.getMessage());
        }

        String taxpayer = "";
        if (XMLSignature.XMLNS.equals(root.getNamespaceURI()) && "Signature".equals(root.getLocalName())) {
            try {
                XMLSignature xmlSignature = XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(new DOMStructure(root));
                X509Certificate signer = (X509Certificate) ((X509Data) xmlSignature.getKeyInfo().getContent().get(0)).getContent().get(0);
                if (!xmlSignature.validate(new DOMValidateContext(signer.getPublicKey(), root))) {
                    throw docFault("The XML signature of the return does not validate");
                }
                taxpayer = ", signed by " + signer.getSubjectX500Principal().getName();
                Element object = (Element) root.getElementsByTagNameNS(XMLSignature.XMLNS, "Object").item(0);
                root = (Element) object.getElementsByTagName("*").item(0);
            } catch (ITRInvalidDocFaultException e) {
                throw e;
            } catch (Exception e) {
                throw docFault("Invalid XML signature: " + e);
            }
        }

        DITWSResponse response = new DITWSResponse();
        response.setResult("Accepted " + root.getLocalName() + taxpayer + ", from ERI " + userID + " ("
                + eriCertificate.getSubjectX500Principal().getName() + "), zip SHA-256 " + zipDigest);
        System.out.println("ITR stand-in: " + response.getResult());
        return response;
    }

    private static ITRCredentialFaultException credentialFault(String description) {
        com.zalvitia.service.itr.types.ITRCredentialFaultException info = new com.zalvitia.service.itr.types.ITRCredentialFaultException();
        info.setErrorCode(101);
        info.setErrorDesc(description);
        return new ITRCredentialFaultException(description, info);
    }

    private static ITRInvalidCertificateFaultException certificateFault(String description) {
        com.zalvitia.service.itr.types.ITRInvalidCertificateFaultException info = new com.zalvitia.service.itr.types.ITRInvalidCertificateFaultException();
        info.setErrorCode(102);
        info.setErrorDesc(description);
        return new ITRInvalidCertificateFaultException(description, info);
    }

    private static ITRInvalidDocFaultException docFault(String description) {
        com.zalvitia.service.itr.types.ITRInvalidDocFaultException info = new com.zalvitia.service.itr.types.ITRInvalidDocFaultException();
        info.setErrorCode(103);
        info.setErrorDesc(description);
        return new ITRInvalidDocFaultException(description, info);
    }
}
