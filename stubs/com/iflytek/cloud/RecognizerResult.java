/*
 * Stand-in for the iFlytek speech SDK's com.iflytek.cloud.RecognizerResult, which no registry
 * serves: the text of one recognition result.
 */
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
