/*
 * Carries one user parking space, with its share settings, user record and charge rules, between
 * screens. The outer class and each nested Parcelable bean write their fields in writeToParcel and
 * read them back in the Parcel constructor in the same order, while the charge list travels as a
 * single Serializable value. A new field must go at the same position in both methods, or every
 * later field is read into the wrong member.
 */
package com.galnelix.hisspark.share.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 用户的车位; shareType "1" = already shared, useStatus "0" = not booked. Parcelable because the
 * space list hands it to the detail screen as an Intent extra.
 */
public class ChooseParkRP implements Parcelable {

    private String id;
    private String number;
    private String parkingLotName;
    private String parkingLotAddress;
    private String shareType;
    private String useStatus;
    private ShareParkingSpaceBean shareParkingSpace;
    private UserParkingSpaceBean userParkingSpace;
    private ArrayList<ChargeManagementBean> chargeManagement;

    /**
     * Leaves every field null.
     */
    public ChooseParkRP() {
    }

    /**
     * Needed because readSerializable returns a plain Serializable, and the cast to a generic list
     * cannot be checked.
     */
    @SuppressWarnings("unchecked")
    protected ChooseParkRP(Parcel in) {
        // Reads in exactly the order writeToParcel writes: six strings, then the two beans, then
        // the list.
        id = in.readString();
        number = in.readString();
        parkingLotName = in.readString();
        parkingLotAddress = in.readString();
        shareType = in.readString();
        useStatus = in.readString();
        // The bean's class loader lets the framework find its CREATOR; a bean written as null is
        // read back as null.
        shareParkingSpace = in.readParcelable(ShareParkingSpaceBean.class.getClassLoader());
        userParkingSpace = in.readParcelable(UserParkingSpaceBean.class.getClassLoader());
        // The list is deserialized, so the receiver gets a new list with new items, not the
        // sender's objects.
        chargeManagement = (ArrayList<ChargeManagementBean>) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(number);
        dest.writeString(parkingLotName);
        dest.writeString(parkingLotAddress);
        dest.writeString(shareType);
        dest.writeString(useStatus);
        // writeParcelable records the bean's class name and then calls that bean's writeToParcel
        // with the same flags.
        dest.writeParcelable(shareParkingSpace, flags);
        dest.writeParcelable(userParkingSpace, flags);
        // Every item must be Serializable for this call to succeed; a null list is written as null
        // and read back as null.
        dest.writeSerializable(chargeManagement);
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Parcelable requires a public static field named CREATOR; the framework uses it to rebuild
     * the object on the receiving side.
     */
    public static final Creator<ChooseParkRP> CREATOR = new Creator<ChooseParkRP>() {
        @Override
        public ChooseParkRP createFromParcel(Parcel in) {
            return new ChooseParkRP(in);
        }

        @Override
        public ChooseParkRP[] newArray(int size) {
            // Returns an array whose slots are all null.
            return new ChooseParkRP[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public String getParkingLotAddress() {
        return parkingLotAddress;
    }

    public String getShareType() {
        return shareType;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public ShareParkingSpaceBean getShareParkingSpace() {
        return shareParkingSpace;
    }

    public UserParkingSpaceBean getUserParkingSpace() {
        return userParkingSpace;
    }

    public ArrayList<ChargeManagementBean> getChargeManagement() {
        // Returns the stored list itself, so changes made by a caller also change this object.
        return chargeManagement;
    }

    /**
     * 共享设置: time window ("HH:mm") and repeat days ("1,3,5"; 0 = Sunday).
     */
    public static class ShareParkingSpaceBean implements Parcelable {

        private String id;
        private String startTime;
        private String endTime;
        private String repeatCycle;

        public ShareParkingSpaceBean() {
        }

        /**
         * Reads the four strings in the order writeToParcel writes them.
         */
        protected ShareParkingSpaceBean(Parcel in) {
            id = in.readString();
            startTime = in.readString();
            endTime = in.readString();
            repeatCycle = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here must stay in step with the Parcel constructor above.
            dest.writeString(id);
            dest.writeString(startTime);
            dest.writeString(endTime);
            dest.writeString(repeatCycle);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ShareParkingSpaceBean> CREATOR = new Creator<ShareParkingSpaceBean>() {
            @Override
            public ShareParkingSpaceBean createFromParcel(Parcel in) {
                return new ShareParkingSpaceBean(in);
            }

            @Override
            public ShareParkingSpaceBean[] newArray(int size) {
                return new ShareParkingSpaceBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getRepeatCycle() {
            return repeatCycle;
        }
    }

    /**
     * 用户车位记录; no field of it is read in the app, it is only passed on as an extra.
     */
    public static class UserParkingSpaceBean implements Parcelable {

        public UserParkingSpaceBean() {
        }

        /**
         * Reads nothing, matching writeToParcel, which writes nothing; a non-null bean therefore
         * comes back as a new empty instance.
         */
        protected UserParkingSpaceBean(Parcel in) {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<UserParkingSpaceBean> CREATOR = new Creator<UserParkingSpaceBean>() {
            @Override
            public UserParkingSpaceBean createFromParcel(Parcel in) {
                return new UserParkingSpaceBean(in);
            }

            @Override
            public UserParkingSpaceBean[] newArray(int size) {
                return new UserParkingSpaceBean[size];
            }
        };
    }

    /**
     * 收费规则; no field of it is read in the app, the list is only passed on as an extra
     * (an ArrayList extra is Serializable, so its items are too).
     */
    public static class ChargeManagementBean implements Serializable {
    }
}
