/*
 * Checked exception that JAX-WS throws from submitITR when the ITRServiceFaultException SOAP fault
 * arrives. @WebFault links that fault element and namespace to this class and to its detail bean.
 */
package com.zalvitia.service.itr;

import javax.xml.ws.WebFault;

@WebFault(name = "ITRServiceFaultException", targetNamespace = "http://incometaxindiaefiling.gov.in/itrservice/v_1_0", faultBean = "com.zalvitia.service.itr.types.ITRServiceFaultException")
public class ITRServiceFaultException extends Exception {
    
    /**
     * The fault's unmarshalled detail. It is fully qualified because the bean has this class's
     * simple name.
     */
    private com.zalvitia.service.itr.types.ITRServiceFaultException faultInfo;

    public ITRServiceFaultException(String message, com.zalvitia.service.itr.types.ITRServiceFaultException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ITRServiceFaultException(String message, com.zalvitia.service.itr.types.ITRServiceFaultException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public com.zalvitia.service.itr.types.ITRServiceFaultException getFaultInfo() {
        return faultInfo;
    }

    public void setFaultInfo(com.zalvitia.service.itr.types.ITRServiceFaultException faultInfo) {
        this.faultInfo = faultInfo;
    }
}
