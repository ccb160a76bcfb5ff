package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.DICOMImageReference;
import edu.melvatix.radiology.aim.PresentationState;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DICOMImageReference complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DICOMImageReference", propOrder =
{
	"imageStudy",
	"presentationStateCollection"
})
@XmlRootElement(name = "DICOMImageReference")
public class DICOMImageReferenceImpl extends ImageReferenceImpl implements DICOMImageReference 
{
	// This required element is held in the nested ImageStudyImpl wrapper, which holds the real
	// ImageStudy one element deeper.
	@XmlElement(required = true, type = ImageStudyImpl.class)
	protected ImageStudyImpl imageStudy;
	// This element is optional: it is null after reading a reference with no presentation states,
	// and it is left out when written.
	@XmlElement(type = PresentationStateCollectionImpl.class)
	protected PresentationStateCollectionImpl presentationStateCollection;

    /**
     * Gets the value of the imageStudy property.
     * 
     * @return
     *     possible object is
     *     {@link ImageStudyImpl }
     *     
     */
	public ImageStudy getImageStudy()
	{
		// This returns the wrapper; call its getImageStudy to reach the study itself.
		return imageStudy;
	}

    /**
     * Sets the value of the imageStudy property.
     * 
     * @param value
     *     allowed object is
     *     {@link ImageStudyImpl }
     *     
     */
	public void setImageStudy(ImageStudy value)
	{
		// Anything other than the nested ImageStudyImpl wrapper throws ClassCastException; null is
		// stored.
		this.imageStudy = (ImageStudyImpl) value;
	}

    /**
     * Gets the value of the presentationStateCollection property.
     * 
     * @return
     *     possible object is
     *     {@link PresentationStateCollectionImpl }
     *     
     */
	public PresentationStateCollection getPresentationStateCollection()
	{
		return presentationStateCollection;
	}

    /**
     * Sets the value of the presentationStateCollection property.
     * 
     * @param value
     *     allowed object is
     *     {@link PresentationStateCollectionImpl }
     *     
     */
	public void setPresentationStateCollection(PresentationStateCollection value)
	{
		this.presentationStateCollection = (PresentationStateCollectionImpl) value;
	}


    /**
     * <p>Java class for anonymous complex type.
     */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder =
	{
		"imageStudy"
	})
	public static class ImageStudyImpl implements ImageStudy 
	{
		// The name is fully qualified because inside this class the simple name ImageStudyImpl
		// refers to this class itself.
		@XmlElement(name = "ImageStudy", required = true, type = edu.melvatix.radiology.aim.impl.ImageStudyImpl.class)
		protected edu.melvatix.radiology.aim.impl.ImageStudyImpl imageStudy;

		/**
         * Gets the value of the imageStudy property.
         * 
         * @return
         *     possible object is
         *     {@link edu.melvatix.radiology.aim.impl.ImageStudyImpl }
         *     
         */
		public edu.melvatix.radiology.aim.ImageStudy getImageStudy()
		{
			return imageStudy;
		}

        /**
         * Sets the value of the imageStudy property.
         * 
         * @param value
         *     allowed object is
         *     {@link edu.melvatix.radiology.aim.impl.ImageStudyImpl }
         *     
         */
		public void setImageStudy(edu.melvatix.radiology.aim.ImageStudy value)
		{
			this.imageStudy = (edu.melvatix.radiology.aim.impl.ImageStudyImpl) value;
		}
	}


    /**
     * <p>Java class for anonymous complex type.
     */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder =
	{
		"presentationStates"
	})
	public static class PresentationStateCollectionImpl implements PresentationStateCollection 
	{
		@XmlElement(name = "PresentationState", type = PresentationStateImpl.class)
		protected List<PresentationState> presentationStates;

        /**
         * Gets the value of the presentationStates property.
         * 
         */
		public List<PresentationState> getPresentationStates()
		{
			// JAXB binds the field directly, so it stays null when no PresentationState elements
			// are read. Creating it here means callers always get a list to add to.
			if (presentationStates == null)
			{
				presentationStates = new ArrayList<PresentationState>();
			}
			return this.presentationStates;
		}
	}
}
