/*
 * Builds manufacturer data from the app's VIN, a mask of the same length, and one manufacturer ID
 * for each of four companies. The constructor puts the last two VIN bytes and a
 * FactorEngine-generated crypted ID into a BroadCastPacket, serializes it, and keeps a slice of
 * it. All three values are computed once in the constructor, and the getters return them as
 * stored.
 */
package com.base.bluetooth.dk.bean;

import com.base.bluetooth.application.MyApp;
import com.base.bluetooth.dk.bean.payload.BroadCastPacket;
import com.base.bluetooth.dk.cipher.FactorEngine;
import com.base.bluetooth.dk.config.DfCfg;
import com.base.bluetooth.dk.constant.CompanyType;
import com.base.bluetooth.utils.BytesUtil;

public class ManufacturerDataEntity {
    private int[] mManufacturerIds;
    private byte[] mManufacturerData;
    private byte[] mManufacturerDataMask;

    public ManufacturerDataEntity() {

        String vin = MyApp.getInstance().getVin();
        BroadCastPacket bcp = new BroadCastPacket();
        // Takes two bytes starting at the VIN's character count minus two, so the VIN must be at
        // least two characters long.
        bcp.setVin2bytes(BytesUtil.cutbytes(vin.getBytes(DfCfg.CHARSET_DEF), vin.length() - 2, 2));
        FactorEngine factorEngine = new FactorEngine();
        bcp.setCryptedId(factorEngine.genCrptedId(vin.getBytes(DfCfg.CHARSET_DEF), "88888888".getBytes(DfCfg.CHARSET_DEF)));

        // Keeps 18 bytes of the serialized packet, starting at offset 2.
        mManufacturerData = BytesUtil.cutbytes(bcp.toBin(), 2, 18);
        mManufacturerDataMask = new byte[mManufacturerData.length];
        // The mask stays zero except at bytes 4 and 5, which are set to 0xFF. The length check
        // keeps those indexes inside the array.
        if (mManufacturerDataMask.length > 8) {
            mManufacturerDataMask[4] = (byte) 0xff;
            mManufacturerDataMask[5] = (byte) 0xff;
        }
        mManufacturerIds = new int[]{
                getManufacturerId(CompanyType.Geely),
                getManufacturerId(CompanyType.LynkCo),
                getManufacturerId(CompanyType.EULynkCo),
                getManufacturerId(CompanyType.Proton),
        };
    }

    public int getManufacturerId(CompanyType companyType) {
        // The company's byte goes third and 0xFE last, after two zero bytes, before BytesUtil
        // packs the four bytes into an int.
        byte[] data = new byte[]{0x00, 0x00, companyType.getVal(), (byte) 0xFE};
        return BytesUtil.bytes2Int(data);
    }

    public int getManufacturerId() {
        return getManufacturerId(CompanyType.Geely);
    }


    public byte[] getManufacturerData() {
        return mManufacturerData;
    }


    public byte[] getManufacturerDataMask() {
        return mManufacturerDataMask;
    }

    public int[] getManufacturerIds() {
        return mManufacturerIds;
    }
}
