// Stand-in for the Tencent IM presentation layer's GroupEvent: the singleton that would relay IM
// group changes to observers once init() has hooked it up. There is no IM service here,
// so init() only marks it as set up.
package com.tencent.qcloud.presentation.event;

public class GroupEvent {
    private static final GroupEvent INSTANCE = new GroupEvent();

    private boolean initialized;

    private GroupEvent() {
    }

    public static GroupEvent getInstance() {
        return INSTANCE;
    }

    public void init() {
        initialized = true;
    }
}
