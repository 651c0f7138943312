/*
 * Read-only help entry pairing a display title with its jump address.
 */
package com.galnelix.hisspark.mine.response;

/**
 * 使用帮助条目
 */
public class UseHelpRP {

    private String title;
    private String jumpUrl;

    public String getTitle() {
        return title;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
