package com.zalvitia.service.itr.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DITWSAuthInfo complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DITWSAuthInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="certChain" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="signature" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="userID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DITWSAuthInfo", namespace = "http://incometaxindiaefiling.gov.in/ws/ds/common/v_1_0", propOrder = {
    "certChain",
    "password",
    "signature",
    "userID"
})
public class DITWSAuthInfo {

    // With field access, JAXB reads and writes these fields directly and bypasses the accessors.
    // propOrder fixes the element order as certChain, password, signature, userID.
    @XmlElement(required = true)
    protected String certChain;
    // required = true marks the element as mandatory in the schema. Nothing here checks it, and
    // the setters accept null.
    @XmlElement(required = true)
    protected String password;
    @XmlElement(required = true)
    protected String signature;
    @XmlElement(required = true)
    protected String userID;

    /**
     * Gets the value of the certChain property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCertChain() {
        // The accessors do no checking: a null that was set is returned as it is.
        return certChain;
    }

    /**
     * Sets the value of the certChain property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCertChain(String value) {
        this.certChain = value;
    }

    /**
     * Gets the value of the password property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the signature property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSignature() {
        return signature;
    }

    /**
     * Sets the value of the signature property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSignature(String value) {
        this.signature = value;
    }

    /**
     * Gets the value of the userID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserID() {
        return userID;
    }

    /**
     * Sets the value of the userID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserID(String value) {
        this.userID = value;
    }

}
