/*
 * Holds one task from the list response, with every value kept as a string. CrubTaskReslut carries
 * a list of these entities. CrubTaskAdapter displays the property name, source organization and
 * create time. Parcelable lets an entity be passed between components. The parcel layout is
 * positional, so writeToParcel and the Parcel constructor must use one identical field order.
 */
package www.wanny.hifoyping.com.yiping_business.crab_task_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class CrubTaskEntity implements Parcelable {
    /***
     * 资源ID
     */
    private String Id;

    /**
     * 询盘单号
     */
    private String LnquiryNumber;

    /***
     * 面积
     */
    private String BulidArea;

    /***
     * 发布时间
     */
    private String CreateTime;

    /***
     * 物业名称
     */
    private String PropertyName;

    /***
     * 区域名称
     */
    private String AreaName;

    /***
     * 楼层
     */
    private String Floor;

    /***
     * 总楼层
     */
    private String TotalFloor;

    /***
     * 来源方
     */
    private String CreateOrgName;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getLnquiryNumber() {
        return LnquiryNumber;
    }

    public void setLnquiryNumber(String lnquiryNumber) {
        LnquiryNumber = lnquiryNumber;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getPropertyName() {
        return PropertyName;
    }

    public void setPropertyName(String propertyName) {
        PropertyName = propertyName;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String floor) {
        Floor = floor;
    }

    public String getTotalFloor() {
        return TotalFloor;
    }

    public void setTotalFloor(String totalFloor) {
        TotalFloor = totalFloor;
    }

    public String getBulidArea() {
        return BulidArea;
    }

    public void setBulidArea(String bulidArea) {
        BulidArea = bulidArea;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreateOrgName() {
        return CreateOrgName;
    }

    public void setCreateOrgName(String createOrgName) {
        CreateOrgName = createOrgName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is Id, LnquiryNumber, AreaName, PropertyName, Floor, TotalFloor,
        // BulidArea, CreateTime, CreateOrgName. This differs from the declaration order, and it is
        // the order the Parcel constructor must read.
        dest.writeString(this.Id);
        dest.writeString(this.LnquiryNumber);
        dest.writeString(this.AreaName);
        dest.writeString(this.PropertyName);
        dest.writeString(this.Floor);
        dest.writeString(this.TotalFloor);
        dest.writeString(this.BulidArea);
        dest.writeString(this.CreateTime);
        dest.writeString(this.CreateOrgName);
    }

    /**
     * Leaves every field null. The adapter shows a null value as an empty title or as "--".
     */
    public CrubTaskEntity() {
    }

    /**
     * Reads back in writeToParcel's order. Swapping the AreaName and PropertyName lines, for
     * example, would show the area name as the row title after a round trip.
     */
    protected CrubTaskEntity(Parcel in) {
        this.Id = in.readString();
        this.LnquiryNumber = in.readString();
        this.AreaName = in.readString();
        this.PropertyName = in.readString();
        this.Floor = in.readString();
        this.TotalFloor = in.readString();
        this.BulidArea = in.readString();
        this.CreateTime = in.readString();
        this.CreateOrgName = in.readString();
    }

    /**
     * The platform uses this to rebuild single entities and arrays of them from a Parcel.
     */
    public static final Creator<CrubTaskEntity> CREATOR = new Creator<CrubTaskEntity>() {
        @Override
        public CrubTaskEntity createFromParcel(Parcel source) {return new CrubTaskEntity(source);}

        @Override
        public CrubTaskEntity[] newArray(int size) {return new CrubTaskEntity[size];}
    };
}
