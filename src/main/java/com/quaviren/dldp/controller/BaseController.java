package com.quaviren.dldp.controller;

import com.quaviren.dldp.utils.service.ResultManager;

/**
 * Members shared by the controllers. manager is raw so one instance parses every entity type.
 */
public class BaseController {
    protected String TAG = this.getClass().getName();
    // Counts 30001 resends for the controllers that limit them.
    protected int retryTime;
    protected ResultManager manager = new ResultManager();
}
