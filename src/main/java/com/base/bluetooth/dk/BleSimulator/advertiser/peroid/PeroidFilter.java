/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.base.bluetooth.dk.BleSimulator.advertiser.peroid;

public final class PeroidFilter {
}
