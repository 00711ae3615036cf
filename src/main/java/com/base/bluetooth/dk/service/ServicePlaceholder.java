/*
 * Empty final class with no fields, methods or other behaviour.
 */
package com.base.bluetooth.dk.service;

public final class ServicePlaceholder {}
