package com.welnotro.xingduoduo.utils.share;

/**
 * What a share sends: title, text, the link it opens, and a picture given either as a URL or as a
 * local file path (the URL wins when both are set).
 */
public class ShareContent {

    private String title;
    private String text;
    private String targetUrl;
    private String imageUrl;
    private String imagePath;

    public ShareContent(String title, String text, String targetUrl, String imageUrl, String imagePath) {
        this.title = title;
        this.text = text;
        this.targetUrl = targetUrl;
        this.imageUrl = imageUrl;
        this.imagePath = imagePath;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImagePath() {
        return imagePath;
    }
}
