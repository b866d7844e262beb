/*
 * Gets the device position from the network location provider once location permission is
 * available. It shows the coordinates in a toast and logs a province, city and district that a
 * Geocoder looks up on a background thread. requestLocationWithNetwork is the entry point: it asks
 * for permission and returns, and onRequestPermissionsResult calls it again when permission is
 * granted. The registered listener is kept in a field so onDestroy can unregister it.
 */
package com.cyrorex.clock.UI.Activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

//网络定位
public class NetworkLocationActivity extends AppCompatActivity {

    private LocationManager locationManager;
    /**
     * Set only when updates are actually registered. It stays null if the permission check or the
     * provider check stopped the request.
     */
    private LocationListener locationListener;
    /**
     * Request code matched in onRequestPermissionsResult to recognise this activity's own
     * permission prompt.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        requestLocationWithNetwork();
    }

    private void requestLocationWithNetwork() {
        // Either fine or coarse permission is enough. The request is made only when both are
        // missing, and this method ends there until the result arrives.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    },
                    REQUEST_LOCATION_PERMISSION);
            return;
        }

        // With the network provider switched off no updates are registered, so nothing further
        // happens during this activity instance.
        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            Toast.makeText(this, "请打开网络定位服务", Toast.LENGTH_LONG).show();
            return;
        }

        // Updates come at most every 5000 ms and need at least 10 m of movement. The listener is
        // assigned to the field inside the call, so it is stored only when registration is
        // reached.
        locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                5000, // 5秒
                10,    // 10米
                locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(@NonNull Location location) {
                        // 获取经纬度
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();

                        // 打印当前经纬度
                        Log.i("地址信息", "纬度: " + latitude + ", 经度: " + longitude + ", 精度: " + location.getAccuracy() + "m");
                        Toast.makeText(NetworkLocationActivity.this,
                                "网络定位：\n纬度：" + latitude + "\n经度：" + longitude, Toast.LENGTH_LONG).show();

                        // 解析省市区信息
                        new Thread(() -> {
                            // Geocoder.getFromLocation does blocking network I/O, so it runs on a
                            // new thread rather than the callback thread. Each location update
                            // starts its own thread.
                            Geocoder geocoder = new Geocoder(NetworkLocationActivity.this, Locale.getDefault());
                            try {

                                // At most one address is requested. A null or empty result is
                                // logged as a warning.
                                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);

                                if (addresses != null && !addresses.isEmpty()) {
                                    Address address = addresses.get(0);
                                    String province = address.getAdminArea();
                                    String city = address.getLocality();
                                    String district = address.getSubLocality();
                                    Log.i("地址信息", "省：" + province + ", 市：" + city + ", 区：" + district);
                                } else {
                                    Log.w("地址信息", "无法解析地址");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }).start();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // Granting either requested permission is enough: index 0 is fine location and index 1
            // is coarse. An empty result array, as when the prompt is cancelled, falls through to
            // the toast.
            if (grantResults.length > 0 &&
                    (grantResults[0] == PackageManager.PERMISSION_GRANTED ||
                            grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                requestLocationWithNetwork();
            } else {
                Toast.makeText(this, "请授予定位权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Needed because the listener is null when registration never happened.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }
}
