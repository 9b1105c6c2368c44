package com.vellaFen.labs.models;

import com.vellaFen.models.dashbaord.DashboardBanner;

/** Banner of the lab home screen: the banner shape. */
public class LabDashboardBanner extends DashboardBanner {
}
