/*
 * Plain data holder with five string fields, each read and written by its own getter and setter
 * with no checks, so a field that was never set reads as null.
 */
package chat.entity;

/**
 * The sender's details attached to each consultation message: user id, nickname, avatar,
 * identity ("1" user, "2" doctor) and the question id.
 */
public class ExtraMessage {

    private String userid;
    private String nickname;
    private String avatar;
    /**
     * Kept as text, so "1" and "2" are compared as strings; any other value is stored unchanged.
     */
    private String identity;
    private String questionsid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getQuestionsid() {
        return questionsid;
    }

    public void setQuestionsid(String questionsid) {
        this.questionsid = questionsid;
    }
}
