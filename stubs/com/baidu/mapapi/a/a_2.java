/* Stand-in for the Baidu map SDK's obfuscated point class com.baidu.mapapi.a.a_2 (not served by any
   registry): a plain holder of a = latitude, b = longitude, as read by the app's nearby screens. */
package com.baidu.mapapi.a;

public class a_2 {
    public double a;
    public double b;
}
