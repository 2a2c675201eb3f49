/*
 * STAND-IN: the chat screen of the Jivo chat SDK (live chat provider type 3). That SDK is not
 * available here, so this activity only shows an empty screen that back closes.
 */
package com.selvetia.totogaming.jivosite.sdk;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public class JivoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
