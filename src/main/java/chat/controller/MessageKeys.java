/*
 * Key names for message attributes and the JSON objects nested inside them. ChatManager uses them
 * to classify messages: the "weichat" object is checked for "agent" and "ctrlType", and "ctrlType"
 * is compared against the two enquiry names. The "msgtype" object is checked for "track" or
 * "order". The fields are public static but not final, so code can reassign them at runtime.
 */
package chat.controller;

public class MessageKeys {
    public static String APP_KEY = "appkey";

    public static String IM = "im";

    public static String IS_FIRST = "isFirst";
    public static String AVATAR = "avatar";
    public static String TRUE_NAME = "trueName";
    public static String COMPANY_NAME = "companyName";
    public static String USER_NICKNAME = "userNickname";
    public static String DESCRIPTION = "description";

    public static String QQ = "qq";
    public static String EMAIL = "email";
    public static String PHONE = "phone";

    /**
     * Msg_type
     */
    public static String MSG_TYPE = "msgtype";
    public static String TRACK = "track";
    public static String ORDER = "order";
    public static String WEICHAT = "weichat";
    public static String CTRL_TYPE = "ctrlType";
    public static String INVITE_ENQUIRY = "inviteEnquiry";
    public static String ENQUIRY = "enquiry";
    public static String AGENT = "agent";
}
