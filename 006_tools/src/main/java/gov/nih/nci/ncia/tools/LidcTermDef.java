/*
 * Holds fixed constants only. LidcParser reads the tag names to find each rating under a nodule,
 * and the CM/CV pairs to code the nine observations in order from subtlety to malignancy.
 */
package gov.nih.nci.ncia.tools;

/**
 * Each group holds, for one characteristic, the XML tag name, the code value (CV) and code meaning
 * (CM) that LidcParser puts on its ImagingObservation, and an int Max. codingScheme is the
 * coding scheme designator of those observations.
 */
public class LidcTermDef {
	/**
	 * LidcParser puts this scheme on each observation, while each characteristic gets UNDef
	 * instead.
	 */
	public static final  String codingScheme="caDSR";
	/**
	 * Tag names must match the XML element names exactly, because getTextValue looks them up
	 * through getElementsByTagName, which compares names case-sensitively.
	 */
	public static final String subtlety="subtlety";
	public static final String subtletyCV="2181712";
	public static final String subtletyCM="Subtlety"; 
	public static final int subtletyMax = 5;
	
	public static final String internalStructure="internalStructure";
	public static final String internalStructureCV="2180108";
	public static final String internalStructureCM="Internal Structure";
	public static final int internalStructureMax = 4;
	
	public static final String calcification="calcification";
	public static final String calcificationCV="2181718";
	public static final String calcificationCM="Internal Structure Calcification";
	public static final int calcificationMax = 6;
	
	public static final String sphericity="sphericity";
	public static final String sphericityCV="2181721";
	public static final String sphericityCM="Sphericity";
	public static final int sphericityMax=5;
	
	public static final String margin="margin";
	public static final String marginCV="2181727";
	public static final String marginCM="Margin";
	public static final int marginMax=5;
	
	public static final String lobulation="lobulation";
	public static final String lobulationCV="2181734";
	public static final String lobulationCM="Lobulation";
	public static final int lobulationMax=5;
	
	public static final String spiculation="spiculation";
	public static final String spiculationCV="2181739";
	public static final String spiculationCM="Spiculation";
	public static final int spiculationMax=5;
	
	public static final String texture="texture";
	public static final String textureCV="2181745";
	public static final String textureCM="Texture"; 
	public static final int textureMax=5;
	
	public static final String malignancy="malignancy";
	public static final String malignancyCV="2181751";
	public static final String malignancyCM="Likelihood of Malignancy";
	public static final int malignancyMax=5;	
}
