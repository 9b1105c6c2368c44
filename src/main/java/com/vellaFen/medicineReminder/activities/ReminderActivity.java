/*
 * Shows the reminder list screen: a view pager filled by a ViewPageAdapter over the support
 * fragment manager, and a floating button that opens CreateEditActivity. As the adapter's
 * listener, the activity lets hideFab hide that button, which stays hidden only until the activity
 * next resumes.
 */
package com.vellaFen.medicineReminder.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ReminderActivityBinding;
import com.vellaFen.medicineReminder.adapters.ReminderAdapter;
import com.vellaFen.medicineReminder.adapters.ViewPageAdapter;

public class ReminderActivity extends CustomRecyclerViewActivity implements ReminderAdapter.RecyclerListener {

    private Context mContext;

    private ReminderActivityBinding binding;

    /**
     * Set by hideFab and cleared in onResume, so it records whether the button must be shown
     * again.
     */
    private boolean fabIsHidden = false;

    private void initComponents() {

        // Kept so the anonymous click listener in setListeners can build its intent from this
        // activity.
        mContext = this;

        setupToolbar(binding.includedToolbar.mToolBar, getString(R.string.reminder_list));

        ViewPageAdapter adapter = new ViewPageAdapter(getSupportFragmentManager());
        binding.viewpager.setAdapter(adapter);
    }

    @Override
    public void onErrorButtonClicked() {
    }

    @Override
    public void onResumeCalled() {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void hideFab() {
        binding.fabButton.setVisibility(View.GONE);
        fabIsHidden = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before the content view is set, because Android rejects window features
        // requested afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The binding must exist before initComponents and setListeners run, since both read its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.reminder_activity);
        initComponents();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag lasts only until the next resume: the button is shown again here and the flag
        // is cleared.
        if (fabIsHidden) {
            binding.fabButton.setVisibility(View.VISIBLE);
            fabIsHidden = false;
        }
    }

    private void setListeners() {
        binding.fabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CreateEditActivity.class);
                startActivity(intent);
            }
        });
    }

}
