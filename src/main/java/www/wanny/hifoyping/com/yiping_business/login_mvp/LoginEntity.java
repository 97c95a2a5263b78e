/*
 * Parcelable model of a logged-in user: name, phone, token and three boolean flags. It is the
 * payload type of LoginResult, and its plain getters and setters are the only logic besides
 * parceling. writeToParcel and the Parcel constructor encode the fields in one fixed order that
 * both must keep.
 */
package www.wanny.hifoyping.com.yiping_business.login_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginEntity implements Parcelable {


    /**
     * Name : string
     * Phone : string
     * Token : string
     * IsGrab : true
     * IsYiKan : true
     * IsYiPing : true
     */

    private boolean IsGrab;
    private boolean IsYiKan;
    private boolean IsYiPing;
    private String Name;
    private String Phone;
    private String Token;

    public boolean isGrab() {
        return IsGrab;
    }

    public void setGrab(boolean grab) {
        IsGrab = grab;
    }

    public boolean isYiKan() {
        return IsYiKan;
    }

    public void setYiKan(boolean yiKan) {
        IsYiKan = yiKan;
    }

    public boolean isYiPing() {
        return IsYiPing;
    }

    public void setYiPing(boolean yiPing) {
        IsYiPing = yiPing;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public LoginEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings go first and the three flags after them. The Parcel constructor below
        // reads in the same sequence.
        dest.writeString(this.Name);
        dest.writeString(this.Phone);
        dest.writeString(this.Token);
        // Parcel here stores each boolean as one byte, 1 for true and 0 for false. For example,
        // IsGrab true and IsYiKan false write bytes 1 then 0.
        dest.writeByte(this.IsGrab ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsYiKan ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsYiPing ? (byte) 1 : (byte) 0);
    }

    /**
     * Field order must match writeToParcel exactly, since a Parcel carries no field names.
     */
    protected LoginEntity(Parcel in) {
        this.Name = in.readString();
        this.Phone = in.readString();
        this.Token = in.readString();
        // Any non-zero byte reads back as true, so the 1/0 encoding round-trips: 1 gives true and
        // 0 gives false.
        this.IsGrab = in.readByte() != 0;
        this.IsYiKan = in.readByte() != 0;
        this.IsYiPing = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to unparcel LoginEntity objects and arrays.
     */
    public static final Parcelable.Creator<LoginEntity> CREATOR = new Parcelable.Creator<LoginEntity>() {
        @Override
        public LoginEntity createFromParcel(Parcel source) {
            return new LoginEntity(source);
        }

        @Override
        public LoginEntity[] newArray(int size) {
            return new LoginEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
