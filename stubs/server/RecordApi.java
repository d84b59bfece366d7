/* Part of the stand-in backend (see StandInServer): the notes endpoints (record!saveRecord, getReportDetails, getRecordList).
   Answers have the shapes that the app's models and handlers parse: note.bean.Wrapper {datasource: NoteBean} and
   note.bean.CalendarWrapper {datasource: ["yyyy-MM-dd", ...]}. A saved record keeps the answers of the questionnaire and
   the report computed from them with the scoring rules and texts of data.json (noteRules, noteTexts): one score per area,
   the overall score as their mean, and "beyond" as the share of the stored records of the same sex that score lower. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.AccountApi.fail;
import static server.AccountApi.ok;
import static server.Store.num;
import static server.Store.str;

class RecordApi {
    /** The report areas; each is also the name of the record's answer field. */
    private static final String[] AREAS = {"time", "foreplay", "posture", "response", "behavior"};

    private final Store store;

    RecordApi(Store store) {
        this.store = store;
    }

    void register(StandInServer server) {
        server.on("mall", "/app/record!saveRecord.action", this::saveRecord);
        server.on("mall", "/app/record!getReportDetails.action", this::getReportDetails);
        server.on("mall", "/app/record!getRecordList.action", this::getRecordList);
    }

    /**
     * memberId (mall user id), imie, sex (1 man, 2 woman), site (1-9), precautions (1 yes, 2 no), time (1-5),
     * foreplay / posture / response (comma lists of options), behavior (1-5): today's record of the member,
     * replacing an earlier one of the same day; answers its report.
     */
    private Object saveRecord(Request r) {
        String memberId = r.text("memberId");
        if (store.find("users", "userId", memberId) == null) {
            return fail("请先登录");
        }
        if (r.text("time").isEmpty() || "null".equals(r.text("time"))
                || r.text("behavior").isEmpty() || "null".equals(r.text("behavior"))) {
            return fail("请完成所有问题");
        }
        String date = LocalDate.now().toString();
        JsonObject old = recordOf(memberId, date);
        if (old != null) {
            store.remove("records", old);
        }
        JsonObject record = new JsonObject();
        record.addProperty("recordId", store.nextId("records", "recordId"));
        record.addProperty("memberId", memberId);
        record.addProperty("imie", r.text("imie"));
        record.addProperty("date", date);
        record.addProperty("sex", "1".equals(r.text("sex")) ? "1" : "2");
        record.addProperty("site", r.text("site"));
        record.addProperty("precautions", r.text("precautions"));
        for (String area : AREAS) {
            record.addProperty(area, r.text(area));
        }
        int sum = 0;
        for (String area : AREAS) {
            int score = score(area, str(record, area));
            record.addProperty(area + "Score", score);
            sum += score;
        }
        record.addProperty("synthesizeScore", Math.round(sum / (float) AREAS.length));
        store.add("records", record);
        return ok("保存成功", report(record));
    }

    /** memberId, imie, date (yyyy-M-d, month and day padded or not): the report of that day's record. */
    private Object getReportDetails(Request r) {
        LocalDate day = day(r.text("date"));
        JsonObject record = day == null ? null : recordOf(r.text("memberId"), day.toString());
        if (record == null) {
            return fail("这一天没有记录");
        }
        return ok("", report(record));
    }

    /**
     * memberId, imie, date (yyyy-MM; a month 0 or 13 rolls over into the year before or after): the days of
     * that month with a record of the member, as yyyy-MM-dd.
     */
    private Object getRecordList(Request r) {
        List<String> days = new ArrayList<>();
        YearMonth month = month(r.text("date"));
        if (month != null) {
            String memberId = r.text("memberId");
            for (JsonObject record : store.list("records")) {
                if (memberId.equals(str(record, "memberId")) && str(record, "date").startsWith(month + "-")) {
                    days.add(str(record, "date"));
                }
            }
        }
        return ok("", days);
    }

    // ---- the report

    /** The NoteBean of a record: scores, analysis and advice per area, the overall comment and "beyond". */
    private Map<String, Object> report(JsonObject record) {
        JsonObject texts = store.object("noteTexts");
        Map<String, Object> note = new LinkedHashMap<>();
        note.put("sex", str(record, "sex"));
        for (String area : AREAS) {
            int score = num(record, area + "Score");
            JsonObject text = band(texts.getAsJsonObject(area), score);
            note.put(area + "Score", String.valueOf(score));
            note.put(area + "Analyze", str(text, "analyze"));
            note.put(area + "Advice", str(text, "advice"));
        }
        int total = num(record, "synthesizeScore");
        String beyond = beyond(record) + "%";
        JsonObject text = band(texts.getAsJsonObject("synthesize"), total);
        note.put("synthesizeScore", String.valueOf(total));
        note.put("synthesizeComments", str(text, "comments") + "，击败了" + beyond + "的"
                + ("1".equals(str(record, "sex")) ? "男同胞" : "女同胞"));
        note.put("synthesizeAdvice", str(text, "advice"));
        note.put("beyond", beyond);
        return note;
    }

    /** The score of an area: its base plus the points of each chosen option, kept within 30-99. */
    private int score(String area, String answer) {
        JsonObject rule = store.object("noteRules").getAsJsonObject(area);
        if (rule == null) {
            return 0;
        }
        JsonObject points = rule.getAsJsonObject("points");
        int score = num(rule, "base");
        for (String option : answer.split(",")) {
            JsonElement p = points.get(option.trim());
            if (p != null) {
                score += p.getAsInt();
            }
        }
        return Math.max(30, Math.min(99, score));
    }

    /** The text of the band that the score reaches (bands in ascending order of "from"). */
    private static JsonObject band(JsonObject area, int score) {
        JsonObject reached = new JsonObject();
        if (area != null) {
            for (JsonElement band : area.getAsJsonArray("bands")) {
                if (num(band.getAsJsonObject(), "from") <= score) {
                    reached = band.getAsJsonObject();
                }
            }
        }
        return reached;
    }

    /** Percentile of the record's overall score among all stored records of the same sex (ties count half). */
    private int beyond(JsonObject record) {
        int total = num(record, "synthesizeScore");
        double below = 0;
        int count = 0;
        for (JsonObject other : store.list("records")) {
            if (str(other, "sex").equals(str(record, "sex"))) {
                int score = num(other, "synthesizeScore");
                below += score < total ? 1 : score == total ? 0.5 : 0;
                count++;
            }
        }
        return count == 0 ? 0 : (int) Math.round(100 * below / count);
    }

    // ---- helpers

    private JsonObject recordOf(String memberId, String date) {
        for (JsonObject record : store.list("records")) {
            if (memberId.equals(str(record, "memberId")) && date.equals(str(record, "date"))) {
                return record;
            }
        }
        return null;
    }

    /** A date of the form y-M-d (month and day with or without a leading zero), or null. */
    private static LocalDate day(String text) {
        String[] parts = text.split("-");
        try {
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A month of the form y-M, the month counted on from January of the year (0 is the December before), or null. */
    private static YearMonth month(String text) {
        String[] parts = text.split("-");
        try {
            return YearMonth.of(Integer.parseInt(parts[0]), 1).plusMonths(Integer.parseInt(parts[1]) - 1);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
