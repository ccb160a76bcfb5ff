/*
 * Command-line entry point for the conversion. main checks the arguments, checkFilePath confirms
 * the input file and creates the output directory, and processLIDCFiles parses the file with
 * LidcParser, then hands each annotation to CreateAIM with its own numbered output path. fileName,
 * outputPath and abFileName are set in that order and read by the later steps.
 */
package gov.nih.nci.ncia.tools;

import edu.melvatix.radiology.aim.ImageAnnotation;

import java.io.File;
import java.util.ArrayList;

public class ToAIM {
	final String LIDCProj="LIDC";
	String outputPath;
	String fileName;
	String abFileName;
	
    public static void main( String[] args )
    {
    	ToAIM toAim = new ToAIM();
    	// At least three arguments are needed (project, input file, output directory), and any
    	// further ones are ignored. The project name is compared without regard to case, so lidc
    	// also works.
    	if(args.length>2){
	    	if(args[0].equalsIgnoreCase(toAim.LIDCProj)){
	    		toAim.fileName = args[1];
	    		toAim.outputPath = args[2];
	    		if(toAim.checkFilePath()){
	    			toAim.processLIDCFiles();
	    		}
	    	}else{
	    		System.out.println("You requested to process "+args[0]+" annotation file but only "+toAim.LIDCProj+" annotation file can be processed now.");
	    	}
    	}else{
    		System.out.println("Enter the project name you want to perform the AIM comversion, e.g.,ToAIM LIDC inputPath outputPath");
    	}
    }
    
    public boolean checkFilePath(){
    	File inputFile = new File(fileName);
    	// abFileName is taken from the path even when the file does not exist; a missing output
    	// directory is created together with any missing parents.
    	abFileName = inputFile.getName();
    	if( inputFile.exists()){
    		File localLocation = new File(outputPath);
    		if (!localLocation.exists()){
    			localLocation.mkdirs();
    		}
    		return true;
    	}else{
    		System.out.println("Input file "+fileName+" does not exist.");
    	}
    	return false;
    }
    
    public void processLIDCFiles(){
    	LidcParser lp = new LidcParser();
    	CreateAIM ca = new CreateAIM();
    	// Exceptions thrown for an unreadable or malformed file propagate from here and are not
    	// caught in main.
    	ArrayList<ImageAnnotation> ias = lp.parseAndGetAnnotationObj(fileName);
    	for (int i=0;i<ias.size();i++){
    		// Only the final ".xml" is replaced. For example, input "069.xml" gives "069_aim1.xml",
    		// "069_aim2.xml", and so on, numbered from 1 in list order.
    		ca.fileCreate(ias.get(i),outputPath+File.separator+abFileName.replaceAll("\\.xml$", "_aim")+Integer.toString(i+1)+".xml");
    	}
	    	
    	System.out.println(ias.size()+" anotation files are created in directory "+outputPath);
    }

}
