// Stand-in for the billing library's product listing (no store is reachable here).
package com.anjlab.android.iab.v3;

public class SkuDetails {

    public final String productId;
    public final String title;
    public final String priceText;

    public SkuDetails(String productId, String title, String priceText) {
        this.productId = productId;
        this.title = title;
        this.priceText = priceText;
    }
}
