/*
 * Holds a longitude and a latitude as doubles and passes them between Android components as a
 * Parcel, writing Lng then Lat and reading them back in that order through CREATOR.
 */
package www.wanny.hifoyping.com.yiping_business.save_gps_mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveGpsBody implements Parcelable{

    private double Lng;
    private double Lat;

    public double getLng() {
        return Lng;
    }

    public void setLng(double Lng) {
        this.Lng = Lng;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double Lat) {
        this.Lat = Lat;
    }

    /**
     * Both values are raw doubles with no tags, so the Parcel constructor must keep reading Lng
     * first and Lat second, or the two coordinates come back swapped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.Lng);
        dest.writeDouble(this.Lat);
    }

    public SaveGpsBody() {
    }

    protected SaveGpsBody(Parcel in) {
        this.Lng = in.readDouble();
        this.Lat = in.readDouble();
    }

    public static final Creator<SaveGpsBody> CREATOR = new Creator<SaveGpsBody>() {
        @Override
        public SaveGpsBody createFromParcel(Parcel source) {
            return new SaveGpsBody(source);
        }

        @Override
        public SaveGpsBody[] newArray(int size) {
            return new SaveGpsBody[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
