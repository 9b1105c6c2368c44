package com.vellaFen.labs.activity;

import com.vellaFen.CustomAppCompatActivity;

public class AddEditPatientDetailsActivity extends CustomAppCompatActivity {
    @Override
    public void onResumeCalled() {
    }
}
