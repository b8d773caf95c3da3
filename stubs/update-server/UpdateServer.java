// Stand-in for LanraZo's update server: the version file that UpdateCheckService asks for at start.
// It answers GET /api/version.json with the JSON file given (default: version.json beside this file,
// whose "latest" field is the newest version); any other path gets 404.
//
//   java stubs/update-server/UpdateServer.java [port] [version-file]      (default port 8642)
//
// and start LanraZo with -Dlanrazo.update.url=http://localhost:8642/api/version.json
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class UpdateServer {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8642;
        Path file = Path.of(args.length > 1 ? args[1] : "stubs/update-server/version.json");
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/api/version.json") && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : "not found".getBytes();
            exchange.getResponseHeaders().set("Content-Type", found ? "application/json" : "text/plain");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("Update server on http://localhost:" + port + "/api/version.json serving " + file);
    }
}
