// Backend replacement: one request to it, with the form fields (urlencoded or multipart) the app posted.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class Req {

    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    private final Backend backend;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileNames = new HashMap<>();

    Req(Backend backend, HttpExchange ex) throws IOException {
        this.backend = backend;
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else {
            form(new String(body, UTF_8));
        }
    }

    private void form(String raw) {
        if (raw == null) {
            return;
        }
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (!kv.isEmpty()) {
                params.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        }
    }

    // ISO-8859-1 把每个字节对应成一个字符，便于按分隔线切开再还原字节
    private void multipart(byte[] body, String boundary) {
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(part);
            if (h < 0 || !name.find() || name.start() > h) {
                continue;
            }
            String key = utf8(name.group(1));
            byte[] value = part.substring(h + 4, part.length() - 2).getBytes(ISO_8859_1);
            Matcher fileName = FILE_NAME.matcher(part.substring(0, h));
            if (fileName.find()) {
                files.put(key, value);
                fileNames.put(key, utf8(fileName.group(1)));
            } else {
                params.put(key, new String(value, UTF_8));
            }
        }
    }

    private static String utf8(String iso) {
        return new String(iso.getBytes(ISO_8859_1), UTF_8);
    }

    /** 表单字段，没有则 null */
    public String param(String name) {
        return params.get(name);
    }

    public int intParam(String name, int def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
    }

    public byte[] file(String name) {
        return files.get(name);
    }

    public String fileName(String name) {
        return fileNames.get(name);
    }

    /** 字段 token 对应的 data.users 中的用户，未登录则 null */
    public JsonObject user() {
        String token = param("token");
        return token == null || token.isEmpty() ? null : backend.find("users", "token", token);
    }

    public Backend backend() {
        return backend;
    }
}
