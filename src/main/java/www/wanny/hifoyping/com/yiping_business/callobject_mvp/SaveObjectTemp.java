/*
 * Request body that CallObjectDetailPresenter posts to saveObjectTemp. It holds the project id,
 * the next user's account, name and guid, the next action, a pass flag with its remark, and the
 * list of ObjectPriceBody price entries. As a Parcelable it writes its scalar fields in
 * declaration order and then the list, and rebuilds itself in exactly that order.
 */
package www.wanny.hifoyping.com.yiping_business.callobject_mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SaveObjectTemp implements Parcelable {

    private String ProjectId;
    private String NextUserAccount;
    private String NextUserName;
    private String NextUserGuid;
    private String NextAction;
    private boolean IsPass;
    private String PassRemark;
    /**
     * Null until setObjectList or the Parcel constructor assigns it. The getter returns this same
     * list, so changes made through it alter this body.
     */
    private ArrayList<ObjectPriceBody> ObjectList;

    public String getNextUserGuid() {
        return NextUserGuid;
    }

    public void setNextUserGuid(String nextUserGuid) {
        NextUserGuid = nextUserGuid;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public String getNextUserAccount() {
        return NextUserAccount;
    }

    public void setNextUserAccount(String NextUserAccount) {
        this.NextUserAccount = NextUserAccount;
    }

    public String getNextUserName() {
        return NextUserName;
    }

    public void setNextUserName(String NextUserName) {
        this.NextUserName = NextUserName;
    }

    public String getNextAction() {
        return NextAction;
    }

    public void setNextAction(String NextAction) {
        this.NextAction = NextAction;
    }

    public boolean isPass() {
        return IsPass;
    }

    public void setPass(boolean IsPass) {
        this.IsPass = IsPass;
    }

    public String getPassRemark() {
        return PassRemark;
    }

    public void setPassRemark(String PassRemark) {
        this.PassRemark = PassRemark;
    }

    public ArrayList<ObjectPriceBody> getObjectList() {
        return ObjectList;
    }

    public void setObjectList(ArrayList<ObjectPriceBody> ObjectList) {
        this.ObjectList = ObjectList;
    }

    public SaveObjectTemp() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ProjectId);
        dest.writeString(this.NextUserAccount);
        dest.writeString(this.NextUserName);
        dest.writeString(this.NextUserGuid);
        dest.writeString(this.NextAction);
        dest.writeByte(this.IsPass ? (byte) 1 : (byte) 0);
        dest.writeString(this.PassRemark);
        // writeTypedList writes a length and then each ObjectPriceBody through its own
        // writeToParcel; a null list is written as length -1.
        dest.writeTypedList(this.ObjectList);
    }

    protected SaveObjectTemp(Parcel in) {
        this.ProjectId = in.readString();
        this.NextUserAccount = in.readString();
        this.NextUserName = in.readString();
        this.NextUserGuid = in.readString();
        this.NextAction = in.readString();
        this.IsPass = in.readByte() != 0;
        this.PassRemark = in.readString();
        // createTypedArrayList reads the length back and builds each element with
        // ObjectPriceBody.CREATOR. A length of -1 yields null, so an unset list is still null
        // after a round trip.
        this.ObjectList = in.createTypedArrayList(ObjectPriceBody.CREATOR);
    }

    public static final Creator<SaveObjectTemp> CREATOR = new Creator<SaveObjectTemp>() {
        @Override
        public SaveObjectTemp createFromParcel(Parcel source) {
            return new SaveObjectTemp(source);
        }

        @Override
        public SaveObjectTemp[] newArray(int size) {
            return new SaveObjectTemp[size];
        }
    };
}
