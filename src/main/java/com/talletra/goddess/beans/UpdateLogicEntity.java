/*
 * The "update logic" notice of a fortune page: status 1 shows the update button, title and content
 * fill the dialog.
 */
package com.talletra.goddess.beans;

public class UpdateLogicEntity {
    private int status;
    private String title;
    private String content;

    public UpdateLogicEntity() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
