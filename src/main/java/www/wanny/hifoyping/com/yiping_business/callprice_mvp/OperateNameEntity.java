/*
 * Holds one user record, made of name, account and guid strings, as delivered in the
 * OperatNameResult list. It is Parcelable, so it can be written to and restored from an Android
 * Parcel.
 */
package www.wanny.hifoyping.com.yiping_business.callprice_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class OperateNameEntity implements Parcelable {

    public String getUserGuid() {
        return UserGuid;
    }

    public void setUserGuid(String userGuid) {
        UserGuid = userGuid;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserAccount() {
        return UserAccount;
    }

    public void setUserAccount(String userAccount) {
        UserAccount = userAccount;
    }

    private String UserName;
    private String UserAccount;

    private String UserGuid;

    public OperateNameEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.UserName);
        parcel.writeString(this.UserAccount);
        parcel.writeString(this.UserGuid);
    }

    protected OperateNameEntity(Parcel in) {
        this.UserName = in.readString();
        this.UserAccount = in.readString();
        this.UserGuid = in.readString();
    }

    /**
     * Used by Android to recreate instances from a Parcel and to build typed arrays of them.
     */
    public static final Creator<OperateNameEntity> CREATOR = new Creator<OperateNameEntity>() {
        @Override
        public OperateNameEntity createFromParcel(Parcel source) {
            return new OperateNameEntity(source);
        }

        @Override
        public OperateNameEntity[] newArray(int size) {
            return new OperateNameEntity[size];
        }
    };
}
