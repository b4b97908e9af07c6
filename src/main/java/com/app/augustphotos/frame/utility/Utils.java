/*
 * Holds process-wide static state, six string lists and two strings, shared by every class that
 * reads or writes them.
 */
package com.app.augustphotos.frame.utility;

import java.util.ArrayList;

public class Utils {

    public static ArrayList<String> listUrl = new ArrayList<>();

    public static ArrayList<String> listName = new ArrayList<>();

    public static ArrayList<String> listIcon = new ArrayList<>();

    public static ArrayList<String> listUrl_back = new ArrayList<>();

    public static ArrayList<String> listName_back = new ArrayList<>();

    public static ArrayList<String> listIcon_back = new ArrayList<>();

    /**
     * Starts as null until some caller assigns it.
     */
    public static String acc_link;


    public static String DEVICE_ID = "DEVICE_ID";


}
