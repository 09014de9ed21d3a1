/*
 * Checked exception that the JAX-WS runtime throws from submitITR when the reply is the
 * ITRBusinessServiceFaultException SOAP fault. The @WebFault name and namespace select that fault
 * element, and its unmarshalled bean is kept in faultInfo.
 */
package com.zalvitia.service.itr;

import javax.xml.ws.WebFault;

@WebFault(name = "ITRBusinessServiceFaultException", targetNamespace = "http://incometaxindiaefiling.gov.in/itrservice/v_1_0", faultBean = "com.zalvitia.service.itr.types.ITRBusinessServiceFaultException")
public class ITRBusinessServiceFaultException extends Exception {
    
    /**
     * The bean shares this class's simple name, so it is written fully qualified. Only the
     * constructors and setFaultInfo change it.
     */
    private com.zalvitia.service.itr.types.ITRBusinessServiceFaultException faultInfo;

    public ITRBusinessServiceFaultException(String message, com.zalvitia.service.itr.types.ITRBusinessServiceFaultException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ITRBusinessServiceFaultException(String message, com.zalvitia.service.itr.types.ITRBusinessServiceFaultException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public com.zalvitia.service.itr.types.ITRBusinessServiceFaultException getFaultInfo() {
        return faultInfo;
    }

    public void setFaultInfo(com.zalvitia.service.itr.types.ITRBusinessServiceFaultException faultInfo) {
        this.faultInfo = faultInfo;
    }
}
