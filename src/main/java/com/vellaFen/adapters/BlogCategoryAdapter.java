/*
 * Renders blog categories as selectable chips and reports a tapped category to an
 * OnClickBlogCategoryListener. The constructor keeps only the context and listener. Call setItems
 * before the adapter is attached or asked for its count, because getItemCount and binding read
 * that field directly. An entry whose isSelected value is 1 gets the filled drawable with white
 * text, and any other value gets the outlined drawable with primary-colored text. This adapter
 * never changes selection; it only reflects the flags it finds in the list.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.R;
import com.vellaFen.databinding.ViewSubCategoryBinding;
import com.vellaFen.interfaces.OnClickBlogCategoryListener;
import com.vellaFen.models.BlogCategoryList;

import java.util.List;

public class BlogCategoryAdapter extends RecyclerView.Adapter<BlogCategoryAdapter.MyViewHolder> {
    private Context mContext;
    private List<BlogCategoryList> mBlogCategoryList;
    private OnClickBlogCategoryListener mOnClickBlogCategoryListener;

    // Items are supplied through setItems()
    public BlogCategoryAdapter(Context mContext, List<BlogCategoryList> mBlogCategoryList, OnClickBlogCategoryListener onClickBlogCategoryListener) {
        this.mContext = mContext;
        this.mOnClickBlogCategoryListener = onClickBlogCategoryListener;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        BlogCategoryList blogCategory = mBlogCategoryList.get(holder.getAdapterPosition());

        String category = blogCategory.getCategoryName();
        // A null or empty name is shown as an empty string.
        holder.binding.txtSubCategoryName.setText(TextUtils.isEmpty(category) ? "" : category);

        // Both branches set the background and the text color. A recycled chip would otherwise
        // keep the styling of whatever category it showed before.
        if (blogCategory.getIsSelected() == 1) {
            holder.binding.txtSubCategoryName.setBackgroundResource(R.drawable.border_big_primary);
            holder.binding.txtSubCategoryName.setTextColor(mContext.getResources().getColor(android.R.color.white));
        } else {
            holder.binding.txtSubCategoryName.setBackgroundResource(R.drawable.border_primary);
            holder.binding.txtSubCategoryName.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }
        // Passes the whole entry to the listener, which decides what selection means.
        holder.binding.linSubcategory.setOnClickListener(view -> {
            mOnClickBlogCategoryListener.onClickListener(blogCategory);
        });
    }


    @Override
    @NonNull
    public BlogCategoryAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewSubCategoryBinding binding = ViewSubCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        return mBlogCategoryList.size();
    }

    /**
     * Swaps in the list reference without notifying. Callers must call a notify method afterwards
     * for the new items to appear.
     */
    public void setItems(List<BlogCategoryList> mBlogCategoryList) {
        this.mBlogCategoryList = mBlogCategoryList;

    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ViewSubCategoryBinding binding;

        MyViewHolder(ViewSubCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
