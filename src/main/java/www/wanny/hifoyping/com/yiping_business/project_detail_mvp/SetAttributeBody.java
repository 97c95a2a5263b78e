/*
 * Carries a project id plus the guid, account and name of four users (price, InFormal, Formal and
 * Manager) and a telephone for the price user, all as plain strings filled one at a time through
 * setters. Instances move between Android components as a Parcel. writeToParcel flattens the
 * fourteen strings in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Any field may be null, since Parcel strings carry null through.
 */
package www.wanny.hifoyping.com.yiping_business.project_detail_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class SetAttributeBody implements Parcelable{

    private String ProjectId;
    private String PriceUserGuid;
    private String PriceUserAccount;
    private String PriceUserName;
    private String PriceUserTel;
    private String InFormalUserGuid;
    private String InFormalUserAccount;
    private String InFormalUserName;
    private String FormalUserGuid;
    private String FormalUserAccount;
    private String FormalUserName;
    private String ManagerUserGuid;
    private String ManagerUserAccount;
    private String ManagerUserName;

    public String getPriceUserGuid() {
        return PriceUserGuid;
    }

    public void setPriceUserGuid(String priceUserGuid) {
        PriceUserGuid = priceUserGuid;
    }

    public String getInFormalUserGuid() {
        return InFormalUserGuid;
    }

    public void setInFormalUserGuid(String inFormalUserGuid) {
        InFormalUserGuid = inFormalUserGuid;
    }

    public String getFormalUserGuid() {
        return FormalUserGuid;
    }

    public void setFormalUserGuid(String formalUserGuid) {
        FormalUserGuid = formalUserGuid;
    }

    public String getManagerUserGuid() {
        return ManagerUserGuid;
    }

    public void setManagerUserGuid(String managerUserGuid) {
        ManagerUserGuid = managerUserGuid;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public String getPriceUserAccount() {
        return PriceUserAccount;
    }

    public void setPriceUserAccount(String PriceUserAccount) {
        this.PriceUserAccount = PriceUserAccount;
    }

    public String getPriceUserName() {
        return PriceUserName;
    }

    public void setPriceUserName(String PriceUserName) {
        this.PriceUserName = PriceUserName;
    }

    public String getPriceUserTel() {
        return PriceUserTel;
    }

    public void setPriceUserTel(String PriceUserTel) {
        this.PriceUserTel = PriceUserTel;
    }

    public String getInFormalUserAccount() {
        return InFormalUserAccount;
    }

    public void setInFormalUserAccount(String InFormalUserAccount) {
        this.InFormalUserAccount = InFormalUserAccount;
    }

    public String getInFormalUserName() {
        return InFormalUserName;
    }

    public void setInFormalUserName(String InFormalUserName) {
        this.InFormalUserName = InFormalUserName;
    }

    public String getFormalUserAccount() {
        return FormalUserAccount;
    }

    public void setFormalUserAccount(String FormalUserAccount) {
        this.FormalUserAccount = FormalUserAccount;
    }

    public String getFormalUserName() {
        return FormalUserName;
    }

    public void setFormalUserName(String FormalUserName) {
        this.FormalUserName = FormalUserName;
    }

    public String getManagerUserAccount() {
        return ManagerUserAccount;
    }

    public void setManagerUserAccount(String ManagerUserAccount) {
        this.ManagerUserAccount = ManagerUserAccount;
    }

    public String getManagerUserName() {
        return ManagerUserName;
    }

    public void setManagerUserName(String ManagerUserName) {
        this.ManagerUserName = ManagerUserName;
    }

    /**
     * The no-argument constructor leaves all fourteen fields null until the setters fill them.
     */
    public SetAttributeBody() {
    }

    /**
     * Writes the fields by position, not by name: the Parcel holds no keys, so this sequence is
     * the whole format. Project id comes first, then each role's guid, account and name, with the
     * price user's telephone right after its name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reordering, adding or removing a write here without the same change in the Parcel
        // constructor shifts every later string into the wrong field. For example, swapping the
        // PriceUserAccount and PriceUserName writes would put the account into the name on read.
        dest.writeString(this.ProjectId);
        dest.writeString(this.PriceUserGuid);
        dest.writeString(this.PriceUserAccount);
        dest.writeString(this.PriceUserName);
        dest.writeString(this.PriceUserTel);
        dest.writeString(this.InFormalUserGuid);
        dest.writeString(this.InFormalUserAccount);
        dest.writeString(this.InFormalUserName);
        dest.writeString(this.FormalUserGuid);
        dest.writeString(this.FormalUserAccount);
        dest.writeString(this.FormalUserName);
        dest.writeString(this.ManagerUserGuid);
        dest.writeString(this.ManagerUserAccount);
        dest.writeString(this.ManagerUserName);
    }

    /**
     * Rebuilds an instance by reading the strings back in exactly the order writeToParcel wrote
     * them. Each readString takes the next value, so the fifth read lands in PriceUserTel because
     * the fifth write was PriceUserTel.
     */
    protected SetAttributeBody(Parcel in) {
        this.ProjectId = in.readString();
        this.PriceUserGuid = in.readString();
        this.PriceUserAccount = in.readString();
        this.PriceUserName = in.readString();
        this.PriceUserTel = in.readString();
        this.InFormalUserGuid = in.readString();
        this.InFormalUserAccount = in.readString();
        this.InFormalUserName = in.readString();
        this.FormalUserGuid = in.readString();
        this.FormalUserAccount = in.readString();
        this.FormalUserName = in.readString();
        this.ManagerUserGuid = in.readString();
        this.ManagerUserAccount = in.readString();
        this.ManagerUserName = in.readString();
    }

    /**
     * Android's Parcel machinery looks up this static field by name to recreate instances.
     * createFromParcel defers to the protected Parcel constructor, and newArray returns an array
     * of the requested size with every slot null.
     */
    public static final Creator<SetAttributeBody> CREATOR = new Creator<SetAttributeBody>() {
        @Override
        public SetAttributeBody createFromParcel(Parcel source) {
            return new SetAttributeBody(source);
        }

        @Override
        public SetAttributeBody[] newArray(int size) {
            return new SetAttributeBody[size];
        }
    };

    /**
     * Zero says the flattened form holds no file descriptors, which holds because only strings are
     * written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
