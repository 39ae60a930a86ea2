// Stand-in for the Tencent IM SDK's TIMConversationType: the kind of conversation (the app opens
// only one-to-one chats).
package com.tencent;

public enum TIMConversationType {
    C2C
}
