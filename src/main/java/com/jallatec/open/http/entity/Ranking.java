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
    
    private boolean isMyRanking;

    /**
     * 按排序号比较
     * 
     * @param ranking 对比的排名
     * @return 对比对象为空或当前对象排序号为空、不大于0时返回1，否则返回排序号的比较结果
     */
    @Override
    public int compareTo(Ranking ranking) {
        // Returns 1 whenever this entry has no positive order number, so it compares as greater; a
        // null argument also gives 1.
        if (ranking == null || orderNumber == null || !(orderNumber > 0)) {
            return 1;
        }
        // Ascending: order 3 against 5 gives a negative result. The other entry's order number
        // must not be null, since Integer.compareTo unboxes it and throws NullPointerException.
        return orderNumber.compareTo(ranking.getOrderNumber());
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
