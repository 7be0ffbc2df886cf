/*
 * Stand-in for the Dropbox API server (api.dropboxapi.com), for runs and tests on this machine.
 * It serves HTTPS on port 443 with a self-signed certificate kept in keystore.p12 (made with keytool
 * when missing), and answers POST /2/files/list_folder from the folder dropbox/ beside it.
 * Start it in stubs/ with: java DropboxStandIn.java
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class DropboxStandIn {

	public static void main(String[] args) throws Exception {
		char[] password = "changeit".toCharArray();
		if (!new File("keystore.p12").exists())
			new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "api", "-keyalg", "RSA", "-validity", "3650",
					"-dname", "CN=api.dropboxapi.com", "-ext", "SAN=dns:api.dropboxapi.com", "-keystore", "keystore.p12",
					"-storetype", "PKCS12", "-storepass", "changeit").redirectError(ProcessBuilder.Redirect.INHERIT).start().waitFor();
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		keyStore.load(new FileInputStream("keystore.p12"), password);
		KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
		keys.init(keyStore, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keys.getKeyManagers(), null, null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress(443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/2/files/list_folder", DropboxStandIn::listFolder);
		server.start();
		System.out.println("Dropbox stand-in listening on https://api.dropboxapi.com:443");
	}

	/*
	 * lists dropbox/ plus the requested path in lower case, or answers 409 path/not_found
	 */
	static void listFolder(HttpExchange exchange) throws IOException {
		// Unlike the Dropbox API, which rejects a request without a valid bearer token, this stub
		// never reads the Authorization header or checks the method.
		String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		Matcher path = Pattern.compile("\"path\"\\s*:\\s*\"([^\"]*)\"").matcher(request);
		String folder = path.find() ? path.group(1).toLowerCase() : "";
		File[] children = new File("dropbox" + folder).listFiles();
		int status = 200;
		String response;
		if (children == null) {
			status = 409;
			response = "{\"error_summary\":\"path/not_found/\",\"error\":{\".tag\":\"path\",\"path\":{\".tag\":\"not_found\"}}}";
		} else {
			Arrays.sort(children);
			StringBuilder entries = new StringBuilder();
			for (File child : children) {
				String pathLower = folder + "/" + child.getName().toLowerCase();
				entries.append(entries.length() == 0 ? "" : ",").append("{\".tag\":\"").append(child.isDirectory() ? "folder" : "file")
						.append("\",\"name\":\"").append(child.getName()).append("\",\"id\":\"id:").append(pathLower)
						.append("\",\"path_lower\":\"").append(pathLower).append("\"");
				if (child.isFile()) {
					String modified = Instant.ofEpochMilli(child.lastModified()).truncatedTo(ChronoUnit.SECONDS).toString();
					entries.append(",\"client_modified\":\"").append(modified).append("\",\"server_modified\":\"").append(modified)
							.append("\",\"rev\":\"").append(String.format("%09x", child.lastModified())).append("\",\"size\":").append(child.length());
				}
				entries.append("}");
			}
			// Every entry comes back in one reply, with has_more false and the path as cursor; the
			// Dropbox API may page a large folder and gives an opaque cursor.
			response = "{\"entries\":[" + entries + "],\"cursor\":\"" + folder + "\",\"has_more\":false}";
		}
		byte[] body = response.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

}
