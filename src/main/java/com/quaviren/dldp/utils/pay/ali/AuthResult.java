/*
 * Reads resultStatus straight from the map and parses the result string for result_code and
 * auth_code. Pairs split on '&' and each at its first '=', so a value may contain '='; pairs
 * without '=' and other keys are skipped, and a repeated key keeps its last value. A missing
 * result leaves both codes null.
 */
package com.quaviren.dldp.utils.pay.ali;

import java.util.Map;

/**
 * The map an Alipay auth call returns; result_code and auth_code come from its "result" string
 * ("key=value&key=value", values optionally in quotes).
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String value = pair.substring(eq + 1);
            // With removeBrackets, a value written as "abc" with its quotes becomes abc; a lone
            // quote character is kept, since stripping needs a length of at least 2.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            switch (pair.substring(0, eq)) {
                case "result_code":
                    resultCode = value;
                    break;
                case "auth_code":
                    authCode = value;
                    break;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
