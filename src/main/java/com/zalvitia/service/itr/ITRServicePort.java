/*
 * Service endpoint interface for the single SOAP operation submitITR, from which JAX-WS builds the
 * proxy returned by ITRService.getITRServiceSoapHttpPort. A call sends a DITWSAuthInfo element,
 * which the client fills with user ID, password, certificate chain and signature, followed by the
 * return file bytes, and yields a DITWSResponse. Each of the six declared exceptions stands for a
 * SOAP fault the service can return. ITRServiceClient.processReturn catches them in its general
 * Exception handler and returns null.
 */
package com.zalvitia.service.itr;

import com.zalvitia.service.itr.types.DITWSAuthInfo;
import com.zalvitia.service.itr.types.DITWSResponse;
import com.zalvitia.service.itr.types.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.FaultAction;

@WebService(wsdlLocation = "ITRService.wsdl", targetNamespace = "http://incometaxindiaefiling.gov.in/itrservice/v_1_0", name = "ITRServicePort")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(style = SOAPBinding.Style.DOCUMENT, parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ITRServicePort {

    /**
     * 
     * @param authInfo
     * @param itrXMLFile
     * @return
     *     returns com.zalvitia.service.itr.types.DITWSResponse
     * @throws ITRServiceFaultException
     * @throws ITRFaultException
     * @throws ITRInvalidDocFaultException
     * @throws ITRBusinessServiceFaultException
     * @throws ITRCredentialFaultException
     * @throws ITRInvalidCertificateFaultException
     */
    @WebMethod(action = "http://incometaxindiaefiling.gov.in/submitITReturn")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    @WebResult(name = "DITWSResponseEle", targetNamespace = "http://incometaxindiaefiling.gov.in/ws/ds/common/v_1_0", partName = "itrStatus")
    @Action(input = "http://incometaxindiaefiling.gov.in/submitITReturn", output = "http://incometaxindiaefiling.gov.in/itrservice/v_1_0/ITRServicePort/submitITRResponse", fault = {@FaultAction(className = ITRInvalidCertificateFaultException.class, value = "http://incometaxindiaefiling.gov.in/itrservice/v_1_0/ITRServicePort/submitITR/Fault/ITRInvalidCertificateFaultException"), @FaultAction(className = ITRCredentialFaultException.class, value = "http://incometaxindiaefiling.gov.in/itrservice/v_1_0/ITRServicePort/submitITR/Fault/ITRCredentialFaultException"), @FaultAction(className = ITRBusinessServiceFaultException.class, value = "http://incometaxindiaefiling.gov.in/itrservice/v_1_0/ITRServicePort/submitITR/Fault/ITRBusinessServiceFaultException"), @FaultAction(className = ITRServiceFaultException.class, value = "http://incometaxindiaefiling.gov.in/itrservice/v_1_0/ITRServicePort/submitITR/Fault/ITRServiceFaultException"), @FaultAction(className = ITRFaultException.class, value = "http://incometaxindiaefiling.gov.in/itrservice/v_1_0/ITRServicePort/submitITR/Fault/ITRFaultException"), @FaultAction(className = ITRInvalidDocFaultException.class, value = "http://incometaxindiaefiling.gov.in/itrservice/v_1_0/ITRServicePort/submitITR/Fault/ITRInvalidDocFaultException")})
    public DITWSResponse submitITR(
        @WebParam(partName = "authInfo", name = "DITWSAuthInfoEle", targetNamespace = "http://incometaxindiaefiling.gov.in/ws/ds/common/v_1_0")
        com.zalvitia.service.itr.types.DITWSAuthInfo authInfo,
        @WebParam(partName = "itrXMLFile", name = "itrXMLFile", targetNamespace = "")
        byte[] itrXMLFile
    ) throws ITRInvalidCertificateFaultException, ITRCredentialFaultException, ITRBusinessServiceFaultException, ITRServiceFaultException, ITRFaultException, ITRInvalidDocFaultException;
}
