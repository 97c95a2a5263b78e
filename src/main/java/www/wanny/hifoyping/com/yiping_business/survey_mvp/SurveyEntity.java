/*
 * Holds one survey list item (a name, a source, a create time and a state, all strings), which
 * SurveyAdapter reads to fill a row. It moves between Android components as a Parcel.
 * writeToParcel writes the four strings in field order, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order.
 */
package www.wanny.hifoyping.com.yiping_business.survey_mvp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 实体类
 */

public class SurveyEntity implements Parcelable{

    private String name;
    private String fromeSour;
    private String createTime;
    private String state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFromeSour() {
        return fromeSour;
    }

    public void setFromeSour(String fromeSour) {
        this.fromeSour = fromeSour;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public SurveyEntity() {
    }

    /**
     * The format is positional. A fifth field must be written and read at the same place in both
     * methods, or the later strings shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.fromeSour);
        dest.writeString(this.createTime);
        dest.writeString(this.state);
    }

    protected SurveyEntity(Parcel in) {
        this.name = in.readString();
        this.fromeSour = in.readString();
        this.createTime = in.readString();
        this.state = in.readString();
    }

    public static final Creator<SurveyEntity> CREATOR = new Creator<SurveyEntity>() {
        @Override
        public SurveyEntity createFromParcel(Parcel source) {
            return new SurveyEntity(source);
        }

        @Override
        public SurveyEntity[] newArray(int size) {
            return new SurveyEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
