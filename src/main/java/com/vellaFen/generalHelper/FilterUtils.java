package com.vellaFen.generalHelper;

import com.vellaFen.models.BrandInfo;
import com.vellaFen.models.SpecialDealInfo;

import java.util.ArrayList;
import java.util.List;

/** Comma-joined ids of the selected product-filter options. */
public final class FilterUtils {
    private FilterUtils() {}

    public static String getFilteredDeals(List<SpecialDealInfo> deals) {
        List<String> ids = new ArrayList<>();
        if (deals != null) for (SpecialDealInfo deal : deals) if (deal.isSelected()) ids.add(deal.getDealId());
        return String.join(",", ids);
    }

    public static String getFilteredBrands(List<BrandInfo> brands) {
        List<String> ids = new ArrayList<>();
        if (brands != null) for (BrandInfo brand : brands) if (brand.isSelected()) ids.add(brand.getBrandId());
        return String.join(",", ids);
    }
}
