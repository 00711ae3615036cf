/*
 * Builds and parses the header that comes before a message body: a magic number, protocol version,
 * body length and command id, plus an instruction-type byte for versions above Ver01. The
 * byte-array constructor parses a received header. The short constructor starts from a command id,
 * and setters fill in length and the other fields before toBin.
 */
package com.base.bluetooth.dk.bean.payload;

import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.constant.inst.PropField;
import com.base.bluetooth.dk.constant.status.Dkey;
import com.base.bluetooth.utils.BytesUtil;

public class MessageHeader {
    private byte magicNumber = PropField.MAGIC_NUMBER;
    private byte ver = 1;/* 协议版本 */
    private short length;/* 长度为消息体长度,不包括header 和 crc*/
    private short cmdId;
    private byte instType;/* 协议版本高于 Ver01 时才使用该选项 */

    /**
     * A Ver01 header is 6 bytes; any other version adds a trailing instType byte, making 7.
     */
    public int getHeaderLen() {
        if (ver == Dkey.ProVer.Ver01.getVal()) return 6;
        else return 7;
    }

    /**
     * 获取数据头
     *
     * @return
     */
    public byte[] toBin() {
        int headerLen = getHeaderLen();
        byte headerBin[] = new byte[headerLen];

        headerBin[0] = magicNumber;
        headerBin[1] = ver;
        // Bytes 2 to 3 hold the body length and bytes 4 to 5 the command id, both converted
        // through short2Bytes.
        System.arraycopy(BytesUtil.short2Bytes(length), 0, headerBin, 2, 2);
        System.arraycopy(BytesUtil.short2Bytes(cmdId), 0, headerBin, 4, 2);
        if (ver > Dkey.ProVer.Ver01.getVal())
            headerBin[headerLen - 1] = instType;
        return headerBin;
    }

    @Override
    public String toString() {
        return "MessageHeader{" +
                "magicNumber=" + magicNumber +
                ", ver=" + ver +
                ", length=" + length +
                ", cmdId=" + cmdId +
                ", instType=" + instType +
                '}';
    }

    /**
     * 拆解数据头，数据不足 6 字节时置为无效命令
     */
    public MessageHeader(byte[] dkBinHeader) {

        // Rejects input too short for the version it declares. For example, a 6-byte array whose
        // version byte is above Ver01 has no instType byte, so it is marked invalid instead of
        // being read past its end.
        if (dkBinHeader == null || dkBinHeader.length < 6
                || (dkBinHeader[1] > Dkey.ProVer.Ver01.getVal() && dkBinHeader.length < 7)) {
            // An invalid header is marked by the invalid command id and a zero magic number, while
            // ver keeps its default of 1 and length stays 0.
            cmdId = CmdType.CMD_INVALID.getVal();
            magicNumber = 0;
        } else {

            magicNumber = dkBinHeader[0];
            ver = dkBinHeader[1];
            length = BytesUtil.bytes2Short(BytesUtil.cutbytes(dkBinHeader, 2, 2));
            cmdId = BytesUtil.bytes2Short(BytesUtil.cutbytes(dkBinHeader, 4, 2));
            if (dkBinHeader[1] > Dkey.ProVer.Ver01.getVal())
                instType = BytesUtil.cutbyte(dkBinHeader, 6);
        }
    }

    /**
     * The other fields keep their defaults: the PropField magic number, version 1, length 0 and
     * instType 0.
     */
    public MessageHeader(short cmd) {
        cmdId = cmd;
    }

    public short getCmdId() {
        return cmdId;
    }

    public byte getInstType() {
        return instType;
    }

    public short getLength() {
        return length;
    }

    public byte getMagicNumber() {
        return magicNumber;
    }

    public byte getVer() {
        return ver;
    }

    public void setCmdId(short cmdId) {
        this.cmdId = cmdId;
    }

    public void setInstType(byte instType) {
        this.instType = instType;
    }

    public void setLength(short length) {
        this.length = length;
    }

    public void setMagicNumber(byte magicNumber) {
        this.magicNumber = magicNumber;
    }

    public void setVer(byte ver) {
        this.ver = ver;
    }
}
