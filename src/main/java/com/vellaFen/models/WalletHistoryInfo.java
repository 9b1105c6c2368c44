/*
 * Read-only entry filled by Gson. The amount, date and time stay strings exactly as sent, so
 * sorting or summing them needs parsing first.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

/** Wallet transaction. */
public class WalletHistoryInfo {
    @SerializedName("title") private String title;
    @SerializedName("amount") private String amount;
    @SerializedName("date") private String date;
    @SerializedName("time") private String time;

    public String getTitle() { return title; }
    public String getAmount() { return amount; }
    public String getDate() { return date; }
    public String getTime() { return time; }
}
