/*
 * Stand-in for the map host (upload.wikimedia.org), which this machine can't reach. It is an HTTPS
 * proxy on 127.0.0.1 that takes the CONNECT for the map host itself: it answers 200, does the TLS
 * handshake on the tunnel with its own certificate for the map host, and serves the file of a
 * folder named by the request's last path segment, or 404.
 *
 * The app's JVM reaches it through https.proxyHost=127.0.0.1, https.proxyPort=PORT and
 * javax.net.ssl.trustStore=target/map-host.p12 (password map-host): that key store, made here by
 * keytool on the first start, holds the certificate.
 *
 * Run: java stubs/MapServer.java PORT FOLDER
 */
package stubs;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class MapServer {
  public static final String KEY_STORE = "target/map-host.p12";
  public static final String PASSWORD = "map-host";
  private static final String HOST = "upload.wikimedia.org";

  public static void main(String[] args) throws Exception {
    start(Integer.parseInt(args[0]), new File(args[1]));
    System.out.println("map host stand-in: serving " + args[1] + " on 127.0.0.1:" + args[0]);
  }

  /** Listens on 127.0.0.1:port (0 takes a free port) until the returned socket is closed. */
  public static ServerSocket start(int port, File folder) throws Exception {
    if (!new File(KEY_STORE).exists()) {
      new File(KEY_STORE).getParentFile().mkdirs();
      int made = new ProcessBuilder("keytool", "-genkeypair", "-alias", "map-host", "-keyalg", "RSA",
          "-validity", "3650", "-dname", "CN=" + HOST, "-ext", "san=dns:" + HOST,
          "-storetype", "PKCS12", "-storepass", PASSWORD, "-keystore", KEY_STORE)
          .inheritIO().start().waitFor();
      if (made != 0) {
        throw new IOException("keytool could not make " + KEY_STORE);
      }
    }
    KeyStore keys = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(KEY_STORE)) {
      keys.load(in, PASSWORD.toCharArray());
    }
    KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keyManagers.init(keys, PASSWORD.toCharArray());
    SSLContext tls = SSLContext.getInstance("TLS");
    tls.init(keyManagers.getKeyManagers(), null, null);

    ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    new Thread(() -> {
      while (!server.isClosed()) {
        try {
          Socket client = server.accept();
          new Thread(() -> serve(client, tls.getSocketFactory(), folder)).start();
        } catch (IOException closed) {
          return;
        }
      }
    }).start();
    return server;
  }

  private static void serve(Socket client, SSLSocketFactory tls, File folder) {
    try (client) {
      String connect = requestLine(client.getInputStream());
      if (!connect.startsWith("CONNECT " + HOST + ":")) {
        client.getOutputStream().write(
            "HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        return;
      }
      client.getOutputStream().write(
          "HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
      try (SSLSocket tunnel = (SSLSocket) tls.createSocket(client, HOST, client.getPort(), true)) {
        tunnel.setUseClientMode(false);
        String path = requestLine(tunnel.getInputStream()).split(" ")[1];
        // The file is chosen by the last path segment alone, so any folders before it in the
        // request are ignored, unlike the real map host, which serves each file only at its full
        // path.
        File file = new File(folder, path.substring(path.lastIndexOf('/') + 1));
        boolean found = file.isFile();
        byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
        OutputStream out = tunnel.getOutputStream();
        out.write(((found ? "HTTP/1.1 200 OK" : "HTTP/1.1 404 Not Found")
            + "\r\nContent-Type: image/svg+xml\r\nContent-Length: " + body.length
            + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
      }
    } catch (IOException e) {
      System.err.println("map host stand-in: " + e);
    }
  }

  /** Reads a request's head, byte by byte up to its blank line, and returns its first line. */
  private static String requestLine(InputStream in) throws IOException {
    StringBuilder head = new StringBuilder();
    while (head.indexOf("\r\n\r\n") < 0) {
      int c = in.read();
      if (c < 0) {
        throw new EOFException("request ended before its blank line");
      }
      head.append((char) c);
    }
    return head.substring(0, head.indexOf("\r\n"));
  }
}
