/*
 * Lists refill orders, one card per RefillOrdersList. The card's views are found once with
 * findViewById and cached in MyViewHolder. onBindViewHolder fills in the order number, patient,
 * start date, relationship, refill cycle, an optional order status and an in-progress or disabled
 * label. It then passes taps on the card to OnRefillOrderClickListener together with that order.
 * The stored context supplies the string and colour resources used while binding.
 */
package com.vellaFen.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.R;
import com.vellaFen.interfaces.OnRefillOrderClickListener;
import com.vellaFen.models.refillMedicine.RefillOrdersList;

import java.util.List;

public class RefillOrderListAdapter extends RecyclerView.Adapter<RefillOrderListAdapter.MyViewHolder> {
  private Context mContext;
  private List<RefillOrdersList> mRefillOrdersLists;
  private OnRefillOrderClickListener mOnRefillOrderClickListener;

  public RefillOrderListAdapter(Context context, List<RefillOrdersList> ordersLists, OnRefillOrderClickListener refillOrderClickListener) {
    this.mContext = context;
    this.mRefillOrdersLists = ordersLists;
    this.mOnRefillOrderClickListener = refillOrderClickListener;
  }

  @NonNull
  @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(mContext).inflate(R.layout.view_refill_order_list, parent, false);
    return new MyViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {
    final RefillOrdersList refillOrdersList = mRefillOrdersLists.get(position);

    holder.getTxtOrderNo().setText(refillOrdersList.getRefillNo());
    holder.getTxtPatientName().setText(refillOrdersList.getPatientName());
    holder.getTxtStartDate().setText(refillOrdersList.getRefillStartDate());
    holder.getTxtRelation().setText(refillOrdersList.getPatientRelationship());

    // Starts from an empty string, so a null or empty status from the model shows as blank text
    // and hides the status row.
    String refillOrderStatus = "";
    if (!TextUtils.isEmpty(refillOrdersList.getRefillOrderStatus())) {
      refillOrderStatus = refillOrdersList.getRefillOrderStatus();
    }

    holder.getTxtOrderStatus().setText(refillOrderStatus);
    // Visibility is set in both directions because rows are recycled. A row reused from an item
    // that had a status must hide that status for an item without one.
    holder.getLlOrderStatus().setVisibility(TextUtils.isEmpty(refillOrderStatus) ? View.GONE : View.VISIBLE);

    // Builds "<every> <cycle> <days>" from two string resources around the model's cycle value.
    // With the resources "Every" and "days" and a cycle of 30, this reads "Every 30 days".
    holder.getTxtRefill().setText(String.format("%s %s %s", mContext.getString(R.string.str_every), refillOrdersList.getRefillCycle(), mContext.getString(R.string.str_days)));

    // Only a main status equal to "enable" in any case counts as in progress and is shown in
    // green. A null or empty value, or any other value such as "enabled" or "disable", gets the
    // disabled text in red.
    if (!TextUtils.isEmpty(refillOrdersList.getRefillOrderStatusMain()) && refillOrdersList.getRefillOrderStatusMain().equalsIgnoreCase("enable")) {
        holder.getTxtStatus().setText(mContext.getString(R.string.str_in_progress));
        holder.getTxtStatus().setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen));
    } else {
      holder.getTxtStatus().setText(mContext.getString(R.string.str_disabled));
      holder.getTxtStatus().setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
    }

    // The lambda captures this bind's order, so a recycled row's next bind replaces the handler
    // and a tap always reports the order currently shown.
    holder.getLlOrderView().setOnClickListener(view -> mOnRefillOrderClickListener.onRefillOrderClick(refillOrdersList));
  }

  @Override
  public int getItemCount() {
    return mRefillOrdersLists.size();
  }

  /**
   * Looks up each child view once per inflated row, so later binds only read the cached
   * references.
   */
  public class MyViewHolder extends RecyclerView.ViewHolder {
    private TextView txtOrderNo;
    private TextView txtPatientName;
    private TextView txtStartDate;
    private TextView txtRelation;
    private TextView txtRefill;
    private TextView txtStatus;
    private LinearLayout llOrderView;
    private LinearLayout llOrderStatus;
    private TextView txtOrderStatus;

    public MyViewHolder(View itemView) {
      super(itemView);

      txtOrderNo = itemView.findViewById(R.id.txtOrderNo);
      txtPatientName = itemView.findViewById(R.id.txtPatientName);
      txtStartDate = itemView.findViewById(R.id.txtStartDate);
      txtRelation = itemView.findViewById(R.id.txtRelation);
      txtRefill = itemView.findViewById(R.id.txtRefill);
      txtStatus = itemView.findViewById(R.id.txtStatus);
      llOrderView = itemView.findViewById(R.id.llOrderView);
      llOrderStatus = itemView.findViewById(R.id.ll_order_status);
      txtOrderStatus = itemView.findViewById(R.id.txtOrderStatus);
    }

    public TextView getTxtOrderNo() {
      return txtOrderNo;
    }

    public TextView getTxtPatientName() {
      return txtPatientName;
    }

    public TextView getTxtStartDate() {
      return txtStartDate;
    }

    public TextView getTxtRelation() {
      return txtRelation;
    }

    public TextView getTxtRefill() {
      return txtRefill;
    }

    public TextView getTxtStatus() {
      return txtStatus;
    }

    public LinearLayout getLlOrderView() {
      return llOrderView;
    }

    public LinearLayout getLlOrderStatus() {
      return llOrderStatus;
    }

    public TextView getTxtOrderStatus() {
      return txtOrderStatus;
    }
  }
}
