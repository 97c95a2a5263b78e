/*
 * Request body for CrubTaskPresenter.saveCrub that carries a resource id and a remark. It is
 * Parcelable so it can be put into a Bundle or Intent.
 */
package www.wanny.hifoyping.com.yiping_business.crab_task_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class CrubBody implements Parcelable {
    /***
     * 资源ID
     */
    private String id;

    private String Remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.Remark);
    }

    public CrubBody() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them, id then Remark. A new field must go
     * at the same position in both methods, or values shift into the wrong fields.
     */
    protected CrubBody(Parcel in) {
        this.id = in.readString();
        this.Remark = in.readString();
    }

    public static final Creator<CrubBody> CREATOR = new Creator<CrubBody>() {
        @Override
        public CrubBody createFromParcel(Parcel source) {return new CrubBody(source);}

        @Override
        public CrubBody[] newArray(int size) {return new CrubBody[size];}
    };
}
