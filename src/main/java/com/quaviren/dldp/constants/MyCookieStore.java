/*
 * Static holders for a callback URL and Apache HttpClient cookie state; both cookie fields start
 * null.
 */
package com.quaviren.dldp.constants;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;

public class MyCookieStore {
    public static String callBackUrl = "";
    public static CookieStore cookieStore = null;
    public static Cookie cookie = null;
}
