/*
 * Builds ReminderActivity's two tabs from one fragment class, told apart by an argument: position
 * 0 shows the active reminders and position 1 the switched-off ones. Each tab reads the store on
 * resume. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the tab on screen is resumed, so a tab
 * reloads each time it comes into view and shows changes made in the other tab.
 */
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
import com.vellaFen.medicineReminder.ReminderStore;
import com.vellaFen.medicineReminder.models.Reminder;

import java.util.ArrayList;
import java.util.List;

/** ReminderActivity's two tabs: the active reminders and the switched-off ones. */
public class ViewPageAdapter extends FragmentStatePagerAdapter {
    /** Plain texts: the adapter gets no Context to read resources with. */
    private static final String[] TITLES = {"Active", "Disabled"};

    public ViewPageAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        ReminderTabFragment fragment = new ReminderTabFragment();
        Bundle args = new Bundle();
        args.putBoolean(ReminderTabFragment.ARG_ACTIVE, position == 0);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        // The tab count follows TITLES, and getItem maps any position other than 0 to the
        // switched-off list.
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    /** One tab: its reminders, read again on every resume (after a create or edit), or the empty text. */
    public static class ReminderTabFragment extends Fragment {
        static final String ARG_ACTIVE = "active";
        /**
         * The same list object is handed to the adapter and refilled in place, so the adapter
         * never needs a new reference.
         */
        private final List<Reminder> mReminders = new ArrayList<>();
        private ReminderFragmentTabsBinding binding;
        private ReminderAdapter mAdapter;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = ReminderFragmentTabsBinding.inflate(inflater, container, false);
            RVLayoutManager.setVerticalLayoutManager(getContext(), binding.rvReminders);
            mAdapter = new ReminderAdapter(requireContext(), mReminders,
                    getActivity() instanceof ReminderAdapter.RecyclerListener ? (ReminderAdapter.RecyclerListener) getActivity() : null, this::load);
            binding.rvReminders.setAdapter(mAdapter);
            return binding.getRoot();
        }

        @Override
        public void onResume() {
            super.onResume();
            load();
        }

        private void load() {
            // Each reload reads every reminder and keeps those whose state matches this tab; the
            // empty text shows when none match.
            boolean active = requireArguments().getBoolean(ARG_ACTIVE);
            mReminders.clear();
            for (Reminder r : ReminderStore.all(requireContext())) if (r.isActive() == active) mReminders.add(r);
            mAdapter.notifyDataSetChanged();
            binding.txtEmpty.setVisibility(mReminders.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
