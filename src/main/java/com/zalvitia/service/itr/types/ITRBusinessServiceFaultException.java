package com.zalvitia.service.itr.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ITRBusinessServiceFaultException complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ITRBusinessServiceFaultException">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="errorCode" type="{http://www.w3.org/2001/XMLSchema}unsignedShort" nillable="true"/>
 *         &lt;element name="errorDesc" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ITRBusinessServiceFaultException", propOrder = {
    "errorCode",
    "errorDesc"
})
public class ITRBusinessServiceFaultException {

    // Integer instead of int lets the nillable element stay null; the schema type is
    // unsignedShort, so valid codes run from 0 to 65535, but this field does not enforce that
    // range.
    @XmlElement(required = true, type = Integer.class, nillable = true)
    @XmlSchemaType(name = "unsignedShort")
    protected Integer errorCode;
    // Required and nillable, so a null description is written as xsi:nil rather than left out.
    @XmlElement(required = true, nillable = true)
    protected String errorDesc;

    /**
     * Gets the value of the errorCode property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getErrorCode() {
        // May return null when the fault carried a nil code, so callers must not unbox it blindly.
        return errorCode;
    }

    /**
     * Sets the value of the errorCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setErrorCode(Integer value) {
        // Values outside 0 to 65535 are accepted here but do not fit the unsignedShort schema
        // type.
        this.errorCode = value;
    }

    /**
     * Gets the value of the errorDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorDesc() {
        // Returns null when the description was nil or never set.
        return errorDesc;
    }

    /**
     * Sets the value of the errorDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorDesc(String value) {
        this.errorDesc = value;
    }

}
