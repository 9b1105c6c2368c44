/*
 * Lists blog posts, each with a title and an image, and passes the tapped post to an
 * OnClickBlogListener. The isDashboard flag is fixed at construction and controls only layout.
 * Outside the dashboard, each row's container gets match-parent width, wrap-content height and an
 * equal margin on every side. On the dashboard, the inflated layout params are left as they are.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.R;
import com.vellaFen.databinding.ViewBlogsListBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.interfaces.OnClickBlogListener;
import com.vellaFen.models.dashbaord.DashboardBlogList;

import java.util.List;

public class BlogListListAdapter extends RecyclerView.Adapter<BlogListListAdapter.MyViewHolder> {
    private Context mContext;
    private List<DashboardBlogList> mDashboardBlogList;
    private OnClickBlogListener mOnClickBlogListener;
    private boolean isDashboard;


    public BlogListListAdapter(Context mContext, List<DashboardBlogList> mDashboardBlogList, OnClickBlogListener onClickListener, Boolean isDashboard) {
        this.mContext = mContext;
        this.mDashboardBlogList = mDashboardBlogList;
        this.mOnClickBlogListener = onClickListener;
        // The constructor takes a boxed Boolean and unboxes it into this primitive field, so
        // passing null throws a NullPointerException.
        this.isDashboard = isDashboard;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        DashboardBlogList dashboardBlog = this.mDashboardBlogList.get(holder.getAdapterPosition());
        if (!isDashboard) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // getDimension returns pixels as a float, and the cast truncates. For example, 7.5 px
            // becomes a 7 px margin on all four sides.
            int margin = (int) mContext.getResources().getDimension(R.dimen._5sdp);
            params.setMargins(margin, margin, margin, margin);
            // The params are rebuilt on every bind, so each row ends with the same margins even
            // after recycling.
            holder.binding.llBlog.setLayoutParams(params);
        }
        AppUtil.checkNullString(holder.binding.txtBlogTitle, dashboardBlog.getBlogTitle());
        SetImageView.setImageView(mContext, holder.binding.imgBlog, dashboardBlog.getBlogPhoto());
        // The lambda captures the post bound now and hands it to the listener on tap.
        holder.binding.llBlog.setOnClickListener(view -> {
            this.mOnClickBlogListener.onClickListener(dashboardBlog);
        });
    }


    @Override
    @NonNull
    public BlogListListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewBlogsListBinding binding = ViewBlogsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        return mDashboardBlogList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewBlogsListBinding binding;

        public MyViewHolder(ViewBlogsListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
