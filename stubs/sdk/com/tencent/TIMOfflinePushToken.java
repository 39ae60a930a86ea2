// Stand-in for the Tencent IM SDK's TIMOfflinePushToken: a device push token plus the business id
// it was issued under. Nothing reads them here (see TIMManager), so the setters keep nothing.
package com.tencent;

public class TIMOfflinePushToken {
    public void setToken(String token) {
    }

    public void setBussid(long bussid) {
    }
}
