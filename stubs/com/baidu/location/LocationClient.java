// Stand-in for Baidu location SDK: the location client; there is no device here, so it never gets a fix.
package com.baidu.location;

import android.content.Context;

public final class LocationClient {
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
    }

    public void requestLocation() {
    }
}
