/*
 * Read-only page of messages; datas is the page's list and stays null if nothing fills it.
 */
package com.galnelix.hisspark.mine.response;

import java.util.List;

/**
 * 消息中心一页
 */
public class MsgCenterRP {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * 一条消息; msgType 3 = order (jumpUrl "path?key=value"), 4 = balance, 5 = balance change.
     */
    public static class DatasBean {

        private String title;
        private String content;
        /**
         * A String, so callers compare it with "3", not with the number 3.
         */
        private String msgType;
        /**
         * Parse it by splitting at '?' into the path and a single key=value pair.
         */
        private String jumpUrl;
        /**
         * A long, 0 when unset.
         */
        private long createTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
