/* Stand-in for the Easemob IM SDK 2.x's ImageMessageBody (not served by any registry): the local picture
   (file path or content uri) of an IMAGE message, sent by EaseChatFragment's camera/gallery picks. */
package com.easemob.chat;

public class ImageMessageBody extends MessageBody {
    private final String localUrl;

    public ImageMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }
}
