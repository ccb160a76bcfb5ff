/*
 * Converts one XML reading file into a list of AIM ImageAnnotation objects.
 * parseAndGetAnnotationObj parses the file into the shared dom field. parseDocument then reads the
 * ResponseHeader into the series, study, date and time fields, and builds one annotation for each
 * unblindedReadNodule and each nonNode element. The header fields must be filled before any
 * annotation is built, because setImageAnnotationObj and setImageReferenceCollection read them to
 * name each annotation and to build its single study/series image reference. Nodules add nine
 * characteristic observations and one point shape per roi; non-nodules add one point that holds
 * all their locus coordinates.
 */
package gov.nih.nci.ncia.tools;

import edu.melvatix.radiology.aim.AnnotationImagingObservationCollection;
import edu.melvatix.radiology.aim.DICOMImageReference;
import edu.melvatix.radiology.aim.DICOMImageReferenceStudy;
import edu.melvatix.radiology.aim.GeometricShape;
import edu.melvatix.radiology.aim.GeometricShapeSpatialCoordinateCollection;
import edu.melvatix.radiology.aim.Image;
import edu.melvatix.radiology.aim.ImageAnnotation;
import edu.melvatix.radiology.aim.ImageAnnotationGeometricShapeCollection;
import edu.melvatix.radiology.aim.ImageAnnotationImageReferenceCollection;
import edu.melvatix.radiology.aim.ImageImageView;
import edu.melvatix.radiology.aim.ImagingObservation;
import edu.melvatix.radiology.aim.ImagingObservationCharacteristic;
import edu.melvatix.radiology.aim.ImagingObservationImagingObservationCharacteristicCollection;
import edu.melvatix.radiology.aim.Point;
import edu.melvatix.radiology.aim.Series;
import edu.melvatix.radiology.aim.SeriesImageCollection;
import edu.melvatix.radiology.aim.Study;
import edu.melvatix.radiology.aim.StudySeries;
import edu.melvatix.radiology.aim.TwoDimensionSpatialCoordinate;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class LidcParser {
    /**
     * Written into the AIM version of every annotation by setImageAnnotationObj.
     */
    final String aimVersion="1.12"; 
    List imagAnnos;
    
    /**
     * Set by parseXmlFile and read by parseDocument, so each parse replaces the tree of the
     * previous file.
     */
    Document   dom;
    
    /**
     * These four are filled from the ResponseHeader by getHeaderElm and stay set until the next
     * file's header overwrites them; setImageReferenceCollection may also default timeService to
     * midnight.
     */
    String seriesInstanceUid = null;
    String studyInstanceUid = null;
    String dateService = null;
    String timeService = null;
    
    int subfileNum;
    
    String fileName;

	public LidcParser()
	{
            imagAnnos=new ArrayList();
	}

    /**
     * Calls must stay in this order: parsing fills dom, which parseDocument then reads. A file
     * that cannot be read or parsed ends in an unchecked exception instead of a list, and a file
     * without a usable header gives an empty list.
     */
    public ArrayList<ImageAnnotation> parseAndGetAnnotationObj(String lidcName)
    {
       fileName = lidcName;
       parseXmlFile(lidcName);
       return parseDocument();
    }

	 /**
     * Parse the given XML file into the DOM document
     */
    private void parseXmlFile(String fileName){
        //get the factory
    	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // A file that cannot be read or parsed stops the conversion, so no annotation is built
        // from an earlier file's dom.
        try {
            //keep external entities and DTDs from being loaded
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            dbf.setExpandEntityReferences(false);
    		//using factory get an instance of document builder
            DocumentBuilder db = dbf.newDocumentBuilder();
            //parse using builder to get DOM representation of the XML file
            dom = db.parse(fileName);


        }catch(ParserConfigurationException pce) {
			// Wrapped as unchecked so callers need no throws clause; this happens when the factory
			// cannot supply a builder with the features set above.
			throw new IllegalStateException(pce);
		}catch(SAXException se) {
			throw new IllegalArgumentException("Cannot parse " + fileName, se);
		}catch(IOException ioe) {
			throw new UncheckedIOException("Cannot read " + fileName, ioe);
		}
    }

	/**
     * Build an image annotation for every nodule and non-nodule in the parsed document
     */
    private  ArrayList<ImageAnnotation> parseDocument(){
    	    ArrayList<ImageAnnotation> iaAryList = new ArrayList<ImageAnnotation>();
    	    //get the root elemenet
    	    Element docEle = dom.getDocumentElement();
    	  //check header
	    NodeList headernl = docEle.getElementsByTagName("ResponseHeader");
	    // Only the first ResponseHeader is read; without one nothing can be named or referenced,
	    // so the empty list is returned.
	    if(headernl != null &&  headernl.getLength() > 0) {
	    
	    		Element headerEl = (Element)headernl.item(0);
	    		// getHeaderElm both fills the UID and date fields and reports whether the series
	    		// UID, study UID and date were all found.
	    		if(!getHeaderElm(headerEl)){
	    			return iaAryList;
	    		}
	    }else{
	    		return iaAryList;
	    }
	    
	    //Get all unblindReadNodule nodes
	    NodeList rsnl = docEle.getElementsByTagName("unblindedReadNodule");
	    // getElementsByTagName matches at any depth in document order, and nodules are handled
	    // before non-nodules, so every nodule annotation precedes every non-nodule one in the
	    // list; ToAIM numbers its output files by this order.
	    if(rsnl != null && rsnl.getLength() > 0) {
	    	for(int i = 0 ; i < rsnl.getLength();i++) {
	    		    //look at one node
		        Element  noduleEl = (Element)rsnl.item(i);
		        ImageAnnotation iaObj = processNoduleEl(noduleEl);
		        iaAryList.add(iaObj);
	    	}
	    }
	     
	    //Get all nonNodule nodes, if nonNodule > 0 then we got something to process
	    NodeList nnnl = docEle.getElementsByTagName("nonNodule");
	    if(nnnl != null && nnnl.getLength() > 0) {
	    	    for(int i = 0 ; i < nnnl.getLength();i++) {
	    	    	    //look at one node
	    	    	    Element nnoduleEl = (Element)nnnl.item(i);
	    	    	    ImageAnnotation iaObj = processNonNoduleEl(nnoduleEl);
	    	        iaAryList.add(iaObj);
	    	    }
	    }  	    
	    return iaAryList;
    }
    
    /**
     * Builds a nodule annotation from the common name fields and the nine characteristic
     * observations. When roi elements exist, it adds one Point and one image entry per roi; with
     * no roi, the annotation has no image references and no shapes.
     */
    private ImageAnnotation processNoduleEl(Element noduleEl){
    	        //Set common annotation values
	    	ImageAnnotation ima = setImageAnnotationObj(noduleEl, "noduleID");
	    	
	    	AnnotationImagingObservationCollection aioc = setAnnotationImagingObservationCollection(noduleEl);
	    	
	    	ima.setImagingObservationCollection(aioc);
	    	
	    	//Get all roi nodes, for each node create a Point object
	    	NodeList roinl = noduleEl.getElementsByTagName("roi");
	    	
	    	if(roinl != null &&  roinl.getLength() > 0) {

	    		// sopUids and gss are parallel: index i of both comes from the i-th roi, so image
	    		// entry i and point i describe the same slice.
	    		String[] sopUids = new String[roinl.getLength()];
	    		GeometricShape[] gss = new GeometricShape[roinl.getLength()];

	    		for(int i = 0 ; i < roinl.getLength();i++) {
	    			Element  roiEl = (Element)roinl.item(i);

	    			sopUids[i] = getImageSopUid(roiEl);
	    			
	    			String inclFlag = getIncludeFlag(roiEl);
	    			// generate a point from edgemap root
	    			
	    			GeometricShapeSpatialCoordinateCollection gscc = processRoiEl(roiEl);
	    			
	    			GeometricShape point = new Point();
	    			// processRoiEl returns null for a roi without edgeMap, so such a point carries
	    			// a null coordinate collection.
	    			point.setSpatialCoordinateCollection(gscc);

	    			// Boolean.parseBoolean ignores case, so TRUE gives true; a missing inclusion
	    			// tag (null) or any other text gives false.
	    			point.setIncludeFlag(Boolean.parseBoolean(inclFlag));
		    	// Point ids follow roi order from 0, so the third roi gets id 2.
		    	point.setId(BigInteger.valueOf(i));
	    		gss[i] = point;
	    		}
	    		
	    		//Set Image references
	    		ImageAnnotationImageReferenceCollection irc = setImageReferenceCollection(sopUids);
	    		ima.setImageReferenceCollection(irc);
	    		
	    		//Set geometric shapeCollection
	    		ImageAnnotationGeometricShapeCollection gsc = new ImageAnnotationGeometricShapeCollection();
	    		gsc.setGeometricShape(gss);
	    		ima.setGeometricShapeCollection(gsc);
	    		
	    		return ima;
	    	}
	    return ima; 

    }
    
    /**
     * Builds a non-nodule annotation, which has no characteristic observations and always exactly
     * one image entry and one Point.
     */
    private ImageAnnotation processNonNoduleEl(Element noduleEl){
    	        //Set common annotation values
	    	ImageAnnotation ima = setImageAnnotationObj(noduleEl, "nonNoduleID");

    		// The first imageSOP_UID found under the element is used for the image entry and for
    		// every coordinate.
    		String[] sopUids = new String[1];
    		GeometricShape[] gss = new GeometricShape[1];
    		
    		ArrayList<TwoDimensionSpatialCoordinate> arylist = new ArrayList<TwoDimensionSpatialCoordinate>();
    		
    		//only one sop id
    		sopUids[0] = getImageSopUid(noduleEl);
    		
    		//get locus nodes
    		NodeList locusnl = noduleEl.getElementsByTagName("locus");
    	    	// Every locus becomes one coordinate in a single collection; with no locus
    	    	// elements the collection holds an empty array.
    	    	GeometricShapeSpatialCoordinateCollection gscc = new GeometricShapeSpatialCoordinateCollection();

	    		for(int i = 0 ; i < locusnl.getLength();i++) {

	    			Element  locusEl = (Element)locusnl.item(i);
	    			
	    			// A locus without a numeric xCoord or yCoord makes getIntValue throw
	    			// NumberFormatException, which ends the whole parse.
	    			int x = getIntValue(locusEl,"xCoord");
	    			int y = getIntValue(locusEl,"yCoord");
	    			TwoDimensionSpatialCoordinate twdsc = new TwoDimensionSpatialCoordinate();
	    			twdsc.setX(x);
	    			twdsc.setY(y);
	    			twdsc.setImageReferenceUID(sopUids[0]);
	    			// Unlike roi edge maps, which number their points, every locus coordinate
	    			// keeps index 0.
	    			twdsc.setCoordinateIndex(BigInteger.ZERO);
	    			twdsc.setId(BigInteger.ZERO);
	    			twdsc.setReferencedFrameNumber(BigInteger.ZERO);
	    			
	    			arylist.add(twdsc);    			
	    		}
	    		
	    		TwoDimensionSpatialCoordinate[] t = new TwoDimensionSpatialCoordinate[arylist.size()];
	    		
    			gscc.setSpatialCoordinate(arylist.toArray(t));
    			GeometricShape point = new Point();
    			point.setSpatialCoordinateCollection(gscc);

    			// The point is always marked as not included and given id 0.
    			point.setIncludeFlag(false);
    			point.setId(BigInteger.ZERO);
    			gss[0] = point;
    		
    		
    		//Set Image references
    		ImageAnnotationImageReferenceCollection irc = setImageReferenceCollection(sopUids);
    		ima.setImageReferenceCollection(irc);
    		
    		//Set geometric shapeCollection
    		ImageAnnotationGeometricShapeCollection gsc = new ImageAnnotationGeometricShapeCollection();
    		gsc.setGeometricShape(gss);
    		ima.setGeometricShapeCollection(gsc);
    		
    		return ima;
    	}
    
    //Set image reference collection 
    ImageAnnotationImageReferenceCollection setImageReferenceCollection (String[] sopUids)
    {
    	//Get the image references
    	ImageAnnotationImageReferenceCollection irc = new ImageAnnotationImageReferenceCollection();
    	
      	//Now setting dicom image references
    	DICOMImageReference dir = new DICOMImageReference();
    	
    	// Wraps the UIDs in exactly one DICOMImageReference, holding one Study with one Series
    	// whose image collection has one Image per entry of sopUids, in order; duplicate UIDs give
    	// duplicate Image entries.
    	dir.setId(BigInteger.ZERO);
    	
    	//Setup study for this dicom image reference
    	Study study = new Study();
    	study.setId(BigInteger.ZERO);
    	// Study and series UIDs come from the header fields, so getHeaderElm must have run first.
    	study.setInstanceUID(studyInstanceUid);
    	
    	if(dateService != null){
    		// The default is written to the field, not a local, so it stays for the later
    		// annotations of the same file.
    		if (timeService == null)
    			timeService = "00:00:00";
    		
    		// The combined text must match year-month-day, a space, then hours:minutes:seconds,
    		// read as UTC; a missing TimeRequest therefore becomes 00:00:00 UTC on the given day.
    		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    		try {
    			sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    			//parsing leaves the parsed date in the formatter's calendar; a date that cannot be
    			//parsed is left out
    			sdf.parse(dateService+" "+timeService);
    			study.setDate(sdf.getCalendar());
    		}catch(Exception ex){
    			// The failure is only printed; the annotation is still built, without a study
    			// date.
    			ex.printStackTrace();
    		}
    	}else{
    		// Without a header date, the study takes the current date and time.
    		study.setDate(Calendar.getInstance());
    	}
    	
    	//Setup series for the study
    	Series series = new Series();
    	series.setId(BigInteger.ZERO);
    	series.setInstanceUID(seriesInstanceUid);
    	// Modality, protocol name and the SOP class UID below are the same for every image,
    	// whatever the file contains.
    	series.setModality("CT");
    	series.setProtocolName("");
    	
    	SeriesImageCollection sic = new SeriesImageCollection();
    	int length = sopUids.length;
		Image[] images = new Image[length];
		for(int i = 0 ; i < length;i++) {
			images[i] = new Image();
			// Image ids restart at 0 on each call, matching the point ids given per roi.
			images[i].setId(BigInteger.valueOf(i));
			images[i].setSopClassUID("1.2.840.10008.5.1.4.1.1.2");
			images[i].setSopInstanceUID(sopUids[i]);
			images[i].setImageView(new ImageImageView());
		}
    	sic.setImage(images);
    	series.setImageCollection(sic);
    	
    	
    	StudySeries ss = new StudySeries();
    	ss.setSeries(series);
    	
    	study.setSeries(ss);
    	
    	DICOMImageReferenceStudy drs = new DICOMImageReferenceStudy();
    	drs.setStudy(study);
    	
    	dir.setStudy(drs);
    	DICOMImageReference[] irs = {dir};
    	irc.setImageReference(irs);
    	
    	return irc;
    }
  
  /**
   * Builds the fields shared by nodule and non-nodule annotations. Name and unique identifier are
   * the same string: series UID, tag name and the element's id text joined by hyphens. Series
   * 1.2.3, tag noduleID and id 7 give 1.2.3-noduleID-7; a missing id tag puts the text null in
   * that place.
   */
  ImageAnnotation setImageAnnotationObj(Element noduleEl,String noduleType) 
   {
   	//Start setting up the image annotation
    	ImageAnnotation ima = new ImageAnnotation(); 
    	// Every annotation gets id 0, so telling annotations apart rests on the identifier built
    	// below.
    	ima.setId(BigInteger.ZERO);
    	ima.setAimVersion(aimVersion);
    	
    	ima.setComment("LIDC");
    	
    	String noduleID = getTextValue(noduleEl,noduleType);
    	ima.setName(seriesInstanceUid+"-"+noduleType+"-"+noduleID);
    	ima.setUniqueIdentifier(seriesInstanceUid+"-"+noduleType+"-"+noduleID);
    	
    	return ima;
   }
    
   //Turn the nine characteristic ratings of a nodule into imaging observations
  AnnotationImagingObservationCollection setAnnotationImagingObservationCollection(Element noduleEl) 
  {
      AnnotationImagingObservationCollection aioc = new AnnotationImagingObservationCollection();
      int count=0;
      // The array is sized for exactly the nine calls below, and count only marks the next slot,
      // so adding or removing a characteristic means changing the size too.
      ImagingObservation[] ioAry= new ImagingObservation[9];
      
	// Each rating is the text of the first matching tag under the nodule; a missing tag leaves
	// null as that characteristic's code meaning.
	String subtlety=getTextValue(noduleEl,LidcTermDef.subtlety);
	String internalStructure=getTextValue(noduleEl,LidcTermDef.internalStructure);
	String calcification=getTextValue(noduleEl,LidcTermDef.calcification);
	String sphericity=getTextValue(noduleEl,LidcTermDef.sphericity);
	String margin=getTextValue(noduleEl,LidcTermDef.margin);
	String lobulation=getTextValue(noduleEl,LidcTermDef.lobulation);
	String spiculation=getTextValue(noduleEl,LidcTermDef.spiculation);
	String texture=getTextValue(noduleEl,LidcTermDef.texture);
	String malignancy=getTextValue(noduleEl,LidcTermDef.malignancy);
	
	// The rating text becomes the characteristic's code meaning, with code value UNDef, while the
	// LidcTermDef meaning and value name the observation itself.
	ioAry[count++]=setImagingObservationObj(subtlety,"UNDef", LidcTermDef.subtletyCM,LidcTermDef.subtletyCV);

	ioAry[count++]=setImagingObservationObj(internalStructure,"UNDef", LidcTermDef.internalStructureCM,LidcTermDef.internalStructureCV);
	
	ioAry[count++]=setImagingObservationObj(calcification,"UNDef", LidcTermDef.calcificationCM,LidcTermDef.calcificationCV);
	
	ioAry[count++]=setImagingObservationObj(sphericity,"UNDef", LidcTermDef.sphericityCM,LidcTermDef.sphericityCV);
	
	ioAry[count++]=setImagingObservationObj(margin,"UNDef", LidcTermDef.marginCM,LidcTermDef.marginCV);
	
	ioAry[count++]=setImagingObservationObj(lobulation,"UNDef", LidcTermDef.lobulationCM,LidcTermDef.lobulationCV);
	
	ioAry[count++]=setImagingObservationObj(spiculation,"UNDef", LidcTermDef.spiculationCM,LidcTermDef.spiculationCV);
	
	ioAry[count++]=setImagingObservationObj(texture,"UNDef", LidcTermDef.textureCM,LidcTermDef.textureCV);
	
	ioAry[count++]=setImagingObservationObj(malignancy,"UNDef", LidcTermDef.malignancyCM,LidcTermDef.malignancyCV);
    
	aioc.setImagingObservation(ioAry);
	
      return aioc;
  }
  
  /**
   * Builds one observation with exactly one characteristic. The first two arguments describe the
   * characteristic (here the reader's rating and UNDef), the last two the observation; all ids are
   * 0 and all comments empty.
   */
  ImagingObservation setImagingObservationObj(String iocCodeMeaning,String iocCodeValue,String ioCodeMeaning,String ioCodeValue) {
	     ImagingObservationCharacteristic ioc = new ImagingObservationCharacteristic();
	     ioc.setCodeValue(iocCodeValue);
	     ioc.setCodeMeaning(iocCodeMeaning);
	     ioc.setCodingSchemeDesignator("UNDef");
	     ioc.setComment("");
	     ioc.setId(BigInteger.ZERO);
	     
	 ImagingObservationImagingObservationCharacteristicCollection iocc = new ImagingObservationImagingObservationCharacteristicCollection();
	 iocc.setImagingObservationCharacteristic(new ImagingObservationCharacteristic[] {ioc});
   
	 ImagingObservation io = new ImagingObservation();
	 io.setCodeValue(ioCodeValue);
	 io.setCodeMeaning(ioCodeMeaning);
	 // The observation takes the LidcTermDef scheme, while the characteristic above always takes
	 // UNDef.
	 io.setCodingSchemeDesignator(LidcTermDef.codingScheme);
	 io.setComment("");
	 io.setId(BigInteger.ZERO);
	 io.setImagingObservationCharacteristicCollection(iocc);
	     
	     return io;
  }
   
    private String getImageSopUid(Element roiEl){
    	    	
    	    //Get image SOP_UID imageSOP_UID
    	    return getTextValue(roiEl,"imageSOP_UID");
    }
    
    private String getIncludeFlag(Element roiEl){
    	//Get include flag inclusion
	//<inclusion>TRUE</inclusion>
	return getTextValue(roiEl,"inclusion");
    }
    
    /**
     * Collects the roi's edgeMap points in document order into one coordinate collection, each
     * tagged with the roi's SOP UID. Returns null when the roi has no edgeMap.
     */
    private GeometricShapeSpatialCoordinateCollection processRoiEl(Element roiEl) 
    {

        int coordinateIndex = 0;
        //Get image SOP_UID imageSOP_UID
        String imageSOPUid = getTextValue(roiEl,"imageSOP_UID");
        
        //Get include flag inclusion
	//<inclusion>TRUE</inclusion>
	getTextValue(roiEl,"inclusion");
        
        //Get all edgemap nodes
	NodeList edgeMapnl = roiEl.getElementsByTagName("edgeMap");
	    if(edgeMapnl != null &&  edgeMapnl.getLength() > 0) {
	    	    	    	
	    	    GeometricShapeSpatialCoordinateCollection gscc = new GeometricShapeSpatialCoordinateCollection();
	    	    ArrayList<TwoDimensionSpatialCoordinate> arylist = new ArrayList<TwoDimensionSpatialCoordinate>();
	    	    
	    	    for(int i = 0 ; i < edgeMapnl.getLength();i++) {
	            //look at one node
		        Element  edgeMapEl = (Element)edgeMapnl.item(i);
		        
                        // Missing or non-numeric coordinate text throws NumberFormatException from
                        // parseInt.
                        int x = getIntValue(edgeMapEl,"xCoord");
                        int y = getIntValue(edgeMapEl,"yCoord");
                        TwoDimensionSpatialCoordinate twdsc = new TwoDimensionSpatialCoordinate();
                        twdsc.setX(x);
                        twdsc.setY(y);
                        twdsc.setImageReferenceUID(imageSOPUid);
                        // coordinateIndex counts from 0 in each roi, so the n-th edge point gets
                        // index n-1; ids and frame numbers stay 0.
                        twdsc.setCoordinateIndex(BigInteger.valueOf(coordinateIndex++));
                        twdsc.setId(BigInteger.ZERO);
                        twdsc.setReferencedFrameNumber(BigInteger.ZERO);
                    	    arylist.add(twdsc);
	    	    }
	    	    TwoDimensionSpatialCoordinate[] t = new TwoDimensionSpatialCoordinate[arylist.size()];
	    	    gscc.setSpatialCoordinate(arylist.toArray(t));
	    	    return gscc;
	    }
	    return null;
    }
    
     /**
      * Overwrites all four header fields on every call, so values from a previous file do not
      * carry into the next one. Returns false when the series UID, study UID or date is missing;
      * the time may be absent.
      */
     private boolean getHeaderElm(Element headerEl){
	    	
    	    //Get series instance id
    	    seriesInstanceUid = getTextValue(headerEl,"SeriesInstanceUid");
    	    //Get StudyInstanceUID
    	    studyInstanceUid = getTextValue(headerEl,"StudyInstanceUID");
    	    
    	    dateService = getTextValue(headerEl,"DateRequest");
	    timeService = getTextValue(headerEl,"TimeRequest");
	    
	    if (seriesInstanceUid == null || studyInstanceUid == null || dateService == null)
	    		return false;
	    
    	    
    	    if(dateService == null)
    	    	System.out.println("null date service, invalid annotation file??");

    	    
    	    return true;
    }
	/**
	 * I take a xml element and the tag name, look for the tag and get 
	 * the text content 
	 * i.e for <employee><name>John</name></employee> xml snippet if
	 * the Element points to employee node and tagName is name I will return John  
	 */
	private  String getTextValue(Element ele, String tagName) {
		String textVal = null;
		NodeList nl = ele.getElementsByTagName(tagName);
		// Matches are searched at any depth, so the first match in document order wins even when
		// it lies inside a nested element; null comes back both for an absent tag and for a match
		// with no child node.
		if(nl != null && nl.getLength() > 0) {
			Element el = (Element)nl.item(0);
			// Only the first text node is read.
			textVal = el.getFirstChild() == null ? null : el.getFirstChild().getNodeValue();
		}

		return textVal;
	}


	/**
	 * Calls getTextValue and returns a int value
	 */
	private int getIntValue(Element ele, String tagName) {
		// A missing tag passes null to parseInt, which throws NumberFormatException, as does
		// non-integer text such as 12.5.
		return Integer.parseInt(getTextValue(ele,tagName));
	}

}
