package com.vellaFen.userActivities;

import com.vellaFen.CustomAppCompatActivity;

public class PaymentActivity extends CustomAppCompatActivity {
    @Override
    public void onResumeCalled() {
    }
}
