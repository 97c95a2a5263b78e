/*
 * Carries ten string fields and lets them cross an Android Parcel. The fields are a project source
 * plus three groups of source, person and phone, labelled Business, Entrust and Use. Each field
 * has a plain getter and setter with no checks, so any value may be null or empty. writeToParcel
 * writes the ten strings in declaration order, and the Parcel constructor reads them back in that
 * same order. Those two lists are the only link between a field and its slot in the parcel.
 */
package www.wanny.hifoyping.com.yiping_business.project_detail_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class InputBody implements Parcelable {

  private String ProjectSource;
  /**
   * The fields from here on come in three groups of source, person and phone. A new field needs a
   * matching line at the same position in both writeToParcel and the Parcel constructor.
   */
  private String BusinessSource;
  private String BusinessUser;
  private String BusinessPhone;
  private String EntrustSource;
  private String EntrustUser;
  private String EntrustPhone;
  private String UseSource;
  private String UsePerson;
  private String UsePhone;

  public String getProjectSource() {
    return ProjectSource;
  }

  public void setProjectSource(String projectSource) {
    ProjectSource = projectSource;
  }

  public String getBusinessSource() {
    return BusinessSource;
  }

  public void setBusinessSource(String businessSource) {
    BusinessSource = businessSource;
  }

  public String getBusinessUser() {
    return BusinessUser;
  }

  public void setBusinessUser(String businessUser) {
    BusinessUser = businessUser;
  }

  public String getBusinessPhone() {
    return BusinessPhone;
  }

  public void setBusinessPhone(String businessPhone) {
    BusinessPhone = businessPhone;
  }

  public String getEntrustSource() {
    return EntrustSource;
  }

  public void setEntrustSource(String entrustSource) {
    EntrustSource = entrustSource;
  }

  public String getEntrustUser() {
    return EntrustUser;
  }

  public void setEntrustUser(String entrustUser) {
    EntrustUser = entrustUser;
  }

  public String getEntrustPhone() {
    return EntrustPhone;
  }

  public void setEntrustPhone(String entrustPhone) {
    EntrustPhone = entrustPhone;
  }

  public String getUseSource() {
    return UseSource;
  }

  public void setUseSource(String useSource) {
    UseSource = useSource;
  }

  public String getUsePerson() {
    return UsePerson;
  }

  public void setUsePerson(String usePerson) {
    UsePerson = usePerson;
  }

  public String getUsePhone() {
    return UsePhone;
  }

  public void setUsePhone(String usePhone) {
    UsePhone = usePhone;
  }

  public static final Creator<InputBody> CREATOR = new Creator<InputBody>() {
    @Override
    public InputBody createFromParcel(Parcel in) {
      return new InputBody(in);
    }

    @Override
    public InputBody[] newArray(int size) {
      return new InputBody[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Strings are written by position only. If BusinessUser were dropped here but still read in
    // the constructor, BusinessUser would receive BusinessPhone's value, and every later field
    // would shift by one slot as well.
    dest.writeString(this.ProjectSource);
    dest.writeString(this.BusinessSource);
    dest.writeString(this.BusinessUser);
    dest.writeString(this.BusinessPhone);
    dest.writeString(this.EntrustSource);
    dest.writeString(this.EntrustUser);
    dest.writeString(this.EntrustPhone);
    dest.writeString(this.UseSource);
    dest.writeString(this.UsePerson);
    dest.writeString(this.UsePhone);
  }

  /**
   * The empty constructor leaves all ten fields null until their setters are called.
   */
  public InputBody() {
  }

  protected InputBody(Parcel in) {
    // Reads in exactly the order writeToParcel writes. writeString accepts null and readString
    // returns null for it, so fields that were never set come back as null.
    this.ProjectSource = in.readString();
    this.BusinessSource = in.readString();
    this.BusinessUser = in.readString();
    this.BusinessPhone = in.readString();
    this.EntrustSource = in.readString();
    this.EntrustUser = in.readString();
    this.EntrustPhone = in.readString();
    this.UseSource = in.readString();
    this.UsePerson = in.readString();
    this.UsePhone = in.readString();
  }
}
