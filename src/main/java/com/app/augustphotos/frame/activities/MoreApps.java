/*
 * Fetches a list of promoted apps with a Volley GET request and turns each entry into a
 * Global.AdData in the shared Global.AdData.arrAdDataExit1 list. Parsing happens in the response
 * listener, which first replaces the list with an empty one. A reply whose User is not found, or
 * that fails to parse before any entry, therefore leaves the list empty rather than holding old
 * data.
 */
package com.app.augustphotos.frame.activities;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoreApps {

    public static ArrayList<String> appsLink;
    public static ArrayList<String> applogos;
    public static ArrayList<String> appnames;

    public static void getAppInfo() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "http://apps.example/api/all/applist/15", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("More apps response", " " +response);
                Global.AdData.arrAdDataExit1 = new ArrayList<>();
                try {
                    // Expected reply: a top-level object d holding a User string and a result
                    // array of objects with App_Name, Link and Icon.
                    JSONObject djobj = new JSONObject(response).getJSONObject("d");
                    if (djobj.getString("User").equalsIgnoreCase("found")) {
                        JSONArray jsonArray = djobj.getJSONArray("result");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            Global.AdData adData = new Global.AdData();
                            adData.setApp_name(object.getString("App_Name"));
                            // The Link value is stored as the package name.
                            adData.setPackage_name(object.getString("Link"));
                            adData.setApp_icon(object.getString("Icon"));
                            Global.AdData.arrAdDataExit1.add(adData);
                        }
                    }
                    Log.e("More Apps Array::", "2.0" + Global.AdData.arrAdDataExit1.size());

                } catch (Exception e1) {
                    // A JSON error stops the loop, but entries added before it stay in the list.
                    e1.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures are only logged, so the list keeps its previous value.
                VolleyLog.e("Get More Apps  ", "Error: " + error.getMessage());
                error.getCause();
                error.printStackTrace();

            }
        });

        // Adding request to request queue
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));

        // Queued with the tag json_obj_req. The retry policy set just above allows one retry: the
        // first attempt waits 20000 ms, and Volley then adds the timeout times the multiplier, so
        // the retry waits 40000 ms.
        Global.getInstance().addToRequestQueue(
                stringRequest, "json_obj_req");

    }

}
