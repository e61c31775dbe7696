package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' reward item: what the player earns. */
public class RewardItem {

    public final String type;

    public final int amount;

    RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
