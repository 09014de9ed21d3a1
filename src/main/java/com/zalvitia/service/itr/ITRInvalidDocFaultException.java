/*
 * Checked exception that the submitITR proxy raises when the service replies with the
 * ITRInvalidDocFaultException SOAP fault. @WebFault maps that fault element to this class and to
 * its detail bean.
 */
package com.zalvitia.service.itr;

import javax.xml.ws.WebFault;

@WebFault(name = "ITRInvalidDocFaultException", targetNamespace = "http://incometaxindiaefiling.gov.in/itrservice/v_1_0", faultBean = "com.zalvitia.service.itr.types.ITRInvalidDocFaultException")
public class ITRInvalidDocFaultException extends Exception {
    
    /**
     * This holds the unmarshalled fault detail. The type is fully qualified because it has the
     * same simple name as this class.
     */
    private com.zalvitia.service.itr.types.ITRInvalidDocFaultException faultInfo;

    public ITRInvalidDocFaultException(String message, com.zalvitia.service.itr.types.ITRInvalidDocFaultException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ITRInvalidDocFaultException(String message, com.zalvitia.service.itr.types.ITRInvalidDocFaultException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public com.zalvitia.service.itr.types.ITRInvalidDocFaultException getFaultInfo() {
        return faultInfo;
    }

    public void setFaultInfo(com.zalvitia.service.itr.types.ITRInvalidDocFaultException faultInfo) {
        this.faultInfo = faultInfo;
    }
}
