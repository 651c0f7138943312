/*
 * Carries one feedback entry: the user, a contact, the text, and feedbackPath. All four are
 * Strings with setters only, so unset ones stay null.
 */
package com.galnelix.hisspark.mine.request;

/**
 * 意见反馈请求
 */
public class FeedBackRQ {

    private String userId;
    private String contact;
    private String content;
    private String feedbackPath;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFeedbackPath(String feedbackPath) {
        this.feedbackPath = feedbackPath;
    }
}
