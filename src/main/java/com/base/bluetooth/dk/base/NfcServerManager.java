/*
 * An empty class that declares no members and extends nothing explicitly.
 */
package com.base.bluetooth.dk.base;

public class NfcServerManager {

}
