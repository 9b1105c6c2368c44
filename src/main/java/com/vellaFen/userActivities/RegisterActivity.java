package com.vellaFen.userActivities;

import com.vellaFen.CustomAppCompatActivity;

public class RegisterActivity extends CustomAppCompatActivity {
    @Override
    public void onResumeCalled() {
    }
}
