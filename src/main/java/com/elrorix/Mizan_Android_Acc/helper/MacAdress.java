/*
 * Produces device identifiers. getMacAddr chooses a Wi-Fi MAC lookup by SDK level: a device-policy
 * query from 24, the wlan0 network interface on 23, and WifiManager below that. A null result
 * becomes a fixed default string. getSerialNumber uses ANDROID_ID from SDK 26 and Build.SERIAL
 * below; when that value is null or unknown, it falls back to a random UUID stored once in shared
 * preferences.
 */
package com.elrorix.Mizan_Android_Acc.helper;

import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class MacAdress
{

    public static String getMacAddrApi23()
    {
            try {
                List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface nif : all) {
                    // Only the interface named wlan0, matched without regard to case, is read; if
                    // there is none or any call throws, the method returns the fixed default.
                    if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        return "";
                    }

                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        // Each byte becomes unpadded lowercase hex followed by a colon, so bytes
                        // 0x02 and 0x0A give "2:a:" before the final colon is removed.
                        res1.append(Integer.toHexString((b & 0xFF)) + ":");
                    }

                    if (res1.length() > 0) {
                        res1.deleteCharAt(res1.length() - 1);
                    }

                    return res1.toString();
                }
            } catch (Exception ex) {
            }
            return "02:00:00:00:00:00";
    }

    public static String getMacAddrApi24(Context pContext)
    {
        String mac_address = null;
        DeviceAdminReceiver admin=new DeviceAdminReceiver();
        // The MAC is read only when this app's own package is among the active device admins;
        // otherwise the method returns null.
        DevicePolicyManager devicepolicymanager=admin.getManager(pContext);
        ComponentName name=null;
        List<ComponentName> admins=devicepolicymanager.getActiveAdmins();
        if(admins!=null)
        {
            for(ComponentName c : admins)
            {
                if(c.getPackageName().equals(pContext.getPackageName())) { name=c; break; }
            }
        }
        if(name!=null && devicepolicymanager.isAdminActive(name))
        {
            mac_address=devicepolicymanager.getWifiMacAddress(name);
            Log.e("macAddress",""+mac_address);
        }
        return mac_address;
    }

    public static String getMacAddrApi17 (Context pContext)
    {
        WifiManager manager = (WifiManager) pContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager.getConnectionInfo();
        String address = info.getMacAddress();
        return address;
    }

    public static String getSerialNumberMinApi26(Context pContext)
    {
        String android_id = Settings.Secure.getString(pContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return android_id;
    }


    public static String getSerialNumberApi17 (Context pContext)
    {
        return Build.SERIAL;
    }

    public static String getSerialNumber (Context pContext)
    {

        String serial;
        if (Build.VERSION.SDK_INT >= 26) {
            serial = getSerialNumberMinApi26(pContext);
        } else {
            serial = getSerialNumberApi17(pContext);
        }

        // The comparison ignores case, so "unknown" also triggers the fallback.
        if (serial == null || serial.toUpperCase().equals("UNKNOWN")) {

            // fall back to a generated id kept in the preferences
            SharedPreferences mypref = pContext.getSharedPreferences("Main", 0);
            // A UUID saved on an earlier call is reused, so the fallback id stays the same across
            // calls; commit writes it synchronously before the method returns.
            serial = mypref.getString("DeviceID", null);
            if (serial == null) {
                serial = UUID.randomUUID().toString();
                SharedPreferences.Editor mEditor = mypref.edit();
                mEditor.putString("DeviceID", serial).commit();
            }
        }

        return serial;
    }

    public static String getMacAddr(Context pContext)
    {
        String mac_adress;
        if (Build.VERSION.SDK_INT >= 24)
        {
            mac_adress =  getMacAddrApi24(pContext);
        }
        else
        if (Build.VERSION.SDK_INT >= 23)
        {
            mac_adress =  getMacAddrApi23();
        }
        else
        {
            mac_adress =  getMacAddrApi17(pContext);
        }

        // Only null is replaced with the default; the API 24 path returns null whenever the app is
        // not an active admin.
        if (mac_adress == null)
        {
            mac_adress = "02:00:00:00:00:00";
        }

        return mac_adress;
    }
}
