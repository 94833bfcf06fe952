// Replacement of the helper framework's request base: posts the subclass's public fields as a form to the base
// URL + the @HttpInlet path, parses the JSON reply with parser() off the main thread and calls back on it.
package com.zcx.helper.http;

import android.content.Context;
import android.util.Log;

import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;

public abstract class AsyPost<T> {

    private static final String BOUNDARY = "----AsyPostBoundary";

    private final AsyCallBack<T> asyCallBack;

    public AsyPost(AsyCallBack<T> asyCallBack) {
        this.asyCallBack = asyCallBack;
    }

    protected abstract T parser(JSONObject object) throws Exception;

    /** Runs on the calling thread just before the fields are read. */
    protected void onStart() {
    }

    public void execute() {
        execute(0, null);
    }

    public void execute(int type) {
        execute(type, null);
    }

    public void execute(Object o) {
        execute(0, o);
    }

    public void execute(boolean showLoading) {
        execute(0, null);
    }

    public void execute(boolean showLoading, int type) {
        execute(type, null);
    }

    public void execute(Context context) {
        execute(0, null);
    }

    public void execute(Context context, boolean showLoading) {
        execute(0, null);
    }

    public void execute(Context context, boolean showLoading, int type) {
        execute(type, null);
    }

    public void execute(int type, final Object o) {
        onStart();
        final String url = Http.getInstance().getService() + getClass().getAnnotation(HttpInlet.class).value();
        final Object[][] fields;
        try {
            fields = fields();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        callBack(() -> asyCallBack.onStart(type));
        Http.getInstance().executor.execute(() -> {
            T t = null;
            String toast = "";
            try {
                JSONObject object = new JSONObject(post(url, fields));
                toast = object.optString("message");
                t = parser(object);
            } catch (Exception e) {
                Log.e("AsyPost", url, e);
                if (toast.isEmpty()) toast = String.valueOf(e.getMessage());
            }
            final T result = t;
            final String message = toast;
            callBack(() -> {
                if (result != null) {
                    asyCallBack.onSuccess(message, type, o, result);
                } else {
                    asyCallBack.onFail(message, type);
                }
            });
            callBack(() -> asyCallBack.onEnd(message, type));
        });
    }

    private interface Call {
        void run() throws Exception;
    }

    private void callBack(Call call) {
        Http.getInstance().main.post(() -> {
            try {
                call.run();
            } catch (Exception e) {
                Log.e("AsyPost", getClass().getSimpleName(), e);
            }
        });
    }

    /** The public instance fields of the subclasses, name and value. */
    private Object[][] fields() throws IllegalAccessException {
        java.util.List<Object[]> list = new java.util.ArrayList<>();
        for (Class<?> c = getClass(); c != AsyPost.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int m = field.getModifiers();
                if (Modifier.isPublic(m) && !Modifier.isStatic(m) && field.get(this) != null) {
                    list.add(new Object[]{field.getName(), field.get(this)});
                }
            }
        }
        return list.toArray(new Object[0][]);
    }

    private static String post(String url, Object[][] fields) throws Exception {
        boolean multipart = false;
        for (Object[] field : fields) multipart |= field[1] instanceof File;
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (multipart) {
            DataOutputStream out = new DataOutputStream(body);
            for (Object[] field : fields) {
                out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + field[0] + "\"").getBytes("UTF-8"));
                if (field[1] instanceof File) {
                    File file = (File) field[1];
                    out.write(("; filename=\"" + file.getName() + "\"\r\n\r\n").getBytes("UTF-8"));
                    out.write(Files.readAllBytes(file.toPath()));
                } else {
                    out.write(("\r\n\r\n" + field[1]).getBytes("UTF-8"));
                }
                out.write("\r\n".getBytes("UTF-8"));
            }
            out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
        } else {
            StringBuilder form = new StringBuilder();
            for (Object[] field : fields) {
                if (form.length() > 0) form.append('&');
                form.append(field[0]).append('=').append(URLEncoder.encode(String.valueOf(field[1]), "UTF-8"));
            }
            body.write(form.toString().getBytes("UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        connection.setRequestProperty("Content-Type", multipart
                ? "multipart/form-data; boundary=" + BOUNDARY : "application/x-www-form-urlencoded; charset=UTF-8");
        connection.getOutputStream().write(body.toByteArray());
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) reply.write(buffer, 0, n);
            return reply.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
