/*
 * Walks raw BLE advertising data as a chain of length-prefixed fields until it reaches the first
 * 21-byte field of type 0xFF. It then checks whether that field belongs to the key named by dkid,
 * first by two VIN bytes and then by a 4-byte value derived by encrypting the advertised random
 * under the full local VIN. On success it stores the protocol version and the 8-byte random in
 * DKParamsMgr, where ConfirmCodePacker later reads the random back.
 */
package com.base.bluetooth.dk.bleClient;

import com.base.bluetooth.dk.bean.payload.BroadCastPacket;
import com.base.bluetooth.dk.config.DfCfg;
import com.base.bluetooth.dk.linkMgr.DKParamsMgr;
import com.base.bluetooth.dk.linkMgr.NativeDkMgr;
import com.base.bluetooth.utils.BytesUtil;
import com.base.bluetooth.utils.HexUtil;
import com.base.bluetooth.utils.LogCommon;
import com.jallatec.iwallsdk.CipherEngine;

public class BroadcastMatcher {
    /**
     * Codes 0 and 1 match the named constants; matchBroadcast returns only the literals 0, 1, 2
     * (VIN matches but the random check fails) and 3 (no such field, or a parse error).
     */
    public static final int RESULT_CODE_2 = 2;
    public static final int RESULT_CODE_3 = 3;
    public static final int RESULT_CODE_4 = 4;
    public static final int RESULT_CODE_5 = 5;
    public static final int RESULT_CODE_6 = 6;
    public static final int RESULT_OK = 0;
    public static final int RESULT_VIN_MISMATCH = 1;

    public int matchBroadcast(byte[] broadCastPack, String dkid) {
        int position = 0;
        while (true) {
            try {
                // Each field is a length byte followed by that many bytes, type first; e.g. a
                // length byte of 2 at position 0 means data at bytes 1..2, and the next field
                // starts at 3.
                int dataStart = position + 1;
                byte fieldLen = broadCastPack[position];
                byte[] advertisingDatas = BytesUtil.cutbytes(broadCastPack, dataStart, fieldLen);
                int nextPosition = dataStart + fieldLen;
                // a 21-byte field of type 0xFF carries the DK broadcast packet
                if (fieldLen == 21 && advertisingDatas[0] == -1) {
                    BroadCastPacket packet = new BroadCastPacket().fromBin(BytesUtil.cutbytes(advertisingDatas, 1, 20));
                    byte[] findvin = packet.getVin2bytes();
                    byte[] cryptedId = packet.getCryptedId();
                    LogCommon.getInstance().log_debug(" >>DK_BLE_UTIL<< ", "FindMatchBLE cryptedId: " + BytesUtil.bytes2HexString(cryptedId));
                    byte[] localvin = NativeDkMgr.getInstance().getDkAttr(dkid).getVin().getBytes(DfCfg.CHARSET_DEF);
                    // Only the last two bytes of the stored VIN are compared with the broadcast's
                    // two VIN bytes; for a 17-character VIN these are indexes 15 and 16.
                    byte[] localvin2bytes = BytesUtil.cutbytes(localvin, localvin.length - 2, 2);
                    LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", "FindMatchBLE findvin:" + HexUtil.hexStringToString(BytesUtil.bytes2Str(findvin)) + " ;localvin :" + HexUtil.hexStringToString(BytesUtil.bytes2Str(localvin2bytes)));
                    if (BytesUtil.byteEquals(localvin2bytes, findvin)) {
                        // Bytes 4 to 11 of the crypted ID are the advertised random; bytes 0 to 3
                        // are the check value compared below.
                        byte[] random1 = BytesUtil.cutbytes(cryptedId, 4, 8);
                        LogCommon.getInstance().log_debug(" >>DK_BLE_UTIL<< ", "FindMatchBLE random1: " + BytesUtil.bytes2HexString(random1));
                        byte[] random2 = new byte[8];
                        // Forms a 16-byte block of the random followed by its bitwise complement,
                        // e.g. 0x12 pairs with 0xED.
                        for (int n = 0; n < random1.length; n++) {
                            random2[n] = (byte) (random1[n] ^ (-1));
                        }
                        byte[] random = BytesUtil.byteMerger(random1, random2);
                        byte[] crypted = CipherEngine.newInstance(2).symmEncrypt(random, localvin, CipherEngine.cbcIv, "CBC/PKCS7Padding");
                        byte[] randomRemote = BytesUtil.cutbytes(cryptedId, 0, 4);
                        // Bytes 3 to 6 of the ciphertext must equal the first four advertised
                        // bytes.
                        byte[] randomLocal = BytesUtil.cutbytes(crypted, 3, 4);
                        if (!BytesUtil.byteEquals(randomRemote, randomLocal)) {
                            LogCommon.getInstance().log_warn(" >>DK_BLE_COMMON<< ", "findMatchBLE randomRemote: " + HexUtil.bytes2Hex(randomRemote) + "; randomLocal: " + HexUtil.bytes2Hex(randomLocal));
                            return 2;
                        }
                        // State is written only after both checks pass, so a failed match leaves
                        // the earlier version and random in place.
                        DKParamsMgr.getInstance().setProtocolVer(packet.getVersion());
                        DKParamsMgr.getInstance().setBroadCastRnd(random1);
                        LogCommon.getInstance().log_debug(" >>DK_BLE_UTIL<< ", "FindMatchBLE BroadCastRnd: " + BytesUtil.bytes2HexString(DKParamsMgr.getInstance().getBroadCastRnd()));
                        return 0;
                    }
                    // The first field of the matching length and type decides the result; later
                    // fields are not examined after a VIN mismatch.
                    return 1;
                } else if (nextPosition < broadCastPack.length) {
                    position = nextPosition;
                } else {
                    return 3;
                }
            } catch (Exception e) {
                LogCommon.getInstance().log_warn(" >>DK_BLE_EXCEPT<< ", "findMatchBLE except: " + e.getMessage());
                return 3;
            }
        }
    }
}
