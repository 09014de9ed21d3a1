/*
 * Checked exception thrown by the submitITR proxy when the ITRFaultException SOAP fault comes
 * back. @WebFault ties the fault element and namespace to this class and its bean.
 */
package com.zalvitia.service.itr;

import javax.xml.ws.WebFault;

@WebFault(name = "ITRFaultException", targetNamespace = "http://incometaxindiaefiling.gov.in/itrservice/v_1_0", faultBean = "com.zalvitia.service.itr.types.ITRFaultException")
public class ITRFaultException extends Exception {
    
    /**
     * The unmarshalled fault detail. It is fully qualified because the bean has the same simple
     * name as this class.
     */
    private com.zalvitia.service.itr.types.ITRFaultException faultInfo;

    public ITRFaultException(String message, com.zalvitia.service.itr.types.ITRFaultException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ITRFaultException(String message, com.zalvitia.service.itr.types.ITRFaultException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public com.zalvitia.service.itr.types.ITRFaultException getFaultInfo() {
        return faultInfo;
    }

    public void setFaultInfo(com.zalvitia.service.itr.types.ITRFaultException faultInfo) {
        this.faultInfo = faultInfo;
    }
}
