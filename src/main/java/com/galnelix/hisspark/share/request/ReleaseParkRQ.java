/*
 * Request body for releasing a parking space for sharing. It holds a space id and a nested bean
 * with start time, end time, cycle flag and repeat cycle, all strings. The doc comment gives the
 * JSON shape these fields map onto, and toString nests the bean's own toString output inside the
 * outer one.
 */
package com.galnelix.hisspark.share.request;

public class ReleaseParkRQ {
    /**
     * id : string
     * shareParkingSpace : {"startTime":"string","endTime":"string","isCycle":"string","repeatCycle":"string"}
     */

    private String id;
    /**
     * Null until set; unlike the bean in EditParkRQ, this nested bean has no id of its own.
     */
    private ShareParkingSpaceBean shareParkingSpace;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ShareParkingSpaceBean getShareParkingSpace() {
        return shareParkingSpace;
    }

    public void setShareParkingSpace(ShareParkingSpaceBean shareParkingSpace) {
        this.shareParkingSpace = shareParkingSpace;
    }

    @Override
    public String toString() {
        return "ReleaseParkRQ{" +
                "id='" + id + '\'' +
                ", shareParkingSpace=" + shareParkingSpace +
                '}';
    }

    /**
     * A plain holder: no validation or conversion happens here, so times and flags go out exactly
     * as they were passed to the setters.
     */
    public static class ShareParkingSpaceBean {
        /**
         * startTime : string
         * endTime : string
         * isCycle : string
         * repeatCycle : string
         */

        private String startTime;
        private String endTime;
        private String isCycle;
        private String repeatCycle;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getIsCycle() {
            return isCycle;
        }

        public void setIsCycle(String isCycle) {
            this.isCycle = isCycle;
        }

        public String getRepeatCycle() {
            return repeatCycle;
        }

        public void setRepeatCycle(String repeatCycle) {
            this.repeatCycle = repeatCycle;
        }

        @Override
        public String toString() {
            return "ShareParkingSpaceBean{" +
                    "startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", isCycle='" + isCycle + '\'' +
                    ", repeatCycle='" + repeatCycle + '\'' +
                    '}';
        }
    }
}
