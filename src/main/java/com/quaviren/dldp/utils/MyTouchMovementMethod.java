package com.quaviren.dldp.utils;

import android.text.method.LinkMovementMethod;

/**
 * Movement method that lets the click spans of a TextView receive taps.
 */
public class MyTouchMovementMethod extends LinkMovementMethod {
}
