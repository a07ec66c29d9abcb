// Stand-in for Tencent IM SDK (V2 API): result callback without a value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onError(int code, String desc);

    void onSuccess();
}
