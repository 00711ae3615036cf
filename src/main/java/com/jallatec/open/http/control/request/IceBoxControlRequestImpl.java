/*
 * Collects the settings for one "PAE" service command through static factories or chained setters,
 * then supplies them to IControlRequest.buildRequestWithUserId, which packs them into a
 * RemoteControlRequest. Each factory sets launcherType to "0", "1" or "2" and fills the fields
 * that kind of task needs, and the setters can change any field afterwards. buildRequestWithUserId
 * calls checkParameters first, then getServiceParameters and getOperationScheduling, so every
 * setter must run before that call. Those three methods read the fields without resetting them, so
 * each build reflects the instance's current settings.
 */
package com.jallatec.open.http.control.request;

import androidx.annotation.Keep;

import com.jallatec.open.http.control.IControlRequest;
import com.jallatec.open.http.enums.WeeklyEnum;
import com.jallatec.open.http.request.OperationScheduling;
import com.jallatec.open.http.request.ServiceParameter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IceBoxControlRequestImpl implements IControlRequest {

    /**
     * Optional settings: a null or empty String is left out of the parameter list. launcherType is
     * trimmed in checkParameters, so every request needs it set, and all factories set it.
     */
    String operation;
    String launcherType;
    String mode;
    String tempValue;
    String timerId;
    String startTimeOfDay;
    String launcherCycle;
    Boolean timeActivation;
    /**
     * Holds no duplicates, in HashSet iteration order (see setWeeklyList), and is sent joined as
     * pae.dayofWeek.
     */
    List<WeeklyEnum> weeklyList;

    // Optional for OperationScheduling
    int duration = 0;
    /**
     * A zero in duration or scheduledTime means unset, so getOperationScheduling leaves that value
     * out.
     */
    long scheduledTime = 0L;


    /**
     * @param operation      Request executed operation
     * @param timeActivation turnOn/off
     * @param timerId        Timer ID
     * @param startTimeOfDay startTime
     * @return Return the request impl
     */
    @Keep
    public static IceBoxControlRequestImpl modifyCycleWeeklyTask(final String operation,
                                                                 final Boolean timeActivation,
                                                                 final String timerId,
                                                                 final String startTimeOfDay) {
        // Same as createCycleWeeklyTask, but also carries timerId, which is sent as pae.timerId.
        // Because timeActivation is non-null here, weeklyList must still be set through
        // setWeeklyList, or checkParameters fails.
        IceBoxControlRequestImpl request = new IceBoxControlRequestImpl();
        request.operation = operation;
        request.launcherType = "2";
        request.timerId = timerId;
        request.timeActivation = timeActivation;
        request.startTimeOfDay = startTimeOfDay;
        return request;
    }

    /**
     * @param operation      Request executed operation
     * @param timeActivation turnOn/off
     * @param startTimeOfDay startTime
     * @return Return the request impl
     */
    @Keep
    public static IceBoxControlRequestImpl createCycleWeeklyTask(final String operation,
                                                                 final Boolean timeActivation,
                                                                 final String startTimeOfDay) {
        IceBoxControlRequestImpl request = new IceBoxControlRequestImpl();
        request.operation = operation;
        request.launcherType = "2";
        request.timeActivation = timeActivation;
        request.startTimeOfDay = startTimeOfDay;
        return request;
    }


    /**
     * With launcherType "1" and operation "1", scheduledTime must be non-zero. Passing 0 makes
     * checkParameters fail, and the exception is stored on the built request rather than thrown.
     */
    @Keep
    public static IceBoxControlRequestImpl createScheduledTask(final String operation,
                                                               final long scheduledTime) {
        IceBoxControlRequestImpl request = new IceBoxControlRequestImpl();
        request.operation = operation;
        request.launcherType = "1";
        request.scheduledTime = scheduledTime;
        return request;
    }


    /**
     * With operation "1", a non-empty launcherCycle satisfies the launcherType "2" check without
     * any timeActivation.
     */
    @Keep
    public static IceBoxControlRequestImpl createCycleTask(final String operation,
                                                           final String launcherCycle) {
        IceBoxControlRequestImpl request = new IceBoxControlRequestImpl();
        request.operation = operation;
        request.launcherType = "2";
        request.launcherCycle = launcherCycle;
        return request;
    }

    /**
     * launcherType "0" skips the scheduled and cycle checks, so only a non-empty operation is
     * required.
     */
    @Keep
    public static IceBoxControlRequestImpl createTask(final String operation) {
        IceBoxControlRequestImpl request = new IceBoxControlRequestImpl();
        request.operation = operation;
        request.launcherType = "0";
        return request;
    }

    @Keep
    public IceBoxControlRequestImpl setOperation(String operation) {
        this.operation = operation;
        return this;
    }

    @Keep
    public IceBoxControlRequestImpl setLauncherType(String launcherType) {
        this.launcherType = launcherType;
        return this;
    }

    @Keep
    public IceBoxControlRequestImpl setMode(String mode) {
        this.mode = mode;
        return this;
    }

    @Keep
    public IceBoxControlRequestImpl setTempValue(String tempValue) {
        this.tempValue = tempValue;
        return this;
    }

    @Keep
    public IceBoxControlRequestImpl setLauncherCycle(String launcherCycle) {
        this.launcherCycle = launcherCycle;
        return this;
    }

    @Keep
    public IceBoxControlRequestImpl setTimeActivation(Boolean timeActivation) {
        this.timeActivation = timeActivation;
        return this;
    }

    @Keep
    public IceBoxControlRequestImpl setWeeklyList(List<WeeklyEnum> weeklyList) {
        // Duplicates are dropped through a HashSet, so the stored order follows the set's
        // iteration rather than the input. A null list throws NullPointerException from the
        // HashSet constructor. The stored list is a new ArrayList, so later changes to the
        // caller's list are not seen.
        Set<WeeklyEnum> set = new HashSet<>(weeklyList);
        this.weeklyList = new ArrayList<>(set);
        return this;
    }

    @Keep
    public IceBoxControlRequestImpl setStartTimeOfDay(String startTimeOfDay) {
        this.startTimeOfDay = startTimeOfDay;
        return this;
    }

    @Keep
    public IceBoxControlRequestImpl setTimerId(String timerId) {
        this.timerId = timerId;
        return this;
    }

    @Keep
    public IceBoxControlRequestImpl setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    @Keep
    public IceBoxControlRequestImpl setScheduledTime(long scheduledTime) {
        this.scheduledTime = scheduledTime;
        return this;
    }


    @Override
    public String getServiceId() {
        return "PAE";
    }

    @Override
    public OperationScheduling getOperationScheduling() {
        // Always returns a new object, even when both values are zero, unlike the interface
        // default of null. For example, scheduledTime 1000 with duration 0 gives a scheduling with
        // only the scheduled time set.
        OperationScheduling scheduling = new OperationScheduling();
        if (scheduledTime != 0L) {
            scheduling.setScheduledTime(scheduledTime);
        }
        if (duration != 0L) {
            scheduling.setDuration(duration);
        }
        return scheduling;
    }

    @Override
    public List<ServiceParameter> getServiceParameters() {
        List<ServiceParameter> parameters = new ArrayList<>();
        // operation is always added first, even when null. The other entries follow in a fixed
        // order and are skipped when null or empty.
        parameters.add(new ServiceParameter("operation", operation));

        if (launcherType != null && !launcherType.isEmpty()) {
            parameters.add(new ServiceParameter("pae", launcherType.trim()));
        }
        if (mode != null && !mode.isEmpty()) {
            parameters.add(new ServiceParameter("pae.mode", mode.trim()));
        }
        if (launcherCycle != null && !launcherCycle.isEmpty()) {
            parameters.add(new ServiceParameter("pae.stCycle", launcherCycle.trim()));
        }
        if (tempValue != null && !tempValue.isEmpty()) {
            parameters.add(new ServiceParameter("pae.temp", tempValue.trim()));
        }
        if (timerId != null && !timerId.isEmpty()) {
            parameters.add(new ServiceParameter("pae.timerId", timerId.trim()));
        }
        if (weeklyList != null && !weeklyList.isEmpty()) {
            // Joins each day's nameValue with commas and no trailing comma, so three days give
            // three values separated by two commas.
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < weeklyList.size(); i++) {
                builder.append(weeklyList.get(i).nameValue);
                if (i < weeklyList.size() - 1) {
                    builder.append(",");
                }
            }
            parameters.add(new ServiceParameter("pae.dayofWeek", builder.toString()));
        }

        // Boolean.TRUE is sent as "1" and Boolean.FALSE as "0"; null sends nothing.
        if (timeActivation != null) {
            if (timeActivation) {
                parameters.add(new ServiceParameter("pae.timerActivation", "1"));
            } else {
                parameters.add(new ServiceParameter("pae.timerActivation", "0"));
            }
        }

        if (startTimeOfDay != null && !startTimeOfDay.isEmpty()) {
            parameters.add(new ServiceParameter("pae.startTimeofDay", startTimeOfDay.trim()));
        }

        return parameters;
    }

    @Override
    public void checkParameters() {

        // Any exception thrown here is caught by buildRequestWithUserId and stored on the request
        // through setThrowable, so callers must inspect the built request rather than expect a
        // throw.
        if (operation == null || operation.isEmpty()) {
            throw new IllegalArgumentException("missing parameter operation ");
        }

        if ("1".equals(launcherType.trim()) && "1".equals(operation.trim()) && scheduledTime == 0L) {
            throw new IllegalArgumentException("when PAE = 1 ,missing parameter scheduledTime ");
        }

        // For launcherType "2" with operation "1", either launcherCycle or timeActivation must be
        // present. For example, createCycleWeeklyTask("1", null, t) fails here.
        if ("2".equals(launcherType.trim())) {
            if ("1".equals(operation.trim())) {
                if (launcherCycle == null || launcherCycle.isEmpty()) {
                    if (timeActivation == null) {
                        throw new IllegalArgumentException("when PAE = 2 ,missing parameter "
                                + "launcherCycle or timeActivation");
                    }
                }
            }

            // Any non-null timeActivation, FALSE included, requires a non-empty weeklyList and
            // startTimeOfDay, whatever the operation.
            if (timeActivation != null) {
                if (weeklyList == null || weeklyList.isEmpty()) {
                    throw new IllegalArgumentException("when PAE = 2 and timeActivation is activity , weeklyList "
                            + "should not is empty");
                }
                if (startTimeOfDay == null || startTimeOfDay.isEmpty()) {
                    throw new IllegalArgumentException("when PAE = 2 and timeActivation is activity , startTimeOfDay "
                            + "should not is null");
                }
            }
        }

    }


}
