/* Stand-in for the Baidu map SDK's BaiduMap (not served by any registry): the state of one MapView
   (centre, zoom, markers, lines, info window, my-location data) and the app's click listeners. A tap
   on the MapView calls the marker listener for a marker under the finger, else the map click
   listener; each marker also stands on the MapView as a plain clickable label (标记1, 标记2, ...)
   whose tap calls the marker listener. A status update with a box zooms so that the box fits in the
   view. */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BaiduMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** Pixels around a marker's anchor (its icon's bottom centre) that count as a tap on it. */
    private static final int TAP_SLOP = 48;

    final MapView view;
    LatLng target = new LatLng(0, 0);
    float zoom = 12;
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<TextView> markerLabels = new ArrayList<>();
    private InfoWindow infoWindow;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        if (update.bounds != null) {
            zoomToFit(update.bounds);
        }
        placeViews();
        view.invalidate();
    }

    /**
     * Applies the update at once, with no animation, unlike Baidu's map, which animates to the new
     * status.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlay.map = this;
        overlays.add(overlay);
        if (overlay instanceof Marker) {
            addLabel((Marker) overlay);
        }
        view.invalidate();
        return overlay;
    }

    public void clear() {
        overlays.clear();
        for (TextView label : markerLabels) {
            view.removeView(label);
        }
        markerLabels.clear();
        hideInfoWindow();
        view.invalidate();
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        for (TextView label : new ArrayList<>(markerLabels)) {
            if (label.getTag() == overlay) {
                view.removeView(label);
                markerLabels.remove(label);
            }
        }
        view.invalidate();
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        view.addView(window.view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        placeViews();
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            view.removeView(infoWindow.view);
            infoWindow = null;
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.invalidate();
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        view.invalidate();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** Keeps the zoom when the view has no size yet or the box is a single point. */
    private void zoomToFit(LatLngBounds bounds) {
        double latSpan = bounds.northeast.latitude - bounds.southwest.latitude;
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        double fit = Math.min(view.getWidth() / lngSpan, view.getHeight() / latSpan);
        if (view.getWidth() > 0 && view.getHeight() > 0 && !Double.isInfinite(fit)) {
            zoom = (float) (Math.log(fit * 360 / 256) / Math.log(2));
        }
    }

    /**
     * These labels are extra child views of the MapView that Baidu's map does not add; each one
     * calls the marker listener when clicked.
     */
    private void addLabel(final Marker marker) {
        TextView label = new TextView(view.getContext());
        label.setText("标记" + (markerLabels.size() + 1));
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(Color.rgb(0xC6, 0x28, 0x28));
        label.setPadding(6, 2, 6, 2);
        label.setTag(marker);
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (markerClickListener != null) {
                    markerClickListener.onMarkerClick(marker);
                }
            }
        });
        markerLabels.add(label);
        view.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        placeViews();
    }

    /** Puts each marker's label just below its position, and the info window's bottom centre yOffset pixels above its position. */
    void placeViews() {
        for (TextView label : markerLabels) {
            Point p = getProjection().toScreenLocation(((Marker) label.getTag()).position);
            label.setX(p.x - label.getWidth() / 2f);
            label.setY(p.y);
        }
        if (infoWindow == null) {
            return;
        }
        Point p = getProjection().toScreenLocation(infoWindow.position);
        infoWindow.view.setX(p.x - infoWindow.view.getWidth() / 2f);
        infoWindow.view.setY(p.y - infoWindow.view.getHeight() - infoWindow.yOffset);
    }

    void tap(float x, float y) {
        Projection projection = getProjection();
        if (markerClickListener != null) {
            for (int i = overlays.size() - 1; i >= 0; i--) {
                if (!(overlays.get(i) instanceof Marker)) {
                    continue;
                }
                Marker marker = (Marker) overlays.get(i);
                Point p = projection.toScreenLocation(marker.position);
                if (Math.abs(p.x - x) <= TAP_SLOP && p.y - y <= 2 * TAP_SLOP && y - p.y <= TAP_SLOP / 2) {
                    markerClickListener.onMarkerClick(marker);
                    return;
                }
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
        }
    }

    /**
     * Only polylines, markers and the my-location icon are drawn, with no map tiles beneath them
     * as Baidu's map would show; all lines are drawn before all markers, whatever their zIndex.
     */
    void draw(Canvas canvas) {
        Projection projection = getProjection();
        List<Overlay> sorted = new ArrayList<>(overlays);
        Collections.sort(sorted, new Comparator<Overlay>() {
            @Override
            public int compare(Overlay a, Overlay b) {
                return Integer.compare(a.zIndex, b.zIndex);
            }
        });
        for (Overlay overlay : sorted) {
            if (overlay instanceof Polyline) {
                drawLine(canvas, (Polyline) overlay, projection);
            }
        }
        for (Overlay overlay : sorted) {
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                drawIcon(canvas, marker.icon, projection.toScreenLocation(marker.position), Color.RED);
            }
        }
        if (myLocationEnabled && myLocationData != null) {
            Point p = projection.toScreenLocation(new LatLng(myLocationData.latitude, myLocationData.longitude));
            drawIcon(canvas, myLocationConfiguration == null ? null : myLocationConfiguration.customMarker, p,
                    Color.BLUE);
        }
    }

    private void drawLine(Canvas canvas, Polyline line, Projection projection) {
        paint.setColor(line.color);
        paint.setStrokeWidth(line.width);
        for (int i = 1; i < line.points.size(); i++) {
            Point a = projection.toScreenLocation(line.points.get(i - 1));
            Point b = projection.toScreenLocation(line.points.get(i));
            canvas.drawLine(a.x, a.y, b.x, b.y, paint);
        }
    }

    private void drawIcon(Canvas canvas, BitmapDescriptor icon, Point p, int dotColor) {
        Bitmap bitmap = icon == null ? null : icon.bitmap(view.getContext());
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, p.y - bitmap.getHeight(), null);
        } else {
            paint.setColor(dotColor);
            canvas.drawCircle(p.x, p.y, 10, paint);
        }
    }
}
