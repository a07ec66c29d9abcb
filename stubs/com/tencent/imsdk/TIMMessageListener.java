// Stand-in for Tencent IM SDK: new-message listener; the stand-in never receives messages.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
