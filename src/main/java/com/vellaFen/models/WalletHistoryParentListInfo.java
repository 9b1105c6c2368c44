/*
 * One level of the wallet tree: a title and its entries, held by WalletHistoryListResultInfo; a
 * group with no history key holds null.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Titled group of wallet transactions. */
public class WalletHistoryParentListInfo {
    @SerializedName("title") private String title;
    @SerializedName("history") private List<WalletHistoryInfo> walletHistoryInfos;

    public String getTitle() { return title; }
    public List<WalletHistoryInfo> getWalletHistoryInfos() { return walletHistoryInfos; }
}
