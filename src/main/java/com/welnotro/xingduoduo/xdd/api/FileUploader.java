/*
 * Writes a multipart/form-data body by hand over one HttpURLConnection POST: a text part, a file
 * part streamed from disk, then the closing boundary. write encodes text as UTF-8, and copy moves
 * bytes in 8 KB chunks for both the request and the response. The shared instance is created
 * lazily under the class lock and holds no state.
 */
package com.welnotro.xingduoduo.xdd.api;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking multipart upload of one file plus one text field; call it off the main thread.
 */
public class FileUploader {
    private static FileUploader instance;

    public static synchronized FileUploader getInstance() {
        if (instance == null) {
            instance = new FileUploader();
        }
        return instance;
    }

    /**
     * POSTs the file at filePath as fileField and paramValue as paramName.
     * Returns the response body, or null when the upload fails.
     */
    public String upload(String url, String fileField, String filePath, String paramName, String paramValue) {
        // nanoTime keeps the boundaries of back-to-back uploads apart; the boundary must not occur
        // inside the file bytes.
        String boundary = "----upload" + System.nanoTime();
        File file = new File(filePath);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(15000);
            // Connecting and each read time out after 15 s, which ends as an IOException and a
            // null result.
            conn.setReadTimeout(15000);
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            OutputStream out = conn.getOutputStream();
            try {
                // A null paramValue is sent as an empty part rather than the text null.
                write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + paramName
                        + "\"\r\n\r\n" + (paramValue == null ? "" : paramValue) + "\r\n");
                write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileField
                        + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                // The file is opened after the text part is written; a missing file throws here
                // and the method returns null.
                InputStream in = new FileInputStream(file);
                try {
                    copy(in, out);
                } finally {
                    in.close();
                }
                write(out, "\r\n--" + boundary + "--\r\n");
            } finally {
                // The request stream is closed in finally, so it also closes when the file copy
                // fails.
                out.close();
            }
            // Any status of 300 or more returns null without reading the error body.
            if (conn.getResponseCode() >= 300) {
                return null;
            }
            InputStream in = conn.getInputStream();
            try {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                copy(in, body);
                // Decodes the body as UTF-8, regardless of the response charset header.
                return body.toString("UTF-8");
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // Every IOException, timeouts included, becomes null without being logged.
            return null;
        } finally {
            // Disconnects after successful returns, early returns and errors alike.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes("UTF-8"));
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Reads until -1 and writes only the n bytes actually filled, so a short read never sends
        // stale buffer data.
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
    }
}
