/*
 * Serializable data holder for an assessment split into categories: behavior, foreplay, posture,
 * response and time each have a score, an analysis and an advice text, and a synthesize group has
 * a score, advice and comments. The fields sex and beyond stand on their own. Every field is a
 * String with a plain getter and setter, so nothing is parsed, checked or derived here, and a
 * field that was never set reads back as null.
 */
package note.bean;

import java.io.Serializable;

/**
 * Default Java serialization writes all twenty fields. No serialVersionUID is declared, so the JVM
 * computes one from the class shape. Adding, removing or renaming a field changes that value, and
 * copies serialized before the change will no longer load.
 */
public class NoteBean implements Serializable {
    private String behaviorAdvice;
    private String behaviorAnalyze;
    /**
     * Scores are held as text, not numbers, so any sorting, comparison or arithmetic on them needs
     * the caller to parse them first and to decide how to treat null or non-numeric text.
     */
    private String behaviorScore;
    /**
     * beyond has no score, analysis or advice companions; it is a single text value.
     */
    private String beyond;
    private String foreplayAdvice;
    private String foreplayAnalyze;
    private String foreplayScore;
    private String postureAdvice;
    private String postureAnalyze;
    private String postureScore;
    private String responseAdvice;
    private String responseAnalyze;
    private String responseScore;
    /**
     * sex keeps whatever string is set; no fixed set of allowed values is enforced here.
     */
    private String sex;
    /**
     * The synthesize group has Comments where the other groups have Analyze.
     */
    private String synthesizeAdvice;
    private String synthesizeComments;
    private String synthesizeScore;
    private String timeAdvice;
    private String timeAnalyze;
    private String timeScore;

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        // Setters store the given reference as it is; null and empty strings are accepted.
        this.sex = sex;
    }

    public String getTimeScore() {
        return this.timeScore;
    }

    public void setTimeScore(String timeScore) {
        this.timeScore = timeScore;
    }

    public String getForeplayAnalyze() {
        return this.foreplayAnalyze;
    }

    public void setForeplayAnalyze(String foreplayAnalyze) {
        this.foreplayAnalyze = foreplayAnalyze;
    }

    public String getResponseAdvice() {
        return this.responseAdvice;
    }

    public void setResponseAdvice(String responseAdvice) {
        this.responseAdvice = responseAdvice;
    }

    public String getPostureAdvice() {
        return this.postureAdvice;
    }

    public void setPostureAdvice(String postureAdvice) {
        this.postureAdvice = postureAdvice;
    }

    public String getPostureAnalyze() {
        return this.postureAnalyze;
    }

    public void setPostureAnalyze(String postureAnalyze) {
        this.postureAnalyze = postureAnalyze;
    }

    public String getSynthesizeScore() {
        return this.synthesizeScore;
    }

    public void setSynthesizeScore(String synthesizeScore) {
        this.synthesizeScore = synthesizeScore;
    }

    public String getResponseAnalyze() {
        return this.responseAnalyze;
    }

    public void setResponseAnalyze(String responseAnalyze) {
        this.responseAnalyze = responseAnalyze;
    }

    public String getBeyond() {
        return this.beyond;
    }

    public void setBeyond(String beyond) {
        this.beyond = beyond;
    }

    public String getTimeAnalyze() {
        return this.timeAnalyze;
    }

    public void setTimeAnalyze(String timeAnalyze) {
        this.timeAnalyze = timeAnalyze;
    }

    public String getBehaviorAnalyze() {
        return this.behaviorAnalyze;
    }

    public void setBehaviorAnalyze(String behaviorAnalyze) {
        this.behaviorAnalyze = behaviorAnalyze;
    }

    public String getResponseScore() {
        return this.responseScore;
    }

    public void setResponseScore(String responseScore) {
        this.responseScore = responseScore;
    }

    public String getBehaviorAdvice() {
        return this.behaviorAdvice;
    }

    public void setBehaviorAdvice(String behaviorAdvice) {
        this.behaviorAdvice = behaviorAdvice;
    }

    public String getForeplayScore() {
        return this.foreplayScore;
    }

    public void setForeplayScore(String foreplayScore) {
        this.foreplayScore = foreplayScore;
    }

    public String getBehaviorScore() {
        return this.behaviorScore;
    }

    public void setBehaviorScore(String behaviorScore) {
        this.behaviorScore = behaviorScore;
    }

    public String getTimeAdvice() {
        return this.timeAdvice;
    }

    public void setTimeAdvice(String timeAdvice) {
        this.timeAdvice = timeAdvice;
    }

    public String getSynthesizeComments() {
        return this.synthesizeComments;
    }

    public void setSynthesizeComments(String synthesizeComments) {
        this.synthesizeComments = synthesizeComments;
    }

    public String getForeplayAdvice() {
        return this.foreplayAdvice;
    }

    public void setForeplayAdvice(String foreplayAdvice) {
        this.foreplayAdvice = foreplayAdvice;
    }

    public String getSynthesizeAdvice() {
        return this.synthesizeAdvice;
    }

    public void setSynthesizeAdvice(String synthesizeAdvice) {
        this.synthesizeAdvice = synthesizeAdvice;
    }

    public String getPostureScore() {
        return this.postureScore;
    }

    public void setPostureScore(String postureScore) {
        this.postureScore = postureScore;
    }
}
