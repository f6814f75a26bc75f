/*
 * Holds a title and a content string, both with setters. As a Serializable class without a
 * serialVersionUID, its derived id changes whenever a field is added or removed.
 */
package com.book.hydrogenEnergy.bean;

import java.io.Serializable;

/**
 * One help, agreement or configuration text; passed to HelpDetailsActivity as a Serializable extra.
 */
public class HelpData implements Serializable {

    private String title;
    private String content;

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
