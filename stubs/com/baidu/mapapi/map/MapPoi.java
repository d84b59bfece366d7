/* Stand-in for the Baidu map SDK's MapPoi (not served by any registry): the type of a tapped map POI.
   The stand-in map shows no POIs of its own, so none is ever handed out. */
package com.baidu.mapapi.map;

public class MapPoi {
}
