/*
 * Drives MainActivity under Robolectric. It covers the tiles, banner and permission request at
 * launch, the toasts for permission answers, the No and Yes buttons of the exit dialog, the
 * storage flag, and the two tiles that open FrameList and MyCreation, whose grids are then
 * inspected. Toasts, dialogs and started activities are read from Robolectric shadows. idle()
 * drains the main looper because dialog buttons and tile clicks take effect only through posted
 * work.
 */
package com.app.augustphotos.frame.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.app.augustphotos.frame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The order matters, because assertArrayEquals compares position by position against the
     * request MainActivity makes.
     */
    static final String[] ALL = {CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, READ_CONTACTS, READ_PHONE_STATE};

    private MainActivity start() {
        // setup runs the lifecycle through to a resumed, visible activity; permissions granted
        // earlier on the application shadow are already in force.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchShowsTilesAndBannerAndRequestsMissingPermissions() {
        MainActivity activity = start();
        assertTrue(activity.findViewById(R.id.lnl_gallery).isShown());
        assertTrue(activity.findViewById(R.id.lnl_folder).isShown());
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView1)).getText().toString());
        // No permissions are granted by default, so no success toast may appear.
        assertNull(ShadowToast.getTextOfLatestToast());
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(MainActivity.RequestPermissionCode, request.requestCode);
        assertArrayEquals(ALL, request.requestedPermissions);
    }

    @Test
    public void launchWithAllPermissionsToasts() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ALL);
        MainActivity activity = start();
        assertEquals("All Permissions Granted Successfully", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void permissionAnswerToasts() {
        MainActivity activity = start();
        // PERMISSION_GRANTED is 0
        activity.onRequestPermissionsResult(MainActivity.RequestPermissionCode, ALL, new int[5]);
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
        // A single denied result among the five is enough to produce the denial toast.
        activity.onRequestPermissionsResult(MainActivity.RequestPermissionCode, ALL, new int[]{0, 0, 0, 0, PERMISSION_DENIED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // An empty answer, as when the request is cancelled, must show nothing; reset clears the
        // earlier toast so that null proves no new one appeared.
        activity.onRequestPermissionsResult(MainActivity.RequestPermissionCode, new String[0], new int[0]);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity activity = start();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("You clicked No button", ShadowToast.getTextOfLatestToast());
        // Choosing No keeps the activity open and keeps its interstitial.
        assertNotNull(activity.mInterstitialAd);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Yes finishes the activity only once posted work has run, hence the idle before the
        // check.
        assertTrue(activity.isFinishing());
    }

    private ListAdapter tapAndOpen(int tile, Class<?> screen, int grid) {
        // With every permission granted, start() makes no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ALL);
        MainActivity activity = start();
        activity.findViewById(tile).performClick();
        // The click starts nothing synchronously; the intent appears only after idle.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The started intent is passed to a new build of the target screen, so its grid adapter is
        // the one under test.
        return ((GridView) Robolectric.buildActivity(screen.asSubclass(android.app.Activity.class), started)
                .setup().get().findViewById(grid)).getAdapter();
    }

    @Test
    public void galleryTileOpensFrameListWithThreeFrames() {
        ListAdapter frames = tapAndOpen(R.id.lnl_gallery, FrameList.class, R.id.grid_frames);
        assertEquals(3, frames.getCount());
        for (int i = 0; i < 3; i++) {
            // A null parent is passed, which works because the adapter builds a bare ImageView
            // instead of inflating a layout.
            assertEquals(64, ((ImageView) frames.getView(i, null, null)).getDrawable().getIntrinsicWidth());
        }
    }

    @Test
    public void folderTileOpensMyCreationWithSavedImages() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // mkdirs returns false when the folder already exists, so this also proves that each test
        // starts with empty storage.
        assertTrue(folder.mkdirs());
        for (String name : new String[]{"one.png", "two.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                // Writes real PNGs, so decodeFile yields a bitmap and the drawable check below
                // passes.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        ListAdapter images = tapAndOpen(R.id.lnl_folder, MyCreation.class, R.id.grid_creations);
        assertEquals(2, images.getCount());
        assertNotNull(((ImageView) images.getView(1, null, null)).getDrawable());
    }

    @Test
    public void myCreationWithoutFolderIsEmpty() {
        MyCreation activity = Robolectric.buildActivity(MyCreation.class).setup().get();
        // With no folder, listFiles returns null and the grid is empty instead of crashing.
        assertEquals(0, ((GridView) activity.findViewById(R.id.grid_creations)).getAdapter().getCount());
    }

    @Test
    public void storageFlagFollowsThePermissions() {
        MainActivity activity = start();
        // Without storage permissions this stores NO under PERMISSIONS and requests them with
        // RC_WRITE_READ_EXTERNAL.
        activity.ReadAndWriteExternal();
        assertEquals("NO", activity.prefsendData.getString("PERMISSIONS", null));
        assertEquals(MainActivity.RC_WRITE_READ_EXTERNAL, shadowOf(activity).getLastRequestedPermission().requestCode);
        String[] storage = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // Both the grant and the callback come before the check, so the test does not isolate
        // which of the two sets YES.
        activity.onRequestPermissionsResult(MainActivity.RC_WRITE_READ_EXTERNAL, storage, new int[2]);
        assertEquals("YES", activity.prefsendData.getString("PERMISSIONS", null));
    }
}
