/*
 * Checked exception that JAX-WS throws from submitITR for the ITRInvalidCertificateFaultException
 * SOAP fault. The annotation's name, namespace and faultBean connect the fault element, this
 * wrapper and the bean that holds the fault's detail.
 */
package com.zalvitia.service.itr;

import javax.xml.ws.WebFault;

@WebFault(name = "ITRInvalidCertificateFaultException", targetNamespace = "http://incometaxindiaefiling.gov.in/itrservice/v_1_0", faultBean = "com.zalvitia.service.itr.types.ITRInvalidCertificateFaultException")
public class ITRInvalidCertificateFaultException extends Exception {
    
    /**
     * Set only by the constructors and setFaultInfo. It is written fully qualified because the
     * bean's simple name is the same as this class's.
     */
    private com.zalvitia.service.itr.types.ITRInvalidCertificateFaultException faultInfo;

    public ITRInvalidCertificateFaultException(String message, com.zalvitia.service.itr.types.ITRInvalidCertificateFaultException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ITRInvalidCertificateFaultException(String message, com.zalvitia.service.itr.types.ITRInvalidCertificateFaultException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public com.zalvitia.service.itr.types.ITRInvalidCertificateFaultException getFaultInfo() {
        return faultInfo;
    }

    public void setFaultInfo(com.zalvitia.service.itr.types.ITRInvalidCertificateFaultException faultInfo) {
        this.faultInfo = faultInfo;
    }
}
