// Stand-in for the Baidu map SDK's ItemizedOverlay: a layer of markers (one drawable, bottom centre on each item's point) that hears taps on them.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;

public class ItemizedOverlay extends Overlay {
	private final Drawable marker;
	private final ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();

	public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
		marker = defaultMarker;
	}

	public void addItem(OverlayItem item) {
		items.add(item);
	}

	public ArrayList<OverlayItem> getAllItem() {
		return new ArrayList<OverlayItem>(items);
	}

	public OverlayItem getItem(int index) {
		return items.get(index);
	}

	/** A tap on the marker of item {@code index}. */
	protected boolean onTap(int index) {
		return false;
	}

	/** A tap on the map off every marker. */
	public boolean onTap(GeoPoint pt, MapView mapView) {
		return false;
	}

	private Rect bounds(MapView mapView, OverlayItem item) {
		float density = mapView.getResources().getDisplayMetrics().density;
		int w = marker.getIntrinsicWidth() > 0 ? marker.getIntrinsicWidth() : (int) (24 * density);
		int h = marker.getIntrinsicHeight() > 0 ? marker.getIntrinsicHeight() : (int) (24 * density);
		Point p = mapView.toPixels(item.getPoint());
		return new Rect(p.x - w / 2, p.y - h, p.x + w - w / 2, p.y);
	}

	@Override
	void draw(Canvas canvas, MapView mapView) {
		for (OverlayItem item : items) {
			marker.setBounds(bounds(mapView, item));
			marker.draw(canvas);
		}
	}

	@Override
	boolean tap(MapView mapView, GeoPoint pt, int x, int y) {
		for (int i = items.size() - 1; i >= 0; i--) {
			if (bounds(mapView, items.get(i)).contains(x, y)) {
				return onTap(i);
			}
		}
		return onTap(pt, mapView);
	}
}
