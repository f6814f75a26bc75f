/*
 * Holds a string key and a disabled flag that can be passed through an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order and encoding.
 */
package com.book.hydrogenEnergy.base;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public class TimesBean implements Parcelable {

    /**
     * key :
     * disabled : false
     */

    public String key;
    public boolean disabled;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The key is written first because the Parcel constructor reads it first.
        dest.writeString(this.key);

        // Both sides make the same SDK check. On API 29 and above a boolean is stored; below that
        // the flag is stored as an int, 1 or 0.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            dest.writeBoolean(this.disabled);
        }else{
            dest.writeInt(this.disabled ? 1 : 0);
        }
    }

    /**
     * Leaves key null and disabled false.
     */
    public TimesBean() {
    }

    public TimesBean(String key, boolean disabled) {
        this.key = key;
        this.disabled = disabled;
    }

    protected TimesBean(Parcel in) {
        this.key = in.readString();

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            this.disabled = in.readBoolean();
        }else{
            // Any int other than 1 reads back as false.
            this.disabled = in.readInt() == 1;
        }
    }

    public static final Parcelable.Creator<TimesBean> CREATOR = new Parcelable.Creator<TimesBean>() {
        @Override
        public TimesBean createFromParcel(Parcel source) {
            return new TimesBean(source);
        }

        @Override
        public TimesBean[] newArray(int size) {
            return new TimesBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
