/*
 * Holds one Name and Code string pair from the OperateResult list, and can be written to and
 * rebuilt from an Android Parcel.
 */
package www.wanny.hifoyping.com.yiping_business.callprice_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class OperateEntity implements Parcelable {

    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    private String Code;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.Name);
        parcel.writeString(this.Code);
    }

    public OperateEntity() {
    }

    protected OperateEntity(Parcel in) {
        this.Name = in.readString();
        this.Code = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel and create typed arrays of them.
     */
    public static final Creator<OperateEntity> CREATOR = new Creator<OperateEntity>() {
        @Override
        public OperateEntity createFromParcel(Parcel source) {
            return new OperateEntity(source);
        }

        @Override
        public OperateEntity[] newArray(int size) {
            return new OperateEntity[size];
        }
    };
}
