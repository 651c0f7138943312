/*
 * Request body for editing a shared parking space. It holds an outer id and a nested bean with the
 * sharing window and repeat settings, all as strings. Callers fill both levels through the
 * setters, and toString prints the outer id followed by the bean's own toString output.
 */
package com.galnelix.hisspark.share.request;

public class EditParkRQ {
    private String id;
    /**
     * Stays null until setShareParkingSpace is called, and toString then prints "null" for it.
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
     * Carries the same start, end, cycle flag and repeat fields as the bean in ReleaseParkRQ, plus
     * an id of its own that is kept separately from the outer id.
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
        /**
         * Not listed in the doc comment above; toString prints it after repeatCycle.
         */
        private String id;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "ShareParkingSpaceBean{" +
                    "startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", isCycle='" + isCycle + '\'' +
                    ", repeatCycle='" + repeatCycle + '\'' +
                    ", id='" + id + '\'' +
                    '}';
        }
    }
}
