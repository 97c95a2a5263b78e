/*
 * Parcelable request body for login carrying account, password and channel id, with plain getters
 * and setters. writeToParcel and the Parcel constructor must stay in step, and CREATOR rebuilds
 * the object through that constructor.
 */
package www.wanny.hifoyping.com.yiping_business.login_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class  LoginBody implements Parcelable {


    /**
     * Account : string
     * Password : string
     * ChannelId : string
     */

    private String Account;
    private String Password;
    private String ChannelId;

    public String getChannelId() {
        return ChannelId;
    }

    public void setChannelId(String channelId) {
        ChannelId = channelId;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String Account) {
        this.Account = Account;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }


    public LoginBody() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is Account, Password, ChannelId, and the Parcel constructor reads in exactly
        // this order. Adding or reordering a field must change both, or values land in the wrong
        // fields.
        dest.writeString(this.Account);
        dest.writeString(this.Password);
        dest.writeString(this.ChannelId);
    }

    /**
     * Reads mirror writeToParcel. A null string written there comes back as null here.
     */
    protected LoginBody(Parcel in) {
        this.Account = in.readString();
        this.Password = in.readString();
        this.ChannelId = in.readString();
    }

    /**
     * Android looks up this static field by name to create LoginBody instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<LoginBody> CREATOR = new Parcelable.Creator<LoginBody>() {
        @Override
        public LoginBody createFromParcel(Parcel source) {
            return new LoginBody(source);
        }

        @Override
        public LoginBody[] newArray(int size) {
            return new LoginBody[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
