package com.zalvitia.service.itr.types;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the com.zalvitia.service.itr.types package. 
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.zalvitia.service.itr.types
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DITWSAuthInfo }
     * 
     */
    public DITWSAuthInfo createDITWSAuthInfo() {
        // Each create method returns a new instance with every field null. Nothing is cached or
        // shared.
        return new DITWSAuthInfo();
    }

    /**
     * Create an instance of {@link DITWSResponse }
     * 
     */
    public DITWSResponse createDITWSResponse() {
        return new DITWSResponse();
    }

    /**
     * Create an instance of {@link ITRBusinessServiceFaultException }
     * 
     */
    public ITRBusinessServiceFaultException createITRBusinessServiceFaultException() {
        // The fault types here are the schema beans of this package. They are not the same-named
        // exceptions of com.zalvitia.service.itr, which carry one of these beans as their fault
        // info.
        return new ITRBusinessServiceFaultException();
    }

    /**
     * Create an instance of {@link ITRCredentialFaultException }
     * 
     */
    public ITRCredentialFaultException createITRCredentialFaultException() {
        return new ITRCredentialFaultException();
    }

    /**
     * Create an instance of {@link ITRFaultException }
     * 
     */
    public ITRFaultException createITRFaultException() {
        return new ITRFaultException();
    }

    /**
     * Create an instance of {@link ITRInvalidCertificateFaultException }
     * 
     */
    public ITRInvalidCertificateFaultException createITRInvalidCertificateFaultException() {
        return new ITRInvalidCertificateFaultException();
    }

    /**
     * Create an instance of {@link ITRInvalidDocFaultException }
     * 
     */
    public ITRInvalidDocFaultException createITRInvalidDocFaultException() {
        return new ITRInvalidDocFaultException();
    }

    /**
     * Create an instance of {@link ITRServiceFaultException }
     * 
     */
    public ITRServiceFaultException createITRServiceFaultException() {
        return new ITRServiceFaultException();
    }

}
