/*
 * Lists the states a vehicle share moves through, each with a numeric value read through getValue,
 * and getEntries returns all nine constants in declaration order, which also follows ascending
 * value.
 */
package app.vehicle.model;

import annotations.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 车辆分享状态
 */
public enum ShareStatus {
    /**
     * 已创建待接受
     */
    SHARE_CREATED(1),
    /**
     * 分享方取消
     */
    SHARE_OWNER_CANCELED(2),
    /**
     * 接收方取消
     */
    SHARE_ACCEPTOR_CANCELED(3),
    /**
     * 已接受待开始
     */
    SHARE_ACCEPTED_NOT_START(4),
    /**
     * 已开始
     */
    SHARE_STARTED(5),
    /**
     * 超时未接收
     */
    SHARE_ACCEPTANCE_TIMEOUT(6),
    /**
     * 拒绝接收
     */
    SHARE_ACCEPTOR_REJECTED(7),
    /**
     * 已过期
     */
    SHARE_EXPIRED(8),
    /**
     * 已结束
     */
    SHARE_ENDED(9),
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * The value is the ordinal plus one, e.g. SHARE_STARTED has ordinal 4 and value 5; it is a
     * long, so compare it with long values rather than against ordinal().
     */
    private final long value;

    public long getValue() {
        return this.value;
    }

    @NonNull
    public static EnumEntries<ShareStatus> getEntries() {
        return entries;
    }

    ShareStatus(long value) {
        this.value = value;
    }
}
