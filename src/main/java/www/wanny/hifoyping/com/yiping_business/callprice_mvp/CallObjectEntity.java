/*
 * Describes one priced object as it arrives in CallObjectResult's list. It carries the project and
 * object ids; the applicant's organization, name, phone and reason; the object and community
 * names; building area and floors; the guide and published prices with their ranges and totals;
 * entrust and report contact details; and building, unit and room. Apart from BuildArea as a
 * float, PriceType as an int and IsContainRenovation as a boolean, every field is a String.
 * Because the class is Parcelable, writeToParcel and the Parcel constructor must list all 32
 * fields in one identical order.
 */
package www.wanny.hifoyping.com.yiping_business.callprice_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class CallObjectEntity implements Parcelable {
    /**
     * ProjectId and ObjectId match by name the two identifiers CallDetailPresenter.getPriceList
     * sends with getPriceProject; ObjectPriceBody has a String ObjectId field of the same name.
     */
    private String ProjectId; //对应标识
    private String ObjectId; //对应标识
    private String FromOrgName; // 申报机构名称
    private String FromUserName; // 申报人姓名
    private String FromUserTel; //申报人电话
    private String ProjectRemark; //申请理由
    /**
     * StopMsg, ObjectName and CommunityName are plain strings, written to the parcel in this order
     * right after ProjectRemark and before BuildArea.
     */
    private String StopMsg;
    private String ObjectName;
    private String CommunityName;
    /**
     * BuildArea is the only float field, so it goes through writeFloat and readFloat. Floor and
     * TotalFloor are kept as strings, so any floor arithmetic needs parsing first.
     */
    private float BuildArea;//建筑面积
    private String Floor;// 楼层
    private String TotalFloor; // 总楼层
    //信息公布部分
    private String AutoPrice;// 指导价 相当于公布价
    private String PriceRemark; //展示标准价备注
    /**
     * Stored as a boolean but parcelled as one byte, 1 for true and 0 for false.
     */
    private boolean IsContainRenovation;//是否含装修
    /**
     * PriceType is an int with no named constants here; ObjectPriceBody also has an int PriceType,
     * so a value can be copied across unchanged.
     */
    private int PriceType;
    /**
     * Price, BeginPrice, EndPrice and the three totals are strings, whereas ObjectPriceBody keeps
     * Price, BeginPrice and EndPrice as floats. Copying from this entity into a save body
     * therefore needs a parse such as Float.parseFloat. That call throws NumberFormatException on
     * empty or non-numeric text and NullPointerException on null.
     */
    private String Price;//公布价
    private String BeginPrice;//公布价区间开始价格
    private String EndPrice;//公布价区间结束价格
    private String TotalPrice;//总价
    private String TotalBeginPrice; //总价区间开始价格
    private String TotalEndPrice;//总价区间结束价格
    /**
     * CommunityId sits after the price fields, apart from CommunityName, so its parcel slot is the
     * 23rd, between TotalEndPrice and EntrustFromOrgName.
     */
    private String CommunityId;
    /**
     * The Entrust and Report groups each hold an organization name, a contact name and a phone
     * number, parcelled as two consecutive triples.
     */
    private String EntrustFromOrgName;// 委托提供机构名
    private String EntrustContactUserName;// 委托联系人
    private String EntrustFromTel;// 委托联系电话
    private String ReportFromOrgName; // 申报提供
    private String ReportContactUserName; //申报联系人
    private String ReportFromTel; // 申报联系电话
    /**
     * BuildName, UnitNO and RoomName are the last three values written and read.
     */
    private String BuildName;//楼栋
    private String UnitNO;//单元
    private String RoomName;//房号

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public String getBuildName() {
        return BuildName;
    }

    public void setBuildName(String buildName) {
        BuildName = buildName;
    }

    public String getUnitNO() {
        return UnitNO;
    }

    public void setUnitNO(String unitNO) {
        UnitNO = unitNO;
    }

    public String getEntrustFromOrgName() {
        return EntrustFromOrgName;
    }

    public void setEntrustFromOrgName(String entrustFromOrgName) {
        EntrustFromOrgName = entrustFromOrgName;
    }

    public String getCommunityId() {
        return CommunityId;
    }

    public void setCommunityId(String communityId) {
        CommunityId = communityId;
    }

    public String getEntrustContactUserName() {
        return EntrustContactUserName;
    }

    public void setEntrustContactUserName(String entrustContactUserName) {
        EntrustContactUserName = entrustContactUserName;
    }

    public String getEntrustFromTel() {
        return EntrustFromTel;
    }

    public void setEntrustFromTel(String entrustFromTel) {
        EntrustFromTel = entrustFromTel;
    }

    public String getReportFromOrgName() {
        return ReportFromOrgName;
    }

    public void setReportFromOrgName(String reportFromOrgName) {
        ReportFromOrgName = reportFromOrgName;
    }

    public String getReportContactUserName() {
        return ReportContactUserName;
    }

    public void setReportContactUserName(String reportContactUserName) {
        ReportContactUserName = reportContactUserName;
    }

    public String getReportFromTel() {
        return ReportFromTel;
    }

    public void setReportFromTel(String reportFromTel) {
        ReportFromTel = reportFromTel;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }

    public String getObjectId() {
        return ObjectId;
    }

    public void setObjectId(String objectId) {
        ObjectId = objectId;
    }

    public String getFromOrgName() {
        return FromOrgName;
    }

    public void setFromOrgName(String fromOrgName) {
        FromOrgName = fromOrgName;
    }

    public String getFromUserName() {
        return FromUserName;
    }

    public void setFromUserName(String fromUserName) {
        FromUserName = fromUserName;
    }

    public String getFromUserTel() {
        return FromUserTel;
    }

    public void setFromUserTel(String fromUserTel) {
        FromUserTel = fromUserTel;
    }

    public String getProjectRemark() {
        return ProjectRemark;
    }

    public void setProjectRemark(String projectRemark) {
        ProjectRemark = projectRemark;
    }

    public String getStopMsg() {
        return StopMsg;
    }

    public void setStopMsg(String stopMsg) {
        StopMsg = stopMsg;
    }

    public String getObjectName() {
        return ObjectName;
    }

    public void setObjectName(String objectName) {
        ObjectName = objectName;
    }

    public String getCommunityName() {
        return CommunityName;
    }

    public void setCommunityName(String communityName) {
        CommunityName = communityName;
    }

    public float getBuildArea() {
        return BuildArea;
    }

    public void setBuildArea(float buildArea) {
        BuildArea = buildArea;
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

    public String getAutoPrice() {
        return AutoPrice;
    }

    public void setAutoPrice(String autoPrice) {
        AutoPrice = autoPrice;
    }

    public String getPriceRemark() {
        return PriceRemark;
    }

    public void setPriceRemark(String priceRemark) {
        PriceRemark = priceRemark;
    }

    public boolean isContainRenovation() {
        return IsContainRenovation;
    }

    public void setContainRenovation(boolean containRenovation) {
        IsContainRenovation = containRenovation;
    }

    public int getPriceType() {
        return PriceType;
    }

    public void setPriceType(int priceType) {
        PriceType = priceType;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getBeginPrice() {
        return BeginPrice;
    }

    public void setBeginPrice(String beginPrice) {
        BeginPrice = beginPrice;
    }

    public String getEndPrice() {
        return EndPrice;
    }

    public void setEndPrice(String endPrice) {
        EndPrice = endPrice;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        TotalPrice = totalPrice;
    }

    public String getTotalBeginPrice() {
        return TotalBeginPrice;
    }

    public void setTotalBeginPrice(String totalBeginPrice) {
        TotalBeginPrice = totalBeginPrice;
    }

    public String getTotalEndPrice() {
        return TotalEndPrice;
    }

    public void setTotalEndPrice(String totalEndPrice) {
        TotalEndPrice = totalEndPrice;
    }

    /**
     * Leaves every String null, BuildArea 0, PriceType 0 and IsContainRenovation false until
     * setters fill them.
     */
    public CallObjectEntity() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 32 fields. Strings go through writeString, which also records null, so a null
     * field reads back as null rather than as an empty string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ProjectId);
        dest.writeString(this.ObjectId);
        dest.writeString(this.FromOrgName);
        dest.writeString(this.FromUserName);
        dest.writeString(this.FromUserTel);
        dest.writeString(this.ProjectRemark);
        dest.writeString(this.StopMsg);
        dest.writeString(this.ObjectName);
        dest.writeString(this.CommunityName);
        dest.writeFloat(this.BuildArea);
        dest.writeString(this.Floor);
        dest.writeString(this.TotalFloor);
        dest.writeString(this.AutoPrice);
        dest.writeString(this.PriceRemark);
        // The renovation flag is the only byte in the stream, and PriceType right after it is the
        // only int.
        dest.writeByte(this.IsContainRenovation ? (byte) 1 : (byte) 0);
        dest.writeInt(this.PriceType);
        dest.writeString(this.Price);
        dest.writeString(this.BeginPrice);
        dest.writeString(this.EndPrice);
        dest.writeString(this.TotalPrice);
        dest.writeString(this.TotalBeginPrice);
        dest.writeString(this.TotalEndPrice);
        dest.writeString(this.CommunityId);
        dest.writeString(this.EntrustFromOrgName);
        dest.writeString(this.EntrustContactUserName);
        dest.writeString(this.EntrustFromTel);
        dest.writeString(this.ReportFromOrgName);
        dest.writeString(this.ReportContactUserName);
        dest.writeString(this.ReportFromTel);
        dest.writeString(this.BuildName);
        dest.writeString(this.UnitNO);
        dest.writeString(this.RoomName);
    }

    /**
     * Reads in exactly the write order. Parcel values carry no names, so a mismatch in any type or
     * position misaligns every field that follows.
     */
    protected CallObjectEntity(Parcel in) {
        this.ProjectId = in.readString();
        this.ObjectId = in.readString();
        this.FromOrgName = in.readString();
        this.FromUserName = in.readString();
        this.FromUserTel = in.readString();
        this.ProjectRemark = in.readString();
        this.StopMsg = in.readString();
        this.ObjectName = in.readString();
        this.CommunityName = in.readString();
        this.BuildArea = in.readFloat();
        this.Floor = in.readString();
        this.TotalFloor = in.readString();
        this.AutoPrice = in.readString();
        this.PriceRemark = in.readString();
        this.IsContainRenovation = in.readByte() != 0;
        this.PriceType = in.readInt();
        this.Price = in.readString();
        this.BeginPrice = in.readString();
        this.EndPrice = in.readString();
        this.TotalPrice = in.readString();
        this.TotalBeginPrice = in.readString();
        this.TotalEndPrice = in.readString();
        this.CommunityId = in.readString();
        this.EntrustFromOrgName = in.readString();
        this.EntrustContactUserName = in.readString();
        this.EntrustFromTel = in.readString();
        this.ReportFromOrgName = in.readString();
        this.ReportContactUserName = in.readString();
        this.ReportFromTel = in.readString();
        this.BuildName = in.readString();
        this.UnitNO = in.readString();
        this.RoomName = in.readString();
    }

    /**
     * Lets Android rebuild single entities and arrays of them from a parcel, for example when an
     * entity is passed as a Parcelable extra.
     */
    public static final Creator<CallObjectEntity> CREATOR = new Creator<CallObjectEntity>() {
        @Override
        public CallObjectEntity createFromParcel(Parcel source) {
            return new CallObjectEntity(source);
        }

        @Override
        public CallObjectEntity[] newArray(int size) {
            return new CallObjectEntity[size];
        }
    };
}
