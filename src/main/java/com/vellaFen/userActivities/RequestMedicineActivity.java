package com.vellaFen.userActivities;

import com.vellaFen.CustomAppCompatActivity;

public class RequestMedicineActivity extends CustomAppCompatActivity {
    @Override
    public void onResumeCalled() {
    }
}
