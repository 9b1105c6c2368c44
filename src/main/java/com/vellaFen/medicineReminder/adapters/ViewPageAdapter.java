package com.vellaFen.medicineReminder.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.vellaFen.databinding.ReminderFragmentTabsBinding;
import com.vellaFen.generalHelper.RVLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * ReminderActivity's two tabs, active and disabled reminders. Nothing stores reminders yet, so
 * both lists start empty and show the empty text.
 */
public class ViewPageAdapter extends FragmentStatePagerAdapter {
    /** Plain texts: the adapter gets no Context to read resources with. */
    private static final String[] TITLES = {"Active", "Disabled"};

    public ViewPageAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return new ReminderTabFragment();
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    /** One tab: the reminder list, or the empty text when there is none. */
    public static class ReminderTabFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            ReminderFragmentTabsBinding binding = ReminderFragmentTabsBinding.inflate(inflater, container, false);
            List<ReminderAdapter.Reminder> reminders = new ArrayList<>();
            RVLayoutManager.setVerticalLayoutManager(getContext(), binding.rvReminders);
            binding.rvReminders.setAdapter(new ReminderAdapter(reminders,
                    getActivity() instanceof ReminderAdapter.RecyclerListener ? (ReminderAdapter.RecyclerListener) getActivity() : null));
            binding.txtEmpty.setVisibility(reminders.isEmpty() ? View.VISIBLE : View.GONE);
            return binding.getRoot();
        }
    }
}
