/*
 * Holds one object's pricing entry: an id, a price type, a single price and a begin/end range as
 * floats, building area, a decoration flag and a remark. SaveObjectTemp carries a list of these
 * and parcels them through CREATOR. For that reason writeToParcel and the Parcel constructor must
 * keep the same field order.
 */
package www.wanny.hifoyping.com.yiping_business.callobject_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class ObjectPriceBody implements Parcelable {
    private String ObjectId;
    private int PriceType;
    private float Price;
    private float BeginPrice;
    private float EndPrice;
    private float BuildArea;
    private boolean IsDecoration;
    private String PriceRemark;

    public String getObjectId() {
        return ObjectId;
    }

    public void setObjectId(String objectId) {
        ObjectId = objectId;
    }

    public int getPriceType() {
        return PriceType;
    }

    public void setPriceType(int priceType) {
        PriceType = priceType;
    }

    public float getPrice() {
        return Price;
    }

    public void setPrice(float price) {
        Price = price;
    }

    public float getBeginPrice() {
        return BeginPrice;
    }

    public void setBeginPrice(float beginPrice) {
        BeginPrice = beginPrice;
    }

    public float getEndPrice() {
        return EndPrice;
    }

    public void setEndPrice(float endPrice) {
        EndPrice = endPrice;
    }

    public float getBuildArea() {
        return BuildArea;
    }

    public void setBuildArea(float buildArea) {
        BuildArea = buildArea;
    }

    public boolean isDecoration() {
        return IsDecoration;
    }

    public void setDecoration(boolean decoration) {
        IsDecoration = decoration;
    }

    public String getPriceRemark() {
        return PriceRemark;
    }

    public void setPriceRemark(String priceRemark) {
        PriceRemark = priceRemark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is ObjectId, PriceType, Price, BeginPrice, EndPrice, BuildArea,
        // IsDecoration, PriceRemark. Adding or reordering a field here without the same change in
        // the Parcel constructor shifts every later read.
        dest.writeString(this.ObjectId);
        dest.writeInt(this.PriceType);
        dest.writeFloat(this.Price);
        dest.writeFloat(this.BeginPrice);
        dest.writeFloat(this.EndPrice);
        dest.writeFloat(this.BuildArea);
        // The flag goes out as byte 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.IsDecoration ? (byte) 1 : (byte) 0);
        dest.writeString(this.PriceRemark);
    }

    public ObjectPriceBody() {
    }

    protected ObjectPriceBody(Parcel in) {
        this.ObjectId = in.readString();
        this.PriceType = in.readInt();
        this.Price = in.readFloat();
        this.BeginPrice = in.readFloat();
        this.EndPrice = in.readFloat();
        this.BuildArea = in.readFloat();
        this.IsDecoration = in.readByte() != 0;
        this.PriceRemark = in.readString();
    }

    /**
     * Rebuilds instances from a parcel; SaveObjectTemp passes this to createTypedArrayList to
     * restore its ObjectList.
     */
    public static final Creator<ObjectPriceBody> CREATOR = new Creator<ObjectPriceBody>() {
        @Override
        public ObjectPriceBody createFromParcel(Parcel source) {
            return new ObjectPriceBody(source);
        }

        @Override
        public ObjectPriceBody[] newArray(int size) {
            return new ObjectPriceBody[size];
        }
    };
}
