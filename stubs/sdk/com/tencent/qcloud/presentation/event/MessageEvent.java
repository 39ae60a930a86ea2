// Stand-in for the Tencent IM presentation layer's MessageEvent: the singleton that would relay new
// IM messages to observers; getting it for the first time starts listening. No messages arrive here.
package com.tencent.qcloud.presentation.event;

public class MessageEvent {
    private static final MessageEvent INSTANCE = new MessageEvent();

    private MessageEvent() {
    }

    public static MessageEvent getInstance() {
        return INSTANCE;
    }
}
