/*
 * Describes one agreement record: numeric id, code, name, version, the current user's sign status,
 * and sign and unsign times as nullable Longs. It is Serializable so it can be passed whole, and
 * ProtocolListEntity holds a list of these as its page data.
 */
package com.jallatec.open.http.entity;

import java.io.Serializable;

/**
 * 每个协议的数据
 */
public class ProtocolEntity implements Serializable {

    //协议ID
    Long id;

    //协议id编码
    String protocolId;

    //协议名称
    String protocolName;

    //协议版本
    String protocolVersion;

    //签署时间
    Long signTime;

    //当前用户对此协议的签署状态
    String signStatus;

    //取消签署时间
    Long unsignTime;

    /**
     * The output is labelled AgreementEntity, not with this class name. String fields are
     * single-quoted while Long fields are not, and unset fields print as null.
     */
    @Override
    public String toString() {
        return "AgreementEntity{" +
                "id=" + id +
                ", protocolId='" + protocolId + '\'' +
                ", protocolName='" + protocolName + '\'' +
                ", protocolVersion='" + protocolVersion + '\'' +
                ", signTime=" + signTime +
                ", signStatus='" + signStatus + '\'' +
                ", unsignTime=" + unsignTime +
                '}';
    }

    public Long getId() {
        return id;
    }

    public String getProtocolId() {
        return protocolId;
    }

    public String getProtocolName() {
        return protocolName;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public Long getSignTime() {
        return signTime;
    }

    public Long getUnsignTime() {
        return unsignTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setProtocolId(String protocolId) {
        this.protocolId = protocolId;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setSignTime(Long signTime) {
        this.signTime = signTime;
    }

    public void setUnsignTime(Long unsignTime) {
        this.unsignTime = unsignTime;
    }
}
