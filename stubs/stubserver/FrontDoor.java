/*
 * Accepts loopback connections on the public port, each served on its own daemon thread. For each
 * one it reads one request head, percent-escapes the characters in the target that java.net.URI
 * rejects and replays the request to the inner HttpServer port with Connection forced to close. It
 * then copies the answer back with the same header change.
 */
package stubserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * The stub server's public port. MediaWiki clients send '|' (and the like) unescaped in the query, as in
 * "prop=text|revid", which the JDK HttpServer rejects with 400 before any handler runs. Each request's target
 * is escaped here and the request handed on to the HttpServer's inner port, one request per connection.
 */
final class FrontDoor {
    private final ServerSocket socket;
    private final int innerPort;

    FrontDoor(int port, int innerPort) throws IOException {
        this.innerPort = innerPort;
        this.socket = new ServerSocket();
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread accept = new Thread(this::accept, "stub-front-door");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return socket.getLocalPort();
    }

    void close() throws IOException {
        socket.close();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread t = new Thread(() -> serve(client), "stub-front-door-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (client; Socket inner = new Socket(InetAddress.getLoopbackAddress(), innerPort)) {
            InputStream in = new BufferedInputStream(client.getInputStream());
            String[] lines = head(in).split("\r\n");
            String[] request = lines[0].split(" ", 3);
            StringBuilder out = new StringBuilder(request[0] + " " + escape(request[1]) + " " + request[2] + "\r\n");
            long length = 0;
            for (int i = 1; i < lines.length; i++) {
                String name = lines[i].substring(0, Math.max(0, lines[i].indexOf(':'))).trim().toLowerCase(Locale.ROOT);
                if (name.equals("connection")) continue;
                if (name.equals("content-length")) length = Long.parseLong(lines[i].substring(lines[i].indexOf(':') + 1).trim());
                out.append(lines[i]).append("\r\n");
            }
            OutputStream innerOut = inner.getOutputStream();
            innerOut.write(out.append("Connection: close\r\n\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
            // Only a Content-Length body is copied across; a chunked request body is not
            // forwarded, as a full HTTP proxy would forward it.
            for (long left = length; left > 0; left--) innerOut.write(in.read());
            innerOut.flush();
            // The answer, marked as the last on this connection.
            InputStream innerIn = new BufferedInputStream(inner.getInputStream());
            StringBuilder answer = new StringBuilder();
            for (String line : head(innerIn).split("\r\n")) {
                if (!line.toLowerCase(Locale.ROOT).startsWith("connection:")) answer.append(line).append("\r\n");
            }
            OutputStream clientOut = client.getOutputStream();
            clientOut.write(answer.append("Connection: close\r\n\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
            innerIn.transferTo(clientOut);
            clientOut.flush();
        } catch (IOException | RuntimeException ignored) {
            // The client went away or sent no request.
        }
    }

    /** The header block up to the blank line, without it. */
    private static String head(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int b;
        int last4 = 0;
        while ((b = in.read()) != -1) {
            bytes.write(b);
            last4 = (last4 << 8) | b;
            if (last4 == 0x0d0a0d0a) {
                return new String(bytes.toByteArray(), 0, bytes.size() - 4, StandardCharsets.ISO_8859_1);
            }
        }
        throw new IOException("connection closed in the header");
    }

    /** The request target with the characters java.net.URI rejects percent-escaped. */
    private static String escape(String target) {
        StringBuilder out = new StringBuilder();
        for (char c : target.toCharArray()) {
            if (c <= 0x20 || c >= 0x7f || "\"<>\\^`{|}".indexOf(c) >= 0) {
                out.append(String.format("%%%02X", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
