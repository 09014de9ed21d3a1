/**
 * Sets this package's default JAXB namespace and makes local elements such as errorCode
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://incometaxindiaefiling.gov.in/ws/ds/ex/v_1_0", elementFormDefault = XmlNsForm.QUALIFIED)
package com.zalvitia.service.itr.types;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
