/*
 * Asks for and checks Android runtime permissions for location, storage, audio recording and phone
 * numbers. The request methods pass the calling Activity, a one-element permission array and the
 * caller's callback to the shared PermissionsManager instance, which reports the outcome through
 * that callback. The has-methods only compare ContextCompat.checkSelfPermission with
 * PERMISSION_GRANTED and never prompt, so they accept any Context.
 */
package com.talletra.goddess.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;

public class PermissionUtils2 {

    @TargetApi(Build.VERSION_CODES.M)
    public static void requestLocationPermission(Activity activity, PermissionsResultAction action) {
        // Only ACCESS_FINE_LOCATION is requested, and that is the same permission
        // hasLocationPermission tests; a coarse-only grant therefore does not make that check
        // return true.
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(
                activity,
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION
                },
                action);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void requestStoragePermission(Activity activity, PermissionsResultAction action) {
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(
                activity,
                new String[]{
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                action);
    }

    public static boolean hasRecordAudioPermission(Context context) {
        // Check only; this class has no matching request method for RECORD_AUDIO.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasPhoneNumbersPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED;
        }else {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasStoragePermission(Context context) {
        // Tests the same WRITE_EXTERNAL_STORAGE permission that requestStoragePermission asks for,
        // so it turns true once that request is granted.
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

}
