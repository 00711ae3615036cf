/*
 * Models one serializable log entry of six text fields. It can be filled through setters after the
 * no-argument constructor, or assembled with the nested builder and copied out by build().
 */
package com.hf.log.base;

import java.io.Serializable;

public class LogRecord implements Serializable {
    /**
     * Every field is a String, including level and time, so no numeric level or timestamp is kept
     * here.
     */
    public String detail;
    public String level;
    public String message;
    public String tag;
    public String thread;
    public String time;

    public String getMessage() {
        return this.message;
    }

    public String getTime() {
        return this.time;
    }

    public String getThread() {
        return this.thread;
    }

    public String getTag() {
        return this.tag;
    }

    public String getLevel() {
        return this.level;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setThread(String thread) {
        this.thread = thread;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Leaves all six fields null until the setters fill them.
     */
    public LogRecord() {
    }

    /**
     * Copies the builder's six values at this moment, so setting the builder again afterwards does
     * not change this record.
     */
    public LogRecord(LogRecordBuilder builder) {
        this.tag = builder.tag;
        this.message = builder.message;
        this.detail = builder.detail;
        this.thread = builder.thread;
        this.time = builder.time;
        this.level = builder.level;
    }

    /**
     * Each setter stores its value and returns the same builder so calls can be chained; any field
     * never set stays null in the record.
     */
    public static class LogRecordBuilder implements Serializable {
        public String detail;
        public String level;
        public String message;
        public String tag;
        public String thread;
        public String time;

        public LogRecordBuilder level(String level) {
            this.level = level;
            return this;
        }

        public LogRecordBuilder detail(String detail) {
            this.detail = detail;
            return this;
        }

        public LogRecordBuilder thread(String thread) {
            this.thread = thread;
            return this;
        }

        public LogRecordBuilder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogRecordBuilder time(String time) {
            this.time = time;
            return this;
        }

        public LogRecordBuilder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * Can be called repeatedly; each call yields a new, independent record holding the
         * builder's current values.
         */
        public LogRecord build() {
            return new LogRecord(this);
        }
    }
}
