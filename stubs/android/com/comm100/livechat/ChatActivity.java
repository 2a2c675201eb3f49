/*
 * STAND-IN for the Comm100 live-chat SDK's chat screen (live chat provider type 5). The vendor SDK
 * is not served by any registry here, so this base activity only gives OnlineChatActivity a plain
 * AppCompat screen; no chat session is opened.
 */
package com.comm100.livechat;

import androidx.appcompat.app.AppCompatActivity;

public class ChatActivity extends AppCompatActivity {
}
