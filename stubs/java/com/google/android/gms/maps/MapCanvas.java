// Stand-in for the Maps view inside SupportMapFragment (com.google.android.gms.maps): draws polylines, markers and the
// info window of a GoogleMap stand-in on a plain background; tap, drag (scroll gestures) and double tap (zoom gestures).
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;

import java.util.List;

final class MapCanvas extends View {
    GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final GestureDetector gestures;
    private Bitmap defaultPin;

    MapCanvas(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(13 * density);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!map.getUiSettings().isZoomGesturesEnabled()) return false;
                CameraPosition c = map.getCameraPosition();
                map.setCamera(new CameraPosition(c.target, Math.min(21f, c.zoom + 1)));
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!map.getUiSettings().isScrollGesturesEnabled()) return false;
                LatLng target = map.getProjection().fromScreenLocation(
                        new Point(Math.round(getWidth() / 2f + dx), Math.round(getHeight() / 2f + dy)));
                map.setCamera(new CameraPosition(target, map.getCameraPosition().zoom));
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return map != null && gestures.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (map != null) map.setCamera(map.getCameraPosition());
    }

    private Bitmap icon(Marker marker) {
        if (marker.getIcon() != null) return marker.getIcon().getBitmap(getResources());
        if (defaultPin != null) return defaultPin;
        int size = Math.round(24 * density);
        Bitmap pin = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(pin);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(219, 68, 55));
        c.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        c.drawCircle(size / 2f, size / 2f, size / 6f, paint);
        defaultPin = pin;
        return pin;
    }

    /** The marker image sits with its bottom centre on the position. */
    private Rect iconBounds(Marker marker, Projection projection) {
        Bitmap icon = icon(marker);
        Point p = projection.toScreenLocation(marker.getPosition());
        return new Rect(p.x - icon.getWidth() / 2, p.y - icon.getHeight(), p.x + icon.getWidth() / 2, p.y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(232, 234, 230));
        if (map == null) return;
        Projection projection = map.getProjection();
        for (Polyline polyline : map.polylines) {
            PolylineOptions o = polyline.getOptions();
            Path path = new Path();
            List<LatLng> points = o.getPoints();
            for (int i = 0; i < points.size(); i++) {
                Point p = projection.toScreenLocation(points.get(i));
                if (i == 0) path.moveTo(p.x, p.y);
                else path.lineTo(p.x, p.y);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(o.getColor());
            paint.setStrokeWidth(o.getWidth());
            paint.setStrokeCap(o.getEndCap() instanceof RoundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            paint.setStrokeJoin(o.getJointType() == 2 ? Paint.Join.ROUND : o.getJointType() == 1 ? Paint.Join.BEVEL : Paint.Join.MITER);
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : map.markers) {
            Rect r = iconBounds(marker, projection);
            canvas.drawBitmap(icon(marker), r.left, r.top, null);
        }
        if (map.infoMarker != null) drawInfoWindow(canvas, map.infoMarker, iconBounds(map.infoMarker, projection));
    }

    /** The adapter's window, else its contents in a white box, else title and snippet in a white box. */
    private void drawInfoWindow(Canvas canvas, Marker marker, Rect icon) {
        View window = map.infoWindowAdapter != null ? map.infoWindowAdapter.getInfoWindow(marker) : null;
        View contents = window == null && map.infoWindowAdapter != null ? map.infoWindowAdapter.getInfoContents(marker) : null;
        int pad = Math.round(8 * density);
        int maxWidth = Math.round(240 * density);
        View view = window != null ? window : contents;
        int w;
        int h;
        StaticLayout text = null;
        if (view != null) {
            view.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            w = view.getMeasuredWidth();
            h = view.getMeasuredHeight();
        } else {
            String s = marker.getTitle() == null ? "" : marker.getTitle();
            if (marker.getSnippet() != null) s += "\n" + marker.getSnippet();
            if (s.isEmpty()) return;
            text = new StaticLayout(s, textPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
            w = 0;
            for (int i = 0; i < text.getLineCount(); i++) w = Math.max(w, (int) Math.ceil(text.getLineWidth(i)));
            h = text.getHeight();
        }
        boolean boxed = window == null;
        int left = icon.centerX() - w / 2 - (boxed ? pad : 0);
        int top = icon.top - h - (boxed ? 2 * pad : 0);
        if (boxed) {
            paint.setColor(Color.WHITE);
            canvas.drawRect(left, top, left + w + 2 * pad, top + h + 2 * pad, paint);
        }
        canvas.save();
        canvas.translate(left + (boxed ? pad : 0), top + (boxed ? pad : 0));
        if (view != null) view.draw(canvas);
        else text.draw(canvas);
        canvas.restore();
    }

    /** A marker under the tap goes to the listener (or shows its info window); else a clickable polyline near it. */
    private void tap(float x, float y) {
        Projection projection = map.getProjection();
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            if (iconBounds(marker, projection).contains((int) x, (int) y)) {
                if (map.markerClickListener == null || !map.markerClickListener.onMarkerClick(marker)) {
                    map.infoMarker = marker;
                    invalidate();
                }
                return;
            }
        }
        map.infoMarker = null;
        invalidate();
        for (int i = map.polylines.size() - 1; i >= 0; i--) {
            Polyline polyline = map.polylines.get(i);
            if (polyline.getOptions().isClickable() && near(polyline, projection, x, y) && map.polylineClickListener != null) {
                map.polylineClickListener.onPolylineClick(polyline);
                return;
            }
        }
    }

    private boolean near(Polyline polyline, Projection projection, float x, float y) {
        float reach = Math.max(polyline.getOptions().getWidth() / 2f, 12 * density);
        List<LatLng> points = polyline.getPoints();
        for (int i = 1; i < points.size(); i++) {
            Point a = projection.toScreenLocation(points.get(i - 1));
            Point b = projection.toScreenLocation(points.get(i));
            double dx = b.x - a.x;
            double dy = b.y - a.y;
            double len = dx * dx + dy * dy;
            double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((x - a.x) * dx + (y - a.y) * dy) / len));
            if (Math.hypot(a.x + t * dx - x, a.y + t * dy - y) <= reach) return true;
        }
        return false;
    }
}
