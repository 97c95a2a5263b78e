/*
 * Carries a project id, a send flag and a mobile number, and moves them through an Android Parcel
 * in that order: project id, then flag, then mobile. The accessors for the flag are isSend and
 * setSend.
 */
package www.wanny.hifoyping.com.yiping_business.mywork_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class MyWorkSubmitBody implements Parcelable {

    private String ProjectId;
    private boolean IsSend;
    private String Mobile;

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public boolean isSend() {
        return IsSend;
    }

    public void setSend(boolean IsSend) {
        this.IsSend = IsSend;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ProjectId);
        // The flag is written as one byte, 1 for true and 0 for false; reading treats any non-zero
        // byte as true.
        dest.writeByte(this.IsSend ? (byte) 1 : (byte) 0);
        dest.writeString(this.Mobile);
    }

    public MyWorkSubmitBody() {
    }

    /**
     * Reads in writeToParcel's order. Changing one order without the other shifts the mobile
     * string into the wrong field and misreads the flag byte.
     */
    protected MyWorkSubmitBody(Parcel in) {
        this.ProjectId = in.readString();
        this.IsSend = in.readByte() != 0;
        this.Mobile = in.readString();
    }

    public static final Creator<MyWorkSubmitBody> CREATOR = new Creator<MyWorkSubmitBody>() {
        @Override
        public MyWorkSubmitBody createFromParcel(Parcel source) {
            return new MyWorkSubmitBody(source);
        }

        @Override
        public MyWorkSubmitBody[] newArray(int size) {
            return new MyWorkSubmitBody[size];
        }
    };
}
