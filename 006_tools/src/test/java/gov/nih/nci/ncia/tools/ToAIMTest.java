/*
 * Runs ToAIM.main end to end on LIDC reading files and checks the AIM files it writes, what it
 * prints and how it fails. Each test writes an input file, names an output directory that does not
 * exist yet, calls run, and then parses the outputs with a namespace-aware DOM parser. The
 * expected counts and values come from the lidc-sample.xml test resource.
 */
package gov.nih.nci.ncia.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ToAIMTest {

    private static final String AIM = "gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIM";
    private static final String SERIES = "1.3.6.1.4.1.14519.5.2.1.6279.6001.179049373636438705059720603192";

    /**
     * Gives each test a fresh directory that is removed afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Namespace awareness is required: without it, getNamespaceURI returns null and
     * getElementsByTagNameNS finds nothing.
     */
    private static Element read(File file) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(file).getDocumentElement();
    }

    /**
     * Captures what main prints by swapping System.out; restoring it in finally keeps later tests
     * printing normally even when main throws.
     */
    private static String run(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            ToAIM.main(args);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void writesOneAnnotationFilePerNoduleAndNonNodule() throws Exception {
        File input = folder.newFile("069.xml");
        // REPLACE_EXISTING is required because newFile already created the empty target; without
        // it, copy throws FileAlreadyExistsException.
        Files.copy(getClass().getResourceAsStream("/lidc-sample.xml"), input.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // The test does not create this directory, so the conversion must make it; otherwise list
        // returns null and the sort fails.
        File output = new File(folder.getRoot(), "out");

        run("lidc", input.getPath(), output.getPath());

        String[] names = output.list();
        // File.list gives no fixed order, so the names are sorted before comparing.
        Arrays.sort(names);
        assertArrayEquals(new String[] { "069_aim1.xml", "069_aim2.xml", "069_aim3.xml" }, names);
        Element first = read(new File(output, "069_aim1.xml"));
        assertEquals(AIM, first.getNamespaceURI());
        assertEquals(SERIES + "-noduleID-Nodule 001", first.getAttribute("name"));
        NodeList observations = first.getElementsByTagNameNS(AIM, "ImagingObservation");
        assertEquals(9, observations.getLength());
        assertEquals("2180108", ((Element) observations.item(1)).getAttribute("codeValue"));
        // Takes the first characteristic of the ninth observation, at index 8.
        Element malignancy = (Element) ((Element) observations.item(8)).getElementsByTagNameNS(AIM, "ImagingObservationCharacteristic").item(0);
        assertEquals("3", malignancy.getAttribute("codeMeaning"));
        NodeList shapes = first.getElementsByTagNameNS(AIM, "GeometricShape");
        assertEquals(2, shapes.getLength());
        // Only the second shape of the first nodule is written with includeFlag false.
        assertEquals("false", ((Element) shapes.item(1)).getAttribute("includeFlag"));
        NodeList coordinates = ((Element) shapes.item(0)).getElementsByTagNameNS(AIM, "SpatialCoordinate");
        assertEquals(3, coordinates.getLength());
        Element last = (Element) coordinates.item(2);
        assertEquals("2", last.getAttribute("coordinateIndex"));
        // A delta of 0.0 demands the exact value.
        assertEquals(314.0, Double.parseDouble(last.getAttribute("x")), 0.0);
        assertEquals(353.0, Double.parseDouble(last.getAttribute("y")), 0.0);
        assertEquals(2, first.getElementsByTagNameNS(AIM, "Image").getLength());

        // In this sample, the third file holds the non-nodule.
        Element nonNodule = read(new File(output, "069_aim3.xml"));
        assertEquals(SERIES + "-nonNoduleID-Non-nodule 001", nonNodule.getAttribute("uniqueIdentifier"));
        assertEquals(0, nonNodule.getElementsByTagNameNS(AIM, "ImagingObservation").getLength());
        Element locus = (Element) nonNodule.getElementsByTagNameNS(AIM, "SpatialCoordinate").item(0);
        assertEquals(211.0, Double.parseDouble(locus.getAttribute("x")), 0.0);
    }

    @Test
    public void nameHoldingXmlAndEmptyElementStillGiveNamedFiles() throws Exception {
        File input = folder.newFile("LIDC-xml-069.xml");
        String sample = new String(getClass().getResourceAsStream("/lidc-sample.xml").readAllBytes(), StandardCharsets.UTF_8);
        // The replace changes the file only if the sample holds this exact text, turning a filled
        // TimeRequest into an empty element.
        Files.write(input.toPath(), sample.replace("<TimeRequest>14:03:43</TimeRequest>", "<TimeRequest/>").getBytes(StandardCharsets.UTF_8));
        File output = new File(folder.getRoot(), "named");

        run("LIDC", input.getPath(), output.getPath());

        String[] names = output.list();
        Arrays.sort(names);
        // Only the trailing .xml is stripped; the xml inside the base name stays.
        assertArrayEquals(new String[] { "LIDC-xml-069_aim1.xml", "LIDC-xml-069_aim2.xml", "LIDC-xml-069_aim3.xml" }, names);
        NodeList observations = read(new File(output, names[0])).getElementsByTagNameNS(AIM, "ImagingObservation");
        assertEquals("2181721", ((Element) observations.item(3)).getAttribute("codeValue"));
    }

    @Test
    public void fileWithoutResponseHeaderGivesNoAnnotation() throws Exception {
        File input = folder.newFile("empty.xml");
        Files.write(input.toPath(), "<LidcReadMessage><readingSession><nonNodule><nonNoduleID>1</nonNoduleID></nonNodule></readingSession></LidcReadMessage>".getBytes(StandardCharsets.UTF_8));
        File output = new File(folder.getRoot(), "none");

        String printed = run("LIDC", input.getPath(), output.getPath());

        // The output directory must exist even when there are no annotations, or list returns
        // null.
        assertEquals(0, output.list().length);
        assertTrue(printed, printed.startsWith("0 anotation files"));
    }

    @Test
    public void malformedFileStopsTheConversion() throws Exception {
        File input = folder.newFile("broken.xml");
        Files.write(input.toPath(), "<LidcReadMessage><ResponseHeader>".getBytes(StandardCharsets.UTF_8));
        File output = new File(folder.getRoot(), "broken");

        try {
            run("LIDC", input.getPath(), output.getPath());
            // fail throws AssertionError, which the IllegalArgumentException catch does not take,
            // so reaching this line fails the test.
            fail("converted");
        } catch (IllegalArgumentException expected) {
            // The directory must exist yet hold no file.
            assertEquals(0, output.list().length);
        }
    }

    @Test
    public void tooFewArgumentsPrintTheUsage() {
        // Only two arguments are given, so no conversion is expected.
        String printed = run("LIDC", "only-input.xml");

        assertTrue(printed, printed.contains("ToAIM LIDC inputPath outputPath"));
    }
}
