/* Stand-in for the old Umeng share SDK's RequestType (not served by any registry). */
package com.umeng.socialize.bean;

public enum RequestType {
    SOCIAL
}
