/*
 * Groups four lists of AttributeName entries, named price, pre, pos and manager, and carries them
 * through an Android Parcel. writeToParcel writes the four lists in a fixed order. The Parcel
 * constructor reads them back in the same order into fresh ArrayLists, loading each element with
 * AttributeName's class loader. AttruteResult uses this class as its BaseBean payload type.
 */
package www.wanny.hifoyping.com.yiping_business.project_detail_mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AttruatePeopleEntity implements Parcelable {

    private ArrayList<AttributeName> PriceUserList;
    private ArrayList<AttributeName> PreUserList;
    private ArrayList<AttributeName> PosUserList;
    private ArrayList<AttributeName> ManagerUserList;

  public ArrayList<AttributeName> getPriceUserList() {
    return PriceUserList;
  }

  public void setPriceUserList(ArrayList<AttributeName> priceUserList) {
    PriceUserList = priceUserList;
  }

  public ArrayList<AttributeName> getPreUserList() {
    return PreUserList;
  }

  public void setPreUserList(ArrayList<AttributeName> preUserList) {
    PreUserList = preUserList;
  }

  public ArrayList<AttributeName> getPosUserList() {
    return PosUserList;
  }

  public void setPosUserList(ArrayList<AttributeName> posUserList) {
    PosUserList = posUserList;
  }

  public ArrayList<AttributeName> getManagerUserList() {
    return ManagerUserList;
  }

  public void setManagerUserList(ArrayList<AttributeName> managerUserList) {
    ManagerUserList = managerUserList;
  }

public static final Creator<AttruatePeopleEntity> CREATOR = new Creator<AttruatePeopleEntity>() {
  @Override
  public AttruatePeopleEntity createFromParcel(Parcel in) {
    return new AttruatePeopleEntity(in);
  }

  @Override
  public AttruatePeopleEntity[] newArray(int size) {
    return new AttruatePeopleEntity[size];
  }
};

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The four lists are written one after another with no names, so this order (price, pre, pos,
    // manager) is the only thing tying each list to its field when the constructor reads them
    // back.
    dest.writeList(this.PriceUserList);
    dest.writeList(this.PreUserList);
    dest.writeList(this.PosUserList);
    dest.writeList(this.ManagerUserList);
  }

  public AttruatePeopleEntity() {
  }

  protected AttruatePeopleEntity(Parcel in) {
    // Each list is created empty before readList fills it, because readList adds into an existing
    // list rather than returning one. As a result, every list field is non-null after
    // unparcelling, even if it was never set before writing.
    this.PriceUserList = new ArrayList<AttributeName>();
    in.readList(this.PriceUserList,AttributeName.class.getClassLoader());
    this.PreUserList = new ArrayList<AttributeName>();
    in.readList(this.PreUserList,AttributeName.class.getClassLoader());
    this.PosUserList = new ArrayList<AttributeName>();
    in.readList(this.PosUserList,AttributeName.class.getClassLoader());
    this.ManagerUserList = new ArrayList<AttributeName>();
    in.readList(this.ManagerUserList,AttributeName.class.getClassLoader());
  }
}
