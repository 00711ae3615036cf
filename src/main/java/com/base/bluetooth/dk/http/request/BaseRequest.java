/*
 * Empty common supertype; all four request classes here extend it.
 */
package com.base.bluetooth.dk.http.request;

public class BaseRequest {
}
