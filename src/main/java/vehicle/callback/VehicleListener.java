package vehicle.callback;

/**
 * 有车辆数据的回调接口.
 */
public interface VehicleListener {

    /**
     * 车辆数据回调函数.
     */
    void onVehicleStatusUpdate(byte[] data);

    /**
     * 车控执行结果回调函数.
     */
    void onCarControlExecuted(byte[] data);

    /**
     * 下发车控的返回结果.
     */
    void onCarControlSendResult(boolean result);

    /**
     * RPA开关状态回调.
     */
    void onRpaStatus(byte type, boolean result);

    /**
     * RPA挑战处理结果.
     */
    void onRpaChallenge(byte result);

    /**
     * RPA同步回调.
     */
    void onRpaSync(byte[] bytes);

    /**
     * 透传结果.
     */
    void onCustResp(int reserve1, int reserve2, byte[] bytes);

    /**
     * 连接成功.
     *
     * @param host 主机
     * @param port 端口
     */
    void onConnectSuccess(String host, int port);

    /**
     * 连接失败的回调.
     *
     * @param code 错误码
     * @param msg  错误消息
     */
    void onConnectFail(int code, String msg);

    /**
     * 异常结果的回调函数.
     *
     * @param flag    异常类型标志
     * @param payload 错误数据
     */
    void onError(int flag, byte[] payload);

    /**
     * 断连回调.
     *
     * @param code 断连code
     */
    void onDisConnected(int code);

    /**
     * 车控发送超时.
     */
    void onSendTimeout();

    /**
     * 车控发送成功.
     */
    void onSendSuccess(int code);
}
