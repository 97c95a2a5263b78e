/*
 * Holds one accept-list record as string fields plus the int ReleaseMode, with getters and
 * setters, and lets it pass between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must list the fields in exactly the same order, because a Parcel is read back
 * by position. CREATOR is the hook Android uses to rebuild instances from a Parcel.
 */
package www.wanny.hifoyping.com.yiping_business.accept_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class AcceptValueEntity implements Parcelable {

    private String Id;
    private String LnquiryNumber;
    private String AreaName;
    private String PropertyName;
    private String Floor;
    private String TotalFloor;
    private String BulidArea;
    private String CreateTime;
    private String CreateOrgName;
    /**
     * The adapter reads this value: 0, which is also the default when unset, selects the
     * startHandler path, and any other value selects the startQiang path.
     */
    private int ReleaseMode;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getLnquiryNumber() {
        return LnquiryNumber;
    }

    public void setLnquiryNumber(String LnquiryNumber) {
        this.LnquiryNumber = LnquiryNumber;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public String getPropertyName() {
        return PropertyName;
    }

    public void setPropertyName(String PropertyName) {
        this.PropertyName = PropertyName;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String Floor) {
        this.Floor = Floor;
    }

    public String getTotalFloor() {
        return TotalFloor;
    }

    public void setTotalFloor(String TotalFloor) {
        this.TotalFloor = TotalFloor;
    }

    public String getBulidArea() {
        return BulidArea;
    }

    public void setBulidArea(String BulidArea) {
        this.BulidArea = BulidArea;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getCreateOrgName() {
        return CreateOrgName;
    }

    public void setCreateOrgName(String CreateOrgName) {
        this.CreateOrgName = CreateOrgName;
    }

    public int getReleaseMode() {
        return ReleaseMode;
    }

    public void setReleaseMode(int ReleaseMode) {
        this.ReleaseMode = ReleaseMode;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is nine strings from Id to CreateOrgName, then ReleaseMode. A new field must
        // go at the same position here and in the Parcel constructor, or every later field is read
        // shifted. Null strings are written too and come back as null.
        dest.writeString(this.Id);
        dest.writeString(this.LnquiryNumber);
        dest.writeString(this.AreaName);
        dest.writeString(this.PropertyName);
        dest.writeString(this.Floor);
        dest.writeString(this.TotalFloor);
        dest.writeString(this.BulidArea);
        dest.writeString(this.CreateTime);
        dest.writeString(this.CreateOrgName);
        dest.writeInt(this.ReleaseMode);
    }

    /**
     * The empty constructor lets records be built field by field through the setters.
     */
    public AcceptValueEntity() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. The constructor is protected,
     * so outside code goes through CREATOR.
     */
    protected AcceptValueEntity(Parcel in) {
        this.Id = in.readString();
        this.LnquiryNumber = in.readString();
        this.AreaName = in.readString();
        this.PropertyName = in.readString();
        this.Floor = in.readString();
        this.TotalFloor = in.readString();
        this.BulidArea = in.readString();
        this.CreateTime = in.readString();
        this.CreateOrgName = in.readString();
        this.ReleaseMode = in.readInt();
    }

    public static final Parcelable.Creator<AcceptValueEntity> CREATOR = new Parcelable.Creator<AcceptValueEntity>() {
        @Override
        public AcceptValueEntity createFromParcel(Parcel source) {
            return new AcceptValueEntity(source);
        }

        @Override
        public AcceptValueEntity[] newArray(int size) {
            // Only allocates the array; its slots stay null until filled.
            return new AcceptValueEntity[size];
        }
    };
}
