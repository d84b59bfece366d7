/* Stand-in for the Easemob IM SDK 2.x's CmdMessageBody (not served by any registry): the action of a CMD message. */
package com.easemob.chat;

public class CmdMessageBody extends MessageBody {
    public String action;

    public CmdMessageBody(String action) {
        this.action = action;
    }
}
