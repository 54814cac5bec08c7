package example.clinic;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;

/**
 * Stand-in for the clinic's date_check web service, which can't be reached here. It answers
 * POST /trinity_app/app_ctrl/date_check with the form field date (dd-MM-yyyy): a date from today on
 * is accepted, an earlier, missing or unreadable one is refused with an error. The app reaches it
 * through the JVM's proxy settings (http.proxyHost=127.0.0.1, http.proxyPort=its port).
 */
public class DateCheckServer {

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/trinity_app/app_ctrl/date_check", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = check(form).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    static String check(String form) {
        for (String field : form.split("&")) {
            if (field.startsWith("date=")) {
                try {
                    LocalDate date = LocalDate.parse(URLDecoder.decode(field.substring(5), StandardCharsets.UTF_8),
                            DateTimeFormatter.ofPattern("dd-MM-uuuu").withResolverStyle(ResolverStyle.STRICT));
                    return date.isBefore(LocalDate.now()) ? "{\"status\":false,\"error\":\"This date has passed, choose today or a later one\"}"
                            : "{\"status\":true}";
                } catch (DateTimeParseException e) {
                    break;
                }
            }
        }
        return "{\"status\":false,\"error\":\"No readable date was sent\"}";
    }

    public static void main(String[] args) throws IOException {
        System.out.println("date_check listening on 127.0.0.1:" + start(Integer.parseInt(args[0])).getAddress().getPort());
    }
}
