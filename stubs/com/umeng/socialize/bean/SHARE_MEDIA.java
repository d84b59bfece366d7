/* Stand-in for the Umeng share SDK's SHARE_MEDIA platforms (not served by any registry). */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, SINA, WEIXIN, WEIXIN_CIRCLE
}
