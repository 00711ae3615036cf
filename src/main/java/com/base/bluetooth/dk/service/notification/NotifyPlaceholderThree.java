/*
 * Empty final class; it declares no fields, methods or constructors.
 */
package com.base.bluetooth.dk.service.notification;

public final class NotifyPlaceholderThree {}
