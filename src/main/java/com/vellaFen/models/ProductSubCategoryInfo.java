package com.vellaFen.models;

import com.vellaFen.models.dashbaord.DashboardCategoryList;

/** Sub-category item: the category shape. */
public class ProductSubCategoryInfo extends DashboardCategoryList {
}
