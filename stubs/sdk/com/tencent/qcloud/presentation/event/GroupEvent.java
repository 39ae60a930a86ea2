// Stand-in for the Tencent IM presentation layer's GroupEvent: the singleton that would relay IM
// group changes to observers once init() has hooked it up. There is no IM service here,
// so init() has nothing to hook up.
package com.tencent.qcloud.presentation.event;

public class GroupEvent {
    private static final GroupEvent INSTANCE = new GroupEvent();

    private GroupEvent() {
    }

    public static GroupEvent getInstance() {
        return INSTANCE;
    }

    public void init() {
    }
}
