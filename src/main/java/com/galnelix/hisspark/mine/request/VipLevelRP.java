/*
 * Read-only membership data: the user's current spending as a String and the list of levels, each
 * with an int id and a name. Unfilled fields stay null or 0.
 */
package com.galnelix.hisspark.mine.request;

import java.util.List;

/**
 * 会员等级信息
 */
public class VipLevelRP {

    /**
     * A String, so callers must parse it before comparing amounts.
     */
    private String currentConsum;
    private List<MembersBean> members;

    public String getCurrentConsum() {
        return currentConsum;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    /**
     * 一个会员等级
     */
    public static class MembersBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
