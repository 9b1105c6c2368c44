/*
 * Lists refill delivery dates, one text row per entry. It inflates a plain layout and uses
 * findViewById rather than view binding. The holder is an inner, non-static class, so each holder
 * keeps a reference to its adapter.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.R;
import com.vellaFen.models.refillMedicine.RefillDateWiseStatu;

import java.util.List;

public class RefillDeliveryStatusAdapter extends RecyclerView.Adapter<RefillDeliveryStatusAdapter.MyViewHolder> {
    private Context mContext;
    private List<RefillDateWiseStatu> mRefillDateWiseStatuList;

    public RefillDeliveryStatusAdapter(Context mContext, List<RefillDateWiseStatu> refillDateWiseStatus) {
        this.mContext = mContext;
        this.mRefillDateWiseStatuList = refillDateWiseStatus;
    }


    @Override
    public void onBindViewHolder(RefillDeliveryStatusAdapter.MyViewHolder holder, int position) {
        // Reads the entry by the position argument; the list must not change between notifying the
        // adapter and binding.
        final RefillDateWiseStatu refillDateWiseStatu = mRefillDateWiseStatuList.get(position);
        holder.txtDeliverydate.setText(refillDateWiseStatu.getEndOrderRefillDate());
    }

    @Override
    public RefillDeliveryStatusAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the stored context's inflater rather than the parent's context; the parent is
        // passed only for layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_refill_delivery_status, parent, false);
        return new RefillDeliveryStatusAdapter.MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mRefillDateWiseStatuList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView txtDeliverydate;

        public MyViewHolder(View itemView) {
            super(itemView);

            // The view is looked up once per holder and reused on every later bind.
            txtDeliverydate = itemView.findViewById(R.id.txtDeliverydate);
        }


    }
}
