/* Stand-in for the Easemob IM SDK 2.x's EMChatOptions (not served by any registry): the app only fetches it,
   it sets no option. */
package com.easemob.chat;

public class EMChatOptions {
}
