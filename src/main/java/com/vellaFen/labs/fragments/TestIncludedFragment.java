/*
 * Takes the included tests through its constructor and, in onCreateView, shows either a
 * placeholder text or a vertical list. The list is built only when tests exist, with a small
 * nested adapter that binds each test name into the platform's single-line row. The list given to
 * the constructor is the only data source and is read directly by the adapter.
 */
package com.vellaFen.labs.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.databinding.FragmentTestIncludedBinding;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.labs.models.PopularLabTestList;

import java.util.List;

/** The "Tests included" tab of TestDetailsActivity: the names of the included tests, one per row. */
@SuppressLint("ValidFragment")
public class TestIncludedFragment extends Fragment {
    /**
     * Stays null when the no-argument constructor is used, and that case is shown like an empty
     * list.
     */
    private List<PopularLabTestList> mIncludedTests;

    public TestIncludedFragment() {}

    public TestIncludedFragment(List<PopularLabTestList> mIncludedTests) {
        this.mIncludedTests = mIncludedTests;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentTestIncludedBinding binding = FragmentTestIncludedBinding.inflate(inflater, container, false);
        // A null list and an empty list both count as empty: the placeholder is shown and the list
        // view is hidden.
        boolean empty = mIncludedTests == null || mIncludedTests.isEmpty();
        binding.txtNoTestIncluded.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rvTestIncluded.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The layout manager and adapter are only set when there is data; the hidden list is
        // otherwise left without them.
        if (!empty) {
            RVLayoutManager.setVerticalLayoutManager(getContext(), binding.rvTestIncluded);
            binding.rvTestIncluded.setAdapter(new IncludedTestAdapter(mIncludedTests));
        }
        return binding.getRoot();
    }

    /**
     * Static, so it holds no reference to the fragment; it keeps the list reference it was given
     * and never modifies it.
     */
    private static class IncludedTestAdapter extends RecyclerView.Adapter<IncludedTestAdapter.MyViewHolder> {
        private final List<PopularLabTestList> mTests;

        IncludedTestAdapter(List<PopularLabTestList> mTests) {
            this.mTests = mTests;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the platform row android.R.layout.simple_list_item_1, so no app layout is
            // needed for a row.
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Rows show only the test name; nothing else from the model is bound and rows have no
            // click handling.
            holder.txtTestName.setText(mTests.get(position).getTestName());
        }

        @Override
        public int getItemCount() {
            return mTests.size();
        }

        static class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView txtTestName;

            MyViewHolder(View itemView) {
                super(itemView);
                // android.R.id.text1 is the TextView inside simple_list_item_1.
                txtTestName = itemView.findViewById(android.R.id.text1);
            }
        }
    }
}
