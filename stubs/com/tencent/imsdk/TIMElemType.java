// Stand-in for Tencent IM SDK: message element kinds.
package com.tencent.imsdk;

public enum TIMElemType {
    Text, Custom
}
