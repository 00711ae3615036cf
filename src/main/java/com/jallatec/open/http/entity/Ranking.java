/*
 * Holds one entry of a vehicle ranking list: fuel consumption, odometer, model, owner details,
 * order number and a flag marking the user's own entry. compareTo orders entries by ascending
 * positive order number. Entries whose order number is null, 0 or negative come after all valid
 * ones, so sorting lists positions 1, 2, 3 first and unranked entries last.
 */
package com.jallatec.open.http.entity;

/**
 * 车辆排行榜实体类
 **/

public class Ranking implements Comparable<Ranking> {

    private Float aveFuelConsumption;
    
    private String mobile;
    
    private String modelCode;
    
    private Float odometer;
    
    private Integer orderNumber;
    
    private long sysTimestamp;
    
    private String userId;
    
    private String vin;
    
    /**
     * Set through setMyRanking; compareTo ignores it, so it does not affect order.
     */
    private boolean isMyRanking;

    /**
     * 按排序号比较
     * 
     * @param ranking 对比的排名
     * @return 对比对象为空时返回1；排序号为空或不大于0的排在有效排序号之后，两者均无效时返回0，否则返回排序号的比较结果
     */
    @Override
    public int compareTo(Ranking ranking) {
        // An entry without a positive order number compares as greater than one with a positive
        // order number; two such entries compare as equal. A null argument gives 1.
        if (ranking == null) {
            return 1;
        }
        // A null orderNumber fails the first test, so the Integer is never unboxed when null.
        boolean mine = orderNumber != null && orderNumber > 0;
        Integer other = ranking.getOrderNumber();
        boolean theirs = other != null && other > 0;
        if (!mine || !theirs) {
            // Reached when at least one side is invalid, so equal flags mean both are invalid. For
            // example, this entry with order 0 against another with 4 gives mine false and theirs
            // true, and returns 1.
            return mine == theirs ? 0 : (mine ? -1 : 1);
        }
        // Ascending: order 3 against 5 gives a negative result.
        return orderNumber.compareTo(other);
    }

    public Float getAveFuelConsumption() {
        return aveFuelConsumption;
    }

    public String getMobile() {
        return mobile;
    }

    public String getModelCode() {
        return modelCode;
    }

    public Float getOdometer() {
        return odometer;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public long getSysTimestamp() {
        return sysTimestamp;
    }

    public String getUserId() {
        return userId;
    }

    public String getVin() {
        return vin;
    }

    public boolean isMyRanking() {
        return isMyRanking;
    }

    public void setAveFuelConsumption(Float aveFuelConsumption) {
        this.aveFuelConsumption = aveFuelConsumption;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setMyRanking(boolean myRanking) {
        isMyRanking = myRanking;
    }

    public void setOdometer(Float odometer) {
        this.odometer = odometer;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setSysTimestamp(long sysTimestamp) {
        this.sysTimestamp = sysTimestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
    
}
