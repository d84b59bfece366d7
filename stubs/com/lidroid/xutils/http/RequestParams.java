/* Stand-in for xUtils 2's RequestParams (not served by any registry): keeps the body parameters of
   a request and writes them as a form or, once a file was added, as multipart/form-data. */
package com.lidroid.xutils.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {
    private final List<String[]> bodyParams = new ArrayList<>();
    private final List<Object[]> fileParams = new ArrayList<>();

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, File file) {
        fileParams.add(new Object[]{name, file});
    }

    public boolean hasFiles() {
        return !fileParams.isEmpty();
    }

    /** The string parameters as name=value&... (a null value is sent empty). */
    public String toFormString() throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (String[] p : bodyParams) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(p[0], "UTF-8")).append('=')
                    .append(p[1] == null ? "" : URLEncoder.encode(p[1], "UTF-8"));
        }
        return sb.toString();
    }

    public void writeMultipart(OutputStream out, String boundary) throws IOException {
        for (String[] p : bodyParams) {
            write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + p[0]
                    + "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n"
                    + (p[1] == null ? "" : p[1]) + "\r\n");
        }
        for (Object[] p : fileParams) {
            File file = (File) p[1];
            write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + p[0]
                    + "\"; filename=\"" + file.getName()
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
            try (InputStream in = new FileInputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            }
            write(out, "\r\n");
        }
        write(out, "--" + boundary + "--\r\n");
    }

    private static void write(OutputStream out, String s) throws IOException {
        out.write(s.getBytes("UTF-8"));
    }
}
