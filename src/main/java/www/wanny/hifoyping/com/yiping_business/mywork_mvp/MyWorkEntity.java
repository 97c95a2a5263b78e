/*
 * Holds ten string fields for one work item, four of which MyWordAdapter shows, and moves them
 * through an Android Parcel. writeToParcel writes the fields in a fixed order. The Parcel
 * constructor reads them back in that same order, and CREATOR calls that constructor. The public
 * no-argument constructor leaves every field null for the setters to fill.
 */
package www.wanny.hifoyping.com.yiping_business.mywork_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class MyWorkEntity implements Parcelable {

    /**
     * Any of the ten fields may be null: writeString and readString carry null through the parcel,
     * and MyWordAdapter skips null and empty values alike.
     */
    private String ProjectId;
    private String ObjectId;
    private String ProjectNumber;
    private String ProjectName;
    private String ObjectName;
    private String StatusName;
    private String Remark;
    private String Time;
    private String FromOrgName;
    private String FromUserTel;

    public String getFromUserTel() {
        return FromUserTel;
    }

    public void setFromUserTel(String fromUserTel) {
        FromUserTel = fromUserTel;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public String getObjectId() {
        return ObjectId;
    }

    public void setObjectId(String ObjectId) {
        this.ObjectId = ObjectId;
    }

    public String getProjectNumber() {
        return ProjectNumber;
    }

    public void setProjectNumber(String ProjectNumber) {
        this.ProjectNumber = ProjectNumber;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String ProjectName) {
        this.ProjectName = ProjectName;
    }

    public String getObjectName() {
        return ObjectName;
    }

    public void setObjectName(String ObjectName) {
        this.ObjectName = ObjectName;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public String getFromOrgName() {
        return FromOrgName;
    }

    public void setFromOrgName(String FromOrgName) {
        this.FromOrgName = FromOrgName;
    }


    public MyWorkEntity() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor field for field. A
        // field added in only one place, or out of position, makes every later field read another
        // field's value.
        dest.writeString(this.ProjectId);
        dest.writeString(this.ObjectId);
        dest.writeString(this.ProjectNumber);
        dest.writeString(this.ProjectName);
        dest.writeString(this.ObjectName);
        dest.writeString(this.StatusName);
        dest.writeString(this.Remark);
        dest.writeString(this.Time);
        dest.writeString(this.FromOrgName);
        dest.writeString(this.FromUserTel);
    }

    /**
     * Reads the ten strings in writeToParcel order. Being protected, it is reached from other
     * packages only through CREATOR or a subclass.
     */
    protected MyWorkEntity(Parcel in) {
        this.ProjectId = in.readString();
        this.ObjectId = in.readString();
        this.ProjectNumber = in.readString();
        this.ProjectName = in.readString();
        this.ObjectName = in.readString();
        this.StatusName = in.readString();
        this.Remark = in.readString();
        this.Time = in.readString();
        this.FromOrgName = in.readString();
        this.FromUserTel = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when it rebuilds instances from a
     * Parcel, for example from a Bundle; newArray returns an array of nulls of the requested size.
     */
    public static final Creator<MyWorkEntity> CREATOR = new Creator<MyWorkEntity>() {
        @Override
        public MyWorkEntity createFromParcel(Parcel source) {
            return new MyWorkEntity(source);
        }

        @Override
        public MyWorkEntity[] newArray(int size) {
            return new MyWorkEntity[size];
        }
    };
}
