/*
 * Service stub whose class loading resolves a default WSDL URL, which the no-argument constructor
 * uses. The two-argument constructor lets a caller supply its own WSDL and service name instead.
 * getITRServiceSoapHttpPort returns the typed ITRServicePort proxy, and its submitITR makes the
 * call.
 */
package com.zalvitia.service.itr;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "ITRService", 
  wsdlLocation = "ITRService.wsdl",
                  targetNamespace = "http://incometaxindiaefiling.gov.in/itrservice/v_1_0") 
public class ITRService extends Service {
    private static URL wsdlLocationURL;

    private static Logger logger=null;
    
    static {
    	try {
    		logger= Logger.getLogger(ITRService.class.getName());
    		URL baseUrl;
	         // It first tries ITRService.wsdl beside the class's package directory, then the same
	         // name as a class resource, and last a path relative to the working directory.
	         baseUrl = ITRService.class.getResource(".");	
	         // Falls back to the WSDL on the classpath, then to the working directory
	         if(baseUrl == null ){
	        	 wsdlLocationURL = ITRService.class.getResource("ITRService.wsdl");
	        	 if(wsdlLocationURL == null){	        	
	        		baseUrl =new File(".").toURL();
	        		wsdlLocationURL = new URL(baseUrl, "ITRService.wsdl");
	        	 }
	         }else{
	         wsdlLocationURL = new URL(baseUrl, "ITRService.wsdl");
	         }
	    } catch (MalformedURLException e) {
	        // On a malformed URL the failure is only logged, so wsdlLocationURL stays null for the
	        // no-argument constructor.
	        logger.log(Level.ALL, "Failed to create wsdlLocationURL using "+"ITRService.wsdl", e);
	    }
	}

    public ITRService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ITRService() {
        super(wsdlLocationURL, new QName("http://incometaxindiaefiling.gov.in/itrservice/v_1_0", "ITRService"));
    }
    
    /**
     * 
     * @return
     *     returns ITRServicePort
     */
    @WebEndpoint(name = "ITRServiceSoapHttpPort")
    public ITRServicePort getITRServiceSoapHttpPort() {
        return super.getPort(new QName("http://incometaxindiaefiling.gov.in/itrservice/v_1_0", "ITRServiceSoapHttpPort"), ITRServicePort.class);
    }

}
