package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.Segmentation;
import edu.melvatix.radiology.aim.jaxb.SegmentationIdentifier;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Segmentation complex type.
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Segmentation", propOrder = { "imageAnnotation", "imagingObservation" })
@XmlRootElement(name = "Segmentation")
public class SegmentationImpl implements Segmentation {

	// This field is written as an imageAnnotation element that wraps an optional ImageAnnotation
	// element. The propOrder puts it before imagingObservation on marshal. If either field is
	// renamed, propOrder must be changed to match, or the JAXB context fails to build.
	@XmlElement(type = SegmentationImpl.ImageAnnotationImpl.class)
	protected SegmentationImpl.ImageAnnotationImpl imageAnnotation;
	// This field is also a wrapper, named imagingObservation, around an optional
	// ImagingObservation element. Nested types declared with an empty name have no root element,
	// so they only appear inside a Segmentation.
	@XmlElement(type = SegmentationImpl.ImagingObservationImpl.class)
	protected SegmentationImpl.ImagingObservationImpl imagingObservation;
	@XmlAttribute
	protected BigInteger id;
	// The field is named type, so the attribute is also written as type. It stays null when the
	// attribute is absent.
	@XmlAttribute
	protected SegmentationIdentifier type;
	// The three UID attributes are kept as plain strings and are not parsed or checked for format
	// here.
	@XmlAttribute
	protected String sopInstanceUID;
	@XmlAttribute
	protected String sopClassUID;
	@XmlAttribute
	protected String referencedSopInstanceUID;
	@XmlAttribute
	protected BigInteger segmentNumber;

	/**
	 * Gets the value of the imageAnnotation property.
	 * 
	 * @return possible object is {@link ImageAnnotation }
	 * 
	 */
	public ImageAnnotation getImageAnnotation() {
		return imageAnnotation;
	}

	/**
	 * Sets the value of the imageAnnotation property.
	 * 
	 * @param value
	 *            allowed object is {@link ImageAnnotation }
	 * 
	 */
	public void setImageAnnotation(ImageAnnotation value) {
		// Only the nested ImageAnnotationImpl is accepted. Other implementations throw
		// ClassCastException, and null clears the element.
		this.imageAnnotation = ((SegmentationImpl.ImageAnnotationImpl) value);
	}

	/**
	 * Gets the value of the imagingObservation property.
	 * 
	 * @return possible object is {@link edu.melvatix.radiology.aim.jaxb.impl.SegmentationImpl.ImagingObservationImpl }
	 * 
	 */
	public ImagingObservation getImagingObservation() {
		return imagingObservation;
	}

	/**
	 * Sets the value of the imagingObservation property.
	 * 
	 * @param value
	 *            allowed object is {@link edu.melvatix.radiology.aim.jaxb.impl.SegmentationImpl.ImagingObservationImpl }
	 * 
	 */
	public void setImagingObservation(ImagingObservation value) {
		// Only the nested ImagingObservationImpl is accepted. Other implementations throw
		// ClassCastException, and null clears the element.
		this.imagingObservation = ((SegmentationImpl.ImagingObservationImpl) value);
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setId(BigInteger value) {
		this.id = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link SegmentationIdentifier }
	 * 
	 */
	public SegmentationIdentifier getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link SegmentationIdentifier }
	 * 
	 */
	public void setType(SegmentationIdentifier value) {
		this.type = value;
	}

	/**
	 * Gets the value of the sopInstanceUID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSopInstanceUID() {
		return sopInstanceUID;
	}

	/**
	 * Sets the value of the sopInstanceUID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSopInstanceUID(String value) {
		this.sopInstanceUID = value;
	}

	/**
	 * Gets the value of the sopClassUID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSopClassUID() {
		return sopClassUID;
	}

	/**
	 * Sets the value of the sopClassUID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSopClassUID(String value) {
		this.sopClassUID = value;
	}

	/**
	 * Gets the value of the referencedSopInstanceUID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReferencedSopInstanceUID() {
		return referencedSopInstanceUID;
	}

	/**
	 * Sets the value of the referencedSopInstanceUID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReferencedSopInstanceUID(String value) {
		this.referencedSopInstanceUID = value;
	}

	/**
	 * Gets the value of the segmentNumber property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSegmentNumber() {
		return segmentNumber;
	}

	/**
	 * Sets the value of the segmentNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSegmentNumber(BigInteger value) {
		this.segmentNumber = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * </p>
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element ref="{}ImagingObservation" minOccurs="0"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "imagingObservation" })
	public static class ImagingObservationImpl implements ImagingObservation {

		// The package-level class is written in full because the simple name
		// ImagingObservationImpl here refers to this nested class.
		@XmlElement(name = "ImagingObservation", type = edu.melvatix.radiology.aim.jaxb.impl.ImagingObservationImpl.class)
		protected edu.melvatix.radiology.aim.jaxb.impl.ImagingObservationImpl imagingObservation;

		/**
		 * Gets the value of the imagingObservation property.
		 * 
		 * @return possible object is {@link edu.melvatix.radiology.aim.jaxb.impl.ImagingObservationImpl }
		 * 
		 */
		public edu.melvatix.radiology.aim.jaxb.ImagingObservation getImagingObservation() {
			return imagingObservation;
		}

		/**
		 * Sets the value of the imagingObservation property.
		 * 
		 * @param value
		 *            allowed object is {@link edu.melvatix.radiology.aim.jaxb.impl.ImagingObservationImpl }
		 * 
		 */
		public void setImagingObservation(edu.melvatix.radiology.aim.jaxb.ImagingObservation value) {
			this.imagingObservation = ((edu.melvatix.radiology.aim.jaxb.impl.ImagingObservationImpl) value);
		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * </p>
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element ref="{}ImageAnnotation" minOccurs="0"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "imageAnnotation" })
	public static class ImageAnnotationImpl implements ImageAnnotation {

		// The package-level class is written in full because the simple name ImageAnnotationImpl
		// here refers to this nested class.
		@XmlElement(name = "ImageAnnotation", type = edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl.class)
		protected edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl imageAnnotation;

		/**
		 * Gets the value of the imageAnnotation property.
		 * 
		 * @return possible object is {@link edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl }
		 * 
		 */
		public edu.melvatix.radiology.aim.jaxb.ImageAnnotation getImageAnnotation() {
			return imageAnnotation;
		}

		/**
		 * Sets the value of the imageAnnotation property.
		 * 
		 * @param value
		 *            allowed object is {@link edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl }
		 * 
		 */
		public void setImageAnnotation(edu.melvatix.radiology.aim.jaxb.ImageAnnotation value) {
			this.imageAnnotation = ((edu.melvatix.radiology.aim.jaxb.impl.ImageAnnotationImpl) value);
		}

	}

}
