// Stand-in for Google Maps' SupportMapFragment: a fragment with a plain, empty view (there is no map renderer);
// getMapAsync calls back on the main thread with the fragment's one GoogleMap.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private GoogleMap map;

    public SupportMapFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty view; the real fragment shows a map here.
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Context context = getContext();
            if (context == null) return; // no longer attached
            if (map == null) map = new GoogleMap(context);
            callback.onMapReady(map);
        });
    }
}
