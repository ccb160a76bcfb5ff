package edu.melvatix.radiology.aim.jaxb.impl;

import edu.melvatix.radiology.aim.jaxb.AnatomicEntity;
import edu.melvatix.radiology.aim.jaxb.Annotation;
import edu.melvatix.radiology.aim.jaxb.Calculation;
import edu.melvatix.radiology.aim.jaxb.ImagingObservation;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * This is the abstract base for AnnotationOfAnnotationImpl and ImageAnnotationImpl. propOrder
 * fixes these five child elements in this order, and subclass elements are written after them. The
 * fields are protected so that subclasses share them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Annotation", propOrder = {
        "calculationCollection",
        "user",
        "equipment",
        "anatomicEntityCollection",
        "imagingObservationCollection"
        })
@XmlSeeAlso({
        // XmlSeeAlso adds these subclasses to any context built from AnnotationImpl alone. A
        // concrete subclass missing from this list is unknown to such a context.
        AnnotationOfAnnotationImpl.class,
        ImageAnnotationImpl.class
})
public abstract class AnnotationImpl implements Annotation {

    // Each element field's type is a nested wrapper class declared below. Each wrapper shadows the
    // top-level class of the same name.
    @XmlElement(type = CalculationCollectionImpl.class)
    protected CalculationCollectionImpl calculationCollection;
    @XmlElement(type = UserImpl.class)
    protected UserImpl user;
    @XmlElement(type = EquipmentImpl.class)
    protected EquipmentImpl equipment;
    @XmlElement(type = AnatomicEntityCollectionImpl.class)
    protected AnatomicEntityCollectionImpl anatomicEntityCollection;
    @XmlElement(type = ImagingObservationCollectionImpl.class)
    protected ImagingObservationCollectionImpl imagingObservationCollection;
    // Attribute fields that are null are not written. The id is an unbounded BigInteger.
    @XmlAttribute
    protected BigInteger id;
    @XmlAttribute
    protected String aimVersion;
    @XmlAttribute
    protected String comment;
    // Parts of the date or time that are absent in the XML stay undefined in the calendar. They do
    // not default to a value.
    @XmlAttribute
    protected XMLGregorianCalendar dateTime;
    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected String uniqueIdentifier;
    @XmlAttribute
    protected String codeValue;
    @XmlAttribute
    protected String codeMeaning;
    @XmlAttribute
    protected String codingSchemeDesignator;
    @XmlAttribute
    protected String codingSchemeVersion;

    /**
     * Gets the value of the calculationCollection property.
     *
     * @return
     *         possible object is
     *         {@link CalculationCollectionImpl }
     */
    public CalculationCollection getCalculationCollection() {
        return calculationCollection;
    }

    /**
     * Sets the value of the calculationCollection property.
     *
     * @param value
     *            allowed object is
     *            {@link CalculationCollectionImpl }
     */
    public void setCalculationCollection(CalculationCollection value) {
        // The cast allows only the nested CalculationCollectionImpl or null. Any other
        // implementation throws ClassCastException.
        this.calculationCollection = (CalculationCollectionImpl) value;
    }

    /**
     * Gets the value of the user property.
     *
     * @return
     *         possible object is
     *         {@link UserImpl }
     */
    public User getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     *
     * @param value
     *            allowed object is
     *            {@link UserImpl }
     */
    public void setUser(User value) {
        // Only the nested UserImpl wrapper or null is accepted. Other User implementations fail
        // the cast.
        this.user = (UserImpl) value;
    }

    /**
     * Gets the value of the equipment property.
     *
     * @return
     *         possible object is
     *         {@link EquipmentImpl }
     */
    public Equipment getEquipment() {
        return equipment;
    }

    /**
     * Sets the value of the equipment property.
     *
     * @param value
     *            allowed object is
     *            {@link EquipmentImpl }
     */
    public void setEquipment(Equipment value) {
        // Only the nested EquipmentImpl wrapper or null is accepted.
        this.equipment = (EquipmentImpl) value;
    }

    /**
     * Gets the value of the anatomicEntityCollection property.
     *
     * @return
     *         possible object is
     *         {@link AnatomicEntityCollectionImpl }
     */
    public AnatomicEntityCollection getAnatomicEntityCollection() {
        return anatomicEntityCollection;
    }

    /**
     * Sets the value of the anatomicEntityCollection property.
     *
     * @param value
     *            allowed object is
     *            {@link AnatomicEntityCollectionImpl }
     */
    public void setAnatomicEntityCollection(AnatomicEntityCollection value) {
        // Only the nested AnatomicEntityCollectionImpl or null is accepted.
        this.anatomicEntityCollection = (AnatomicEntityCollectionImpl) value;
    }

    /**
     * Gets the value of the imagingObservationCollection property.
     *
     * @return
     *         possible object is
     *         {@link ImagingObservationCollectionImpl }
     */
    public ImagingObservationCollection getImagingObservationCollection() {
        return imagingObservationCollection;
    }

    /**
     * Sets the value of the imagingObservationCollection property.
     *
     * @param value
     *            allowed object is
     *            {@link ImagingObservationCollectionImpl }
     */
    public void setImagingObservationCollection(ImagingObservationCollection value) {
        // Only the nested ImagingObservationCollectionImpl or null is accepted.
        this.imagingObservationCollection = (ImagingObservationCollectionImpl) value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *         possible object is
     *         {@link BigInteger }
     */
    public BigInteger getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *            allowed object is
     *            {@link BigInteger }
     */
    public void setId(BigInteger value) {
        this.id = value;
    }

    /**
     * Gets the value of the aimVersion property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getAimVersion() {
        return aimVersion;
    }

    /**
     * Sets the value of the aimVersion property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setAimVersion(String value) {
        this.aimVersion = value;
    }

    /**
     * Gets the value of the comment property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getComment() {
        return comment;
    }

    /**
     * Sets the value of the comment property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setComment(String value) {
        this.comment = value;
    }

    /**
     * Gets the value of the dateTime property.
     *
     * @return
     *         possible object is
     *         {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getDateTime() {
        // This returns the stored calendar itself. Because XMLGregorianCalendar is mutable,
        // changing it changes this annotation.
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     *
     * @param value
     *            allowed object is
     *            {@link XMLGregorianCalendar }
     */
    public void setDateTime(XMLGregorianCalendar value) {
        // The setter keeps a reference to the caller's calendar, not a copy.
        this.dateTime = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the uniqueIdentifier property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    /**
     * Sets the value of the uniqueIdentifier property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setUniqueIdentifier(String value) {
        this.uniqueIdentifier = value;
    }

    /**
     * Gets the value of the codeValue property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getCodeValue() {
        return codeValue;
    }

    /**
     * Sets the value of the codeValue property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setCodeValue(String value) {
        this.codeValue = value;
    }

    /**
     * Gets the value of the codeMeaning property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getCodeMeaning() {
        return codeMeaning;
    }

    /**
     * Sets the value of the codeMeaning property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setCodeMeaning(String value) {
        this.codeMeaning = value;
    }

    /**
     * Gets the value of the codingSchemeDesignator property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getCodingSchemeDesignator() {
        return codingSchemeDesignator;
    }

    /**
     * Sets the value of the codingSchemeDesignator property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setCodingSchemeDesignator(String value) {
        this.codingSchemeDesignator = value;
    }

    /**
     * Gets the value of the codingSchemeVersion property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getCodingSchemeVersion() {
        return codingSchemeVersion;
    }

    /**
     * Sets the value of the codingSchemeVersion property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setCodingSchemeVersion(String value) {
        this.codingSchemeVersion = value;
    }

    // This is an anonymous wrapper holding one User child element. The full names point to the
    // top-level UserImpl, which this nested class shadows.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "user"
            })
    public static class UserImpl implements User
    {
        @XmlElement(name = "User", type = edu.melvatix.radiology.aim.jaxb.impl.UserImpl.class)
        protected edu.melvatix.radiology.aim.jaxb.impl.UserImpl user;

        /**
         * Gets the value of the user property.
         *
         * @return
         *         possible object is
         *         {@link edu.melvatix.radiology.aim.jaxb.impl.UserImpl }
         */
        public edu.melvatix.radiology.aim.jaxb.User getUser() {
            return user;
        }

        /**
         * Sets the value of the user property.
         *
         * @param value
         *            allowed object is
         *            {@link edu.melvatix.radiology.aim.jaxb.impl.UserImpl }
         */
        public void setUser(edu.melvatix.radiology.aim.jaxb.User value) {
            // The cast limits the value to the top-level UserImpl or null.
            this.user = (edu.melvatix.radiology.aim.jaxb.impl.UserImpl) value;
        }

    }

    // This wraps the repeated ImagingObservation children. The list order is the document order.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "imagingObservations"
            })
    public static class ImagingObservationCollectionImpl
            implements ImagingObservationCollection
    {

        @XmlElement(name = "ImagingObservation", type = ImagingObservationImpl.class)
        protected List<ImagingObservation> imagingObservations;

        /**
         * Gets the value of the imagingObservations property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the imagingObservations property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         *    getImagingObservations().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ImagingObservationImpl }
         *
         *
         */
        public List<ImagingObservation> getImagingObservations() {
            // The list is created on first access, so callers never see null. An annotation with
            // no observations yields an empty list, and additions to it are marshalled.
            if (imagingObservations == null) {
                imagingObservations = new ArrayList<ImagingObservation>();
            }
            return this.imagingObservations;
        }

    }

    // This is an anonymous wrapper holding one Equipment child. The full names reach the top-level
    // EquipmentImpl, which this class shadows.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "equipment"
            })
    public static class EquipmentImpl implements Equipment
    {

        @XmlElement(name = "Equipment", type = edu.melvatix.radiology.aim.jaxb.impl.EquipmentImpl.class)
        protected edu.melvatix.radiology.aim.jaxb.impl.EquipmentImpl equipment;

        /**
         * Gets the value of the equipment property.
         *
         * @return
         *         possible object is
         *         {@link edu.melvatix.radiology.aim.jaxb.impl.EquipmentImpl }
         */
        public edu.melvatix.radiology.aim.jaxb.Equipment getEquipment() {
            return equipment;
        }

        /**
         * Sets the value of the equipment property.
         *
         * @param value
         *            allowed object is
         *            {@link edu.melvatix.radiology.aim.jaxb.impl.EquipmentImpl }
         */
        public void setEquipment(edu.melvatix.radiology.aim.jaxb.Equipment value) {
            // Other Equipment implementations throw ClassCastException here. Null clears the
            // child.
            this.equipment = (edu.melvatix.radiology.aim.jaxb.impl.EquipmentImpl) value;
        }

    }

    // This wraps the repeated Calculation children, each unmarshalled as CalculationImpl.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "calculations"
            })
    public static class CalculationCollectionImpl
            implements CalculationCollection
    {

        @XmlElement(name = "Calculation", type = CalculationImpl.class)
        protected List<Calculation> calculations;

        /**
         * Gets the value of the calculations property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the calculations property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         *    getCalculations().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link CalculationImpl }
         *
         *
         */
        public List<Calculation> getCalculations() {
            // The list is created lazily, so this getter never returns null. Entries are not
            // checked for null or duplicates.
            if (calculations == null) {
                calculations = new ArrayList<Calculation>();
            }
            return this.calculations;
        }

    }

    // This wraps the repeated AnatomicEntity children, each unmarshalled as the top-level
    // AnatomicEntityImpl.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "anatomicEntities"
            })
    public static class AnatomicEntityCollectionImpl
            implements AnatomicEntityCollection
    {

        @XmlElement(name = "AnatomicEntity", type = AnatomicEntityImpl.class)
        protected List<AnatomicEntity> anatomicEntities;

        /**
         * Gets the value of the anatomicEntities property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the anatomicEntities property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         *    getAnatomicEntities().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link AnatomicEntityImpl }
         *
         *
         */
        public List<AnatomicEntity> getAnatomicEntities() {
            // The list is created lazily, so the result is never null. The returned list is the
            // live field, and changes to it are marshalled.
            if (anatomicEntities == null) {
                anatomicEntities = new ArrayList<AnatomicEntity>();
            }
            return this.anatomicEntities;
        }

    }

}
