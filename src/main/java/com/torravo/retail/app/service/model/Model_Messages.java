package com.torravo.retail.app.service.model;

/**
 * Holds one comment of a return request: text, author, date and which side of the chat it is drawn
 * on. messageByName can be set but is not read back.
 */
public class Model_Messages {
    String message = "";
    String messageBy = "";
    String messageByName = "";
    String messageDate = "";
    boolean isRight = false;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageBy() {
        return messageBy;
    }

    public void setMessageBy(String messageBy) {
        this.messageBy = messageBy;
    }

    public void setMessageByName(String messageByName) {
        this.messageByName = messageByName;
    }

    public String getMessageDate() {
        return messageDate;
    }

    public void setMessageDate(String messageDate) {
        this.messageDate = messageDate;
    }

    public boolean isRight() {
        return isRight;
    }

    public void setRight(boolean right) {
        this.isRight = right;
    }
}
