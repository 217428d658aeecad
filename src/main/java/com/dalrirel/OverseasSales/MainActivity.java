package com.dalrirel.OverseasSales;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

/**
 * The app's Cordova host: loads res/xml/config.xml, whose chat_plugin feature names
 * prirotix.chat_plugin, and then the launch page.
 */
public class MainActivity extends CordovaActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(launchUrl);
    }
}
