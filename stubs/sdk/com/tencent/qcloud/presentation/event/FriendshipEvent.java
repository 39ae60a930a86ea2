// Stand-in for the Tencent IM presentation layer's FriendshipEvent: the singleton that would relay IM
// friendship (contact list) changes to observers once init() has hooked it up. There is no IM service here,
// so init() has nothing to hook up.
package com.tencent.qcloud.presentation.event;

public class FriendshipEvent {
    private static final FriendshipEvent INSTANCE = new FriendshipEvent();

    private FriendshipEvent() {
    }

    public static FriendshipEvent getInstance() {
        return INSTANCE;
    }

    public void init() {
    }
}
