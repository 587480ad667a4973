/*
 * Drives the map screens through Robolectric, with data served by the local server that ServerTest
 * routes HTTP through. Tests build MapActivity and wait with idleUntil for its grids to load. They
 * then click an item, take the Intent that click starts and build the next activity from it,
 * following the path from category grid to hall list to route map. Coordinates are compared in
 * millionths of a degree.
 */
package com.peltenor.szgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.TextView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.evvelia.android.library.util.SharedPreferencesUtils;
import com.peltenor.szgs.app.InformationMoreFragmentActivity;
import com.peltenor.szgs.app.MapActivity;
import com.peltenor.szgs.app.MapShowActivity;
import com.peltenor.szgs.app.R;
import com.peltenor.szgs.fragment.ListFragment;
import com.peltenor.szgs.view.Panel;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MapTest extends ServerTest {
	/**
	 * The hall coordinates are already in millionths of a degree, while the fix is in plain
	 * degrees because Location takes degrees; the assertions multiply the fix by 1e6 before
	 * comparing.
	 */
	private static final double HALL_LAT = 22.5431e6, HALL_LON = 114.0579e6, FIX_LAT = 22.60, FIX_LON = 114.10;

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	private static String row(GridView g, int i) {
		return text(g.getAdapter().getView(i, null, g), R.id.tv_map_mc);
	}

	/**
	 * Returns null when the click starts no activity, so a following getStringExtra call would
	 * throw.
	 */
	private static Intent clicked(Activity a, GridView g, int i) {
		shadowOf(g).performItemClick(i);
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void commonItemsLoggedOutCategoriesLoggedIn() throws Exception {
		MapActivity out = Robolectric.buildActivity(MapActivity.class).setup().get();
		GridView g = (GridView) out.findViewById(R.id.layout_gridview);
		idleUntil(() -> g.getAdapter().getCount() == 4);
		assertEquals("发票领购", row(g, 0));
		assertEquals(View.GONE, out.findViewById(R.id.layout_xl).getVisibility());
		assertEquals("0202", clicked(out, g, 1).getStringExtra("ywid"));

		// The flag is written to shared preferences and stays set for the rest of the test, so the
		// second MapActivity starts logged in and fills its second grid.
		SharedPreferencesUtils.setParam(out, SharedPreferencesUtils.login_limit, true);
		MapActivity in = Robolectric.buildActivity(MapActivity.class).setup().get();
		GridView dl = (GridView) in.findViewById(R.id.layout_gridview), xl = (GridView) in.findViewById(R.id.layout_gridview1);
		idleUntil(() -> xl.getAdapter().getCount() == 3);
		assertEquals("税务登记", row(dl, 0));
		assertEquals("设立登记", row(xl, 0));
		// Choosing another entry in the first grid reloads the second grid; the wait below holds
		// until the second grid's first row changes.
		shadowOf(dl).performItemClick(1);
		idleUntil(() -> "发票领购".equals(row(xl, 0)));
		Intent list = clicked(in, xl, 1);
		assertEquals(InformationMoreFragmentActivity.class.getName(), list.getComponent().getClassName());
		assertEquals("0202", list.getStringExtra("ywid"));
	}

	@Test
	public void hallListPhoneAndRouteScreen() throws Exception {
		MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
		GridView g = (GridView) map.findViewById(R.id.layout_gridview);
		idleUntil(() -> g.getAdapter().getCount() == 4);
		InformationMoreFragmentActivity halls = Robolectric.buildActivity(InformationMoreFragmentActivity.class,
				clicked(map, g, 1)).setup().get();
		ListFragment f = (ListFragment) halls.getSupportFragmentManager().findFragmentById(R.id.layout_invoice_verification_more);
		idleUntil(() -> f.getListAdapter().getCount() == 3);
		View hall = f.getListAdapter().getView(0, null, f.getmListView());
		assertEquals("福田办税服务厅", text(hall, R.id.tv_map_name));
		assertEquals("综合服务、发票发售、申报纳税、登记认定", text(hall, R.id.tv_ywfw));
		hall.findViewById(R.id.tv_phone).performClick();
		Intent call = shadowOf(halls).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:0755-83001001", call.getDataString());
		// Tapping the address starts MapShowActivity, and routeScreen checks the screen built from
		// that Intent unchanged.
		hall.findViewById(R.id.tv_address).performClick();
		routeScreen(Robolectric.buildActivity(MapShowActivity.class, shadowOf(halls).getNextStartedActivity()).setup().get());
	}

	private void routeScreen(MapShowActivity show) throws Exception {
		MapView mv = show.mMapView;
		assertEquals("福田办税服务厅", text(show.getWindow().getDecorView(), R.id.title_tv));
		// Assumes the marker overlay is the first overlay on the map and holds the hall as its
		// first item.
		GeoPoint marker = ((ItemizedOverlay) mv.getOverlays().get(0)).getItem(0).getPoint();
		assertAt(HALL_LAT, HALL_LON, marker);
		assertEquals("福田办税服务厅", text(show.mPopView, R.id.title));
		assertAt(HALL_LAT, HALL_LON, ((MapView.LayoutParams) show.mPopView.getLayoutParams()).point);
		assertAt(HALL_LAT, HALL_LON, center(mv));

		setFix(show);
		assertAt(FIX_LAT * 1e6, FIX_LON * 1e6, center(mv));

		// The route buttons sit in the bottom panel, so it is opened first; togglePanel flips the
		// state, so opens and closes must alternate.
		togglePanel(show, true);
		for (int id : new int[] { R.id.r_jc, R.id.r_gj, R.id.r_bx }) {
			show.findViewById(id).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			List<RouteOverlay> r = routes(mv);
			assertEquals(1, r.size());
			assertEquals(id == R.id.r_gj, r.get(0) instanceof TransitOverlay);
			// The route span is the fix minus the hall in millionths: 22.60e6 minus 22.5431e6
			// gives 56900 for latitude, and 114.10e6 minus 114.0579e6 gives 42100 for longitude,
			// each within 1.
			assertEquals(FIX_LAT * 1e6 - HALL_LAT, r.get(0).getLatSpanE6(), 1);
			assertEquals(FIX_LON * 1e6 - HALL_LON, r.get(0).getLonSpanE6(), 1);
		}
		togglePanel(show, false);
		assertEquals(0, routes(mv).size());
	}

	@Test
	public void mapErrorPaths() throws Exception {
		// Port 1 replaces the server port set in startServer, so the request MapActivity makes
		// cannot connect and the network-failure toast appears.
		System.setProperty("http.proxyPort", "1");
		Robolectric.buildActivity(MapActivity.class).setup();
		idleUntil(() -> "网络不佳".equals(ShadowToast.getTextOfLatestToast()));

		// The centre asserted further down shows that the jd extra is read as latitude and wd as
		// longitude.
		Intent i = new Intent().putExtra("title", "南山办税服务厅").putExtra("addr", "")
				.putExtra("jd", 22.5333).putExtra("wd", 113.9304);
		ActivityController<MapShowActivity> c = Robolectric.buildActivity(MapShowActivity.class, i).setup();
		MapShowActivity show = c.get();
		togglePanel(show, true);
		show.findViewById(R.id.r_jc).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("抱歉，未找到结果", ShadowToast.getTextOfLatestToast());
		assertEquals(0, routes(show.mMapView).size());

		ConnectivityManager cm = (ConnectivityManager) show.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Removing the mobile network info makes the next route button show the offline toast.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		show.findViewById(R.id.r_bx).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("网络不佳,请连接网络后重试!", ShadowToast.getTextOfLatestToast());
		// a paused screen drops fixes; after resuming the next one centres the map
		c.pause();
		setFix(show);
		assertAt(22.5333e6, 113.9304e6, center(show.mMapView));
		// Five seconds of looper time after resuming gives the activity time to read the fix that
		// was set while it was paused.
		c.resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertAt(FIX_LAT * 1e6, FIX_LON * 1e6, center(show.mMapView));
	}

	/**
	 * Sets the fix as the GPS provider's last known location, then advances the main looper five
	 * seconds so that work the activity posts with a delay can read it.
	 */
	private static void setFix(Activity a) {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(FIX_LAT);
		fix.setLongitude(FIX_LON);
		fix.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) a.getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
	}

	/**
	 * Clicks the handle and gives the panel two seconds of looper time to finish moving before
	 * checking its final state.
	 */
	private static void togglePanel(MapShowActivity show, boolean open) {
		show.findViewById(R.id.panelHandle).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(open, ((Panel) show.findViewById(R.id.bottomPanel)).isOpen());
	}

	private static List<RouteOverlay> routes(MapView mv) {
		List<RouteOverlay> r = new ArrayList<>();
		for (Overlay o : mv.getOverlays()) {
			if (o instanceof RouteOverlay) r.add((RouteOverlay) o);
		}
		return r;
	}

	private static GeoPoint center(MapView mv) throws Exception {
		// Reads MapView's private field named center by reflection, so the check sees the value
		// the view stores.
		Field f = MapView.class.getDeclaredField("center");
		f.setAccessible(true);
		return (GeoPoint) f.get(mv);
	}

	/**
	 * Both axes are compared in millionths of a degree with a tolerance of one, which absorbs
	 * rounding when degrees are converted.
	 */
	private static void assertAt(double latE6, double lonE6, GeoPoint p) {
		assertEquals(latE6, p.getLatitudeE6(), 1);
		assertEquals(lonE6, p.getLongitudeE6(), 1);
	}
}
