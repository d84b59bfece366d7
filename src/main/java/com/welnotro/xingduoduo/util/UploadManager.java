/*
 * Builds a multipart/form-data POST by hand over HttpURLConnection: a text part, then the file
 * part streamed in 8 KB chunks, then the closing boundary. The response body is read fully into
 * memory and decoded as UTF-8. One shared instance is served by getInstance, and uploadFile keeps
 * no state between calls.
 */
package com.welnotro.xingduoduo.util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Uploads one file with one form field as multipart/form-data. Blocking: call it off the UI
 * thread.
 */
public class UploadManager {

    private static final UploadManager instance = new UploadManager();

    public static UploadManager getInstance() {
        return instance;
    }

    /**
     * Posts the file at filePath under fileField, plus paramName=paramValue, to url. Returns the
     * response body, or null when the file cannot be read, the request fails or the server
     * answers with an error status.
     */
    public String uploadFile(String url, String fileField, String filePath, String paramName, String paramValue) {
        // The boundary comes from the current time in milliseconds and must not occur inside the
        // field text or the file bytes.
        String boundary = "----upload" + System.currentTimeMillis();
        File file = new File(filePath);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            // Connecting waits at most 15 s and each read 30 s; a timeout surfaces as an
            // IOException and so as a null result.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            // The text part goes first: delimiter line, header, blank line, then the value. A null
            // paramName or paramValue is written as the text null.
            out.write(("--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"" + paramName + "\"\r\n\r\n"
                    + paramValue + "\r\n").getBytes("UTF-8"));
            out.write(("--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"" + fileField + "\"; filename=\"" + file.getName() + "\"\r\n"
                    + "Content-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
            // The file is opened only after the headers are sent; a missing or unreadable file
            // throws here, lands in the catch and returns null.
            InputStream in = new FileInputStream(file);
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            } finally {
                in.close();
            }
            // The closing delimiter ends with -- and must follow the CRLF that ends the file part.
            out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
            out.flush();
            out.close();
            // Any status of 400 or more returns null without reading the error stream; lower
            // statuses go on to read the body.
            if (conn.getResponseCode() >= 400) {
                return null;
            }
            InputStream body = conn.getInputStream();
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = body.read(buf)) != -1) {
                result.write(buf, 0, n);
            }
            body.close();
            // Decodes the whole body as UTF-8, whatever charset the server declares.
            return result.toString("UTF-8");
        } catch (IOException e) {
            // Every IOException, timeouts included, is printed and turned into null, so a caller
            // cannot tell the failure kinds apart.
            e.printStackTrace();
            return null;
        } finally {
            // The connection is disconnected on every path, including the early null return.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
