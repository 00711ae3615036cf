package com.base.bluetooth.dk.http.response;

/**
 * Reply data of calls that return nothing but their code and message.
 */
public class EmptyBean {

    @Override
    public String toString() {
        return "EmptyBean{}";
    }
}
