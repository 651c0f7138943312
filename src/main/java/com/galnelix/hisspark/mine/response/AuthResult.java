/*
 * Parses an Alipay auth result into three strings. Each stays null when the map, its "result"
 * entry or a matching key is missing.
 */
package com.galnelix.hisspark.mine.response;

import java.util.Map;

/**
 * 支付宝授权结果: reads "resultStatus" from the result map, and "result_code" and
 * "auth_code" from its "result" string of key=value pairs joined by '&'. With removeBrackets,
 * surrounding quotes or braces are stripped from each value.
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        // Each '&'-separated piece is one pair. For example, result_code="200"&auth_code="abc"
        // gives resultCode 200 and authCode abc with removeBrackets, but "200" and "abc" with
        // their quotes kept without it.
        for (String pair : result.split("&")) {
            // Splits at the first '=', so a value may itself contain '='. Pieces with no '=' are
            // skipped.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                value = strip(value);
            }
            // Other keys are ignored; a repeated key overwrites the earlier value.
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            }
        }
    }

    private static String strip(String value) {
        // Removes every leading '"' or '{' and every trailing '"' or '}', so {"abc"} becomes abc;
        // quotes in the middle stay.
        while (value.length() > 0 && (value.charAt(0) == '"' || value.charAt(0) == '{')) {
            value = value.substring(1);
        }
        while (value.length() > 0 && (value.endsWith("\"") || value.endsWith("}"))) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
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
