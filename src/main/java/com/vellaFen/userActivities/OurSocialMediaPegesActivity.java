/*
 * Shows one row per social page whose URL is stored in shared preferences, hiding rows whose
 * stored URL is empty, and opens the tapped row's URL with an ACTION_VIEW intent so another app or
 * the browser handles it. The same preference keys drive both visibility at start and the URL read
 * when a row is tapped.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityOurSocialMediaPagesBinding;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.SP;

public class OurSocialMediaPegesActivity extends CustomAppCompatActivity implements View.OnClickListener {


    private ActivityOurSocialMediaPagesBinding binding;
    private Context mContext;

    private void intView() {

        setupToolbar(binding.mToolBar, "");

        binding.llFacebook.setOnClickListener(this);
        binding.llInstagram.setOnClickListener(this);
        binding.llTwitter.setOnClickListener(this);
        binding.llLinkedin.setOnClickListener(this);

        // GONE rather than INVISIBLE, so missing pages leave no empty gap in the list.
        binding.llFacebook.setVisibility(TextUtils.isEmpty(SP.getPreferences(mContext, "URL_FACEBOOK")) ? View.GONE : View.VISIBLE);
        binding.llInstagram.setVisibility(TextUtils.isEmpty(SP.getPreferences(mContext, "URL_INSTAGRAM")) ? View.GONE : View.VISIBLE);
        binding.llTwitter.setVisibility(TextUtils.isEmpty(SP.getPreferences(mContext, "URL_TWITTER")) ? View.GONE : View.VISIBLE);
        binding.llLinkedin.setVisibility(TextUtils.isEmpty(SP.getPreferences(mContext, "URL_LINKEDIN")) ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        mContext = this;
        // DataBindingUtil.setContentView replaces the layout set two lines earlier, so the social
        // media layout is what is shown; it must run before intView, which reads the binding.
        binding = DataBindingUtil.setContentView(OurSocialMediaPegesActivity.this, R.layout.activity_our_social_media_pages);
        intView();
    }


    @Override
    public void onResumeCalled() {

    }

    @Override
    public void onClick(View v) {

        // If no installed app can open the URL, or it cannot be handled, the user is told that
        // something went wrong.
        try {

            // Each case reads its URL again at tap time and skips empty values, so a row made
            // visible earlier still does nothing if its preference is now empty.
            switch (v.getId()) {

                case R.id.ll_facebook:
                    String url = SP.getPreferences(mContext, "URL_FACEBOOK");
                    if (!TextUtils.isEmpty(url)) {
                        Intent intentFacebook = new Intent(Intent.ACTION_VIEW);
                        // The stored string is used as the intent data as is; the installed app
                        // that claims that URL decides where it opens.
                        intentFacebook.setData(Uri.parse(url));
                        startActivity(intentFacebook);
                    }

                    break;

                case R.id.ll_instagram:
                    String instagramUrl = SP.getPreferences(mContext, "URL_INSTAGRAM");
                    if (!TextUtils.isEmpty(instagramUrl)) {
                        Intent intentInstagram = new Intent(Intent.ACTION_VIEW);
                        intentInstagram.setData(Uri.parse(instagramUrl));
                        startActivity(intentInstagram);
                    }
                    break;

                case R.id.ll_twitter:
                    String twitterUrl = SP.getPreferences(mContext, "URL_TWITTER");
                    if (!TextUtils.isEmpty(twitterUrl)) {
                        Intent intentTwitter = new Intent(Intent.ACTION_VIEW);
                        intentTwitter.setData(Uri.parse(twitterUrl));
                        startActivity(intentTwitter);
                    }
                    break;

                case R.id.ll_linkedin:
                    String linkedinUrl = SP.getPreferences(mContext, "URL_LINKEDIN");
                    if (!TextUtils.isEmpty(linkedinUrl)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(linkedinUrl));
                        startActivity(intent);
                    }
                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
            L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
        }
    }
}
