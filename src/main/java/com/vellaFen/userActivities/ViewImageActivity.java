/*
 * Shows a single image, loaded with Glide from a URL string passed in the intent, in an ImageView
 * that PhotoViewAttacher makes zoomable, under a toolbar titled from another intent extra whose
 * back arrow calls onBackPressed.
 */
package com.vellaFen.userActivities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityViewImageBinding;

public class ViewImageActivity extends AppCompatActivity {

    private ActivityViewImageBinding binding;

    private void toolBarImplementation() {
        // The toolbar must be set as the support action bar first, since the next calls go through
        // getSupportActionBar.
        setSupportActionBar(binding.includedToolbar.mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra(getString(R.string.bundle_key_pass_product_name)));
        binding.includedToolbar.mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_image);
        toolBarImplementation();
        PhotoViewAttacher photoViewAttacher = new PhotoViewAttacher(binding.imageView);
        // If Glide cannot load the URL, the icon_medicine drawable is shown instead.
        Glide.with(this).load(getIntent().getStringExtra(getString(R.string.bundle_key_pass_image_url))).error(AppCompatResources.getDrawable(this, R.drawable.icon_medicine)).into(binding.imageView);
        // update() runs after the load is started, so the attacher recomputes its state for the
        // image view's current content.
        photoViewAttacher.update();
    }

}
