/*
 * Holds one person's name, account and guid as three strings and lets the object travel through an
 * Android Parcel. AttruatePeopleEntity keeps four lists of these, and CREATOR rebuilds each one
 * through the protected Parcel constructor.
 */
package www.wanny.hifoyping.com.yiping_business.project_detail_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class AttributeName implements Parcelable {

  private String UserName, UserAccount,UserGuid;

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

  public static final Creator<AttributeName> CREATOR = new Creator<AttributeName>() {
    @Override
    public AttributeName createFromParcel(Parcel in) {
      return new AttributeName(in);
    }

    @Override
    public AttributeName[] newArray(int size) {
      return new AttributeName[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order here (name, account, guid) must match the read order in the Parcel
    // constructor. Moving one line without the other puts values into the wrong fields.
    dest.writeString(this.UserName);
    dest.writeString(this.UserAccount);
    dest.writeString(this.UserGuid);
  }

  public AttributeName() {
  }

  protected AttributeName(Parcel in) {
    this.UserName = in.readString();
    this.UserAccount = in.readString();
    this.UserGuid = in.readString();
  }
}
