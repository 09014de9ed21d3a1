/*
 * Checked exception that JAX-WS raises from submitITR when the service answers with the
 * ITRCredentialFaultException SOAP fault. The @WebFault attributes bind that fault element to this
 * class and to its bean in the types package.
 */
package com.zalvitia.service.itr;

import javax.xml.ws.WebFault;

@WebFault(name = "ITRCredentialFaultException", targetNamespace = "http://incometaxindiaefiling.gov.in/itrservice/v_1_0", faultBean = "com.zalvitia.service.itr.types.ITRCredentialFaultException")
public class ITRCredentialFaultException extends Exception {
    
    /**
     * The type is fully qualified because it has the same simple name as this class. getFaultInfo
     * returns it unchanged.
     */
    private com.zalvitia.service.itr.types.ITRCredentialFaultException faultInfo;

    public ITRCredentialFaultException(String message, com.zalvitia.service.itr.types.ITRCredentialFaultException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ITRCredentialFaultException(String message, com.zalvitia.service.itr.types.ITRCredentialFaultException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public com.zalvitia.service.itr.types.ITRCredentialFaultException getFaultInfo() {
        return faultInfo;
    }

    public void setFaultInfo(com.zalvitia.service.itr.types.ITRCredentialFaultException faultInfo) {
        this.faultInfo = faultInfo;
    }
}
