// Stand-in for ShareSDK (cn.sharesdk.wechat.friends): the WeChat platform.
package cn.sharesdk.wechat.friends;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public Wechat(Context context) {
        super(context);
    }
}
