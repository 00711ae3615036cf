/*
 * Data holder pairing a digitalkeyId string with an int status, which reads 0 when never set.
 */
package com.base.bluetooth.dk.http.response;

public class DkIdBean {

    private String digitalkeyId;
    /**
     * Same status type as in DkBean and DkStateBean; this class gives the numbers no meaning.
     */
    private int status;

    @Override
    public String toString() {
        return "DkIdBean{" +
                "digitalkeyId='" + digitalkeyId + '\'' +
                "status='" + status + '\'' +
                '}';
    }

    public String getDigitalkeyId() {
        return digitalkeyId;
    }

    public int getStatus() {
        return status;
    }

    public void setDigitalkeyId(String digitalkeyId) {
        this.digitalkeyId = digitalkeyId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
