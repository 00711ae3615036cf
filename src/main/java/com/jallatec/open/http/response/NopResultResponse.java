/*
 * Holds a single result string from a call. toString prints it in quotes, shown as 'null' when
 * unset.
 */
package com.jallatec.open.http.response;

public class NopResultResponse{
    private String result;

    @Override
    public String toString() {
        return "NopResultResponse{" +
                "result='" + result + '\'' +
                '}';
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
