/* Part of the stand-in backend (see StandInServer): the in-memory store, seeded from the data file
   (the system property server.data, else stubs/server/data.json under the working directory).
   Each collection of the file is a list of JSON records that the endpoints read and change; the
   SMS codes sent and the uploaded files are kept beside them. Nothing is written back to the file. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Store {
    private final JsonObject data;
    /** The last SMS code sent to each phone. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded files by the URL path they are served under. */
    private final Map<String, byte[]> uploads = new HashMap<>();

    private Store(JsonObject data) {
        this.data = data;
    }

    static Store load() throws IOException {
        String property = System.getProperty("server.data");
        Path file = property != null ? Paths.get(property) : Paths.get("stubs", "server", "data.json");
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Store(new JsonParser().parse(reader).getAsJsonObject());
        }
    }

    /** The records of a collection (an empty list when the file has none). */
    List<JsonObject> list(String collection) {
        List<JsonObject> records = new ArrayList<>();
        JsonArray array = data.getAsJsonArray(collection);
        if (array != null) {
            for (JsonElement element : array) {
                records.add(element.getAsJsonObject());
            }
        }
        return records;
    }

    /** The first record whose field has the value, or null. */
    JsonObject find(String collection, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject record : list(collection)) {
            if (value.equals(str(record, field))) {
                return record;
            }
        }
        return null;
    }

    void add(String collection, JsonObject record) {
        if (!data.has(collection)) {
            data.add(collection, new JsonArray());
        }
        data.getAsJsonArray(collection).add(record);
    }

    void remove(String collection, JsonObject record) {
        data.getAsJsonArray(collection).remove(record);
    }

    /** One more than the largest numeric value of the field in the collection. */
    String nextId(String collection, String field) {
        long max = 0;
        for (JsonObject record : list(collection)) {
            try {
                max = Math.max(max, Long.parseLong(str(record, field)));
            } catch (NumberFormatException e) {
                // a non-numeric id takes no part
            }
        }
        return String.valueOf(max + 1);
    }

    /** A record of the file's top-level objects (e.g. settings), or an empty one. */
    JsonObject object(String name) {
        JsonObject object = data.getAsJsonObject(name);
        return object != null ? object : new JsonObject();
    }

    void putUpload(String path, byte[] bytes) {
        uploads.put(path, bytes);
    }

    byte[] upload(String path) {
        return uploads.get(path);
    }

    /** The field as text: "" when missing or null. */
    static String str(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static int num(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    static boolean flag(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }
}
