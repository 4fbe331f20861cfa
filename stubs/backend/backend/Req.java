// Backend replacement written for this project (stands in for the app's server and the outside APIs it calls).
// One HTTP exchange: parameters from the query string, an urlencoded form or a multipart body alike.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps one exchange of the JDK's built-in HTTP server. The constructor reads the whole body once
 * and merges query-string, urlencoded-form and multipart text fields into one list-valued map,
 * with query values first, while file parts are kept apart as uploads; each reply method then
 * sends a complete response.
 */
public class Req {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** An uploaded file part. */
    public static class Upload {
        public final String field, filename, contentType;
        public final byte[] data;
        Upload(String field, String filename, String contentType, byte[] data) {
            this.field = field; this.filename = filename; this.contentType = contentType; this.data = data;
        }
    }

    final HttpExchange ex;
    final String method, path;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final List<Upload> files = new ArrayList<>();
    byte[] body = new byte[0];

    Req(HttpExchange ex) throws IOException {
        this.ex = ex;
        this.method = ex.getRequestMethod();
        this.path = ex.getRequestURI().getPath();
        parseUrlEncoded(ex.getRequestURI().getRawQuery());
        try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct == null) ct = "";
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        } else if (ct.startsWith("multipart/")) {
            int b = ct.indexOf("boundary=");
            if (b >= 0) parseMultipart(ct.substring(b + 9).replace("\"", "").split(";")[0].trim());
        }
    }

    private void add(String k, String v) { params.computeIfAbsent(k, x -> new ArrayList<>()).add(v); }

    private void parseUrlEncoded(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            add(decode(k), decode(v));
        }
    }

    static String decode(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    private void parseMultipart(String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4, dataEnd = next - 2; // CRLF before the boundary
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            String name = headerValue(headers, "name"), filename = headerValue(headers, "filename"), type = "";
            for (String line : headers.split("\r\n"))
                if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
            if (name != null) {
                if (filename != null) files.add(new Upload(name, filename, type, data));
                else add(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) continue;
            for (String part : line.split(";")) {
                part = part.trim();
                if (part.startsWith(key + "=")) return part.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The first value of the first name present (a parameter may be sent under more than one name). */
    String p(String... names) {
        for (String n : names) {
            List<String> v = params.get(n);
            if (v != null && !v.isEmpty()) return v.get(0);
        }
        return null;
    }

    String s(String... names) { String v = p(names); return v == null ? "" : v; }

    List<String> all(String name) { return params.getOrDefault(name, List.of()); }

    int i(int def, String... names) {
        String v = p(names);
        try { return v == null || v.isBlank() ? def : (int) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return def; }
    }

    double d(double def, String... names) {
        String v = p(names);
        try { return v == null || v.isBlank() ? def : Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return def; }
    }

    boolean b(String... names) {
        String v = s(names).trim();
        return v.equalsIgnoreCase("true") || v.equals("1");
    }

    /** This server's own address as the client reached it, e.g. http://127.0.0.1:8089 */
    String base() {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        return "http://" + host;
    }

    void send(int code, String contentType, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(data); }
    }

    void text(String s) throws IOException { send(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }

    void json(Object o) throws IOException { json(200, o); }

    void json(int code, Object o) throws IOException {
        send(code, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    void html(String s) throws IOException { send(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }

    void redirect(String url) throws IOException {
        ex.getResponseHeaders().set("Location", url);
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    void notFound() throws IOException { send(404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8)); }
}
