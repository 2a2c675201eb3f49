/*
 * STAND-IN: the chat screen of the "ChatVmProvide" chat provider (live chat provider type 4),
 * whose SDK is not available here. This activity only shows an empty screen that back closes.
 */
package com.selvetia.totogaming.chatvmprovide;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public class ChatVmProvideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
