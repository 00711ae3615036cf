/*
 * Generates and checks a small arithmetic challenge, and supplies the status and park-out mode
 * codes used with it. getChallenge picks one odd value from xcol and one even value from ycol and
 * returns them with a caller-given behavior byte. checkAnswer accepts an (x, y, answer) triple
 * only when x and y come from those same tables and answer equals getAnswer(x, y). The two nested
 * enums map named states and modes to the integer codes their getVal returns, and the random
 * pickers draw one of those codes.
 */
package com.base.bluetooth.dk.constant.inst;

import com.base.bluetooth.utils.LogCommon;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Random;

public class RpaParams {
    /**
     * Number of entries drawn from in each table; it matches the length of both xcol and ycol.
     * Shortening either table without changing this makes getChallenge throw
     * ArrayIndexOutOfBoundsException, and lengthening one leaves its extra entries unreachable.
     */
    private static final int COL_SIZE = 10;
    /**
     * One shared SecureRandom draws the challenge operands, unlike the plain Random created per
     * call by the pickers below.
     */
    private static final SecureRandom CHALLENGE_RANDOM = new SecureRandom();
    /**
     * Allowed x operands, the odd numbers 1 to 21 except 5; checkX and getChallenge both read this
     * table.
     */
    private static final byte[] xcol = new byte[]{
            1,3,7,9,11,13,15,17,19,21
    };
    /**
     * Allowed y operands, the even numbers 2 to 20, read by checkY and getChallenge.
     */
    private static final byte[] ycol = new byte[]{
            2,4,6,8,10,12,14,16,18,20
    };


    /**
     * Returns true only when both operands are in their tables and answer equals the short from
     * getAnswer widened to int. For example (3, 4, -1) passes because 3 - 4 = -1, while (5, 4, 20)
     * fails at checkX because 5 is not in xcol.
     */
    public static boolean checkAnswer(int x, int y, int answer) {
        // The table check must come first because getAnswer returns 0 for any x without a case, so
        // an unknown x paired with answer 0 would otherwise pass.
        if (!checkX(x) || !checkY(y)) {
            return false;
        }
        final int res = getAnswer(x, y);
        return res == answer;
    }

    private static boolean checkX(int x) {
        // Each byte is widened to int before comparing, so an int outside the byte range can never
        // match.
        for(byte i : xcol) {
            if (i == x) {
                return true;
            }
        }
        return false;
    }

    private static boolean checkY(int y) {
        for(byte i : ycol) {
            if (i == y) {
                return true;
            }
        }
        return false;
    }

    /**
     * Chooses an operation by x and, for some x, by y: subtraction, addition, integer division or,
     * by default, multiplication. Any x without a case leaves res at 0. For table operands the
     * result stays within -3 to 420 (the largest is 21 * 20), so the cast to short loses nothing.
     */
    public static short getAnswer(int x, int y) {
        int res = 0;
        switch (x) {
            case 1:
            case 11:
            case 13:
            case 17:
            case 19:
                res = x * y;
                break;
            case 3:
                // x = 3: a y from 2 to 6 subtracts, e.g. y = 6 gives -3; a larger y multiplies,
                // e.g. y = 8 gives 24.
                if (y >= 2 && y <= 6) {
                    res = x - y;
                } else {
                    res = x * y;
                }
                break;
            case 7:
                // x = 7: the order of tests matters. A y of 8 or more multiplies, y = 4 subtracts
                // (3), and y = 2 or 6 adds (9 or 13).
                if (y >= 8) {
                    res = x * y;
                } else if (y == 4) {
                    res = x - y;
                } else {
                    res = x + y;
                }
                break;
            case 9:
                // x = 9: y = 2 or 4 subtracts (7, 5), y = 6 or 14 adds (15, 23), and any other y
                // multiplies, e.g. 9 * 8 = 72.
                if (y<= 4) {
                    res = x - y;
                } else if (y == 6 || y == 14) {
                    res = x + y;
                } else {
                    res = x * y;
                }
                break;
            case 15:
                // x = 15: y = 4 gives 11, y = 2, 6, 12 or 14 adds (e.g. 15 + 12 = 27), and the
                // rest multiply.
                if (y == 4) {
                    res = x - y;
                } else if (y == 2 || y == 6 || y == 12 || y == 14) {
                    res = x + y;
                } else {
                    res = x * y;
                }
                break;
            case 21:
                if (y == 2) {
                    res = x - y;
                } else if (y == 4) {
                    res = x + y;
                } else if (y == 6) {
                    // Integer division truncates, so 21 / 6 gives 3.
                    res = x / y;
                } else {
                    res = x * y;
                }
                break;
            default:
                break;
        }
        return (short) res;
    }

    /**
     * Builds the three-byte challenge {x, y, behavior}. Both operands come from the tables that
     * checkAnswer validates against, so any pair produced here passes checkX and checkY.
     */
    public static byte[] getChallenge(byte behavior) {
        final byte x = xcol[CHALLENGE_RANDOM.nextInt(COL_SIZE)];
        final byte y = ycol[CHALLENGE_RANDOM.nextInt(COL_SIZE)];
        final byte[] bytes = new byte[]{x ,y, behavior};
        LogCommon.getInstance().log_debug(" >>DK_BLE_RPA<< ", "getChallenge: " + Arrays.toString(bytes));
        return bytes;
    }

    public static int getOutMode() {
        OutMode[] values = OutMode.values();
        // A new Random on each call picks any OutMode with equal chance, and the returned code
        // lies between 1 and 6.
        OutMode outMode = values[new Random().nextInt(values.length)];
        return outMode.getVal();
    }

    public static int getRandomRpaStatus() {
        RpaStatus[] values = RpaStatus.values();
        // Picks one RpaStatus with equal chance and returns its code, which can be any defined
        // value from 0 up to 0xF1.
        RpaStatus status = values[new Random().nextInt(values.length)];
        return status.getVal();
    }

    public static byte getPhoneStatus() {
        return 50;
    }

    /**
     * Named status codes carried as plain ints. They sit in separate ranges (0 to 7, 0x10 to 0x2A,
     * 0x31 to 0x4B, 0x51 to 0x6F, 0x80 to 0x84, 0xE0 to 0xF1), and the codes within a range are
     * not contiguous; for example 0x24 and 0x57 have no constant. This enum has no lookup from a
     * code back to its constant.
     */
    public enum RpaStatus {

        NoException(0),

        RPAShowPanel(1),
        RPAOutModeSelect(2),
        RPACancel(3),
        RPAQuit(4),
        RPAOff(5),
        RPACompleted(6),
        RPAUndo(7),
        RPASuspend (0xE0),
        RPASuspendRec (0xE1),
        RPAShowSearchParkingSlot(0xE2),
        RPAShowStartParkIn(0xE3),
        RPAShowStartParkOut(0xE4),
        RPAParkingSlotSearching(0xE5),
        RPASearchParkingSlotFailure(0xE6),
        RPAShowContinueParking(0xE7),
        RPAParkingIn(0xE8),
        RPAParkingOut(0xE9),
        RPAOutOfDistance(0xEA),
        RPAStartArming(0xEB),

        RSPACancel(0xEC),
        RSPAQuit(0xED),
        RSPAOff(0xEE),
        RSPAComplete(0xEF),
        RSPAShowPage(0xf0),
        RSPAStartArming(0xf1),

        WSEcuFailure(0x10),          //ECU故障
        WSLowPower(0x11),           // 蓄电池电量过低
        WSSlopeTooBig(0x12),       //坡度过大
        WSEngineOff(0x13),         //发动机没有启动
        WSGearNotP(0x14),          //档位不为P
        WSMirrorFolded(0x15),     //后视镜没有打开
        WSKeyInCar(0x16),        //钥匙在车内
        WSDoorOpen(0x17),       //车门被打开
        WSTrunkOpen(0x18),     //后备箱被打开
        WSHoodOpen(0x19),      //引擎盖被打开
        WSDoorUnlocked(0x1a),    //四门未锁合
        WSKeyOutofRange(0x1b),  //钥匙不在范围内
        WSSensorErr(0x1c),     //传感器故障
        WSBtConnectErr(0x1d),  //蓝牙连接失败
        WSExFunActive(0x1e),   //其他功能激活
        WSTrailerConnected(0x1f), //拖车已连接
        WSClevisConnected(0x20),  //牵引杆已连接
        WSBarrirBlock(0x21),   //被障碍物阻挡
        WSExtremeWeather(0x22),  //极端天气
        WSNoOperation(0x23),     //无功能
        WSPASSystemFail(0x25),   //PAS系统失败
        WSCameraFail(0x26), //  摄像头故障
        WSTriggerRPPFail(0x27) , //触发RPP 等待停车故障
        WSParkingQuit(0x28), //  泊车退出
        WSCameraSmugled(0x29), //摄像头遮挡
        WSUssCovered(0x2a), //超声传感器遮挡
        SWSafeBtnReleased(0x31),        //安全键释放
        SWDoorOpen(0x32),   // 四门未关
        SWTrunkOpen(0x33),
        SWHoodOpen(0x34),
        SWMirrorFolded(0x35),   //后视镜折叠
        SWBrakeIntervene(0x37),   //脚刹车干预
        SWGasIntervene(0x38),    //油门干预
        SWBtDisconnected(0x3b),   //蓝牙断开
        SWOutOfRange(0x3c),  //不在范围内
        SWEngineOff(0x3d) ,
        SWBarrierBlocked(0x3e),//被障碍物阻挡
        SWCleanTheCamera (0x3f),
        SWRCTAActive(0x40),  //  RCTA激活
        SWFCTAActive(0x41),  // FCTA激活
        SWFrontCover(0x42), //前向摄像头遮挡
        SWFrontRearCover(0x43),  // 前后向摄像头遮挡
        SWRearCover(0x44),     //后向摄像头遮挡
        SWTrailerConnected (0x45),

        SWDoorUnlock(0x46),
        SWCallIn(0x47),
        SWBeyondMaxDistance(0x48),
        SwRSPABottonRelease(0x49),
        SWmirroropen(0x4a),
        SWanswererror(0x4b),



        AWEcuFailure(0x51),
        AWPasException (0x52),
        AWSpeedTooHigh(0x53),
        AWTimeOut(0x54),
        AWMoveTimesOverflow(0x55),
        AWRecoveryOverFlow(0x56),
        AWSpaceLimit(0x58),
        AWTrajectoryOut(0x59),
        AWSlopeIsOut(0x5a),
        AWCallIn(0x5b),

        AWEngOFF(0x5c),
        AWSuspendTimeOverflow(0x5d),
        AWExtremeWeather(0x5e),
        AWObstacleAvoidBraking(0x5f),
        AWEPBTriggered(0x60),
        AWGearIntervene(0x61),
        AWGasIntervene(0x62),  //油门干预
        AWSteeringIntervene(0x63),
        AWCameraFail(0x64) ,
        AWUSSFailre(0x65),
        AWuserRespTimeout(0x66),
        AWvehicleCannotMove(0x67),
        AWParkingQuit(0x68),
        AWTriggerPPPFail(0x69),
        AWCruiseProcessTimeout(0x6a),

        AWCruiserangetoolong(0x6b),
        AWPhoneConnectTimeout(0x6c),

        SWCameraCovered(0x6d),
        SWFrontOrRearCovered(0x6e),
        USSisunderinterferingUndoInvalid(0x6f),

        // VW 校验失败：请求点火锁车时的提示
        VWEngineNotOff(0x80),
        VWDoorIsNotLocked(0x81),
        VWWindowNotClosed(0x82),
        VWSunroofNotClosed(0x83),
        VWHWLNotClosed(0x84);








        private int value;

        RpaStatus(int value) {
            this.value = value;
        }

        /**
         * Returns the decimal code rather than the constant name, so string concatenation and
         * logging show e.g. "224" for RPASuspend (0xE0).
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public int getVal() {
            return value;
        }
    }

    /**
     * Park-out modes with codes 1 to 6; as with RpaStatus, toString yields the decimal code.
     */
    public enum OutMode {
        PARALLEL_RIGHT_OUT(0x01),   //库内右侧平行车位
        PARALLEL_LEFT_OUT(0x02),    //库内左侧平行车位
        HEAD_PERPENDICULAR_RIGHT_OUT(0x03), //库内右侧垂直车位(向左后泊入)
        HEAD_PERPENDICULAR_LEFT_OUT(0x04),  //库内左侧垂直车位(向右后泊入)
        TAIL_PERPENDICULAR_RIGHT_OUT(0x05), //库内右侧垂直车位(向左前泊入)
        TAIL_PERPENDICULAR_LEFT_OUT(0x06) ; //库内左侧垂直车位(向右前泊入)

        private int value;

        OutMode(int value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public int getVal() {
            return value;
        }
    }
}
