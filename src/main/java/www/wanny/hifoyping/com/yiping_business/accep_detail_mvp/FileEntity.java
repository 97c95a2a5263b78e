/*
 * Holds one attached file: the URL the gallery loads and the file name. It is Parcelable;
 * writeToParcel and the Parcel constructor move FileName first and FileUrl second, the reverse of
 * the field order.
 */
package www.wanny.hifoyping.com.yiping_business.accep_detail_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class FileEntity implements Parcelable {
    /**
     * FileName : bf0c297opy1fdiowsgpkjj21901t5e84.jpg
     */

    private String FileUrl;
    private String FileName;

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String FileUrl) {
        this.FileUrl = FileUrl;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public FileEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If only one side swapped these two writes, each string would quietly land in the other
        // field, since both are strings.
        dest.writeString(this.FileName);
        dest.writeString(this.FileUrl);
    }

    protected FileEntity(Parcel in) {
        this.FileName = in.readString();
        this.FileUrl = in.readString();
    }

    /**
     * Android looks up this factory by the exact name CREATOR when rebuilding a FileEntity from a
     * Parcel.
     */
    public static final Creator<FileEntity> CREATOR = new Creator<FileEntity>() {
        @Override
        public FileEntity createFromParcel(Parcel source) {
            return new FileEntity(source);
        }

        @Override
        public FileEntity[] newArray(int size) {
            return new FileEntity[size];
        }
    };
}
