/* Stand-in for the template service (ATS) that the template editor searches. */
package ats.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A template service on the loopback address that answers from the template container files of a
 * folder, read again on each request. Requests carry their fields as query parameters:
 * <ul>
 * <li>GET /ats/templates and /ats/containers with name, description, author (texts that the
 * name, description and authors must hold, in any case), index and limit (the page) answer
 * {@code <templates><template .../></templates>} and {@code <containers><container .../></containers>};</li>
 * <li>GET /ats/container?uid= answers the container file of that uid, and /ats/template?uid= the
 * container file that holds the template of that uid.</li>
 * </ul>
 */
public class AtsStubServer {

    private final File folder;
    private final HttpServer server;

    public AtsStubServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ats/", this::handle);
    }

    /** Usage: AtsStubServer folder [port]; the port is 8090 unless given. */
    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.out.println("Usage: AtsStubServer <folder of template container files> [port]");
            return;
        }
        AtsStubServer server = new AtsStubServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8090);
        server.start();
        System.out.println("Template service stand-in at http://127.0.0.1:" + server.getPort() + "/ats serving " + args[0]);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/ats/".length());
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
            switch (path) {
                case "templates":
                    answer(exchange, 200, rows("templates", "template", query));
                    break;
                case "containers":
                    answer(exchange, 200, rows("containers", "container", query));
                    break;
                case "container":
                case "template":
                    File file = find(path, query.getOrDefault("uid", ""));
                    if (file == null) {
                        answer(exchange, 404, "<error>no " + path + " " + escape(query.get("uid")) + "</error>");
                    } else {
                        answer(exchange, 200, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                    }
                    break;
                default:
                    answer(exchange, 404, "<error>unknown request</error>");
            }
        } catch (Exception e) {
            answer(exchange, 500, "<error>" + escape(String.valueOf(e.getMessage())) + "</error>");
        }
    }

    private static void answer(HttpExchange exchange, int status, String xml) throws IOException {
        byte[] body = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(body);
        }
    }

    private static Map<String, String> parse(String rawQuery) {
        Map<String, String> query = new HashMap<String, String>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    /** A container file and its root element. */
    private record Container(File file, Element element) {
    }

    /** The containers of the folder's files, in file name order. */
    private List<Container> containers() throws Exception {
        List<Container> containers = new ArrayList<Container>();
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".xml"));
        if (files != null) {
            Arrays.sort(files);
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            for (File file : files) {
                containers.add(new Container(file, factory.newDocumentBuilder().parse(file).getDocumentElement()));
            }
        }
        return containers;
    }

    private static List<Element> templates(Element container) {
        List<Element> templates = new ArrayList<Element>();
        NodeList children = container.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i) instanceof Element && "Template".equals(children.item(i).getLocalName())) {
                templates.add((Element) children.item(i));
            }
        }
        return templates;
    }

    private File find(String kind, String uid) throws Exception {
        for (Container container : containers()) {
            Element element = container.element();
            if (kind.equals("container") ? uid.equals(element.getAttribute("uid")) : templates(element).stream().anyMatch(t -> uid.equals(t.getAttribute("uid")))) {
                return container.file();
            }
        }
        return null;
    }

    private static boolean matches(Element element, Map<String, String> query) {
        return holds(element.getAttribute("name"), query.get("name"))
                && holds(element.getAttribute("description"), query.get("description"))
                && holds(element.getAttribute("authors"), query.get("author"));
    }

    private static boolean holds(String value, String text) {
        return text == null || text.isEmpty() || value.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
    }

    private String rows(String root, String row, Map<String, String> query) throws Exception {
        int index = Integer.parseInt(query.getOrDefault("index", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "10"));
        List<String> found = new ArrayList<String>();
        for (Container container : containers()) {
            Element element = container.element();
            if (row.equals("container")) {
                if (matches(element, query)) {
                    found.add(row(row, element) + " templates=\"" + templates(element).size() + "\"/>");
                }
            } else {
                for (Element template : templates(element)) {
                    if (matches(template, query)) {
                        found.add(row(row, template) + " containerName=\"" + escape(element.getAttribute("name")) + "\"/>");
                    }
                }
            }
        }
        StringBuilder xml = new StringBuilder("<" + root + ">");
        for (int i = index; i < found.size() && i < index + limit; i++) {
            xml.append(found.get(i));
        }
        return xml.append("</").append(root).append(">").toString();
    }

    private static String row(String row, Element element) {
        StringBuilder xml = new StringBuilder("<" + row);
        for (String attribute : new String[] { "uid", "name", "version", "description", "authors" }) {
            xml.append(' ').append(attribute).append("=\"").append(escape(element.getAttribute(attribute))).append('"');
        }
        return xml.toString();
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

}
