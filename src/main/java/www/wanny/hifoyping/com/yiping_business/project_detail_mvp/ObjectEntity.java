/*
 * Holds an object's id and name as strings and carries them through an Android Parcel.
 * ProjectDetailEntity keeps a list of these, and ObjectAdapter shows their names.
 */
package www.wanny.hifoyping.com.yiping_business.project_detail_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class ObjectEntity implements Parcelable {

  public static final Creator<ObjectEntity> CREATOR = new Creator<ObjectEntity>() {
    @Override
    public ObjectEntity createFromParcel(Parcel in) {
      return new ObjectEntity(in);
    }

    @Override
    public ObjectEntity[] newArray(int size) {
      return new ObjectEntity[size];
    }
  };
  private String ObjectId, ObjectName;

  public String getObjectId() {
    return ObjectId;
  }

  public void setObjectId(String objectId) {
    ObjectId = objectId;
  }

  public String getObjectName() {
    return ObjectName;
  }

  public void setObjectName(String objectName) {
    ObjectName = objectName;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Id is written before name, and the Parcel constructor reads them in that order. Changing one
    // side alone would swap the two values.
    dest.writeString(this.ObjectId);
    dest.writeString(this.ObjectName);
  }

  public ObjectEntity() {
  }

  protected ObjectEntity(Parcel in) {
    this.ObjectId = in.readString();
    this.ObjectName = in.readString();
  }
}
