/*
 * Request body that AcceptDetailPresenter.saveAccept sends through apiStores.saveAccept, carrying
 * an id, two flags, an amount and a remark. It is Parcelable, so writeToParcel and the Parcel
 * constructor must move the same five values in the same order: Fid, IsAccept, IsPay, PayMoney,
 * Remark.
 */
package www.wanny.hifoyping.com.yiping_business.accep_detail_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class AcceptBody implements Parcelable {
    /**
     * Fid : 00000115-0000-0000-0000-002300000000
     * IsAccept : true
     * IsPay : true
     * PayMoney : 20
     * Remark : 接单处理
     */

    private String Fid;
    private boolean IsAccept;
    private boolean IsPay;
    /**
     * PayMoney is a String here, as in HandlerDetail.
     */
    private String PayMoney;
    private String Remark;

    public String getFid() {
        return Fid;
    }

    public void setFid(String Fid) {
        this.Fid = Fid;
    }

    public boolean isAccept() {
        return IsAccept;
    }

    public void setAccept(boolean Accept) {
        IsAccept = Accept;
    }

    public boolean isPay() {
        return IsPay;
    }

    public void setPay(boolean Pay) {
        IsPay = Pay;
    }

    public String getPayMoney() {
        return PayMoney;
    }

    public void setPayMoney(String PayMoney) {
        this.PayMoney = PayMoney;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Fid);
        // Each boolean becomes one byte, 1 or 0; the constructor treats any nonzero byte as true.
        dest.writeByte(this.IsAccept ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsPay ? (byte) 1 : (byte) 0);
        dest.writeString(this.PayMoney);
        dest.writeString(this.Remark);
    }

    public AcceptBody() {
    }

    /**
     * Reads values in the exact order writeToParcel wrote them, because a Parcel stores no field
     * names.
     */
    protected AcceptBody(Parcel in) {
        this.Fid = in.readString();
        this.IsAccept = in.readByte() != 0;
        this.IsPay = in.readByte() != 0;
        this.PayMoney = in.readString();
        this.Remark = in.readString();
    }

    /**
     * Android finds this factory by the exact name CREATOR, so it must stay public, static and
     * final.
     */
    public static final Parcelable.Creator<AcceptBody> CREATOR = new Parcelable.Creator<AcceptBody>() {
        @Override
        public AcceptBody createFromParcel(Parcel source) {
            return new AcceptBody(source);
        }

        @Override
        public AcceptBody[] newArray(int size) {
            return new AcceptBody[size];
        }
    };
}
