package edu.melvatix.radiology.aim.impl;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the edu.melvatix.radiology.aim.impl package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _SpatialCoordinate_QNAME = new QName("gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM", "SpatialCoordinate");
    /**
     * Used by createAnnotation; JAXB pairs this QName with the AnnotationImpl declared type when
     * it marshals the wrapper.
     */
    private final static QName _Annotation_QNAME = new QName("gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM", "Annotation");
    private final static QName _GeometricShape_QNAME = new QName("gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM", "GeometricShape");
    private final static QName _CharacteristicQuantification_QNAME = new QName("gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM", "CharacteristicQuantification");
    private final static QName _ImageReference_QNAME = new QName("gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM", "ImageReference");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: edu.melvatix.radiology.aim.impl
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AnnotationImpl.AimStatusImpl }
     * 
     */
    public AnnotationImpl.AimStatusImpl createAnnotationAimStatus() {
        // Each no-argument factory method returns a fresh, unpopulated instance; required
        // attributes and elements stay null until the caller sets them.
        return new AnnotationImpl.AimStatusImpl();
    }

    /**
     * Create an instance of {@link AnnotationImpl.InferenceCollectionImpl}
     * 
     */
    public AnnotationImpl.InferenceCollectionImpl createAnnotationInferenceCollection() {
        return new AnnotationImpl.InferenceCollectionImpl();
    }

    /**
     * Create an instance of {@link ImagingObservationImpl.ReferencedGeometricShapeImpl }
     * 
     */
    public ImagingObservationImpl.ReferencedGeometricShapeImpl createImagingObservationReferencedGeometricShape() {
        return new ImagingObservationImpl.ReferencedGeometricShapeImpl();
    }

    /**
     * Create an instance of {@link TwoDimensionSpatialCoordinateImpl }
     * 
     */
    public TwoDimensionSpatialCoordinateImpl createTwoDimensionSpatialCoordinate() {
        return new TwoDimensionSpatialCoordinateImpl();
    }

    /**
     * Create an instance of {@link PersonImpl }
     * 
     */
    public PersonImpl createPerson() {
        return new PersonImpl();
    }

    /**
     * Create an instance of {@link CalculationImpl.AnnotationImpl }
     * 
     */
    public CalculationImpl.AnnotationImpl createCalculationAnnotation() {
        // CalculationImpl.AnnotationImpl is a nested wrapper type distinct from the top-level
        // AnnotationImpl; a wrapper with the same simple name exists under several parents, so the
        // prefix in the method name is what tells them apart.
        return new CalculationImpl.AnnotationImpl();
    }

    /**
     * Create an instance of {@link InferenceImpl }
     * 
     */
    public InferenceImpl createInference() {
        return new InferenceImpl();
    }

    /**
     * Create an instance of {@link AnatomicEntityCharacteristicImpl.AnatomicEntityImpl }
     * 
     */
    public AnatomicEntityCharacteristicImpl.AnatomicEntityImpl createAnatomicEntityCharacteristicAnatomicEntity() {
        return new AnatomicEntityCharacteristicImpl.AnatomicEntityImpl();
    }

    /**
     * Create an instance of {@link AnatomicEntityCharacteristicImpl.CharacteristicQuantificationCollectionImpl }
     * 
     */
    public AnatomicEntityCharacteristicImpl.CharacteristicQuantificationCollectionImpl createAnatomicEntityCharacteristicCharacteristicQuantificationCollection() {
        return new AnatomicEntityCharacteristicImpl.CharacteristicQuantificationCollectionImpl();
    }

    /**
     * Create an instance of {@link CalculationImpl.ReferencedCalculationCollectionImpl }
     * 
     */
    public CalculationImpl.ReferencedCalculationCollectionImpl createCalculationReferencedCalculationCollection() {
        return new CalculationImpl.ReferencedCalculationCollectionImpl();
    }

    /**
     * Create an instance of {@link WebImageReferenceImpl }
     * 
     */
    public WebImageReferenceImpl createWebImageReference() {
        return new WebImageReferenceImpl();
    }

    /**
     * Create an instance of {@link CalculationDataImpl }
     * 
     */
    public CalculationDataImpl createCalculationData() {
        return new CalculationDataImpl();
    }

    /**
     * Create an instance of {@link AnnotationImpl.EquipmentImpl }
     * 
     */
    public AnnotationImpl.EquipmentImpl createAnnotationEquipment() {
        return new AnnotationImpl.EquipmentImpl();
    }

    /**
     * Create an instance of {@link ReferencedGeometricShapeImpl }
     * 
     */
    public ReferencedGeometricShapeImpl createReferencedGeometricShape() {
        // The top-level ReferencedGeometricShapeImpl and
        // ImagingObservationImpl.ReferencedGeometricShapeImpl are separate classes; an instance of
        // one cannot be passed where the other is cast.
        return new ReferencedGeometricShapeImpl();
    }

    /**
     * Create an instance of {@link ImagingObservationImpl.SegmentationImpl }
     * 
     */
    public ImagingObservationImpl.SegmentationImpl createImagingObservationSegmentation() {
        return new ImagingObservationImpl.SegmentationImpl();
    }

    /**
     * Create an instance of {@link UserImpl.AnnotationImpl }
     * 
     */
    public UserImpl.AnnotationImpl createUserAnnotation() {
        return new UserImpl.AnnotationImpl();
    }

    /**
     * Create an instance of {@link ImagingObservationCharacteristicImpl.ImagingObservationImpl }
     * 
     */
    public ImagingObservationCharacteristicImpl.ImagingObservationImpl createImagingObservationCharacteristicImagingObservation() {
        return new ImagingObservationCharacteristicImpl.ImagingObservationImpl();
    }

    /**
     * Create an instance of {@link CalculationResultImpl.CalculationDataCollectionImpl }
     * 
     */
    public CalculationResultImpl.CalculationDataCollectionImpl createCalculationResultCalculationDataCollection() {
        return new CalculationResultImpl.CalculationDataCollectionImpl();
    }

    /**
     * Create an instance of {@link ThreeDimensionSpatialCoordinateImpl }
     * 
     */
    public ThreeDimensionSpatialCoordinateImpl createThreeDimensionSpatialCoordinate() {
        return new ThreeDimensionSpatialCoordinateImpl();
    }

    /**
     * Create an instance of {@link AnnotationImpl.AnatomicEntityCollectionImpl }
     * 
     */
    public AnnotationImpl.AnatomicEntityCollectionImpl createAnnotationAnatomicEntityCollection() {
        return new AnnotationImpl.AnatomicEntityCollectionImpl();
    }

    /**
     * Create an instance of {@link PolylineImpl }
     * 
     */
    public PolylineImpl createPolyline() {
        return new PolylineImpl();
    }

    /**
     * Create an instance of {@link CharacteristicQuantificationImpl.ImagingObservationCharacteristicImpl }
     * 
     */
    public CharacteristicQuantificationImpl.ImagingObservationCharacteristicImpl createCharacteristicQuantificationImagingObservationCharacteristic() {
        return new CharacteristicQuantificationImpl.ImagingObservationCharacteristicImpl();
    }

    /**
     * Create an instance of {@link CalculationImpl.ReferencedGeometricShapeCollectionImpl }
     * 
     */
    public CalculationImpl.ReferencedGeometricShapeCollectionImpl createCalculationReferencedGeometricShapeCollection() {
        return new CalculationImpl.ReferencedGeometricShapeCollectionImpl();
    }

    /**
     * Create an instance of {@link TextAnnotationImpl.ImageAnnotationImpl }
     * 
     */
    public TextAnnotationImpl.ImageAnnotationImpl createTextAnnotationImageAnnotation() {
        return new TextAnnotationImpl.ImageAnnotationImpl();
    }

    /**
     * Create an instance of {@link ImageAnnotationImpl.SegmentationCollectionImpl }
     * 
     */
    public ImageAnnotationImpl.SegmentationCollectionImpl createImageAnnotationSegmentationCollection() {
        return new ImageAnnotationImpl.SegmentationCollectionImpl();
    }

    /**
     * Create an instance of {@link AnatomicEntityImpl.AnnotationImpl }
     * 
     */
    public AnatomicEntityImpl.AnnotationImpl createAnatomicEntityAnnotation() {
        return new AnatomicEntityImpl.AnnotationImpl();
    }

    /**
     * Create an instance of {@link EllipseImpl }
     * 
     */
    public EllipseImpl createEllipse() {
        return new EllipseImpl();
    }

    /**
     * Create an instance of {@link ImageAnnotationImpl.GeometricShapeCollectionImpl }
     * 
     */
    public ImageAnnotationImpl.GeometricShapeCollectionImpl createImageAnnotationGeometricShapeCollection() {
        return new ImageAnnotationImpl.GeometricShapeCollectionImpl();
    }

    /**
     * Create an instance of {@link ImageSeriesImpl.ImageCollectionImpl }
     * 
     */
    public ImageSeriesImpl.ImageCollectionImpl createImageSeriesImageCollection() {
        return new ImageSeriesImpl.ImageCollectionImpl();
    }

    /**
     * Create an instance of {@link ImagingObservationImpl }
     * 
     */
    public ImagingObservationImpl createImagingObservation() {
        return new ImagingObservationImpl();
    }

    /**
     * Create an instance of {@link ReferencedAnnotationImpl.AnnotationRoleImpl }
     * 
     */
    public ReferencedAnnotationImpl.AnnotationRoleImpl createReferencedAnnotationAnnotationRole() {
        return new ReferencedAnnotationImpl.AnnotationRoleImpl();
    }

    /**
     * Create an instance of {@link DICOMImageReferenceImpl }
     * 
     */
    public DICOMImageReferenceImpl createDICOMImageReference() {
        return new DICOMImageReferenceImpl();
    }

    /**
     * Create an instance of {@link CalculationImpl.CalculationResultCollectionImpl }
     * 
     */
    public CalculationImpl.CalculationResultCollectionImpl createCalculationCalculationResultCollection() {
        return new CalculationImpl.CalculationResultCollectionImpl();
    }

    /**
     * Create an instance of {@link ImageAnnotationImpl }
     * 
     */
    public ImageAnnotationImpl createImageAnnotation() {
        // The plain ImageAnnotationImpl here is the top-level class;
        // PersonImpl.ImageAnnotationImpl and others are nested wrappers that hold one of these.
        return new ImageAnnotationImpl();
    }

    /**
     * Create an instance of {@link ImageAnnotationImpl.ImageReferenceCollectionImpl }
     * 
     */
    public ImageAnnotationImpl.ImageReferenceCollectionImpl createImageAnnotationImageReferenceCollection() {
        return new ImageAnnotationImpl.ImageReferenceCollectionImpl();
    }

    /**
     * Create an instance of {@link ImageStudyImpl }
     * 
     */
    public ImageStudyImpl createImageStudy() {
        return new ImageStudyImpl();
    }

    /**
     * Create an instance of {@link GeometricShapeImpl.SpatialCoordinateCollectionImpl }
     * 
     */
    public GeometricShapeImpl.SpatialCoordinateCollectionImpl createGeometricShapeSpatialCoordinateCollection() {
        return new GeometricShapeImpl.SpatialCoordinateCollectionImpl();
    }

    /**
     * Create an instance of {@link TextAnnotationImpl.MultiPointImpl }
     * 
     */
    public TextAnnotationImpl.MultiPointImpl createTextAnnotationMultiPoint() {
        return new TextAnnotationImpl.MultiPointImpl();
    }

    /**
     * Create an instance of {@link DICOMImageReferenceImpl.ImageStudyImpl }
     * 
     */
    public DICOMImageReferenceImpl.ImageStudyImpl createDICOMImageReferenceImageStudy() {
        return new DICOMImageReferenceImpl.ImageStudyImpl();
    }

    /**
     * Create an instance of {@link ImagingObservationCharacteristicImpl }
     * 
     */
    public ImagingObservationCharacteristicImpl createImagingObservationCharacteristic() {
        return new ImagingObservationCharacteristicImpl();
    }

    /**
     * Create an instance of {@link CalculationResultImpl.DimensionCollectionImpl }
     * 
     */
    public CalculationResultImpl.DimensionCollectionImpl createCalculationResultDimensionCollection() {
        return new CalculationResultImpl.DimensionCollectionImpl();
    }

    /**
     * Create an instance of {@link ImagingObservationImpl.AnnotationImpl }
     * 
     */
    public ImagingObservationImpl.AnnotationImpl createImagingObservationAnnotation() {
        return new ImagingObservationImpl.AnnotationImpl();
    }

    /**
     * Create an instance of {@link AnnotationImpl.UserImpl }
     * 
     */
    public AnnotationImpl.UserImpl createAnnotationUser() {
        return new AnnotationImpl.UserImpl();
    }

    /**
     * Create an instance of {@link AimStatusImpl.AnnotationImpl }
     * 
     */
    public AimStatusImpl.AnnotationImpl createAimStatusAnnotation() {
        return new AimStatusImpl.AnnotationImpl();
    }

    /**
     * Create an instance of {@link NumericalImpl }
     * 
     */
    public NumericalImpl createNumerical() {
        return new NumericalImpl();
    }

    /**
     * Create an instance of {@link UserImpl }
     * 
     */
    public UserImpl createUser() {
        return new UserImpl();
    }

    /**
     * Create an instance of {@link AnnotationRoleImpl }
     * 
     */
    public AnnotationRoleImpl createAnnotationRole() {
        return new AnnotationRoleImpl();
    }

    /**
     * Create an instance of {@link DimensionImpl }
     * 
     */
    public DimensionImpl createDimension() {
        return new DimensionImpl();
    }

    /**
     * Create an instance of {@link SegmentationImpl }
     * 
     */
    public SegmentationImpl createSegmentation() {
        return new SegmentationImpl();
    }

    /**
     * Create an instance of {@link CalculationResultImpl }
     * 
     */
    public CalculationResultImpl createCalculationResult() {
        return new CalculationResultImpl();
    }

    /**
     * Create an instance of {@link ScaleImpl }
     * 
     */
    public ScaleImpl createScale() {
        return new ScaleImpl();
    }

    /**
     * Create an instance of {@link PresentationStateImpl.DicomImageReferenceImpl }
     * 
     */
    public PresentationStateImpl.DicomImageReferenceImpl createPresentationStateDicomImageReference() {
        return new PresentationStateImpl.DicomImageReferenceImpl();
    }

    /**
     * Create an instance of {@link AnnotationImpl.ImagingObservationCollectionImpl }
     * 
     */
    public AnnotationImpl.ImagingObservationCollectionImpl createAnnotationImagingObservationCollection() {
        return new AnnotationImpl.ImagingObservationCollectionImpl();
    }

    /**
     * Create an instance of {@link ImageImpl }
     * 
     */
    public ImageImpl createImage() {
        return new ImageImpl();
    }

    /**
     * Create an instance of {@link CalculationImpl }
     * 
     */
    public CalculationImpl createCalculation() {
        return new CalculationImpl();
    }

    /**
     * Create an instance of {@link MultiPointImpl }
     * 
     */
    public MultiPointImpl createMultiPoint() {
        return new MultiPointImpl();
    }

    /**
     * Create an instance of {@link EquipmentImpl.AnnotationImpl }
     * 
     */
    public EquipmentImpl.AnnotationImpl createEquipmentAnnotation() {
        return new EquipmentImpl.AnnotationImpl();
    }

    /**
     * Create an instance of {@link AnnotationImpl.CalculationCollectionImpl }
     * 
     */
    public AnnotationImpl.CalculationCollectionImpl createAnnotationCalculationCollection() {
        return new AnnotationImpl.CalculationCollectionImpl();
    }

    /**
     * Create an instance of {@link ImageSeriesImpl }
     * 
     */
    public ImageSeriesImpl createImageSeries() {
        return new ImageSeriesImpl();
    }

    /**
     * Create an instance of {@link AnatomicEntityCharacteristicImpl }
     * 
     */
    public AnatomicEntityCharacteristicImpl createAnatomicEntityCharacteristic() {
        return new AnatomicEntityCharacteristicImpl();
    }

    /**
     * Create an instance of {@link AnnotationOfAnnotationImpl }
     * 
     */
    public AnnotationOfAnnotationImpl createAnnotationOfAnnotation() {
        return new AnnotationOfAnnotationImpl();
    }

    /**
     * Create an instance of {@link NonQuantifiableImpl }
     * 
     */
    public NonQuantifiableImpl createNonQuantifiable() {
        return new NonQuantifiableImpl();
    }

    /**
     * Create an instance of {@link QuantileImpl }
     * 
     */
    public QuantileImpl createQuantile() {
        return new QuantileImpl();
    }

    /**
     * Create an instance of {@link PointImpl }
     * 
     */
    public PointImpl createPoint() {
        // PointImpl, PolylineImpl, CircleImpl and EllipseImpl all extend GeometricShapeImpl, so
        // any of them can be wrapped by createGeometricShape.
        return new PointImpl();
    }

    /**
     * Create an instance of {@link CoordinateImpl }
     * 
     */
    public CoordinateImpl createCoordinate() {
        return new CoordinateImpl();
    }

    /**
     * Create an instance of {@link ImageStudyImpl.ImageSeriesImpl }
     * 
     */
    public ImageStudyImpl.ImageSeriesImpl createImageStudyImageSeries() {
        return new ImageStudyImpl.ImageSeriesImpl();
    }

    /**
     * Create an instance of {@link ReferencedAnnotationImpl }
     * 
     */
    public ReferencedAnnotationImpl createReferencedAnnotation() {
        return new ReferencedAnnotationImpl();
    }

    /**
     * Create an instance of {@link GeometricShapeImpl.ImageAnnotationImpl }
     * 
     */
    public GeometricShapeImpl.ImageAnnotationImpl createGeometricShapeImageAnnotation() {
        return new GeometricShapeImpl.ImageAnnotationImpl();
    }

    /**
     * Create an instance of {@link InferenceImpl.AnnotationImpl }
     * 
     */
    public InferenceImpl.AnnotationImpl createInferenceAnnotation() {
        return new InferenceImpl.AnnotationImpl();
    }

    /**
     * Create an instance of {@link ImagingObservationCharacteristicImpl.CharacteristicQuantificationCollectionImpl }
     * 
     */
    public ImagingObservationCharacteristicImpl.CharacteristicQuantificationCollectionImpl createImagingObservationCharacteristicCharacteristicQuantificationCollection() {
        return new ImagingObservationCharacteristicImpl.CharacteristicQuantificationCollectionImpl();
    }

    /**
     * Create an instance of {@link ImageImpl.ImageSeriesImpl }
     * 
     */
    public ImageImpl.ImageSeriesImpl createImageImageSeries() {
        return new ImageImpl.ImageSeriesImpl();
    }

    /**
     * Create an instance of {@link AimStatusImpl }
     * 
     */
    public AimStatusImpl createAimStatus() {
        return new AimStatusImpl();
    }

    /**
     * Create an instance of {@link ImageStudyImpl.DicomImageReferenceImpl }
     * 
     */
    public ImageStudyImpl.DicomImageReferenceImpl createImageStudyDicomImageReference() {
        return new ImageStudyImpl.DicomImageReferenceImpl();
    }

    /**
     * Create an instance of {@link SegmentationImpl.ImagingObservationImpl }
     * 
     */
    public SegmentationImpl.ImagingObservationImpl createSegmentationImagingObservation() {
        return new SegmentationImpl.ImagingObservationImpl();
    }

    /**
     * Create an instance of {@link EquipmentImpl }
     * 
     */
    public EquipmentImpl createEquipment() {
        return new EquipmentImpl();
    }

    /**
     * Create an instance of {@link AnnotationOfAnnotationImpl.ReferencedAnnotationCollectionImpl }
     * 
     */
    public AnnotationOfAnnotationImpl.ReferencedAnnotationCollectionImpl createAnnotationOfAnnotationReferencedAnnotationCollection() {
        return new AnnotationOfAnnotationImpl.ReferencedAnnotationCollectionImpl();
    }

    /**
     * Create an instance of {@link ImageReferenceImpl.ImageAnnotationImpl }
     * 
     */
    public ImageReferenceImpl.ImageAnnotationImpl createImageReferenceImageAnnotation() {
        return new ImageReferenceImpl.ImageAnnotationImpl();
    }

    /**
     * Create an instance of {@link PersonImpl.ImageAnnotationImpl }
     * 
     */
    public PersonImpl.ImageAnnotationImpl createPersonImageAnnotation() {
        // Returns the wrapper that Person holds, not an image annotation itself; set the real
        // ImageAnnotationImpl into it before use.
        return new PersonImpl.ImageAnnotationImpl();
    }

    /**
     * Create an instance of {@link DICOMImageReferenceImpl.PresentationStateCollectionImpl }
     * 
     */
    public DICOMImageReferenceImpl.PresentationStateCollectionImpl createDICOMImageReferencePresentationStateCollection() {
        return new DICOMImageReferenceImpl.PresentationStateCollectionImpl();
    }

    /**
     * Create an instance of {@link CircleImpl }
     * 
     */
    public CircleImpl createCircle() {
        return new CircleImpl();
    }

    /**
     * Create an instance of {@link PresentationStateImpl }
     * 
     */
    public PresentationStateImpl createPresentationState() {
        return new PresentationStateImpl();
    }

    /**
     * Create an instance of {@link AnatomicEntityImpl }
     * 
     */
    public AnatomicEntityImpl createAnatomicEntity() {
        return new AnatomicEntityImpl();
    }

    /**
     * Create an instance of {@link ReferencedCalculationImpl }
     * 
     */
    public ReferencedCalculationImpl createReferencedCalculation() {
        return new ReferencedCalculationImpl();
    }

    /**
     * Create an instance of {@link ImageAnnotationImpl.TextAnnotationCollectionImpl }
     * 
     */
    public ImageAnnotationImpl.TextAnnotationCollectionImpl createImageAnnotationTextAnnotationCollection() {
        return new ImageAnnotationImpl.TextAnnotationCollectionImpl();
    }

    /**
     * Create an instance of {@link ImagingObservationImpl.ImagingObservationCharacteristicCollectionImpl }
     * 
     */
    public ImagingObservationImpl.ImagingObservationCharacteristicCollectionImpl createImagingObservationImagingObservationCharacteristicCollection() {
        return new ImagingObservationImpl.ImagingObservationCharacteristicCollectionImpl();
    }

    /**
     * Create an instance of {@link ImageAnnotationImpl.PersonImpl }
     * 
     */
    public ImageAnnotationImpl.PersonImpl createImageAnnotationPerson() {
        return new ImageAnnotationImpl.PersonImpl();
    }

    /**
     * Create an instance of {@link SegmentationImpl.ImageAnnotationImpl }
     * 
     */
    public SegmentationImpl.ImageAnnotationImpl createSegmentationImageAnnotation() {
        return new SegmentationImpl.ImageAnnotationImpl();
    }

    /**
     * Create an instance of {@link TextAnnotationImpl }
     * 
     */
    public TextAnnotationImpl createTextAnnotation() {
        return new TextAnnotationImpl();
    }

    /**
     * Create an instance of {@link IntervalImpl }
     * 
     */
    public IntervalImpl createInterval() {
        return new IntervalImpl();
    }

    /**
     * Create an instance of {@link AnatomicEntityImpl.AnatomicEntityCharacteristicCollectionImpl }
     * 
     */
    public AnatomicEntityImpl.AnatomicEntityCharacteristicCollectionImpl createAnatomicEntityAnatomicEntityCharacteristicCollection() {
        return new AnatomicEntityImpl.AnatomicEntityCharacteristicCollectionImpl();
    }

    /**
     * Create an instance of {@link CalculationDataImpl.CoordinateCollectionImpl }
     * 
     */
    public CalculationDataImpl.CoordinateCollectionImpl createCalculationDataCoordinateCollection() {
        return new CalculationDataImpl.CoordinateCollectionImpl();
    }

    /**
     * Create an instance of {@link ImageSeriesImpl.ImageStudyImpl }
     * 
     */
    public ImageSeriesImpl.ImageStudyImpl createImageSeriesImageStudy() {
        return new ImageSeriesImpl.ImageStudyImpl();
    }

    /**
     * Create an instance of {@link CharacteristicQuantificationImpl.AnatomicEntityCharacteristicImpl }
     * 
     */
    public CharacteristicQuantificationImpl.AnatomicEntityCharacteristicImpl createCharacteristicQuantificationAnatomicEntityCharacteristic() {
        return new CharacteristicQuantificationImpl.AnatomicEntityCharacteristicImpl();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SpatialCoordinateImpl }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM", name = "SpatialCoordinate")
    public JAXBElement<SpatialCoordinateImpl> createSpatialCoordinate(SpatialCoordinateImpl value) {
        // The scope argument is null, so the element is declared globally rather than local to one
        // enclosing class.
        return new JAXBElement<SpatialCoordinateImpl>(_SpatialCoordinate_QNAME, SpatialCoordinateImpl.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AnnotationImpl }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM", name = "Annotation")
    public JAXBElement<AnnotationImpl> createAnnotation(AnnotationImpl value) {
        // The value is wrapped without a copy; later changes to value show through the returned
        // element.
        return new JAXBElement<AnnotationImpl>(_Annotation_QNAME, AnnotationImpl.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GeometricShapeImpl }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM", name = "GeometricShape")
    public JAXBElement<GeometricShapeImpl> createGeometricShape(GeometricShapeImpl value) {
        // Declared type is GeometricShapeImpl, so a subclass value such as PointImpl marshals
        // under this element name, with xsi:type where the subclass needs it.
        return new JAXBElement<GeometricShapeImpl>(_GeometricShape_QNAME, GeometricShapeImpl.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CharacteristicQuantificationImpl }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM", name = "CharacteristicQuantification")
    public JAXBElement<CharacteristicQuantificationImpl> createCharacteristicQuantification(CharacteristicQuantificationImpl value) {
        // QuantileImpl extends CharacteristicQuantificationImpl, so a quantile can be wrapped here
        // as well.
        return new JAXBElement<CharacteristicQuantificationImpl>(_CharacteristicQuantification_QNAME, CharacteristicQuantificationImpl.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ImageReferenceImpl }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM", name = "ImageReference")
    public JAXBElement<ImageReferenceImpl> createImageReference(ImageReferenceImpl value) {
        return new JAXBElement<ImageReferenceImpl>(_ImageReference_QNAME, ImageReferenceImpl.class, null, value);
    }

}
