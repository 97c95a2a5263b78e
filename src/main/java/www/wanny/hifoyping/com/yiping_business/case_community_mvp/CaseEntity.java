/*
 * Holds one beginPrice, endPrice and caseCount entry from the CaseResult list, all kept as
 * strings. It can be written to and rebuilt from an Android Parcel.
 */
package www.wanny.hifoyping.com.yiping_business.case_community_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class CaseEntity implements Parcelable {

    /**
     * Prices and count are held as text, so any numeric comparison or sum must parse them first.
     */
    private String beginPrice;
    private String endPrice;
    private String caseCount;

    public String getBeginPrice() {
        return beginPrice;
    }

    public void setBeginPrice(String beginPrice) {
        this.beginPrice = beginPrice;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }

    public String getCaseCount() {
        return caseCount;
    }

    public void setCaseCount(String caseCount) {
        this.caseCount = caseCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.beginPrice);
        parcel.writeString(this.endPrice);
        parcel.writeString(this.caseCount);
    }

    public CaseEntity() {
    }

    protected CaseEntity(Parcel in) {
        this.beginPrice = in.readString();
        this.endPrice = in.readString();
        this.caseCount = in.readString();
    }

    /**
     * Android calls this to rebuild instances from a Parcel and to make typed arrays.
     */
    public static final Creator<CaseEntity> CREATOR = new Creator<CaseEntity>() {
        @Override
        public CaseEntity createFromParcel(Parcel source) {
            return new CaseEntity(source);
        }

        @Override
        public CaseEntity[] newArray(int size) {
            return new CaseEntity[size];
        }
    };
}
