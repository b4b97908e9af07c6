/*
 * Home screen that checks and requests five runtime permissions on start, shows a banner ad, and
 * sends two tiles to other screens behind an interstitial ad. Each tile click builds a fresh
 * interstitial and moves to the next screen from inside the ad listener, once the ad closes or
 * fails to load, so the screen opens whether or not an ad appears. Back presses open a
 * confirmation dialog: yes finishes the activity, while no loads another interstitial through
 * fbfull. Permission results are reported by toast and also passed to EasyPermissions, so the
 * annotated ReadAndWriteExternal can run again after a grant.
 */
package com.app.augustphotos.frame.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.augustphotos.frame.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class MainActivity extends Activity {

    private SharedPreferences mode;
    private SharedPreferences.Editor ed;
    Dialog AboutUsDialog;
    TextView Rate_title, txtnointernet;
    Button btnRate, btnCancel;
    SQLiteDatabase db;
    Handler mHandler = new Handler();
    ConnectionDetector cd;
    ProgressDialog pd;
    boolean doubleBackToExitPressedOnce;
    ExpandableHeightGridView appGrid;
    static boolean isRunning = true;
    SharedPreferences prefsendData;
    private RecyclerView ad_exit_recycle_view;
    /**
     * Interstitial used only by fbfull; the tile click handlers declare their own local ad with
     * the same name, which hides this field inside them.
     */
    InterstitialAd mInterstitialAd;
    private TextView privacy;
    LinearLayout lnl_gallery, lnl_folder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_creative);
        // Preferences private to this activity; ReadAndWriteExternal writes the storage permission
        // outcome here under PERMISSIONS, so this must be assigned before that method runs.
        prefsendData = getPreferences(MODE_PRIVATE);
        // The request is made only when at least one of the five permissions is missing; otherwise
        // the granted toast shows on every creation of the activity, including re-creation.
        if (checkPermission()) {
            Toast.makeText(MainActivity.this, "All Permissions Granted Successfully", Toast.LENGTH_LONG).show();
        } else {
            requestPermission();
        }
        AdView adView = findViewById(R.id.adView1);
        // The banner request names one device as a test device, so that device receives test ads
        // instead of live ones.
        AdRequest adRequestb = new AdRequest.Builder()
                .addTestDevice("75651DDCBB98C2A2F79A0300315EFD00")
                .build();
        adView.loadAd(adRequestb);
        lnl_gallery = findViewById(R.id.lnl_gallery);
        lnl_folder = findViewById(R.id.lnl_folder);

        findViewById(R.id.lnl_folder).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SdCardPath")
            @Override
            public void onClick(View v) {
                // A new interstitial is built on each tap, and the listener below closes over this
                // local rather than the field, so every tap loads and shows its own ad.
                final InterstitialAd mInterstitialAd = new InterstitialAd(getApplicationContext());
                mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
                AdRequest adRequestb = new AdRequest.Builder()
                        .addTestDevice("10320A15A6A126B7BEF2315871DC3224")
                        .build();
                mInterstitialAd.loadAd(adRequestb);
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();

                        // Shows the ad as soon as it loads; navigation waits until the ad is
                        // closed.
                        mInterstitialAd.show();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // The next screen opens only here or on load failure, so nothing opens
                        // while the ad is still loading.
                        startActivity(new Intent(getApplicationContext(), MyCreation.class));
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        // On a failed load the user still reaches MyCreation, just without an ad.
                        startActivity(new Intent(getApplicationContext(), MyCreation.class));
                    }
                });

            }
        });
        // Same ad-then-navigate flow as the folder tile, but both outcomes open FrameList.
        findViewById(R.id.lnl_gallery).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SdCardPath")
            @Override
            public void onClick(View v) {
                final InterstitialAd mInterstitialAd = new InterstitialAd(getApplicationContext());
                mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
                AdRequest adRequestb = new AdRequest.Builder()
                        .addTestDevice("10320A15A6A126B7BEF2315871DC3224")
                        .build();
                mInterstitialAd.loadAd(adRequestb);
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();

                        mInterstitialAd.show();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        startActivity(new Intent(getApplicationContext(), FrameList.class));
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        startActivity(new Intent(getApplicationContext(), FrameList.class));
                    }
                });

            }
        });


    }

    /**
     * Loads an interstitial into the field and shows it once loaded; unlike the tile handlers, it
     * names no test device and opens no screen, so closing the ad returns here.
     */
    public void fbfull() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back never exits directly; the confirmation dialog built by open decides.
        open();
    }

    private void requestPermission() {
        // The order of this array fixes the grantResults indices read in
        // onRequestPermissionsResult: 0 camera, 1 read storage, 2 write storage, 3 contacts, 4
        // phone state.
        ActivityCompat.requestPermissions(this, new String[]
                {
                        CAMERA,
                        READ_EXTERNAL_STORAGE,
                        WRITE_EXTERNAL_STORAGE,
                        READ_CONTACTS,
                        READ_PHONE_STATE
                }, RequestPermissionCode);
    }

    /**
     * Request code 1 ties requestPermission to the matching case in onRequestPermissionsResult.
     */
    public static final int RequestPermissionCode = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case RequestPermissionCode:
                // The result arrays are empty when the request is interrupted, and then no toast
                // is shown.
                if (grantResults.length > 0) {
                    boolean CameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean ReadContactsPermission = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                    boolean ReadPhoneStatePermission = grantResults[4] == PackageManager.PERMISSION_GRANTED;
                    boolean writeexternal = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    boolean readexternal = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    // Permission Granted appears only when all five are granted; a single denial
                    // shows Permission Denied.
                    if (CameraPermission && ReadContactsPermission && ReadPhoneStatePermission && writeexternal && readexternal) {
                        Toast.makeText(MainActivity.this, "Permission Granted", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(MainActivity.this, "Permission Denied", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
        // Passed on for every request code, so EasyPermissions can call the method annotated with
        // that code, such as ReadAndWriteExternal for 124.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Checks the same five permissions that requestPermission asks for; returns true only if each
     * one is granted.
     */
    public boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), CAMERA);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), READ_CONTACTS);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), READ_PHONE_STATE);
        int result3 = ContextCompat.checkSelfPermission(getApplicationContext(), READ_EXTERNAL_STORAGE);
        int result4 = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED &&
                result1 == PackageManager.PERMISSION_GRANTED &&
                result2 == PackageManager.PERMISSION_GRANTED &&
                result3 == PackageManager.PERMISSION_GRANTED &&
                result4 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Code 124 links the AfterPermissionGranted annotation to the EasyPermissions request made in
     * ReadAndWriteExternal.
     */
    static final int RC_WRITE_READ_EXTERNAL = 124;

    /**
     * With both storage permissions it stores PERMISSIONS as YES; otherwise it starts a request
     * and stores NO at once, before the user answers. After a grant, EasyPermissions calls this
     * method again through the annotation, and that run overwrites the value with YES.
     */
    @AfterPermissionGranted(RC_WRITE_READ_EXTERNAL)
    public void ReadAndWriteExternal() {
        String[] perms = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            Log.e("Permissions If ", " : :: : ");
            SharedPreferences.Editor editor = prefsendData.edit();
            editor.putString("PERMISSIONS", "YES");
            // commit writes synchronously, so the flag is saved by the time this method returns.
            editor.commit();

        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "This app needs access to Read Storage.",
                    RC_WRITE_READ_EXTERNAL, perms);
            Log.e("Permissions Else ", " : :: : ");
            SharedPreferences.Editor editor = prefsendData.edit();
            editor.putString("PERMISSIONS", "NO");
            editor.commit();
        }
    }

    /**
     * Builds a new exit confirmation on each back press.
     */
    public void open() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Are you sure,You wanted to exit");
        alertDialogBuilder.setPositiveButton("yes",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        finish();
                    }
                });

        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
               // Declining to exit triggers a full-screen ad through fbfull, then shows a toast.
               fbfull();
                Toast.makeText(MainActivity.this, "You clicked No button", Toast.LENGTH_LONG).show();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }
}
