/*
 * Defines the GATT service the simulator exposes: creator builds primary service 02362AFF with two
 * client write channels, 02362A10 and 02362A12 (write without response), and two server notify
 * channels, 02362A11 and 02362A13 (notify and indicate). Each characteristic carries its own
 * 0x2902 configuration descriptor, and characteristics and descriptors all take read and write
 * permission. getChnIdx maps a written characteristic's UUID to the channel index BleServerManager
 * hands to its receive callback. BleServerManager looks up the notify channels by the same UUID
 * strings, so both places must change together.
 */
package com.base.bluetooth.dk.BleSimulator.advertiser;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

public class ServiceCreator {

    /**
     * Used for every characteristic and every descriptor the service creates.
     */
    public static final int permission =
            BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE;

    public static final int pri=BluetoothGattService.SERVICE_TYPE_PRIMARY;

    /**
     * COMM CHANNEL setup
     * @see BluetoothGattCharacteristic#PROPERTY_WRITE_NO_RESPONSE
     */
    public static final int propWrite=BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;

    /**
     * Both flags are set because BleServerManager notifies with confirm set to true, which sends
     * indications.
     */
    public static final int propNotify=BluetoothGattCharacteristic.PROPERTY_NOTIFY
            | BluetoothGattCharacteristic.PROPERTY_INDICATE;

    /**
     * @param channelUuid
     * @return 0 for the 02362A11 / 02362A10 channels, 1 for any other
     */
    public static int getChnIdx(String channelUuid){

        // Any UUID not matched below, such as 02362A12, gives index 1.
        int idx = 1;

        // Compared ignoring case because UUID.toString produces lowercase text.
        if(channelUuid.equalsIgnoreCase("02362A11-CF3A-11E1-EFDE-0002A5D5C51B")
                || channelUuid.equalsIgnoreCase("02362A10-CF3A-11E1-EFDE-0002A5D5C51B")) {
            idx = 0;

        }

        return idx;
    }

    public BluetoothGattService creator() {

        BluetoothGattService gs =
                        new BluetoothGattService(UUID.fromString("02362AFF-CF3A-11E1-EFDE-0002A5D5C51B"),
                                BluetoothGattService.SERVICE_TYPE_PRIMARY);

        /*********** CLIENT WRITE CHANNELS ***************************************************/

        BluetoothGattCharacteristic gc1 =
                new BluetoothGattCharacteristic(UUID.fromString("02362A10-CF3A-11E1-EFDE-0002A5D5C51B"),
                        propWrite, permission);

        // Client Characteristic Configuration Descriptor
        BluetoothGattDescriptor gd = new BluetoothGattDescriptor(
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                permission);

        // Each characteristic gets its own descriptor instance rather than sharing one.
        gc1.addDescriptor(gd);

        BluetoothGattCharacteristic gc2 =
                new BluetoothGattCharacteristic(UUID.fromString("02362A12-CF3A-11E1-EFDE-0002A5D5C51B"),
                        propWrite, permission);

        BluetoothGattDescriptor gd2 = new BluetoothGattDescriptor(
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                permission);

        gc2.addDescriptor(gd2);

        /*********** NOTIFY CHANNELS ***************************************************/

        BluetoothGattCharacteristic gc6 =
                new BluetoothGattCharacteristic(UUID.fromString("02362A11-CF3A-11E1-EFDE-0002A5D5C51B"),
                        propNotify, permission);

        BluetoothGattDescriptor gd6 = new BluetoothGattDescriptor(
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                permission);

        gc6.addDescriptor(gd6);

        BluetoothGattCharacteristic gc9 =
                new BluetoothGattCharacteristic(UUID.fromString("02362A13-CF3A-11E1-EFDE-0002A5D5C51B"),
                        propNotify, permission);

        BluetoothGattDescriptor gd9 = new BluetoothGattDescriptor(
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                permission);

        gc9.addDescriptor(gd9);

        /*********** NOTIFY CHANNELS END ***************************************************/

        gs.addCharacteristic(gc6);
        // Characteristics are added notify channels first, so they come before the write channels
        // in the service's characteristic list.
        gs.addCharacteristic(gc9);
        gs.addCharacteristic(gc1);

        gs.addCharacteristic(gc2);


        return gs;
    }
}
