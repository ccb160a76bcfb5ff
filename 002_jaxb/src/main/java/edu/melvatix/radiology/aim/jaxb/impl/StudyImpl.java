package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.DICOMImageReference;
import edu.melvatix.radiology.aim.jaxb.Study;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for Study complex type.
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Study", propOrder = { "series", "dicomImageReference" })
@XmlRootElement(name = "Study")
public class StudyImpl implements Study {

	// Here SeriesImpl means the nested StudyImpl.SeriesImpl, not the top-level SeriesImpl. The
	// field writes a series element that wraps an optional Series element.
	@XmlElement(type = StudyImpl.SeriesImpl.class)
	protected StudyImpl.SeriesImpl series;

	// This field is a wrapper named dicomImageReference around an optional DICOMImageReference
	// element. The propOrder writes it after series.
	@XmlElement(type = StudyImpl.DicomImageReferenceImpl.class)
	protected StudyImpl.DicomImageReferenceImpl dicomImageReference;

	@XmlAttribute
	protected BigInteger id;
	@XmlAttribute
	protected String instanceUID;
	// studyDate is parsed into an XMLGregorianCalendar, while studyTime below is copied as raw
	// text. So only the date goes through calendar parsing, and the time's format is never
	// checked.
	@XmlAttribute
	protected XMLGregorianCalendar studyDate;
	@XmlAttribute
	protected String studyTime;

	/**
	 * Gets the value of the series property.
	 * 
	 * @return possible object is {@link Series }
	 * 
	 */
	public Series getSeries() {
		return series;
	}

	/**
	 * Sets the value of the series property.
	 * 
	 * @param value
	 *            allowed object is {@link Series }
	 * 
	 */
	public void setSeries(Series value) {
		// Only the nested StudyImpl.SeriesImpl is accepted. Other implementations throw
		// ClassCastException.
		this.series = ((StudyImpl.SeriesImpl) value);
	}

	/**
	 * Gets the value of the dicomImageReference property.
	 * 
	 * @return possible object is {@link DicomImageReference }
	 * 
	 */
	public DicomImageReference getDicomImageReference() {
		return dicomImageReference;
	}

	/**
	 * Sets the value of the dicomImageReference property.
	 * 
	 * @param value
	 *            allowed object is {@link DicomImageReference }
	 * 
	 */
	public void setDicomImageReference(DicomImageReference value) {
		// Only the nested DicomImageReferenceImpl is accepted. Other implementations throw
		// ClassCastException.
		this.dicomImageReference = ((StudyImpl.DicomImageReferenceImpl) value);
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
	 * Gets the value of the studyDate property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getStudyDate() {
		return studyDate;
	}

	/**
	 * Sets the value of the studyDate property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setStudyDate(XMLGregorianCalendar value) {
		this.studyDate = value;
	}

	/**
	 * Gets the value of the studyTime property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStudyTime() {
		return studyTime;
	}

	/**
	 * Sets the value of the studyTime property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStudyTime(String value) {
		this.studyTime = value;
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
	 *         &lt;element ref="{}Series" minOccurs="0"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "series" })
	public static class SeriesImpl implements Series {

		// The top-level SeriesImpl is written in full because, inside StudyImpl, the simple name
		// means this nested class.
		@XmlElement(name = "Series", type = edu.melvatix.radiology.aim.jaxb.impl.SeriesImpl.class)
		protected edu.melvatix.radiology.aim.jaxb.impl.SeriesImpl series;

		/**
		 * Gets the value of the series property.
		 * 
		 * @return possible object is {@link edu.melvatix.radiology.aim.jaxb.impl.SeriesImpl }
		 * 
		 */
		public edu.melvatix.radiology.aim.jaxb.Series getSeries() {
			return series;
		}

		/**
		 * Sets the value of the series property.
		 * 
		 * @param value
		 *            allowed object is {@link edu.melvatix.radiology.aim.jaxb.impl.SeriesImpl }
		 * 
		 */
		public void setSeries(edu.melvatix.radiology.aim.jaxb.Series value) {
			this.series = ((edu.melvatix.radiology.aim.jaxb.impl.SeriesImpl) value);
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
	 *         &lt;element ref="{}DICOMImageReference" minOccurs="0"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "dicomImageReference" })
	public static class DicomImageReferenceImpl implements DicomImageReference {

		// DICOMImageReferenceImpl differs from this class's name, DicomImageReferenceImpl, only in
		// letter case. Java treats them as distinct, so the unqualified name here is the
		// package-level class.
		@XmlElement(name = "DICOMImageReference", type = DICOMImageReferenceImpl.class)
		protected DICOMImageReferenceImpl dicomImageReference;

		/**
		 * Gets the value of the dicomImageReference property.
		 * 
		 * @return possible object is {@link DICOMImageReferenceImpl }
		 * 
		 */
		public DICOMImageReference getDICOMImageReference() {
			return dicomImageReference;
		}

		/**
		 * Sets the value of the dicomImageReference property.
		 * 
		 * @param value
		 *            allowed object is {@link DICOMImageReferenceImpl }
		 * 
		 */
		public void setDICOMImageReference(DICOMImageReference value) {
			// The cast requires the package-level DICOMImageReferenceImpl. Any other
			// DICOMImageReference implementation throws ClassCastException.
			this.dicomImageReference = ((DICOMImageReferenceImpl) value);
		}

	}

}
