package com.base.bluetooth.dk.bean.vehicle;

import java.io.Serializable;

/**
 * @description: 功能车身天窗和遮阳帘
 */
public class SunRoofStatus implements Serializable {
    //天窗状态 (未定义/关闭/打开) 0未定义 1关闭 2打开
    private int sunroof;
    //遮阳帘状态 (未定义/关闭/打开) 0未定义 1关闭 2打开
    private int sunCurtain;

    /**
     * 功能车身天窗和遮阳帘
     * @param sunroof 天窗状态 (未定义/关闭/打开) 0未定义 1关闭 2打开
     * @param sunCurtain 遮阳帘状态 (未定义/关闭/打开) 0未定义 1关闭 2打开
     */
    public SunRoofStatus(int sunroof, int sunCurtain) {
        // Each value is a whole CAN byte when VehicleEngine builds this object, so anything in
        // 0..255 can arrive, not only the codes listed above.
        this.sunroof = sunroof;
        this.sunCurtain = sunCurtain;
    }

    @Override
    public String toString() {
        return "{" +
                "sunroof=" + sunroof +
                ", sunCurtain=" + sunCurtain +
                '}';
    }

    public int getSunCurtain() {
        return sunCurtain;
    }

    public int getSunroof() {
        return sunroof;
    }

    public void setSunCurtain(int sunCurtain) {
        this.sunCurtain = sunCurtain;
    }

    public void setSunroof(int sunroof) {
        this.sunroof = sunroof;
    }
}
