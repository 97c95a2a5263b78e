/*
 * Holds one project row as seven nullable strings and lets it travel between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and CREATOR is the entry point Android uses to rebuild single instances and arrays.
 */
package www.wanny.hifoyping.com.yiping_business.yp_project_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class ProjectEntity implements Parcelable {
    private String ProjectId;
    private String ProjectName;
    private String ProjectNumber;
    private String CreateTime;
    private String FromOrgName;
    private String FromUserName;
    private String FromUserTel;

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getProjectNumber() {
        return ProjectNumber;
    }

    public void setProjectNumber(String projectNumber) {
        ProjectNumber = projectNumber;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getFromOrgName() {
        return FromOrgName;
    }

    public void setFromOrgName(String fromOrgName) {
        FromOrgName = fromOrgName;
    }

    public String getFromUserName() {
        return FromUserName;
    }

    public void setFromUserName(String fromUserName) {
        FromUserName = fromUserName;
    }

    public String getFromUserTel() {
        return FromUserTel;
    }

    public void setFromUserTel(String fromUserTel) {
        FromUserTel = fromUserTel;
    }

    /**
     * Returns 0 because only strings are written, so no file descriptors need to be flagged.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ProjectId);
        dest.writeString(this.ProjectName);
        dest.writeString(this.ProjectNumber);
        dest.writeString(this.CreateTime);
        dest.writeString(this.FromOrgName);
        dest.writeString(this.FromUserName);
        dest.writeString(this.FromUserTel);
    }

    /**
     * No-argument constructor for building an entity field by field through its setters.
     */
    public ProjectEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; adding, removing or
     * reordering a field on one side without the other shifts every later value into the wrong
     * field.
     */
    protected ProjectEntity(Parcel in) {
        this.ProjectId = in.readString();
        this.ProjectName = in.readString();
        this.ProjectNumber = in.readString();
        this.CreateTime = in.readString();
        this.FromOrgName = in.readString();
        this.FromUserName = in.readString();
        this.FromUserTel = in.readString();
    }

    /**
     * Required public static field through which Android recreates entities from a Parcel and
     * allocates typed arrays of them.
     */
    public static final Parcelable.Creator<ProjectEntity> CREATOR = new Parcelable.Creator<ProjectEntity>() {
        @Override
        public ProjectEntity createFromParcel(Parcel source) {
            return new ProjectEntity(source);
        }

        @Override
        public ProjectEntity[] newArray(int size) {
            return new ProjectEntity[size];
        }
    };
}
