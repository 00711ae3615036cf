package com.hf.log.base;

import java.io.Serializable;

/**
 * Holds one log entry. Every field, time and level included, is a String and may be null.
 */
public class LogRecord implements Serializable {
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

    public void setMessage(String message2) {
        this.message = message2;
    }

    public void setTime(String time2) {
        this.time = time2;
    }

    public void setThread(String thread2) {
        this.thread = thread2;
    }

    public void setTag(String tag2) {
        this.tag = tag2;
    }

    public void setLevel(String level2) {
        this.level = level2;
    }

    public void setDetail(String detail2) {
        this.detail = detail2;
    }

    public LogRecord() {
    }

    /**
     * Copies the builder's six fields as they are. Nothing is checked, so any field left unset
     * stays null.
     */
    public LogRecord(LogRecordBuilder builder) {
        this.tag = builder.tag;
        this.message = builder.message;
        this.detail = builder.detail;
        this.thread = builder.thread;
        this.time = builder.time;
        this.level = builder.level;
    }

    public static class LogRecordBuilder implements Serializable {
        public String detail;
        public String level;
        public String message;
        public String tag;
        public String thread;
        public String time;

        public LogRecordBuilder level(String level2) {
            this.level = level2;
            return this;
        }

        public LogRecordBuilder detail(String detail2) {
            this.detail = detail2;
            return this;
        }

        public LogRecordBuilder thread(String thread2) {
            this.thread = thread2;
            return this;
        }

        public LogRecordBuilder tag(String tag2) {
            this.tag = tag2;
            return this;
        }

        public LogRecordBuilder time(String time2) {
            this.time = time2;
            return this;
        }

        public LogRecordBuilder message(String message2) {
            this.message = message2;
            return this;
        }

        /**
         * Each call returns a new record built from the builder's current values, so one builder
         * can produce several records.
         */
        public LogRecord build() {
            return new LogRecord(this);
        }
    }
}
