/*
 * Plain holder: setters store text as given and getters return it, with no parsing of dates,
 * priorities or statuses.
 */
package com.torravo.retail.app.service.model;

/**
 * Holds one support ticket as display text defaulting to "". isOpen is decided by the caller from
 * the status title.
 */
public class Model_Ticket {
    String id = "";
    String subject = "";
    String department = "";
    /**
     * Last activity is kept as text as supplied; nothing here parses it as a date.
     */
    String lastactivity = "";
    String status = "";
    /**
     * Stored as given; this class does not check that it names an existing order.
     */
    String order = "";
    String priority = "";
    /**
     * isOpen is a separate flag, not computed from status; changing status with setStatus leaves
     * isOpen as it was until setOpen is called.
     */
    boolean isOpen = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getLastactivity() {
        return lastactivity;
    }

    public void setLastactivity(String lastactivity) {
        this.lastactivity = lastactivity;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        this.isOpen = open;
    }
}
