/* Stand-in for the Umeng update SDK's UpdateResponse (not served by any registry): the stand-in
 * never finds an update, so no response carries data. */
package com.umeng.update;

public class UpdateResponse {
}
