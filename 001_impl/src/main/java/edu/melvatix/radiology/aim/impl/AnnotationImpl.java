/*
 * Holds what every annotation kind shares and maps it to the XML type Annotation: seven optional
 * child elements in the fixed propOrder sequence and a set of attributes, eight of them marked
 * required. The class is abstract and carries no root element, so instances are always a subclass,
 * AnnotationOfAnnotationImpl or ImageAnnotationImpl, which XmlSeeAlso registers with any context
 * that knows this class. Single children are stored in nested holder classes and repeated ones in
 * nested collection classes whose lists are created on first access. Setters accept the interfaces
 * and cast to these nested types.
 */
package edu.melvatix.radiology.aim.impl;

import edu.melvatix.radiology.aim.AnatomicEntity;
import edu.melvatix.radiology.aim.Annotation;
import edu.melvatix.radiology.aim.Calculation;
import edu.melvatix.radiology.aim.ImagingObservation;
import edu.melvatix.radiology.aim.Inference;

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
 * propOrder fixes the element sequence, and subclasses append their own elements after these
 * because JAXB writes superclass properties first; reordering the list changes both the XML
 * produced and the schema it matches.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Annotation", propOrder = {
    "calculationCollection",
    "inferenceCollection",
    "user",
    "equipment",
    "anatomicEntityCollection",
    "imagingObservationCollection",
    "aimStatus"
})
@XmlSeeAlso({
    // Listing the subclasses lets a context that sees only this abstract type still map both
    // concrete classes wherever an Annotation is declared.
    AnnotationOfAnnotationImpl.class,
    ImageAnnotationImpl.class
})
public abstract class AnnotationImpl
    implements Annotation
{

    // Written as a calculationCollection element wrapping one Calculation element per entry; two
    // calculations give one wrapper holding two Calculation elements.
    @XmlElement(type = CalculationCollectionImpl.class)
    protected CalculationCollectionImpl calculationCollection;
    @XmlElement(type = InferenceCollectionImpl.class)
    protected InferenceCollectionImpl inferenceCollection;
    // Within this class UserImpl, EquipmentImpl and AimStatusImpl resolve to the nested holders
    // declared below, not the top-level classes of the same names, so each adds a wrapper element
    // around the real one.
    @XmlElement(type = UserImpl.class)
    protected UserImpl user;
    @XmlElement(type = EquipmentImpl.class)
    protected EquipmentImpl equipment;
    @XmlElement(type = AnatomicEntityCollectionImpl.class)
    protected AnatomicEntityCollectionImpl anatomicEntityCollection;
    @XmlElement(type = ImagingObservationCollectionImpl.class)
    protected ImagingObservationCollectionImpl imagingObservationCollection;
    @XmlElement(type = AimStatusImpl.class)
    protected AimStatusImpl aimStatus;
    // required = true marks the attribute as mandatory in the schema JAXB can generate;
    // marshalling does not check it, so a null field simply writes no attribute.
    @XmlAttribute(required = true)
    protected BigInteger cagridId;
    @XmlAttribute(required = true)
    protected String aimVersion;
    @XmlAttribute
    protected String comment;
    // Written as the calendar's XML text form, which leaves out any fields that are undefined on
    // the calendar.
    @XmlAttribute(required = true)
    protected XMLGregorianCalendar dateTime;
    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute(required = true)
    protected String uniqueIdentifier;
    @XmlAttribute(required = true)
    protected String codeValue;
    @XmlAttribute(required = true)
    protected String codeMeaning;
    @XmlAttribute(required = true)
    protected String codingSchemeDesignator;
    @XmlAttribute
    protected String codingSchemeVersion;
    @XmlAttribute
    protected String precedentReferencedAnnotationUID;

    public CalculationCollection getCalculationCollection() {
        return calculationCollection;
    }

    // Casts to the nested collection class, so a collection from another implementation throws
    // ClassCastException; null removes the element.
    public void setCalculationCollection(CalculationCollection value) {
        this.calculationCollection = ((CalculationCollectionImpl) value);
    }

    public InferenceCollection getInferenceCollection() {
        return inferenceCollection;
    }

    public void setInferenceCollection(InferenceCollection value) {
        this.inferenceCollection = ((InferenceCollectionImpl) value);
    }

    // Returns the holder; the user itself is one more getUser call away.
    public User getUser() {
        return user;
    }

    public void setUser(User value) {
        // Expects the nested holder: a top-level UserImpl is an unrelated class and fails the
        // cast.
        this.user = ((UserImpl) value);
    }

    public Equipment getEquipment() {
        return equipment;
    }

    public void setEquipment(Equipment value) {
        this.equipment = ((EquipmentImpl) value);
    }

    public AnatomicEntityCollection getAnatomicEntityCollection() {
        return anatomicEntityCollection;
    }

    public void setAnatomicEntityCollection(AnatomicEntityCollection value) {
        this.anatomicEntityCollection = ((AnatomicEntityCollectionImpl) value);
    }

    public ImagingObservationCollection getImagingObservationCollection() {
        return imagingObservationCollection;
    }

    public void setImagingObservationCollection(ImagingObservationCollection value) {
        this.imagingObservationCollection = ((ImagingObservationCollectionImpl) value);
    }

    public AimStatus getAimStatus() {
        return aimStatus;
    }

    public void setAimStatus(AimStatus value) {
        this.aimStatus = ((AimStatusImpl) value);
    }

    public BigInteger getCagridId() {
        return cagridId;
    }

    public void setCagridId(BigInteger value) {
        this.cagridId = value;
    }

    public String getAimVersion() {
        return aimVersion;
    }

    public void setAimVersion(String value) {
        this.aimVersion = value;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String value) {
        this.comment = value;
    }

    public XMLGregorianCalendar getDateTime() {
        return dateTime;
    }

    public void setDateTime(XMLGregorianCalendar value) {
        this.dateTime = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(String value) {
        this.uniqueIdentifier = value;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String value) {
        this.codeValue = value;
    }

    public String getCodeMeaning() {
        return codeMeaning;
    }

    public void setCodeMeaning(String value) {
        this.codeMeaning = value;
    }

    public String getCodingSchemeDesignator() {
        return codingSchemeDesignator;
    }

    public void setCodingSchemeDesignator(String value) {
        this.codingSchemeDesignator = value;
    }

    public String getCodingSchemeVersion() {
        return codingSchemeVersion;
    }

    public void setCodingSchemeVersion(String value) {
        this.codingSchemeVersion = value;
    }

    public String getPrecedentReferencedAnnotationUID() {
        return precedentReferencedAnnotationUID;
    }

    public void setPrecedentReferencedAnnotationUID(String value) {
        this.precedentReferencedAnnotationUID = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "calculations"
    })
    public static class CalculationCollectionImpl
        implements CalculationCollection
    {

        @XmlElement(name = "Calculation", type = CalculationImpl.class)
        protected List<Calculation> calculations;

        // Returns the same list on every call and creates it only when the field is null; when
        // reading, JAXB fills the field, and that list is the one returned.
        public List<Calculation> getCalculations() {
            if (calculations == null) {
                calculations = new ArrayList<Calculation>();
            }
            return this.calculations;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "inferences"
    })
    public static class InferenceCollectionImpl
        implements InferenceCollection
    {

        // Entries are written as Inference elements and read back as InferenceImpl objects.
        @XmlElement(name = "Inference", type = InferenceImpl.class)
        protected List<Inference> inferences;

        public List<Inference> getInferences() {
            if (inferences == null) {
                inferences = new ArrayList<Inference>();
            }
            return this.inferences;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "user"
    })
    public static class UserImpl
        implements User
    {

        // The holder's only content is the top-level user, written as a User element inside the
        // user wrapper element.
        @XmlElement(name = "User", type = edu.melvatix.radiology.aim.impl.UserImpl.class)
        protected edu.melvatix.radiology.aim.impl.UserImpl user;

        public edu.melvatix.radiology.aim.User getUser() {
            return user;
        }

        public void setUser(edu.melvatix.radiology.aim.User value) {
            this.user = ((edu.melvatix.radiology.aim.impl.UserImpl) value);
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "equipment"
    })
    public static class EquipmentImpl
        implements Equipment
    {

        // Written as an Equipment element inside the equipment wrapper element when set.
        @XmlElement(name = "Equipment", type = edu.melvatix.radiology.aim.impl.EquipmentImpl.class)
        protected edu.melvatix.radiology.aim.impl.EquipmentImpl equipment;

        public edu.melvatix.radiology.aim.Equipment getEquipment() {
            return equipment;
        }

        public void setEquipment(edu.melvatix.radiology.aim.Equipment value) {
            this.equipment = ((edu.melvatix.radiology.aim.impl.EquipmentImpl) value);
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "anatomicEntities"
    })
    public static class AnatomicEntityCollectionImpl
        implements AnatomicEntityCollection
    {

        // AnatomicEntityImpl is not hidden here, so this is the top-level class; each list entry
        // is written as an AnatomicEntity element.
        @XmlElement(name = "AnatomicEntity", type = AnatomicEntityImpl.class)
        protected List<AnatomicEntity> anatomicEntities;

        public List<AnatomicEntity> getAnatomicEntities() {
            if (anatomicEntities == null) {
                anatomicEntities = new ArrayList<AnatomicEntity>();
            }
            return this.anatomicEntities;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "imagingObservations"
    })
    public static class ImagingObservationCollectionImpl
        implements ImagingObservationCollection
    {

        @XmlElement(name = "ImagingObservation", type = ImagingObservationImpl.class)
        protected List<ImagingObservation> imagingObservations;

        // Lazy like the other collections: the first call creates an empty ArrayList and later
        // calls return it, so additions made by callers persist.
        public List<ImagingObservation> getImagingObservations() {
            if (imagingObservations == null) {
                imagingObservations = new ArrayList<ImagingObservation>();
            }
            return this.imagingObservations;
        }

    }

    // Holds the status. The wrapped AimStatusImpl can itself wrap an annotation, so an annotation
    // whose status points back to itself would nest without end when written.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "aimStatus"
    })
    public static class AimStatusImpl
        implements AimStatus
    {

        // Qualified in full because this nested class's own name hides the top-level
        // AimStatusImpl.
        @XmlElement(name = "AimStatus", type = edu.melvatix.radiology.aim.impl.AimStatusImpl.class)
        protected edu.melvatix.radiology.aim.impl.AimStatusImpl aimStatus;

        public edu.melvatix.radiology.aim.AimStatus getAimStatus() {
            return aimStatus;
        }

        public void setAimStatus(edu.melvatix.radiology.aim.AimStatus value) {
            this.aimStatus = ((edu.melvatix.radiology.aim.impl.AimStatusImpl) value);
        }

    }

}
