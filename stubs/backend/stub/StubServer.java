// Stand-in for the app's back ends (hoarding-portal.example, api.example, query.yahooapis.com,
// webservice.example and civic-portal.example), which can't be reached here: one small HTTP (80)
// and HTTPS (443) server on loopback, test scope. Its answers come from the files of its data folder
// (src/test/resources/stub-data, or the folder that the system property stub.data names) and from
// the request; a route whose data file is missing answers 503, a civic-portal file that is missing 404,
// and webservice.example takes its SOAP calls over HTTPS only (403 over plain HTTP); a test can hold
// the answers until it releases them. The test JVM's hosts file points the app's host names here;
// its trust store is this server's key store.
package stub;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

public final class StubServer implements HttpHandler {

    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final Pattern PLACE = Pattern.compile("text=\"([^\"]*)\"");

    private static boolean started;
    private static volatile CountDownLatch held = new CountDownLatch(0);
    private static final Map<String, List<List<String>>> received = new HashMap<>();

    private StubServer() {
    }

    /** Starts both listeners once; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        StubServer handler = new StubServer();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        for (HttpServer server : new HttpServer[]{http, https}) {
            server.createContext("/", handler);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
        started = true;
    }

    /** Until release(), requests wait before they are answered. */
    public static void hold() {
        held = new CountDownLatch(1);
    }

    public static void release() {
        held.countDown();
    }

    /** The fields of each SOAP call of that method received so far, as "name=value" in their order. */
    public static List<List<String>> received(String method) {
        synchronized (received) {
            return new ArrayList<>(received.getOrDefault(method, Collections.<List<String>>emptyList()));
        }
    }

    private static SSLContext tls() throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    private static Path path(String file) {
        return Paths.get(System.getProperty("stub.data", "src/test/resources/stub-data"), file);
    }

    private static String data(String file) throws IOException {
        return new String(Files.readAllBytes(path(file)), StandardCharsets.UTF_8);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            held.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String route = exchange.getRequestMethod() + " " + host + exchange.getRequestURI().getPath();
        try {
            switch (route) {
                case "POST hoarding-portal.example/hordingservice.asmx/GetAjancyName":
                    answer(exchange, 200, "application/json", data("agencies.json"));
                    break;
                case "POST hoarding-portal.example/hordingservice.asmx/GetHordingInfo":
                    answer(exchange, 200, "application/json", data("hordings.json"));
                    break;
                case "GET api.example/service.asmx/getWhoIsWho":
                    answer(exchange, 200, "application/json", data("whoiswho.json"));
                    break;
                case "GET query.yahooapis.com/v1/public/yql":
                    answer(exchange, 200, "application/json", weather(exchange.getRequestURI().getRawQuery()));
                    break;
                case "POST webservice.example/LHOI.asmx":
                    if (exchange instanceof HttpsExchange) {
                        soap(exchange);
                    } else {
                        answer(exchange, 403, "text/plain", "HTTPS only");
                    }
                    break;
                default:
                    if (route.startsWith("GET civic-portal.example/")) {
                        file(exchange, path(exchange.getRequestURI().getPath().substring(1)));
                    } else {
                        answer(exchange, 404, "text/plain", "No route " + route);
                    }
            }
        } catch (NoSuchFileException e) {
            answer(exchange, 503, "text/plain", "No data: " + e.getMessage());
        } catch (Exception e) {
            answer(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    /** A file of the data folder, bytes as they are; a missing file answers 404. */
    private static void file(HttpExchange exchange, Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            answer(exchange, 404, "text/plain", "No file " + file.getFileName());
            return;
        }
        String type = Files.probeContentType(file);
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    /** The weather.json entry of the place in the query's text="…", as YQL's answer. */
    private static String weather(String rawQuery) throws IOException {
        JsonObject results = null;
        for (String parameter : String.valueOf(rawQuery).split("&")) {
            Matcher place = PLACE.matcher(URLDecoder.decode(parameter, "UTF-8"));
            if (parameter.startsWith("q=") && place.find()) {
                JsonElement channel = JsonParser.parseString(data("weather.json")).getAsJsonObject().get(place.group(1));
                if (channel != null) {
                    results = new JsonObject();
                    results.add("channel", channel);
                }
            }
        }
        // Only results is filled in here, and only from the place named by text="…" in the q
        // parameter; the rest of the statement is ignored. YQL, by contrast, ran the whole
        // statement, and its query object also carried count, created and lang beside results.
        JsonObject query = new JsonObject();
        query.add("results", results);
        JsonObject answer = new JsonObject();
        answer.add("query", query);
        return new GsonBuilder().serializeNulls().create().toJson(answer);
    }

    /** A .NET style SOAP 1.1 service: the SOAPAction header names the method of the body's element. */
    private static void soap(HttpExchange exchange) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Node body = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getElementsByTagNameNS(ENV, "Body").item(0);
        Element call = element(body.getFirstChild());
        String method = call.getLocalName();
        String action = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPAction")).replace("\"", "");
        if (!action.equals(call.getNamespaceURI() + method)) {
            fault(exchange, "SOAPAction " + action + " does not name " + method);
            return;
        }
        List<String> fields = new ArrayList<>();
        Map<String, String> values = new HashMap<>();
        for (Element field = element(call.getFirstChild()); field != null; field = element(field.getNextSibling())) {
            fields.add(field.getLocalName() + "=" + field.getTextContent());
            values.put(field.getLocalName(), field.getTextContent());
        }
        String result;
        switch (method) {
            case "myloging":
                JsonElement password = JsonParser.parseString(data("users.json")).getAsJsonObject().get(values.get("username"));
                result = String.valueOf(password != null && password.getAsString().equals(values.get("password")));
                break;
            case "sendsmsnew":
            case "StayData":
                synchronized (received) {
                    received.computeIfAbsent(method, m -> new ArrayList<>()).add(fields);
                }
                result = "true";
                break;
            default:
                fault(exchange, "Unknown method " + method);
                return;
        }
        answer(exchange, 200, "text/xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV
                + "\"><soap:Body><" + method + "Response xmlns=\"" + call.getNamespaceURI() + "\"><" + method + "Result>"
                + result + "</" + method + "Result></" + method + "Response></soap:Body></soap:Envelope>");
    }

    private static void fault(HttpExchange exchange, String message) throws IOException {
        answer(exchange, 500, "text/xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV
                + "\"><soap:Body><soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + message
                + "</faultstring></soap:Fault></soap:Body></soap:Envelope>");
    }

    /** The node itself or the first of its following siblings that is an element. */
    private static Element element(Node node) {
        while (node != null && !(node instanceof Element)) {
            node = node.getNextSibling();
        }
        return (Element) node;
    }

    private static void answer(HttpExchange exchange, int status, String type, String text) throws IOException {
        send(exchange, status, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
