// Stand-in for the offline Cardcast deck API: /v1/decks/CODE and its /cards answer FOLDER/CODE.json.
package cardcast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.sun.net.httpserver.HttpServer;

public class CardcastServer {

  public static HttpServer start(int port, String folder) throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
    server.createContext("/v1/decks/", exchange -> {
      String code = exchange.getRequestURI().getPath().substring("/v1/decks/".length()).replaceFirst("/cards$", "");
      Path file = Paths.get(folder, code + ".json");
      byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
      exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    return server;
  }

  public static void main(String[] args) throws Exception {
    start(Integer.parseInt(args[0]), args[1]);
    System.out.println("Deck API stand-in on http://localhost:" + args[0] + "/v1/");
  }
}
