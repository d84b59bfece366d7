/* Stand-in for the Baidu map SDK's CityInfo (not served by any registry). */
package com.baidu.mapapi.search.core;

public class CityInfo {
    public String city;
}
