/*
 * Shows a splash layout and stores any referrer id carried by an incoming Firebase Dynamic Link in
 * preferences. After a two-second delay it opens the intro, login or dashboard screen and
 * finishes. The link is handled asynchronously alongside the delay, and the routing does not wait
 * for it.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.vellaFen.Dashboard;
import com.vellaFen.R;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.SP;

public class SplashActivity extends AppCompatActivity {
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponents();
    }

    private void initComponents() {
        mContext = SplashActivity.this;
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        receiveDynamicLinks();
        // The delay runs on a Handler created on the UI thread, so the routing happens there after
        // 2000 ms.
        new Handler().postDelayed(() -> {
            startActivityAsPerResult();
        }, 2000);
    }

    private void receiveDynamicLinks() {
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(this, pendingDynamicLinkData -> {
            if (pendingDynamicLinkData != null) {
                Uri deepLink = pendingDynamicLinkData.getLink();
                // The query parameter is read when it is present and not false. Otherwise the raw
                // link text is scanned by hand, if it names an inviter at all.
                if (deepLink.getBooleanQueryParameter("invitedby", false)) {
                    String invitedBy = deepLink.getQueryParameter("invitedby");
                    SP.savePreferences(mContext, "REFERRER_USER_ID", invitedBy);
                } else if (deepLink.toString().contains("invitedby")) {
                    L.showError(deepLink.toString());
                    String dynamicLinkUrl = deepLink.toString();
                    try {
                        // The id is taken to start a fixed 12 characters after the first match of
                        // the parameter name. If substring fails, the error is logged and nothing
                        // is saved.
                        int startRefId = dynamicLinkUrl.indexOf("invitedby") + 12;
                        int endRefId = dynamicLinkUrl.length();
                        // The end is the first '&' after the start. If there is none, the id runs
                        // to the end of the link.
                        for (int i = startRefId; i < dynamicLinkUrl.length(); i++) {
                            if (String.valueOf(dynamicLinkUrl.charAt(i)).equalsIgnoreCase("&")) {
                                endRefId = i;
                                break;
                            }
                        }
                        SP.savePreferences(mContext, "REFERRER_USER_ID", dynamicLinkUrl.substring(startRefId, endRefId));
                    } catch (Exception e) {
                        L.showError(e.toString());
                    }

                }
            }

        }).addOnFailureListener(this, e -> L.showError(e.toString()));
    }

    private void startActivityAsPerResult() {
        // The intro is shown until its flag equals "SP_TRUE", ignoring case. Only after that is
        // the login flag checked, and that check is case-sensitive.
        if (!SP.getPreferences(mContext, "INTRO_SCREEN").equalsIgnoreCase("SP_TRUE")) {
            startActivity(new Intent(mContext, IntroScreenActvity.class));
        } else if (!SP.getPreferences(mContext, "LOGIN_STATUS").equals("SP_TRUE")) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            startActivity(new Intent(mContext, Dashboard.class));
        }
        // Finishing keeps Back from returning to the splash screen.
        finish();
    }
}
