package com.quaviren.dldp.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Display.addAddress's screen: the address form, empty.
 */
@Route(path = "/app/AddAddressActivity")
public class AddAddressActivity extends EditAddressActivity {
}
