/*
 * Calibration request payload. After the shared prefix come three single-byte settings (position
 * bit mask, calibration mode and touch-sensor switch), followed by a data tail of variable length.
 */
package com.base.bluetooth.dk.bean.payload.Request;

import com.base.bluetooth.dk.bean.payload.BasePayload;
import com.base.bluetooth.utils.BytesUtil;

public class CalibPayload extends BasePayload {
    /**
     * 位置，由最低位到最高位依次为：
     * 前排副驾
     * 前排主驾
     * 后排左侧
     * 后排中间
     * 后排右侧
     */
    private byte posIndex;
    /**
     * 校准模式，0 表示降低灵敏度，1 表示提升灵敏度
     */
    private byte calibMode;
    /**
     * 触摸感应开启关闭
     * 1 表示关闭。
     * 0 表示开启
     */
    private byte sensorStatus;

    /**
     * This tail has no length field, so its size is however many bytes follow the three fixed
     * setting bytes.
     */
    private byte[] data;

    public CalibPayload(byte[] mseq, byte[] mTimeStamp) {
        super(mseq, mTimeStamp);
    }


    public byte[] getData() {
        return (data!=null ? data.clone() : null);
    }

    public void setData(byte[] data) {
        this.data = data!=null ? data.clone() : null;
    }

    @Override
    public byte[] toBin() {
        // The three setting bytes always sit at offsets 6 to 8, and data follows from offset 9,
        // matching the order fromBin reads them.
        return BytesUtil.byteMerger(super.toBin(),
                new byte[]{posIndex, calibMode, sensorStatus}, data);
    }

    @Override
    public CalibPayload fromBin(byte[] data) {
        super.fromBin(data);
        // Reads the settings from offsets 6, 7 and 8, then takes the bytes from offset 9 onward as
        // data. For example, a 12-byte input leaves 3 data bytes.
        posIndex = BytesUtil.cutbyte(data, 6);
        calibMode = BytesUtil.cutbyte(data, 7);
        sensorStatus = BytesUtil.cutbyte(data, 8);
        // The parameter shares the field's name, so this.data is needed to store the tail in the
        // field.
        this.data = BytesUtil.cutbytes(data, 9);
        return this;
    }

    public byte getCalibMode() {
        return calibMode;
    }

    public byte getPosIndex() {
        return posIndex;
    }

    public byte getSensorStatus() {
        return sensorStatus;
    }

    public void setCalibMode(byte calibMode) {
        this.calibMode = calibMode;
    }

    public void setPosIndex(byte posIndex) {
        this.posIndex = posIndex;
    }

    public void setSensorStatus(byte sensorStatus) {
        this.sensorStatus = sensorStatus;
    }
}
