// Stand-in for the Maps SDK's MapView (play-services-maps is replaced: its map needs Google Play
// services, which can't answer under Robolectric). No tiles: a plain panel that shows the camera
// centre and zoom as text (view id 1), a my-location button (view id 2, shown once the
// my-location layer is on) and one tappable pin per marker along the bottom, its content
// description "lat,lng". getMapAsync answers on the main thread with this view's GoogleMap.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

import java.util.List;
import java.util.Locale;

public class MapView extends FrameLayout {

    private final TextView surface;
    private final ImageView myLocationButton;
    private final LinearLayout pins;
    private final GoogleMap map;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        RelativeLayout controls = new RelativeLayout(context);
        surface = new TextView(context);
        surface.setId(1);
        surface.setGravity(Gravity.CENTER);
        surface.setBackgroundColor(Color.rgb(0xD8, 0xE6, 0xD0));
        surface.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        controls.addView(surface, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        myLocationButton = new ImageView(context);
        myLocationButton.setId(2);
        myLocationButton.setImageResource(android.R.drawable.ic_menu_mylocation);
        myLocationButton.setBackgroundColor(Color.WHITE);
        myLocationButton.setVisibility(View.GONE);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        controls.addView(myLocationButton, buttonParams);
        pins = new LinearLayout(context);
        RelativeLayout.LayoutParams pinsParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        pinsParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        controls.addView(pins, pinsParams);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        map = new GoogleMap(this);
        myLocationButton.setOnClickListener(v -> map.onMyLocationButtonTapped());
    }

    /**
     * The options are ignored and the view is built as from a plain Context, whereas the real
     * MapView applies them to its map.
     */
    public MapView(Context context, GoogleMapOptions options) {
        this(context, (AttributeSet) null);
    }

    /**
     * Posts the callback to the main looper at once with the map made in the constructor; no
     * lifecycle calls need to be forwarded first, unlike the real MapView.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    void showCamera(CameraPosition camera) {
        surface.setText(String.format(Locale.US, "%.5f, %.5f  zoom %.0f",
                camera.target.latitude, camera.target.longitude, camera.zoom));
    }

    void showMyLocationButton(boolean shown) {
        myLocationButton.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    void showMarkers(List<Marker> markers) {
        pins.removeAllViews();
        for (Marker marker : markers) {
            ImageView pin = new ImageView(getContext());
            if (marker.getIconBitmap() != null) {
                pin.setImageBitmap(marker.getIconBitmap());
            } else {
                pin.setImageResource(android.R.drawable.ic_dialog_map);
            }
            pin.setContentDescription(marker.getPosition().latitude + "," + marker.getPosition().longitude);
            pin.setOnClickListener(v -> map.onMarkerTapped(marker));
            pins.addView(pin);
        }
    }
}
