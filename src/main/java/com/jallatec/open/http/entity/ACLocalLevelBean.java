/*
 * Carries a position and a level as Strings on top of BaseRequest; the fields are public and are
 * also read and written by the constructors, getters and setters.
 */
package com.jallatec.open.http.entity;

import com.jallatec.open.http.request.BaseRequest;

public class ACLocalLevelBean extends BaseRequest {

    public String pos;
    public String level;

    public ACLocalLevelBean() {

    }

    public ACLocalLevelBean(String pos, String level) {
        this.pos = pos;
        this.level = level;
    }

    public String getLevel() {
        return level;
    }

    public String getPos() {
        return pos;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }
}
