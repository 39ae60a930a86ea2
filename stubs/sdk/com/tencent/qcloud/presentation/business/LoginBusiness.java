// Stand-in for the Tencent IM presentation layer's LoginBusiness: signs a user in to IM. There is no
// IM service here, so the sign-in succeeds whenever both an identifier and a user signature are
// given, and fails otherwise. The callback runs straight away, on the caller's thread.
package com.tencent.qcloud.presentation.business;

import android.text.TextUtils;

import com.tencent.TIMCallBack;

public class LoginBusiness {
    /** Error code passed to onError when the identifier or the signature is missing. */
    public static final int ERR_MISSING_CREDENTIALS = -1;

    public static void loginIm(String identifier, String userSig, TIMCallBack callBack) {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            callBack.onError(ERR_MISSING_CREDENTIALS, "identifier or userSig is empty");
        } else {
            callBack.onSuccess();
        }
    }
}
