// Stand-in for Google Maps' SupportMapFragment: an androidx Fragment with a plain placeholder view
// that hands its GoogleMap to getMapAsync callbacks on the main thread once its view exists.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final List<OnMapReadyCallback> mPending = new ArrayList<>();
    private GoogleMap mMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mMap == null) mMap = new GoogleMap(requireContext());
        View view = new View(inflater.getContext());
        // A flat colour stands in where Google Maps would draw tiles.
        view.setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deliver();
    }

    @Override
    public void onDestroyView() {
        mMap.setMyLocationEnabled(false);
        super.onDestroyView();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        mPending.add(callback);
        deliver();
    }

    private void deliver() {
        if (getView() == null) return;
        for (OnMapReadyCallback callback : mPending)
            new Handler(Looper.getMainLooper()).post(() -> {
                if (getView() != null) callback.onMapReady(mMap);
            });
        mPending.clear();
    }
}
