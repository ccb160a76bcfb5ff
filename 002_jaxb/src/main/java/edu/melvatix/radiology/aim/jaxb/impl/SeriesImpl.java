package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.Image;
import edu.melvatix.radiology.aim.jaxb.Series;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Series complex type.
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Series", propOrder = { "study", "imageCollection" })
@XmlRootElement(name = "Series")
public class SeriesImpl implements Series {

	// Here StudyImpl means the nested SeriesImpl.StudyImpl, not the top-level StudyImpl in the
	// same package. The field writes a study element that wraps an optional Study element.
	@XmlElement(type = SeriesImpl.StudyImpl.class)
	protected SeriesImpl.StudyImpl study;

	// The propOrder places this after study on marshal, and the names in propOrder must match
	// these field names.
	@XmlElement(type = SeriesImpl.ImageCollectionImpl.class)
	protected SeriesImpl.ImageCollectionImpl imageCollection;

	@XmlAttribute
	protected BigInteger id;
	@XmlAttribute
	protected String instanceUID;

	/**
	 * Gets the value of the study property.
	 * 
	 * @return possible object is {@link Study }
	 * 
	 */
	public Study getStudy() {
		return study;
	}

	/**
	 * Sets the value of the study property.
	 * 
	 * @param value
	 *            allowed object is {@link Study }
	 * 
	 */
	public void setStudy(Study value) {
		// Only the nested SeriesImpl.StudyImpl is accepted. Other implementations throw
		// ClassCastException.
		this.study = ((SeriesImpl.StudyImpl) value);
	}

	/**
	 * Gets the value of the imageCollection property.
	 * 
	 * @return possible object is {@link edu.melvatix.radiology.aim.jaxb.impl.SeriesImpl.ImageCollectionImpl }
	 * 
	 */
	public ImageCollection getImageCollection() {
		return imageCollection;
	}

	/**
	 * Sets the value of the imageCollection property.
	 * 
	 * @param value
	 *            allowed object is {@link edu.melvatix.radiology.aim.jaxb.impl.SeriesImpl.ImageCollectionImpl }
	 * 
	 */
	public void setImageCollection(ImageCollection value) {
		this.imageCollection = ((SeriesImpl.ImageCollectionImpl) value);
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
	 * Gets the value of the instanceUID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getInstanceUID() {
		return instanceUID;
	}

	/**
	 * Sets the value of the instanceUID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setInstanceUID(String value) {
		this.instanceUID = value;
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
	 *         &lt;element ref="{}Study" minOccurs="0"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "study" })
	public static class StudyImpl implements Study {

		// The top-level StudyImpl is written in full because, inside SeriesImpl, the simple name
		// means this nested class.
		@XmlElement(name = "Study", type = edu.melvatix.radiology.aim.jaxb.impl.StudyImpl.class)
		protected edu.melvatix.radiology.aim.jaxb.impl.StudyImpl study;

		/**
		 * Gets the value of the study property.
		 * 
		 * @return possible object is {@link edu.melvatix.radiology.aim.jaxb.impl.StudyImpl }
		 * 
		 */
		public edu.melvatix.radiology.aim.jaxb.Study getStudy() {
			return study;
		}

		/**
		 * Sets the value of the study property.
		 * 
		 * @param value
		 *            allowed object is {@link edu.melvatix.radiology.aim.jaxb.impl.StudyImpl }
		 * 
		 */
		public void setStudy(edu.melvatix.radiology.aim.jaxb.Study value) {
			this.study = ((edu.melvatix.radiology.aim.jaxb.impl.StudyImpl) value);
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
	 *         &lt;element ref="{}Image" maxOccurs="unbounded" minOccurs="0"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "images" })
	public static class ImageCollectionImpl implements ImageCollection {

		// Each Image element is unmarshalled as an ImageImpl. There is no setter, so callers
		// change the contents through the list that getImages returns.
		@XmlElement(name = "Image", type = ImageImpl.class)
		protected List<Image> images;

		/**
		 * Gets the value of the images property.
		 * 
		 */
		public List<Image> getImages() {
			// The list is created on first access, so callers never get null. A null list and an
			// empty list both marshal to no Image elements.
			if (images == null) {
				images = new ArrayList<Image>();
			}
			// The live list is returned rather than a copy, so changes to it are what gets
			// marshalled.
			return this.images;
		}

	}

}
