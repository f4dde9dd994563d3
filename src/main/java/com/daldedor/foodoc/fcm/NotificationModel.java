/*
 * Holds an event string and a message string behind getters only; toString prints both quoted,
 * each on its own line.
 */
package com.daldedor.foodoc.fcm;

public class NotificationModel {
    private String event;
    private String message;

    public String getEvent() {
        return event;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "NotificationModel{" +
                "\nevent='" + event + '\'' +
                ",\n message='" + message + '\'' +
                '}';
    }
}
