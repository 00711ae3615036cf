/*
 * Builds a "PAF" service command whose parameters are the caller's operation plus a fixed "paf"
 * value of "1", with no scheduling. checkParameters and isLast only defer to the interface
 * defaults, so the operation is never validated and a null one is sent as is.
 */
package com.jallatec.open.http.control.request;

import androidx.annotation.Keep;

import com.jallatec.open.http.control.IControlRequest;
import com.jallatec.open.http.request.OperationScheduling;
import com.jallatec.open.http.request.ServiceParameter;

import java.util.ArrayList;
import java.util.List;

public class ParkingChargeRequest implements IControlRequest {

  private String operation;

  @Override
  public void checkParameters() {
    IControlRequest.super.checkParameters();
  }

  @Override
  public String getServiceId() {
    return "PAF";
  }

  @Override
  public List<ServiceParameter> getServiceParameters() {
    List<ServiceParameter> parameters = new ArrayList<>();
    parameters.add(new ServiceParameter("operation", operation));
    parameters.add(new ServiceParameter("paf", "1"));
    return parameters;
  }

  @Override
  public Boolean isLast() {
    return IControlRequest.super.isLast();
  }

  @Override
  public OperationScheduling getOperationScheduling() {
    return null;
  }

  /**
   * Unlike the other request classes, this setter returns void, so it cannot be chained.
   */
  @Keep
  public void setOperation(String operation) {
    this.operation = operation;
  }
}
