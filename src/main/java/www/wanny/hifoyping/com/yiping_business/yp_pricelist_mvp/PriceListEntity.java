/*
 * Holds one price-list row as eleven string fields and makes it Parcelable so rows can travel
 * inside a Parcel. writeToParcel writes the fields in a fixed order, and the protected Parcel
 * constructor reads them back in exactly that order. CREATOR lets the platform rebuild single
 * objects and arrays from a Parcel.
 */
package www.wanny.hifoyping.com.yiping_business.yp_pricelist_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceListEntity implements Parcelable{

    /**
     * Every value, including times, area and total price, is kept as a string, so the adapter
     * shows them as text without any formatting.
     */
    private String ProjectId;
    private String ProjectNo;
    private String ProjctFromOrgName;
    private String ObjectName;
    private String CreateTime;
    private String BuildArea;
    private String ObjectId;
    private String StopMsg;
    private String StopTime;
    private String TotalPriceStr;
    private String BackPriceTime;

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public String getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(String ProjectNo) {
        this.ProjectNo = ProjectNo;
    }

    public String getProjctFromOrgName() {
        return ProjctFromOrgName;
    }

    public void setProjctFromOrgName(String ProjctFromOrgName) {
        this.ProjctFromOrgName = ProjctFromOrgName;
    }

    public String getObjectName() {
        return ObjectName;
    }

    public void setObjectName(String ObjectName) {
        this.ObjectName = ObjectName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getBuildArea() {
        return BuildArea;
    }

    public void setBuildArea(String BuildArea) {
        this.BuildArea = BuildArea;
    }

    public String getObjectId() {
        return ObjectId;
    }

    public void setObjectId(String ObjectId) {
        this.ObjectId = ObjectId;
    }

    public String getStopMsg() {
        return StopMsg;
    }

    public void setStopMsg(String StopMsg) {
        this.StopMsg = StopMsg;
    }

    public String getStopTime() {
        return StopTime;
    }

    public void setStopTime(String StopTime) {
        this.StopTime = StopTime;
    }

    public String getTotalPriceStr() {
        return TotalPriceStr;
    }

    public void setTotalPriceStr(String TotalPriceStr) {
        this.TotalPriceStr = TotalPriceStr;
    }

    public String getBackPriceTime() {
        return BackPriceTime;
    }

    public void setBackPriceTime(String BackPriceTime) {
        this.BackPriceTime = BackPriceTime;
    }

    /**
     * Assigns all eleven fields from the arguments in declaration order, storing each as given
     * with no null checks or trimming.
     */
    public PriceListEntity(String projectId, String projectNo, String projctFromOrgName, String objectName, String createTime, String buildArea, String objectId, String stopMsg, String stopTime, String totalPriceStr, String backPriceTime) {
        ProjectId = projectId;
        ProjectNo = projectNo;
        ProjctFromOrgName = projctFromOrgName;
        ObjectName = objectName;
        CreateTime = createTime;
        BuildArea = buildArea;
        ObjectId = objectId;
        StopMsg = stopMsg;
        StopTime = stopTime;
        TotalPriceStr = totalPriceStr;
        BackPriceTime = backPriceTime;
    }

    @Override
    public int describeContents() {
        // Zero states that the parcel holds no file descriptors, which fits because only strings
        // are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format: the Parcel constructor must read the same fields in
        // the same order, or every field after a mismatch lands in the wrong member. writeString
        // accepts null, so absent values survive the round trip as null.
        dest.writeString(this.ProjectId);
        dest.writeString(this.ProjectNo);
        dest.writeString(this.ProjctFromOrgName);
        dest.writeString(this.ObjectName);
        dest.writeString(this.CreateTime);
        dest.writeString(this.BuildArea);
        dest.writeString(this.ObjectId);
        dest.writeString(this.StopMsg);
        dest.writeString(this.StopTime);
        dest.writeString(this.TotalPriceStr);
        dest.writeString(this.BackPriceTime);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them; a field added to one method
     * must be added at the same spot in the other.
     */
    protected PriceListEntity(Parcel in) {
        this.ProjectId = in.readString();
        this.ProjectNo = in.readString();
        this.ProjctFromOrgName = in.readString();
        this.ObjectName = in.readString();
        this.CreateTime = in.readString();
        this.BuildArea = in.readString();
        this.ObjectId = in.readString();
        this.StopMsg = in.readString();
        this.StopTime = in.readString();
        this.TotalPriceStr = in.readString();
        this.BackPriceTime = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR; createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<PriceListEntity> CREATOR = new Parcelable.Creator<PriceListEntity>() {

        @Override
        public PriceListEntity createFromParcel(Parcel source) {
            return new PriceListEntity(source);
        }

        @Override
        public PriceListEntity[] newArray(int size) {
            return new PriceListEntity[size];
        }
    };
}
