/*
 * MapView subclass whose four constructors pass their arguments unchanged to the matching MapView
 * constructors, adding no behaviour of its own.
 */
package com.torravo.retail.app.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

public class CustomerMapView extends MapView {

    public CustomerMapView(Context context) {
        super(context);
    }

    public CustomerMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomerMapView(Context context, GoogleMapOptions options) {
        super(context, options);
    }

}
