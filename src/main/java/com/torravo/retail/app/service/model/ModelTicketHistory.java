package com.torravo.retail.app.service.model;

/**
 * Holds one message of a ticket history. filename and filelink start as "" and must stay non-null,
 * because the row calls isEmpty() on them. department_name can be set but is not read back.
 */
public class ModelTicketHistory {
    String date = "";
    String department_name = "";
    String from = "";
    String message = "";
    String filename = "";
    String filelink = "";

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilelink() {
        return filelink;
    }

    public void setFilelink(String filelink) {
        this.filelink = filelink;
    }
}
