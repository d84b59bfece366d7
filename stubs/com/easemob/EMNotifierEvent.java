/* Stand-in for the Easemob IM SDK 2.x's EMNotifierEvent (not served by any registry): an event type plus its data
   (one EMMessage, or a List<EMMessage> for EventOfflineMessage). */
package com.easemob;

public class EMNotifierEvent {
    public enum Event {
        EventNewMessage, EventOfflineMessage, EventNewCMDMessage
    }

    private final Event event;
    private final Object data;

    public EMNotifierEvent(Event event, Object data) {
        this.event = event;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public Event getEvent() {
        return event;
    }
}
