package com.jallatec.open.http.enums;

/**
 * Days of the week; nameValue is the day as the service names it in a schedule.
 */
public enum WeeklyEnum {
    MON("1"), TUE("2"), WED("3"), THU("4"), FRI("5"), SAT("6"), SUN("7");

    public final String nameValue;

    WeeklyEnum(String nameValue) {
        this.nameValue = nameValue;
    }
}
