package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.DICOMImageReference;
import edu.melvatix.radiology.aim.PresentationState;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PresentationState complex type.</p> 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PresentationState", propOrder = {
    "dicomImageReference"
})
@XmlRootElement(name = "PresentationState")
public class PresentationStateImpl
    implements PresentationState
{

    // Holds the nested wrapper DicomImageReferenceImpl, not the top-level DICOMImageReferenceImpl;
    // the two differ only in letter case.
    @XmlElement(required = true, type = DicomImageReferenceImpl.class)
    protected DicomImageReferenceImpl dicomImageReference;
    @XmlAttribute(required = true)
    protected BigInteger cagridId;
    @XmlAttribute(required = true)
    protected String sopInstanceUID;

    /**
     * Gets the value of the dicomImageReference property.
     * 
     * @return
     *     possible object is
     *     {@link DicomImageReferenceImpl }
     *     
     */
    public PresentationState.DicomImageReference getDicomImageReference() {
        return dicomImageReference;
    }

    /**
     * Sets the value of the dicomImageReference property.
     * 
     * @param value
     *     allowed object is
     *     {@link DicomImageReferenceImpl }
     *     
     */
    public void setDicomImageReference(PresentationState.DicomImageReference value) {
        // The cast requires the nested PresentationStateImpl.DicomImageReferenceImpl; passing a
        // top-level DICOMImageReferenceImpl throws ClassCastException.
        this.dicomImageReference = ((DicomImageReferenceImpl) value);
    }

    /**
     * Gets the value of the cagridId property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCagridId() {
        return cagridId;
    }

    /**
     * Sets the value of the cagridId property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCagridId(BigInteger value) {
        this.cagridId = value;
    }

    /**
     * Gets the value of the sopInstanceUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSopInstanceUID() {
        return sopInstanceUID;
    }

    /**
     * Sets the value of the sopInstanceUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSopInstanceUID(String value) {
        this.sopInstanceUID = value;
    }


    /**
     * <p>Java class for anonymous complex type.</p> 
     *  
     * <p>The following schema fragment specifies the expected content contained within this class.</p> 
     *  * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="DICOMImageReference" type="{gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM}DICOMImageReference"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dicomImageReference"
    })
    public static class DicomImageReferenceImpl
        implements PresentationState.DicomImageReference
    {

        // The name must keep the schema spelling "DICOMImageReference"; the field name alone would
        // give a different element name.
        @XmlElement(name = "DICOMImageReference", required = true, type = DICOMImageReferenceImpl.class)
        protected DICOMImageReferenceImpl dicomImageReference;

        /**
         * Gets the value of the dicomImageReference property.
         * 
         * @return
         *     possible object is
         *     {@link DICOMImageReferenceImpl }
         *     
         */
        public DICOMImageReference getDICOMImageReference() {
            return dicomImageReference;
        }

        /**
         * Sets the value of the dicomImageReference property.
         * 
         * @param value
         *     allowed object is
         *     {@link DICOMImageReferenceImpl }
         *     
         */
        public void setDICOMImageReference(DICOMImageReference value) {
            // The cast is to the top-level DICOMImageReferenceImpl; any other DICOMImageReference
            // implementation fails here.
            this.dicomImageReference = ((DICOMImageReferenceImpl) value);
        }

    }

}
