/*
 * Builds a "PAH" service command from an operation and a mode set through chained setters.
 * checkParameters requires a non-empty operation and, when the operation trims to "1", a non-empty
 * mode; getServiceParameters then sends both values as given.
 */
package com.jallatec.open.http.control.request;

import androidx.annotation.Keep;

import com.jallatec.open.http.control.IControlRequest;
import com.jallatec.open.http.request.ServiceParameter;

import java.util.ArrayList;
import java.util.List;

public class IntelliRearSeatsRequestImpl implements IControlRequest {

    private String mode;
    private String operation;

    @Override
    public void checkParameters() {
        if (operation == null || operation.isEmpty()) {
            throw new IllegalArgumentException("missing parameter operation ");
        }

        if ("1".equals(operation.trim())) {
            if (mode == null || mode.isEmpty()) {
                throw new IllegalArgumentException("missing parameter mode");
            }
        }
    }

    @Override
    public List<ServiceParameter> getServiceParameters() {
        // Both entries are always added, so with another operation and no mode, pah.mode is sent
        // with a null value.
        List<ServiceParameter> parameters = new ArrayList<>();
        parameters.add(new ServiceParameter("operation", operation));
        parameters.add(new ServiceParameter("pah.mode", mode));
        return parameters;

    }

    @Keep
    public String getMode() {
        return mode;
    }

    @Keep
    public String getOperation() {
        return operation;
    }

    @Override
    public String getServiceId() {
        return "PAH";
    }

    @Keep
    public IntelliRearSeatsRequestImpl setMode(String mode) {
        this.mode = mode;
        return this;
    }

    @Keep
    public IntelliRearSeatsRequestImpl setOperation(String operation) {
        this.operation = operation;
        return this;
    }

}
