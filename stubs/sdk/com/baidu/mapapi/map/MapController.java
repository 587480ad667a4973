// Stand-in for the Baidu map SDK's MapController: moves and zooms a MapView placeholder.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
	private final MapView map;

	MapController(MapView map) {
		this.map = map;
	}

	public void enableClick(boolean enable) {
		map.clickEnabled = enable;
	}

	public void setZoom(float zoom) {
		map.zoom = Math.max(MapView.MIN_ZOOM, Math.min(MapView.MAX_ZOOM, zoom));
		map.refresh();
	}

	public void setCenter(GeoPoint point) {
		map.center = point;
		map.refresh();
	}

	/** The placeholder moves at once. */
	public void animateTo(GeoPoint point) {
		setCenter(point);
	}

	/** The largest zoom at which the spans (millionths of a degree) fit in the view; unchanged before the view has a size. */
	public void zoomToSpan(int latSpanE6, int lonSpanE6) {
		int w = map.getWidth(), h = map.getHeight();
		if (w == 0 || h == 0) {
			return;
		}
		float z = MapView.MAX_ZOOM;
		while (z > MapView.MIN_ZOOM
				&& (Math.abs(lonSpanE6) * MapView.scale(z) > w || Math.abs(latSpanE6) * MapView.scale(z) > h)) {
			z--;
		}
		setZoom(z);
	}
}
