/*
 * Holds app-wide state. onCreate stores the Application in a static field that getInstance
 * returns. addToRequestQueue tags each Volley request and creates the shared queue on first use.
 */
package com.app.augustphotos.frame.activities;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

/**
 * The app's Application: holds the one Volley request queue and the promoted-app list.
 */
public class Global extends Application {

    private static Global mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized Global getInstance() {
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(tag);
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        mRequestQueue.add(req);
    }

    public static class AdData {

        /**
         * This static list is shared by the whole process. MoreAppsTest waits for this reference
         * to be replaced with a new list, so readers should read the field again rather than keep
         * the old list.
         */
        public static ArrayList<AdData> arrAdDataExit1 = new ArrayList<>();

        private String app_name, package_name, app_icon;

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public void setApp_icon(String app_icon) {
            this.app_icon = app_icon;
        }
    }
}
