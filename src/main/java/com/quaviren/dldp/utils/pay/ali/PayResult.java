/*
 * Copies the two entries out of the raw map once, in the constructor; a key missing from the map
 * leaves its field null.
 */
package com.quaviren.dldp.utils.pay.ali;

import java.util.Map;

/**
 * The map PayTask.payV2 returns.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
