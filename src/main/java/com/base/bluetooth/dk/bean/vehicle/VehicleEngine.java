/*
 * Decodes one raw CAN frame into a VehicleStatus. getVehicleStatus creates a fresh CanData bit map
 * and VehicleStatus, then runs helpers that each read fixed bytes through CanData.getValue and
 * store one sub-status. Each helper repeats the same null and length check; on failure it stores
 * nothing, so the caller still gets a VehicleStatus, with null sub-statuses and zero ints.
 */
package com.base.bluetooth.dk.bean.vehicle;

import com.base.bluetooth.dk.constant.inst.PropField;

/**
 * @description: 获取车身的状态
 */
public class VehicleEngine {

    /**
     * Both fields are replaced at the start of each getVehicleStatus call and read by the helpers,
     * so the helpers only work after those two assignments.
     */
    private VehicleStatus vehicleStatus;
    private CanData canStruct;

    public VehicleStatus getVehicleStatus(byte[] can) {
        //获取CAN结构体
        canStruct = new CanData();
        //构建车身状态类
        vehicleStatus = new VehicleStatus();
        //返回对应的门状态
        setDoorStatus(can);
        //返回对应的锁状态
        setLockStatus(can);
        //返回对应的窗状态
        setWindowStatus(can);
        //设置车侧门状态
        setSideDoorStatus(can);
        //设置后备箱状态
        setTrunkStatus(can);
        //设置CarMode
        setCarMode(can);
        //设置引擎盖状态
        setHoodStatus(can);
        //设置PEPS的状态
        setPepsStatus(can);
        //设置天窗状态
        setSunroofStatus(can);
        //设置当前BIT标志位
        setPollStatus(can);
        // The helpers write separate fields, so their order does not change the returned object.
        return vehicleStatus;
    }

    private void setDoorStatus(byte[] can) {
        if (!checkCanData(can)) {
            return;
        }
        // Byte 0 packs four 2-bit door fields, left-front in the two highest bits; e.g. 0b01100011
        // gives 1, 2, 0, 3.
        DoorStatus doorStatus = new DoorStatus(
                canStruct.getValue(can[0], canStruct.doorLF),
                canStruct.getValue(can[0], canStruct.doorRF),
                canStruct.getValue(can[0], canStruct.doorLB),
                canStruct.getValue(can[0], canStruct.doorRB)
        );

        vehicleStatus.setDoorStatus(doorStatus);
    }

    private void setLockStatus(byte[] can) {
        if (!checkCanData(can)) {
            return;
        }
        // Byte 1 gives the four door locks, byte 11 the trunk lock (bits 2-3) and central lock
        // (bits 6-7), byte 12 the switches at bits 0, 1 and 7.
        LockStatus lockStatus = new LockStatus(
                canStruct.getValue(can[1], canStruct.lockLF),
                canStruct.getValue(can[1], canStruct.lockRF),
                canStruct.getValue(can[1], canStruct.lockLB),
                canStruct.getValue(can[1], canStruct.lockRB),
                canStruct.getValue(can[11], canStruct.trunkLock),
                canStruct.getValue(can[11], canStruct.centralLock),
                canStruct.getValue(can[12], canStruct.approachUnlockSwitchStatus),
                canStruct.getValue(can[12], canStruct.walkAwayLockSwitchStatus),
                canStruct.getValue(can[12], canStruct.autoLockSwitch)
        );

        vehicleStatus.setLockStatus(lockStatus);
    }

    private void setWindowStatus(byte[] can) {
        if (!checkCanData(can)) {
            return;
        }
        // Each window takes a whole byte, giving 0-255; arguments go in the order RB, LB, RF, LF
        // from bytes 2 to 5.
        WinStatus winStatus = new WinStatus(
                canStruct.getValue(can[2], canStruct.winRB),
                canStruct.getValue(can[3], canStruct.winLB),
                canStruct.getValue(can[4], canStruct.winRF),
                canStruct.getValue(can[5], canStruct.winLF)
        );
        vehicleStatus.setWindowStatus(winStatus);
    }

    private void setSideDoorStatus(byte[] can) {
        if (!checkCanData(can)) {
            return;
        }
        SideDoorStatus sideDoorStatus = new SideDoorStatus(
                canStruct.getValue(can[10], canStruct.sdoorLF),
                canStruct.getValue(can[10], canStruct.sdoorRF)
        );

        vehicleStatus.setSidedoorStatus(sideDoorStatus);
    }

    private void setTrunkStatus(byte[] can) {
        if (!checkCanData(can)) {
            return;
        }
        int trunkStatus = canStruct.getValue(can[11], canStruct.trunkStatus);
        int trunkopenStatus = 0;
        // Byte 14 is optional: it is read only when the frame has at least 15 bytes, otherwise the
        // open value stays 0.
        if (can.length > 14) {
            trunkopenStatus = canStruct.getValue(can[14], canStruct.trunkOpenStatus);
        }
        TrunkStatus status = new TrunkStatus(
                trunkStatus,
                trunkopenStatus
        );

        vehicleStatus.setTrunkStatus(status);
    }

    private void setHoodStatus(byte[] can) {
        if (!checkCanData(can)) {
            return;
        }
        int hoodStatus = canStruct.getValue(can[11], canStruct.hoodStatus);
        vehicleStatus.setHoodStatus(hoodStatus);
    }

    private void setCarMode(byte[] can) {
        if (!checkCanData(can)) {
            return;
        }

        // Car mode is bits 4-6 of byte 12; e.g. 0b00001010 gives 0b101 = 5.
        int carMode = canStruct.getValue(can[12], canStruct.carMode);
        vehicleStatus.setCarmode(carMode);
    }

    private void setPepsStatus(byte[] can) {
        if (!checkCanData(can)) {
            return;
        }
        PEPSStatus pepsStatus = new PEPSStatus(
                canStruct.getValue(can[12], canStruct.peStatus),
                canStruct.getValue(can[12], canStruct.psStatus)
        );

        vehicleStatus.setPepsStatus(pepsStatus);
    }

    private void setSunroofStatus(byte[] can) {
        if (!checkCanData(can)) {
            return;
        }
        SunRoofStatus sunRoofStatus = new SunRoofStatus(
                canStruct.getValue(can[6], canStruct.sunroof),
                canStruct.getValue(can[7], canStruct.sunCurtain)
        );

        vehicleStatus.setSunRoofStatus(sunRoofStatus);
    }

    private void setPollStatus(byte[] can) {
        if (!checkCanData(can)) {
            return;
        }
        // Byte 13 bits 3, 4 and 5; e.g. 0b00011000 gives interrupt 1, condition 1, status 0.
        PollStatus pollStatus = new PollStatus(
                canStruct.getValue(can[13], canStruct.pollInterrupt),
                canStruct.getValue(can[13], canStruct.pollCondition),
                canStruct.getValue(can[13], canStruct.pollStatus)
        );

        vehicleStatus.setPollStatus(pollStatus);
    }

    private boolean checkCanData(byte[] can) {
        // The helpers index fixed bytes up to 13 with no further bounds checks, so they rely on
        // this length test alone.
        return can != null && can.length >= PropField.CAN_DATA_LEN;
    }
}
