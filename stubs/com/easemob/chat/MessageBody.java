/* Stand-in for the Easemob IM SDK 2.x's MessageBody (not served by any registry): base of the message bodies. */
package com.easemob.chat;

public abstract class MessageBody {
}
