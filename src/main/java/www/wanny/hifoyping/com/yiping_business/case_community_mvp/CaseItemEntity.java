/*
 * Pairs a color resource id with a price string for one row of CaseItemAdapter, and is Parcelable.
 */
package www.wanny.hifoyping.com.yiping_business.case_community_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class CaseItemEntity implements Parcelable {

    /**
     * The adapter passes this to ContextCompat.getColor as a resource id. If left unset it stays
     * 0, which that lookup does not accept.
     */
    private int colorId;
    private String price;

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public CaseItemEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.colorId);
        parcel.writeString(this.price);
    }

    protected CaseItemEntity(Parcel in) {
        this.colorId = in.readInt();
        this.price = in.readString();
    }

    public static final Creator<CaseItemEntity> CREATOR = new Creator<CaseItemEntity>() {
        @Override
        public CaseItemEntity createFromParcel(Parcel parcel) {
            return new CaseItemEntity(parcel);

        }

        @Override
        public CaseItemEntity[] newArray(int i) {
            return new CaseItemEntity[i];
        }
    };
}
