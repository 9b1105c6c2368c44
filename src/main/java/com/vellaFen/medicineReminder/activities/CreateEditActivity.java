package com.vellaFen.medicineReminder.activities;

import com.vellaFen.CustomAppCompatActivity;

public class CreateEditActivity extends CustomAppCompatActivity {
    @Override
    public void onResumeCalled() {
    }
}
