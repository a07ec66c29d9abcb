/*
 * Turns a JSON array into a list of the given element type.
 */
package com.quaviren.dldp.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GsonUtil {

    /**
     * Parses a JSON array, e.g. jsonToList(json, ProductListBean[].class).
     */
    public static <T> List<T> jsonToList(String json, Class<T[]> clazz) {
        // Copies into an ArrayList because Arrays.asList is fixed-size and the caller may add or
        // remove items.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, clazz)));
    }
}
