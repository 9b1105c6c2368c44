package com.vellaFen.userActivities;

import com.vellaFen.CustomAppCompatActivity;

public class LoginActivity extends CustomAppCompatActivity {
    @Override
    public void onResumeCalled() {
    }
}
