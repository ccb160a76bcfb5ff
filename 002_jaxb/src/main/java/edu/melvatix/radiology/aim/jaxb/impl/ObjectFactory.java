/*
 * Builds empty instances of the bound model classes and their nested holder classes, and wraps
 * spatial coordinates, annotations, geometric shapes and image references in named XML elements.
 * JAXB reads this class as a registry: it calls the no-argument create methods to get objects
 * while unmarshalling, and uses the element declarations at the end to tie four element names to
 * their classes. Code that builds a document by hand should use the same methods, since the model
 * setters cast their arguments to these concrete Impl classes. The only state is four constant
 * element names, so the methods may be called in any order.
 */
package edu.melvatix.radiology.aim.jaxb.impl;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

  private static final QName _SpatialCoordinate_QNAME = new QName("gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM", "SpatialCoordinate");
  /**
   * Local part "Annotation", used only by createAnnotation.
   */
  private static final QName _Annotation_QNAME = new QName("gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM", "Annotation");
  /**
   * Local part "GeometricShape", used only by createGeometricShape.
   */
  private static final QName _GeometricShape_QNAME = new QName("gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM", "GeometricShape");
  /**
   * Local part "ImageReference", used only by createImageReference.
   */
  private static final QName _ImageReference_QNAME = new QName("gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM", "ImageReference");

  /**
   * A public no-argument constructor lets the JAXB runtime create the registry reflectively; it
   * sets nothing because the class keeps no per-instance state.
   */
  public ObjectFactory() {
  }

  /**
   * Each call returns a new, unpopulated object whose fields stay null until set, so two results
   * never share content.
   */
  public ImageAnnotationImpl createImageAnnotation() {
    return new ImageAnnotationImpl();
  }

  /**
   * The nested classes made here and below are not the top-level classes of the same simple name:
   * this returns the holder nested in ImageReferenceImpl, not an ImageAnnotationImpl. Pick the
   * method whose name begins with the owning class.
   */
  public ImageReferenceImpl.ImageAnnotationImpl createImageReferenceImageAnnotation() {
    return new ImageReferenceImpl.ImageAnnotationImpl();
  }

  public EllipseImpl createEllipse() {
    return new EllipseImpl();
  }

  public ThreeDimensionSpatialCoordinateImpl createThreeDimensionSpatialCoordinate() {
    return new ThreeDimensionSpatialCoordinateImpl();
  }

  public DataImpl.CoordinateCollectionImpl createDataCoordinateCollection() {
    return new DataImpl.CoordinateCollectionImpl();
  }

  public ImageAnnotationImpl.SegmentationCollectionImpl createImageAnnotationSegmentationCollection() {
    return new ImageAnnotationImpl.SegmentationCollectionImpl();
  }

  public UserImpl.AnnotationImpl createUserAnnotation() {
    return new UserImpl.AnnotationImpl();
  }

  public GeometricShapeImpl.ImageAnnotationImpl createGeometricShapeImageAnnotation() {
    return new GeometricShapeImpl.ImageAnnotationImpl();
  }

  public ImageAnnotationImpl.ImageReferenceCollectionImpl createImageAnnotationImageReferenceCollection() {
    return new ImageAnnotationImpl.ImageReferenceCollectionImpl();
  }

  public DataImpl createData() {
    return new DataImpl();
  }

  public SeriesImpl.ImageCollectionImpl createSeriesImageCollection() {
    return new SeriesImpl.ImageCollectionImpl();
  }

  public AnatomicEntityCharacteristicImpl.RatingImpl createAnatomicEntityCharacteristicRating() {
    return new AnatomicEntityCharacteristicImpl.RatingImpl();
  }

  public ImageAnnotationImpl.InferenceCollectionImpl createImageAnnotationInferenceCollection() {
    return new ImageAnnotationImpl.InferenceCollectionImpl();
  }

  /**
   * PatientImpl.ImageAnnotationImpl holds exactly one ImageAnnotationImpl under an ImageAnnotation
   * element. PatientImpl.setImageAnnotation casts its argument to this class, so a patient needs
   * two steps: holder.setImageAnnotation(createImageAnnotation()), then
   * patient.setImageAnnotation(holder). Passing another implementation of the interface throws
   * ClassCastException.
   */
  public PatientImpl.ImageAnnotationImpl createPatientImageAnnotation() {
    return new PatientImpl.ImageAnnotationImpl();
  }

  public UserImpl createUser() {
    return new UserImpl();
  }

  public AnnotationImpl.ImagingObservationCollectionImpl createAnnotationImagingObservationCollection() {
    return new AnnotationImpl.ImagingObservationCollectionImpl();
  }

  public SegmentationImpl.ImagingObservationImpl createSegmentationImagingObservation() {
    return new SegmentationImpl.ImagingObservationImpl();
  }

  public SegmentationImpl createSegmentation() {
    return new SegmentationImpl();
  }

  public ImageImpl createImage() {
    return new ImageImpl();
  }

  public AnatomicEntityCharacteristicImpl createAnatomicEntityCharacteristic() {
    return new AnatomicEntityCharacteristicImpl();
  }

  public ImagingObservationImpl.SegmentationImpl createImagingObservationSegmentation() {
    return new ImagingObservationImpl.SegmentationImpl();
  }

  public DimensionImpl createDimension() {
    return new DimensionImpl();
  }

  public AnnotationOfAnnotationImpl.ReferencedAnnotationCollectionImpl createAnnotationOfAnnotationReferencedAnnotationCollection() {
    return new AnnotationOfAnnotationImpl.ReferencedAnnotationCollectionImpl();
  }

  public TextAnnotationImpl.ImageAnnotationImpl createTextAnnotationImageAnnotation() {
    return new TextAnnotationImpl.ImageAnnotationImpl();
  }

  public AnnotationImpl.EquipmentImpl createAnnotationEquipment() {
    return new AnnotationImpl.EquipmentImpl();
  }

  public ImagingObservationImpl.ImagingObservationCharacteristicCollectionImpl createImagingObservationImagingObservationCharacteristicCollection() {
    return new ImagingObservationImpl.ImagingObservationCharacteristicCollectionImpl();
  }

  public CalculationImpl.CalculationResultCollectionImpl createCalculationCalculationResultCollection() {
    return new CalculationImpl.CalculationResultCollectionImpl();
  }

  public AnatomicEntityImpl.AnatomicEntityCharacteristicCollectionImpl createAnatomicEntityAnatomicEntityCharacteristicCollection() {
    return new AnatomicEntityImpl.AnatomicEntityCharacteristicCollectionImpl();
  }

  public TextAnnotationImpl createTextAnnotation() {
    return new TextAnnotationImpl();
  }

  public GeometricShapeImpl.SpatialCoordinateCollectionImpl createGeometricShapeSpatialCoordinateCollection() {
    return new GeometricShapeImpl.SpatialCoordinateCollectionImpl();
  }

  public InferenceImpl.ImageAnnotationImpl createInferenceImageAnnotation() {
    return new InferenceImpl.ImageAnnotationImpl();
  }

  public SegmentationImpl.ImageAnnotationImpl createSegmentationImageAnnotation() {
    return new SegmentationImpl.ImageAnnotationImpl();
  }

  public SeriesImpl createSeries() {
    return new SeriesImpl();
  }

  public ImageAnnotationImpl.PatientImpl createImageAnnotationPatient() {
    return new ImageAnnotationImpl.PatientImpl();
  }

  public CalculationImpl.ReferencedCalculationCollectionImpl createCalculationReferencedCalculationCollection() {
    return new CalculationImpl.ReferencedCalculationCollectionImpl();
  }

  public ImageImpl.SeriesImpl createImageSeries() {
    return new ImageImpl.SeriesImpl();
  }

  public EquipmentImpl createEquipment() {
    return new EquipmentImpl();
  }

  public EquipmentImpl.AnnotationImpl createEquipmentAnnotation() {
    return new EquipmentImpl.AnnotationImpl();
  }

  public ImageAnnotationImpl.TextAnnotationCollectionImpl createImageAnnotationTextAnnotationCollection() {
    return new ImageAnnotationImpl.TextAnnotationCollectionImpl();
  }

  public SeriesImpl.StudyImpl createSeriesStudy() {
    return new SeriesImpl.StudyImpl();
  }

  /**
   * MultiPointImpl is a top-level class; the holder nested in TextAnnotationImpl comes from
   * createTextAnnotationMultiPoint instead.
   */
  public MultiPointImpl createMultiPoint() {
    return new MultiPointImpl();
  }

  public InferenceImpl createInference() {
    return new InferenceImpl();
  }

  public AnnotationImpl.CalculationCollectionImpl createAnnotationCalculationCollection() {
    return new AnnotationImpl.CalculationCollectionImpl();
  }

  public AnatomicEntityImpl.AnnotationImpl createAnatomicEntityAnnotation() {
    return new AnatomicEntityImpl.AnnotationImpl();
  }

  /**
   * This holder wraps one AnatomicEntityCharacteristicImpl.
   * RatingImpl.setAnatomicEntityCharacteristic casts to this nested class, so a result of
   * createAnatomicEntityCharacteristic must be placed inside the holder first.
   */
  public RatingImpl.AnatomicEntityCharacteristicImpl createRatingAnatomicEntityCharacteristic() {
    return new RatingImpl.AnatomicEntityCharacteristicImpl();
  }

  public ImagingObservationCharacteristicImpl.RatingImpl createImagingObservationCharacteristicRating() {
    return new ImagingObservationCharacteristicImpl.RatingImpl();
  }

  public CalculationResultImpl.DimensionCollectionImpl createCalculationResultDimensionCollection() {
    return new CalculationResultImpl.DimensionCollectionImpl();
  }

  public ReferencedAnnotationImpl.AnnotationRoleImpl createReferencedAnnotationAnnotationRole() {
    return new ReferencedAnnotationImpl.AnnotationRoleImpl();
  }

  /**
   * PolylineImpl, like PointImpl, extends GeometricShapeImpl and declares no fields of its own, so
   * it carries only inherited shape content and can be given to createGeometricShape.
   */
  public PolylineImpl createPolyline() {
    return new PolylineImpl();
  }

  public StudyImpl.SeriesImpl createStudySeries() {
    return new StudyImpl.SeriesImpl();
  }

  /**
   * Same pattern for ImagingObservationCharacteristicImpl. The schema in RatingImpl's comment puts
   * the two holders in a choice, so a rating is expected to carry one or the other; the setters
   * themselves do not check this.
   */
  public RatingImpl.ImagingObservationCharacteristicImpl createRatingImagingObservationCharacteristic() {
    return new RatingImpl.ImagingObservationCharacteristicImpl();
  }

  public ImagingObservationImpl createImagingObservation() {
    return new ImagingObservationImpl();
  }

  public AnnotationOfAnnotationImpl createAnnotationOfAnnotation() {
    return new AnnotationOfAnnotationImpl();
  }

  public CoordinateImpl createCoordinate() {
    return new CoordinateImpl();
  }

  public DICOMImageReferenceImpl createDICOMImageReference() {
    return new DICOMImageReferenceImpl();
  }

  /**
   * RatingImpl keeps id, max, min and value as BigInteger attributes, so there is no int range
   * limit and no overflow. All four stay null, and are left out of the XML, until set.
   */
  public RatingImpl createRating() {
    return new RatingImpl();
  }

  public TextAnnotationImpl.MultiPointImpl createTextAnnotationMultiPoint() {
    return new TextAnnotationImpl.MultiPointImpl();
  }

  public ReferencedGeometricShapeImpl createReferencedGeometricShape() {
    return new ReferencedGeometricShapeImpl();
  }

  public CalculationImpl.AnnotationImpl createCalculationAnnotation() {
    return new CalculationImpl.AnnotationImpl();
  }

  public ReferencedCalculationImpl createReferencedCalculation() {
    return new ReferencedCalculationImpl();
  }

  public ImagingObservationCharacteristicImpl.ImagingObservationImpl createImagingObservationCharacteristicImagingObservation() {
    return new ImagingObservationCharacteristicImpl.ImagingObservationImpl();
  }

  /**
   * PatientImpl's birthDate is an XMLGregorianCalendar matching the schema's date type, and id is
   * a BigInteger. Every attribute starts null.
   */
  public PatientImpl createPatient() {
    return new PatientImpl();
  }

  public ReferencedAnnotationImpl createReferencedAnnotation() {
    return new ReferencedAnnotationImpl();
  }

  public CalculationResultImpl.DataCollectionImpl createCalculationResultDataCollection() {
    return new CalculationResultImpl.DataCollectionImpl();
  }

  public AnatomicEntityImpl createAnatomicEntity() {
    return new AnatomicEntityImpl();
  }

  public CalculationImpl createCalculation() {
    return new CalculationImpl();
  }

  public AnnotationImpl.UserImpl createAnnotationUser() {
    return new AnnotationImpl.UserImpl();
  }

  public AnnotationRoleImpl createAnnotationRole() {
    return new AnnotationRoleImpl();
  }

  /**
   * PointImpl adds nothing to GeometricShapeImpl. It differs only in its XML type and root element
   * name, Point.
   */
  public PointImpl createPoint() {
    return new PointImpl();
  }

  public CalculationResultImpl createCalculationResult() {
    return new CalculationResultImpl();
  }

  public StudyImpl createStudy() {
    return new StudyImpl();
  }

  public ImageAnnotationImpl.GeometricShapeCollectionImpl createImageAnnotationGeometricShapeCollection() {
    return new ImageAnnotationImpl.GeometricShapeCollectionImpl();
  }

  public WebImageReferenceImpl createWebImageReference() {
    return new WebImageReferenceImpl();
  }

  public DICOMImageReferenceImpl.StudyImpl createDICOMImageReferenceStudy() {
    return new DICOMImageReferenceImpl.StudyImpl();
  }

  public AnnotationImpl.AnatomicEntityCollectionImpl createAnnotationAnatomicEntityCollection() {
    return new AnnotationImpl.AnatomicEntityCollectionImpl();
  }

  public StudyImpl.DicomImageReferenceImpl createStudyDicomImageReference() {
    return new StudyImpl.DicomImageReferenceImpl();
  }

  public ImagingObservationImpl.AnnotationImpl createImagingObservationAnnotation() {
    return new ImagingObservationImpl.AnnotationImpl();
  }

  public TwoDimensionSpatialCoordinateImpl createTwoDimensionSpatialCoordinate() {
    return new TwoDimensionSpatialCoordinateImpl();
  }

  public CalculationImpl.ReferencedGeometricShapeCollectionImpl createCalculationReferencedGeometricShapeCollection() {
    return new CalculationImpl.ReferencedGeometricShapeCollectionImpl();
  }

  public CircleImpl createCircle() {
    return new CircleImpl();
  }

  public AnatomicEntityCharacteristicImpl.AnatomicEntityImpl createAnatomicEntityCharacteristicAnatomicEntity() {
    return new AnatomicEntityCharacteristicImpl.AnatomicEntityImpl();
  }

  public ImagingObservationCharacteristicImpl createImagingObservationCharacteristic() {
    return new ImagingObservationCharacteristicImpl();
  }

  /** 
   * Create an instance of {@link JAXBElement }{@code <}{@link SpatialCoordinateImpl }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM", name = "SpatialCoordinate")
  public JAXBElement<SpatialCoordinateImpl> createSpatialCoordinate(final SpatialCoordinateImpl value) {
    // The null scope marks this as a global element. Because the declared type is
    // SpatialCoordinateImpl, a value of a subclass is marshalled under the same element name with
    // an xsi:type attribute naming its own type.
    return new JAXBElement<SpatialCoordinateImpl>(_SpatialCoordinate_QNAME, SpatialCoordinateImpl.class, null, value);
  }

  /** 
   * Create an instance of {@link JAXBElement }{@code <}{@link AnnotationImpl }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM", name = "Annotation")
  public JAXBElement<AnnotationImpl> createAnnotation(final AnnotationImpl value) {
    // Wraps the annotation under the Annotation element name in the shared namespace, so it can be
    // marshalled as a top-level element with that name.
    return new JAXBElement<AnnotationImpl>(_Annotation_QNAME, AnnotationImpl.class, null, value);
  }

  /** 
   * Create an instance of {@link JAXBElement }{@code <}{@link GeometricShapeImpl }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM", name = "GeometricShape")
  public JAXBElement<GeometricShapeImpl> createGeometricShape(final GeometricShapeImpl value) {
    // Example: createGeometricShape(createPoint()) yields an element named GeometricShape. The
    // value's class is PointImpl rather than the declared GeometricShapeImpl, so the Point type is
    // written as xsi:type, and unmarshalling rebuilds a PointImpl from it.
    return new JAXBElement<GeometricShapeImpl>(_GeometricShape_QNAME, GeometricShapeImpl.class, null, value);
  }

  /** 
   * Create an instance of {@link JAXBElement }{@code <}{@link ImageReferenceImpl }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM", name = "ImageReference")
  public JAXBElement<ImageReferenceImpl> createImageReference(final ImageReferenceImpl value) {
    // The declared class is ImageReferenceImpl. Any subclass value is wrapped under the
    // ImageReference name and told apart by its xsi:type, as with the geometric shape element.
    return new JAXBElement<ImageReferenceImpl>(_ImageReference_QNAME, ImageReferenceImpl.class, null, value);
  }

}
