/*
 * Holds a single dhuJouState string from a response, which toString prints inside braces with the
 * value in single quotes.
 */
package com.jallatec.open.http.response;

public class IHUJouLogResponse {
    private String dhuJouState;

    @Override
    public String toString() {
        return "DelIHUJouLogResponse{" +
                "dhuJouState='" + dhuJouState + '\'' +
                '}';
    }

    public String getDhuJouState() {
        return dhuJouState;
    }

    public void setDhuJouState(String dhuJouState) {
        this.dhuJouState = dhuJouState;
    }
}
