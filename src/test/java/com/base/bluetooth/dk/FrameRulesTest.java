/*
 * Builds one acknowledgement frame and checks that both the packet builder's writeHeader and the
 * dispatcher's preParser accept it. Each of three corrupted copies must then fail with its own
 * error code. Two payload types are also round-tripped through toBin and fromBin.
 */
package com.base.bluetooth.dk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.base.bluetooth.dk.BleSimulator.BleCmdDispatcher;
import com.base.bluetooth.dk.BleSimulator.BleDataPacker;
import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.payload.MessageHeader;
import com.base.bluetooth.dk.bean.payload.Request.VehicleControlPayload;
import com.base.bluetooth.dk.bean.payload.Response.AckPayload;
import com.base.bluetooth.dk.bean.payload.Response.RpaSyncParkPayload;
import com.base.bluetooth.dk.bleClient.PacketBuilder;
import com.base.bluetooth.dk.config.BleServerParams;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.utils.BytesUtil;

import org.junit.Test;

/** The frame rules both ends apply: header, declared length and CRC16; payloads survive their encoding. */
public class FrameRulesTest {

    /**
     * Sets the static sequence and timestamp before packing, so every call builds the same frame;
     * these statics are shared by everything in the process.
     */
    private static byte[] ackFrame() {
        BleServerParams.nBleSeq = new byte[]{0, 5};
        BleServerParams.nBleTimestamp = BytesUtil.int2Bytes(123456);
        return BleDataPacker.dataPacker(CmdType.CMD_A2V_INST_ACK,
                new EventEntity(CmdType.CMD_A2V_CONTROL.getVal(), ErrCode.EEC_succ.getCode(), null));
    }

    @Test
    public void framesAreCheckedForHeaderLengthAndCrc() {
        byte[] frame = ackFrame();
        MessageHeader header = new MessageHeader(frame);
        PacketBuilder parser = CmdType.CMD_V2A_INST_ACK.getDisposer();
        short ok = ErrCode.EEC_succ.getCode();

        // The frame starts with 0xFE; replacing that byte below must give a format error.
        assertEquals((byte) 0xFE, frame[0]);
        // The length read from the header must equal the real array length, which the truncation
        // case relies on.
        assertEquals(frame.length, header.getLength());
        assertEquals(ok, parser.writeHeader(header, frame));
        assertEquals(ok, BleCmdDispatcher.getInstance().preParser(header, frame));
        // The payload is taken as the bytes after the header, minus the last two bytes of the
        // frame.
        AckPayload ack = new AckPayload().fromBin(BytesUtil.cutbytes(frame, header.getHeaderLen(), frame.length - header.getHeaderLen() - 2));
        assertEquals(CmdType.CMD_A2V_CONTROL.getVal(), BytesUtil.bytes2Short(ack.getCmdId()));

        byte[] badCrc = frame.clone();
        // Flips one bit in the byte just before the final two, leaving the length intact so the
        // check fails on the CRC rather than on length.
        badCrc[badCrc.length - 3] ^= 0x01;
        assertEquals(ErrCode.EEC_crcErr.getCode(), parser.writeHeader(new MessageHeader(badCrc), badCrc));
        assertEquals(ErrCode.EEC_crcErr.getCode(), BleCmdDispatcher.getInstance().preParser(new MessageHeader(badCrc), badCrc));

        // Dropping the last byte makes the declared length exceed the real one, so both parsers
        // must report a length error.
        byte[] cut = BytesUtil.cutbytes(frame, 0, frame.length - 1);
        assertEquals(ErrCode.EEC_lenErr.getCode(), parser.writeHeader(new MessageHeader(cut), cut));
        assertEquals(ErrCode.EEC_lenErr.getCode(), BleCmdDispatcher.getInstance().preParser(new MessageHeader(cut), cut));

        byte[] badMagic = frame.clone();
        badMagic[0] = 0x7E;
        // Only the packet builder is checked for the bad first byte; preParser is not asserted
        // here.
        assertEquals(ErrCode.EEC_formatErr.getCode(), parser.writeHeader(new MessageHeader(badMagic), badMagic));
    }

    @Test
    public void controlPayloadSurvivesItsEncoding() {
        // Built with the same sequence and timestamp values as the parking case below, so both
        // compare against known bytes.
        VehicleControlPayload sent = new VehicleControlPayload(new byte[]{0, 7}, BytesUtil.int2Bytes(99));
        sent.setmControlType((byte) 3);
        sent.setData(new byte[]{1, 2, 3});

        VehicleControlPayload read = new VehicleControlPayload().fromBin(sent.toBin());

        // Sequence and timestamp must survive alongside the control type and the data bytes.
        assertArrayEquals(sent.getnSeq(), read.getnSeq());
        assertArrayEquals(sent.getmTimeStamp(), read.getmTimeStamp());
        assertEquals(3, read.getmControlType());
        assertArrayEquals(new byte[]{1, 2, 3}, read.getData());
    }

    /**
     * No obstacle list is set, so this covers an encoding where those lists are empty; only speed
     * and steering angle are compared.
     */
    @Test
    public void parkingSyncWithoutObstacleListsSurvivesItsEncoding() {
        RpaSyncParkPayload sent = new RpaSyncParkPayload(new byte[]{0, 7}, BytesUtil.int2Bytes(99));
        sent.setSpeed((short) 8);
        sent.setSteerWheelAngle((short) 90);

        RpaSyncParkPayload read = new RpaSyncParkPayload().fromBin(sent.toBin());

        assertEquals(8, read.getSpeed());
        assertEquals(90, read.getSteerWheelAngle());
    }
}
