// Stand-in for the promoted-apps server that MoreApps.getAppInfo() asks (the real one can't be had here).
// It answers GET /api/all/applist/{id} from a JSON data file of {"<account id>": [app, ...], ...}.
// Start: java stubs/apps-server/appsserver/AppsServer.java [port] [data file]
package appsserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class AppsServer {

    static final String PATH = "/api/all/applist/";

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/apps-server/applist.json");
        HttpServer server = start(port, data);
        System.out.println("Apps server on 127.0.0.1:" + server.getAddress().getPort() + " from " + data);
    }

    /** Serves the data file on the loopback address; port 0 takes a free port. */
    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, exchange -> {
            String id = exchange.getRequestURI().getPath().substring(PATH.length());
            String apps = accounts(Files.readString(data)).get(id);
            String body = apps == null ? "{\"d\":{\"User\":\"not found\"}}"
                    : "{\"d\":{\"User\":\"found\",\"result\":" + apps + "}}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** The top-level object of the data file: each account id with the JSON text of its app list. */
    static Map<String, String> accounts(String json) {
        Map<String, String> accounts = new HashMap<>();
        int i = json.indexOf('{') + 1;
        int keyStart;
        while ((keyStart = json.indexOf('"', i)) >= 0) {
            int keyEnd = json.indexOf('"', keyStart + 1);
            int valueStart = json.indexOf(':', keyEnd) + 1;
            i = skipValue(json, valueStart);
            accounts.put(json.substring(keyStart + 1, keyEnd), json.substring(valueStart, i).trim());
            i++;
        }
        return accounts;
    }

    /** The index of the ',' or closing bracket that ends the JSON value starting at i. */
    static int skipValue(String json, int i) {
        int depth = 0;
        for (; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c == '"') {
                for (i++; json.charAt(i) != '"'; i++) {
                    if (json.charAt(i) == '\\') {
                        i++;
                    }
                }
            } else if (c == '[' || c == '{') {
                depth++;
            } else if ((c == ']' || c == '}') && depth-- == 0 || c == ',' && depth == 0) {
                return i;
            }
        }
        return i;
    }
}
