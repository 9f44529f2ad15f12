// Stand-in: the Apps Script web app, serving sheets/<NAME>.tsv for action=getItems<NAME>.
package appsscript;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class AppsScript {
    public static HttpServer start(int port, Path sheets) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Answers on the loopback address only and replies directly, without the redirect that a
        // deployed Apps Script web app sends before its output.
        server.createContext("/", exchange -> {
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            Path sheet = sheets.resolve(query.replaceAll("^(.*&)?action=getItems(\\w+).*$|.*", "$2") + ".tsv");
            byte[] body = Files.isRegularFile(sheet) ? json(Files.readAllLines(sheet)).getBytes("UTF-8") : new byte[0];
            // A sheet file that is missing gets a 404 with no body.
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    static String json(List<String> lines) {
        String[] columns = lines.get(0).split("\t");
        StringBuilder items = new StringBuilder();
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split("\t", -1);
            items.append(items.length() == 0 ? "{" : ",{");
            for (int i = 0; i < columns.length; i++) {
                items.append(i == 0 ? "" : ",").append(quote(columns[i])).append(':').append(quote(i < cells.length ? cells[i] : ""));
            }
            items.append('}');
        }
        return "{\"items\":[" + items + "]}";
    }

    static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Path.of("stubs/server/sheets"));
    }
}
