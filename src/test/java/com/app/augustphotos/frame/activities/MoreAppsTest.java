/*
 * Checks MoreApps.getAppInfo against a local AppsServer. The HTTP proxy system properties route
 * the app's request to that server, and the test polls until Global.AdData.arrAdDataExit1 is
 * replaced. One case reads the bundled data file and expects three apps; the other writes a file
 * that holds only account 16 and expects an empty list.
 */
package com.app.augustphotos.frame.activities;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import appsserver.AppsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** Asks the replacement server, through the JVM's proxy settings, and returns the list's size. */
    private static int getAppInfo(Path data) throws Exception {
        HttpServer server = AppsServer.start(0, data);
        // These properties send plain-http requests for any host to this port; finally clears them
        // so later tests connect directly.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        try {
            ArrayList<Global.AdData> before = Global.AdData.arrAdDataExit1;
            MoreApps.getAppInfo();
            // Polls up to 1000 times, 10 ms apart, for about ten seconds, idling the main looper
            // so a response delivered there can run, and stops as soon as the reference changes.
            for (int i = 0; i < 1000 && Global.AdData.arrAdDataExit1 == before; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNotSame("no answer arrived", before, Global.AdData.arrAdDataExit1);
            return Global.AdData.arrAdDataExit1.size();
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            // Stop with zero delay ends the server at once, freeing the port taken when 0 was
            // requested.
            server.stop(0);
        }
    }

    @Test
    public void fillsTheListForAccount15() throws Exception {
        assertEquals(3, getAppInfo(Path.of("stubs/apps-server/applist.json")));
    }

    @Test
    public void anAccountMissingFromTheDataLeavesTheListEmpty() throws Exception {
        Path data = temp.newFile("applist.json").toPath();
        Files.writeString(data, "{\"16\": [{\"App_Name\": \"Love Frames\", \"Link\": \"com.example.love\", \"Icon\": \"love.png\"}]}");
        assertEquals(0, getAppInfo(data));
    }
}
