/*
 * Represents a fridge status response: startup and reservation state, a model holding a
 * reservation mode plus a list of last settings, and the service result. Each SettingModel may
 * carry a list of TimerData entries. The toString methods nest in that same order, so printing a
 * FridgeStatus prints each setting and, inside it, each timer. Every printed line ends with a
 * newline followed by a carriage return.
 */
package com.jallatec.open.http.response;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class FridgeStatus extends BaseResponse {

    String activeStatus;   // startup state
    String bookingActive;  // reservation status
    /**
     * May be null, in which case toString prints only the two status lines.
     */
    Model fridgeModel;
    private ServiceResult serviceResult;



    /**
     * Returns false whenever the service result is absent; otherwise it defers to the result's own
     * check.
     */
    @Override
    public boolean isTokenUnavailable() {
        return serviceResult != null && serviceResult.isTokenUnavailable();
    }

    /**
     * Groups the reservation mode with the list of settings. The outer toString reads both fields
     * directly rather than through the getters.
     */
    public static class Model{
        String pae;
        /**
         * Starts as an empty list, so a Model built without settings prints no setting lines
         * rather than failing in the outer toString loop.
         */
        List<SettingModel> setting = new ArrayList<>();

        public String getPae() {
            return pae;
        }

        public List<SettingModel> getSetting() {
            return setting;
        }

        public void setPae(String pae) {
            this.pae = pae;
        }

        /**
         * The outer toString calls size() on this list, so it must not be null by the time a
         * FridgeStatus is printed.
         */
        public void setSetting(List<SettingModel> setting) {
            this.setting = setting;
        }

    }



    /**
     * Describes one previous setting of the fridge. Its toString prints the three mode and state
     * fields every time and the other fields only when they are present.
     */
    public static class SettingModel{

        String temp;
        String model;
        String operation;
        String pae;
        String scheduledTime;
        String stCycle;
        String nowTimerId;
        List<TimerData> timerDataList;

        @NonNull
        @Override
        public String toString() {
            // The first three fields are appended even when null, which prints the text null; for
            // example, a missing operation prints Operating State:null.
            StringBuilder sb=new StringBuilder();
            sb.append("Reservation Mode:");
            sb.append(pae);
            sb.append("\n\r");

            sb.append("Operating Mode:");
            sb.append(model);
            sb.append("\n\r");

            sb.append("Operating State:");
            sb.append(operation);
            sb.append("\n\r");


            // Optional fields are skipped when null or empty, so a temp set to an empty string
            // prints nothing, not an empty Temperature line.
            if(temp!=null&&!temp.isEmpty()){
                sb.append("Temperature:");
                sb.append(temp);
                sb.append("\n\r");
            }

            if(stCycle!=null&&!stCycle.isEmpty()){
                sb.append("Operating Cycle:");
                sb.append(stCycle);
                sb.append("\n\r");
            }

            if(scheduledTime!=null&&!scheduledTime.isEmpty()){
                sb.append("Start Time:");
                sb.append(scheduledTime);
                sb.append("\n\r");
            }


            if(nowTimerId!=null&&!nowTimerId.isEmpty()){
                sb.append("nowTimerId:");
                sb.append(nowTimerId);
                sb.append("\n\r");
            }

            // Each timer is labelled with its list index. TimerData.toString already ends each of
            // its lines with newline and carriage return, and another pair is added after it,
            // which leaves a blank line between timers.
            if(timerDataList!=null){
                for (int i=0;i<timerDataList.size();i++){
                    sb.append("timerDataList:[");
                    sb.append(i);
                    sb.append("]");
                    sb.append(timerDataList.get(i).toString());
                    sb.append("\n\r");
                }
            }

            return sb.toString();
        }

        public String getModel() {
            return model;
        }

        public String getNowTimerId() {
            return nowTimerId;
        }

        public String getOperation() {
            return operation;
        }

        public String getPae() {
            return pae;
        }

        public String getScheduledTime() {
            return scheduledTime;
        }

        public String getStCycle() {
            return stCycle;
        }

        public String getTemp() {
            return temp;
        }

        public List<TimerData> getTimerDataList() {
            return timerDataList;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setNowTimerId(String nowTimerId) {
            this.nowTimerId = nowTimerId;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public void setPae(String pae) {
            this.pae = pae;
        }

        public void setScheduledTime(String scheduledTime) {
            this.scheduledTime = scheduledTime;
        }

        public void setStCycle(String stCycle) {
            this.stCycle = stCycle;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public void setTimerDataList(List<TimerData> timerDataList) {
            this.timerDataList = timerDataList;
        }
    }

    /**
     * Describes one scheduled timer entry; each of its fields is optional in the printout.
     */
    public static class TimerData{
        String timerId;
        String timerActivation;
        String dayofWeek;
        String startTimeofDay;

        @NonNull
        @Override
        public String toString() {
            // Each field is checked for null and empty before printing. A timer with no data
            // therefore yields an empty string, and the caller's line holds only its index label.
            StringBuilder sb=new StringBuilder();


            if(timerId!=null&&!timerId.isEmpty()){
                sb.append("TimerId:");
                sb.append(timerId);
                sb.append("\n\r");
            }
            if(timerActivation!=null&&!timerActivation.isEmpty()){
                sb.append("TimerActivation:");
                sb.append(timerActivation);
                sb.append("\n\r");
            }

            if(dayofWeek!=null&&!dayofWeek.isEmpty()){
                sb.append("dayofWeek:");
                sb.append(dayofWeek);
                sb.append("\n\r");
            }

            if(startTimeofDay!=null&&!startTimeofDay.isEmpty()){
                sb.append("startTimeofDay:");
                sb.append(startTimeofDay);
                sb.append("\n\r");
            }
            return sb.toString();
        }

        public String getDayofWeek() {
            return dayofWeek;
        }

        public String getStartTimeofDay() {
            return startTimeofDay;
        }

        public String getTimerActivation() {
            return timerActivation;
        }

        public String getTimerId() {
            return timerId;
        }

        public void setDayofWeek(String dayofWeek) {
            this.dayofWeek = dayofWeek;
        }

        public void setStartTimeofDay(String startTimeofDay) {
            this.startTimeofDay = startTimeofDay;
        }

        public void setTimerActivation(String timerActivation) {
            this.timerActivation = timerActivation;
        }

        public void setTimerId(String timerId) {
            this.timerId = timerId;
        }
    }





    @NonNull
    @Override
    public String toString() {
        // Startup and reservation status are printed whether or not they are set, showing null
        // when unset, before the model section.
        StringBuilder sb=new StringBuilder();

        sb.append("Startup State:");
        sb.append(activeStatus);
        sb.append("\n\r");

        sb.append("Reservation Status:");
        sb.append(bookingActive);
        sb.append("\n\r");


        // The reservation mode line prints the model's pae as stored, even when it is null. Each
        // setting is then prefixed with Last Setting and its index; the second one, for example,
        // appears as Last Setting:[1].
        if(fridgeModel!=null){
            sb.append("Reservation Mode:");
            sb.append(fridgeModel.pae);
            sb.append("\n\r");

            for (int i = 0; i < fridgeModel.setting.size(); i++) {
                sb.append("Last Setting:[");
                sb.append(i);
                sb.append("]");
                sb.append(fridgeModel.setting.get(i).toString());
                sb.append("\n\r");
            }


        }



        return sb.toString();
    }



    public String getActiveStatus() {
        return activeStatus;
    }

    public String getBookingActive() {
        return bookingActive;
    }

    public Model getFridgeModel() {
        return fridgeModel;
    }

    public ServiceResult getServiceResult() {
        return serviceResult;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setBookingActive(String bookingActive) {
        this.bookingActive = bookingActive;
    }

    public void setFridgeModel(Model fridgeModel) {
        this.fridgeModel = fridgeModel;
    }

    public void setServiceResult(ServiceResult serviceResult) {
        this.serviceResult = serviceResult;
    }

}
