/*
 * Detail record from the accept-detail request, arriving inside HandlerResult, with property,
 * loan, contact, payment and acceptance-state fields. Every value except the two booleans is kept
 * as a string, and nothing here parses or checks it. It is Parcelable: writeToParcel writes the
 * fields in one fixed order, the Parcel constructor reads them back in that order, and CREATOR
 * rebuilds instances from a Parcel. The getters and setters only store and return values.
 */
package www.wanny.hifoyping.com.yiping_business.accep_detail_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class HandlerDetail implements Parcelable {

    private String PropertyName;
    private String Remark;
    private String BulidArea;
    private String BulidYear;
    private String ContactUserName;
    private String ContactUserTel;
    private String CreateOrgName;
    private String Floor;
    /**
     * Its accessors drop the Is prefix, isCanCliemd and setCanCliemd, as IsPay's do.
     */
    private boolean IsCanCliemd;
    private boolean IsPay;
    private String LoanBankName;
    /**
     * LoanMoney and ExpectMoney are plain strings like PayMoney, so callers must allow for null,
     * empty or non-numeric text before doing any arithmetic.
     */
    private String LoanMoney;
    /**
     * PayMoney is a String, as in AcceptBody, so an amount with decimals keeps them.
     */
    private String PayMoney;
    private String ExpectMoney;
    private String LandScape;
    private String PropertyFace;
    private String TotalFloor;
    private String AcceptStatus;
    private String AcceptRemark;
    private String TipStr;
    /**
     * CreateTime is written and read last. A new value appended after it in both methods leaves
     * every earlier position where it was.
     */
    private String CreateTime;

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getPropertyName() {
        return PropertyName;
    }

    public void setPropertyName(String PropertyName) {
        this.PropertyName = PropertyName;
    }

    public String getBulidArea() {
        return BulidArea;
    }

    public void setBulidArea(String BulidArea) {
        this.BulidArea = BulidArea;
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

    public String getBulidYear() {
        return BulidYear;
    }

    public void setBulidYear(String BulidYear) {
        this.BulidYear = BulidYear;
    }

    public String getPropertyFace() {
        return PropertyFace;
    }

    public void setPropertyFace(String PropertyFace) {
        this.PropertyFace = PropertyFace;
    }

    public String getLandScape() {
        return LandScape;
    }

    public void setLandScape(String LandScape) {
        this.LandScape = LandScape;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getLoanBankName() {
        return LoanBankName;
    }

    public void setLoanBankName(String LoanBankName) {
        this.LoanBankName = LoanBankName;
    }

    public String getExpectMoney() {
        return ExpectMoney;
    }

    public void setExpectMoney(String ExpectMoney) {
        this.ExpectMoney = ExpectMoney;
    }

    public String getLoanMoney() {
        return LoanMoney;
    }

    public void setLoanMoney(String LoanMoney) {
        this.LoanMoney = LoanMoney;
    }

    public String getCreateOrgName() {
        return CreateOrgName;
    }

    public void setCreateOrgName(String CreateOrgName) {
        this.CreateOrgName = CreateOrgName;
    }

    public String getContactUserName() {
        return ContactUserName;
    }

    public void setContactUserName(String ContactUserName) {
        this.ContactUserName = ContactUserName;
    }

    public String getContactUserTel() {
        return ContactUserTel;
    }

    public void setContactUserTel(String ContactUserTel) {
        this.ContactUserTel = ContactUserTel;
    }

    public boolean isCanCliemd() {
        return IsCanCliemd;
    }

    public void setCanCliemd(boolean IsCanCliemd) {
        this.IsCanCliemd = IsCanCliemd;
    }

    public String getAcceptStatus() {
        return AcceptStatus;
    }

    public void setAcceptStatus(String AcceptStatus) {
        this.AcceptStatus = AcceptStatus;
    }

    public boolean isPay() {
        return IsPay;
    }

    public void setPay(boolean IsPay) {
        this.IsPay = IsPay;
    }

    public String getPayMoney() {
        return PayMoney;
    }

    public void setPayMoney(String PayMoney) {
        this.PayMoney = PayMoney;
    }

    public String getAcceptRemark() {
        return AcceptRemark;
    }

    public void setAcceptRemark(String AcceptRemark) {
        this.AcceptRemark = AcceptRemark;
    }

    public String getTipStr() {
        return TipStr;
    }

    public void setTipStr(String TipStr) {
        this.TipStr = TipStr;
    }

    public HandlerDetail() {
    }

    @Override
    public int describeContents() {
        // Zero means none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the declaration order and must match the Parcel constructor
        // exactly: 19 strings and 2 bytes, 21 values in all. A Parcel carries no field
        // names. If two strings are swapped, each value silently lands in the other field. If a
        // byte is out of place, every later value shifts.
        dest.writeString(this.PropertyName);
        dest.writeString(this.BulidArea);
        dest.writeString(this.Floor);
        dest.writeString(this.TotalFloor);
        dest.writeString(this.BulidYear);
        dest.writeString(this.PropertyFace);
        dest.writeString(this.LandScape);
        dest.writeString(this.Remark);
        dest.writeString(this.LoanBankName);
        dest.writeString(this.ExpectMoney);
        dest.writeString(this.LoanMoney);
        dest.writeString(this.CreateOrgName);
        dest.writeString(this.ContactUserName);
        dest.writeString(this.ContactUserTel);
        // IsCanCliemd sits between ContactUserTel and AcceptStatus as one byte, 1 for true and 0
        // for false.
        dest.writeByte(this.IsCanCliemd ? (byte) 1 : (byte) 0);
        dest.writeString(this.AcceptStatus);
        dest.writeByte(this.IsPay ? (byte) 1 : (byte) 0);
        // writeString pairs with readString below. If PayMoney changes type, both calls must
        // change together.
        dest.writeString(this.PayMoney);
        dest.writeString(this.AcceptRemark);
        dest.writeString(this.TipStr);
        dest.writeString(this.CreateTime);
    }

    /**
     * Mirrors writeToParcel call for call. Example: the 15th value is the IsCanCliemd byte;
     * reading a string there instead would consume the wrong data and shift every later field.
     */
    protected HandlerDetail(Parcel in) {
        this.PropertyName = in.readString();
        this.BulidArea = in.readString();
        this.Floor = in.readString();
        this.TotalFloor = in.readString();
        this.BulidYear = in.readString();
        this.PropertyFace = in.readString();
        this.LandScape = in.readString();
        this.Remark = in.readString();
        this.LoanBankName = in.readString();
        this.ExpectMoney = in.readString();
        this.LoanMoney = in.readString();
        this.CreateOrgName = in.readString();
        this.ContactUserName = in.readString();
        this.ContactUserTel = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true comes back as true.
        this.IsCanCliemd = in.readByte() != 0;
        this.AcceptStatus = in.readString();
        this.IsPay = in.readByte() != 0;
        this.PayMoney = in.readString();
        this.AcceptRemark = in.readString();
        this.TipStr = in.readString();
        this.CreateTime = in.readString();
    }

    /**
     * Android looks up this factory by the exact name CREATOR, so it must stay public, static and
     * final.
     */
    public static final Creator<HandlerDetail> CREATOR = new Creator<HandlerDetail>() {
        @Override
        public HandlerDetail createFromParcel(Parcel source) {
            return new HandlerDetail(source);
        }

        @Override
        public HandlerDetail[] newArray(int size) {
            // The new array holds only nulls; the caller fills it.
            return new HandlerDetail[size];
        }
    };
}
