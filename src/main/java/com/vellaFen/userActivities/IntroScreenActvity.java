/*
 * Shows a swipeable onboarding pager built from parallel arrays of icons, titles and descriptions,
 * with one indicator dot per page. Setup builds the IntroInfo list, then one fragment per entry,
 * then the dots, and finally the adapter. Page changes move the selected dot and hide Skip on
 * index 4, the last of the five pages. Skip, or Next on the last page, stores "INTRO_SCREEN" as
 * "SP_TRUE", opens LoginActivity and finishes this screen.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.adapters.DashboardBannersViewPagerAdapter;
import com.vellaFen.databinding.ActivityIntroscreenBinding;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.models.IntroInfo;
import com.vellaFen.userFragments.IntroFragment;

import java.util.ArrayList;
import java.util.List;

public class IntroScreenActvity extends CustomAppCompatActivity {

    private ActivityIntroscreenBinding binding;
    private Context mContext;
    private ArrayList<Fragment> mOfferFragments;
    private String[] introTitle;
    private String[] introDescription;
    /**
     * Its length (five) sets the page count. intro_title and intro_description are indexed by the
     * same position, so each must have at least five entries.
     */
    private Integer[] introIcon = {R.drawable.ic_upload,
            R.drawable.ic_intro_otc,
            R.drawable.intro_offer,
            R.drawable.intro_pharmacist,
            R.drawable.intro_delivery,
    };

    private List<IntroInfo> mIntroInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_introscreen);
        // Loaded before setViewPagerDashboardBanner because createIntroScreenDataArray indexes
        // these arrays.
        introTitle = getResources().getStringArray(R.array.intro_title);
        introDescription = getResources().getStringArray(R.array.intro_description);

        setViewPagerDashboardBanner();

        binding.vpMedicalOffers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //do nothing
            }

            @Override
            public void onPageSelected(int position) {
                // Selects only the dot whose index equals the new position and deselects the rest;
                // for example, position 2 selects the third dot.
                for (int i = 0; i < binding.llOfferImageDots.getChildCount(); i++) {
                    if (i == position) {
                        binding.llOfferImageDots.getChildAt(i).setSelected(true);
                    } else {
                        binding.llOfferImageDots.getChildAt(i).setSelected(false);
                    }
                    // Index 4 is the fifth and last page, where Skip is hidden and imgNext acts as
                    // the finish button.
                    if (binding.vpMedicalOffers.getCurrentItem() == 4) {
                        binding.btnSkipContinue.setVisibility(View.GONE);
                    } else {
                        binding.btnSkipContinue.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //do nothing
            }
        });

        // finish() removes the intro from the back stack, so Back from login does not return here.
        // The saved flag marks the intro as seen.
        binding.btnSkipContinue.setOnClickListener(view -> {
            SP.savePreferences(mContext, "INTRO_SCREEN", "SP_TRUE");
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        });
        binding.imgNext.setOnClickListener(view -> {
            // On the last page Next behaves like Skip. Otherwise it smooth-scrolls one page
            // forward, for example from 2 to getItem(1) = 3.
            if (binding.vpMedicalOffers.getCurrentItem() == 4) {
                SP.savePreferences(mContext, "INTRO_SCREEN", "SP_TRUE");
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
            } else {
                binding.vpMedicalOffers.setCurrentItem(getItem(1), true);
            }
        });
    }

    /**
     * Returns the current page index plus i.
     */
    private int getItem(int i) {
        return binding.vpMedicalOffers.getCurrentItem() + i;
    }

    @Override
    public void onResumeCalled() {

    }

    /**
     * Order matters: the fragments need mIntroInfos, and the dots are counted from mIntroInfos.
     */
    private void setViewPagerDashboardBanner() {
        binding.llOfferView.setVisibility(View.VISIBLE);

        createIntroScreenDataArray();
        createNewFragmentForDashboardBanners();

        showPointsBelowDashboardBannerImage();

        DashboardBannersViewPagerAdapter adapter = new
                DashboardBannersViewPagerAdapter(getSupportFragmentManager(), mOfferFragments);
        binding.vpMedicalOffers.setAdapter(adapter);
    }

    private void createIntroScreenDataArray() {
        mIntroInfos = new ArrayList<>();
        for (int i = 0; i < introIcon.length; i++) {
            IntroInfo introInfo = new IntroInfo();
            introInfo.setIntroImage(introIcon[i]);
            introInfo.setIntroTitle(introTitle[i]);
            introInfo.setIntroDescription(introDescription[i]);
            mIntroInfos.add(introInfo);
        }
    }

    /**
     * Each fragment gets its own index and the whole list, one fragment per IntroInfo.
     */
    private void createNewFragmentForDashboardBanners() {
        mOfferFragments = new ArrayList<>();
        int bannerCount = mIntroInfos.size();
        for (int i = 0; i < bannerCount; i++) {
            mOfferFragments.add(new IntroFragment(i, mIntroInfos));
        }
    }

    /**
     * Clears existing dots first so a repeat call does not duplicate them. The page-change
     * listener is registered only after this runs, so the first dot is preselected here to match
     * page 0.
     */
    private void showPointsBelowDashboardBannerImage() {
        ViewGroup llOfferImageDots = binding.llOfferImageDots;
        if (llOfferImageDots != null)
            llOfferImageDots.removeAllViews();

        for (int i = 0; i < mIntroInfos.size(); i++) {
            TextView dotTextView = new TextView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen._5sdp), (int) getResources().getDimension(R.dimen._5sdp));
            // Margins and padding are raw pixel values, while the dot size comes from the _5sdp
            // dimension resource.
            params.setMargins(15, 0, 6, 0);
            dotTextView.setLayoutParams(params);
            dotTextView.setPadding(8, 8, 8, 8);
            dotTextView.setBackgroundResource(R.drawable.selector_intro_banners_dots);

            if (i == 0)
                dotTextView.setSelected(true);
            else
                dotTextView.setSelected(false);

            dotTextView.requestLayout();
            binding.llOfferImageDots.addView(dotTextView);
            binding.llOfferImageDots.requestLayout();
        }
    }
}
