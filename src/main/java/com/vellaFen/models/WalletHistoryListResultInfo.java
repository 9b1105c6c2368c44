/*
 * Gson fills the balance and the grouped history, and each group holds WalletHistoryInfo entries,
 * so the data is two levels deep.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** Wallet: balance and transactions grouped under titles. */
public class WalletHistoryListResultInfo {
    @SerializedName("wallet_balance") private String walletBalance;
    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList and callers get that
     * type directly.
     */
    @SerializedName("wallet_history") private ArrayList<WalletHistoryParentListInfo> walletHistoryParentListInfos;

    public String getWalletBalance() { return walletBalance; }
    public ArrayList<WalletHistoryParentListInfo> getWalletHistoryParentListInfos() { return walletHistoryParentListInfos; }
}
