/*
 * Holds one log record as three strings (time, user name and remark) and moves it through an
 * Android Parcel. LogResult carries an ArrayList of these records to the view's getLog.
 */
package www.wanny.hifoyping.com.yiping_business.project_detail_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class LogEntity implements Parcelable {

  /**
   * CREATOR rebuilds each entry through the protected Parcel constructor. That constructor reads
   * time, user name and remark in the order writeToParcel writes them.
   */
  public static final Creator<LogEntity> CREATOR = new Creator<LogEntity>() {
    @Override
    public LogEntity createFromParcel(Parcel in) {
      return new LogEntity(in);
    }

    @Override
    public LogEntity[] newArray(int size) {
      return new LogEntity[size];
    }
  };
  /**
   * Time is stored as the string it arrives as; nothing here parses, checks or sorts it.
   */
  private String Time, UserName, Remark;

  public String getTime() {
    return Time;
  }

  public void setTime(String time) {
    Time = time;
  }

  public String getUserName() {
    return UserName;
  }

  public void setUserName(String userName) {
    UserName = userName;
  }

  public String getRemark() {
    return Remark;
  }

  public void setRemark(String remark) {
    Remark = remark;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.Time);
    dest.writeString(this.UserName);
    dest.writeString(this.Remark);
  }

  public LogEntity() {
  }

  protected LogEntity(Parcel in) {
    this.Time = in.readString();
    this.UserName = in.readString();
    this.Remark = in.readString();
  }
}
