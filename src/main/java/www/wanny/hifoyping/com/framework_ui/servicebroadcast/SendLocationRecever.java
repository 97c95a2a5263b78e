/*
 * Sends the device's position to the server each time it receives a broadcast. It first needs the
 * fine-location permission. It then reads the last position cached by the GPS provider, or by the
 * network provider if GPS has none, and never asks for a new fix. With no permission or no cached
 * position it returns quietly. Otherwise a SaveGpsPresenter built around this receiver posts a
 * SaveGpsBody, and its success result comes back to saveGpsSuccess.
 */
package www.wanny.hifoyping.com.framework_ui.servicebroadcast;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

import www.wanny.hifoyping.com.framework_basicutils.LogUtil;
import www.wanny.hifoyping.com.framework_basicutils.PreferenceUtil;
import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;
import www.wanny.hifoyping.com.yiping_business.save_gps_mvp.SaveGpsBody;
import www.wanny.hifoyping.com.yiping_business.save_gps_mvp.SaveGpsImpl;
import www.wanny.hifoyping.com.yiping_business.save_gps_mvp.SaveGpsPresenter;

/**
 * Woken by the location alarm: sends the device's last known position to the server.
 */
public class SendLocationRecever extends BroadcastReceiver implements SaveGpsImpl {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without this check, getLastKnownLocation would throw SecurityException.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A cached position, which may be old; null if GPS has never had a fix.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            return;
        }
        // The request carries the stored token of this context's app.
        PreferenceUtil.getInstance(context);
        SaveGpsBody body = new SaveGpsBody();
        body.setLng(location.getLongitude());
        body.setLat(location.getLatitude());
        // A new presenter for each broadcast, with this receiver as the view that gets the result.
        new SaveGpsPresenter(this).saveGps(body, "post");
    }

    @Override
    public void saveGpsSuccess(OrdinalResultEntity ordinalResultEntity) {
        // Logs the server's status flag as the text "true" or "false".
        LogUtil.log("位置共享", ordinalResultEntity.isStatus() + "");
    }
}
