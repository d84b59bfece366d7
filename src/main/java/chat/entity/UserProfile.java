/*
 * Mutable bean describing a chat participant: a numeric identity plus nickname, avatar and user
 * id, with optional comment and rating strings. The four-argument constructor goes through the
 * setters, so any logic later put into a setter also runs at construction. The no-argument
 * constructor leaves every String null and identity 0.
 */
package chat.entity;

/**
 * 用户档案
 *
 */
public class UserProfile {

    private int identity;
    private String nickname ;
    private String avatar;
    private String userId ;
    private String comment;
    private String rating;


    public UserProfile() {
    }

    /**
     * Comment and rating are not taken here and stay null until their setters are called.
     */
    public UserProfile(int identity, String nickname, String avatar, String userId) {
        setIdentity(identity);
        setNickname(nickname);
        setAvatar(avatar);
        setUserId(userId);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }
}
