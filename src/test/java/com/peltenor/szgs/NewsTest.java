/*
 * Exercises the news page of MainActivity against the local server. start() builds the activity,
 * waits for the four column fragments and a ten-row first page, and returns one column's fragment.
 * The tests then pull to load more pages, search by keyword, switch tabs and open an article,
 * reading the ListView directly. Rows are counted from position 1, and two adapter items are not
 * news rows: position 0 is never read as a row and the footer is last.
 */
package com.peltenor.szgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.peltenor.szgs.app.MainActivity;
import com.peltenor.szgs.app.NewsInfoActivity;
import com.peltenor.szgs.app.R;
import com.peltenor.szgs.fragment.NewsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NewsTest extends ServerTest {
	private MainActivity main;
	private NewsFragment news;

	@Test
	public void columnsAsTabsTenRowsAndArticleDetail() throws Exception {
		Fragment page = start(0);
		ViewGroup tabs = (ViewGroup) news.getView().findViewById(R.id.mRadioGroup_content);
		assertEquals("通知公告", ((TextView) tabs.getChildAt(0)).getText().toString());
		assertEquals("优惠政策", ((TextView) tabs.getChildAt(3)).getText().toString());
		assertEquals("关于2027年元旦期间办税服务厅工作安排的通告", title(page, 1).toString());
		NewsInfoActivity info = open(page);
		assertEquals("通知公告", text(info.findViewById(R.id.title_tv)));
		assertEquals("发布时间：2026-12-10", text(info.findViewById(R.id.tv_tz_time)));
		assertTrue(shadowOf((android.webkit.WebView) info.findViewById(R.id.webview)).getLastLoadedUrl()
				.endsWith("bulletin_show.action?id=101"));
	}

	@Test
	public void pullPastEndLoadsNextPageUntilShortPage() throws Exception {
		Fragment page = start(0);
		pull(page);
		// A second page of 2 rows takes the total from 10 to 12; because that page is shorter than
		// 10, the column has ended and the next pull must not show the loading footer.
		idleUntil(() -> rows(page) == 12);
		assertEquals("关于2026年上半年纳税人满意度调查的通知", title(page, 12).toString());
		pull(page);
		assertFalse(loading(page));
	}

	@Test
	public void keywordMarksWordInRedAndEmptySearchRestoresColumn() throws Exception {
		Fragment page = start(0);
		EditText search = (EditText) news.getView().findViewById(R.id.et_search);
		search.setText("元旦");
		news.getView().findViewById(R.id.bt_search).performClick();
		idleUntil(() -> rows(page) == 1);
		Spanned t = (Spanned) title(page, 1);
		ForegroundColorSpan[] spans = t.getSpans(0, t.length(), ForegroundColorSpan.class);
		assertEquals(1, spans.length);
		assertEquals(Color.RED, spans[0].getForegroundColor());
		// The keyword has two characters, so the red span must run from its index to that index
		// plus 2 and no further.
		assertEquals(t.toString().indexOf("元旦"), t.getSpanStart(spans[0]));
		assertEquals(t.toString().indexOf("元旦") + 2, t.getSpanEnd(spans[0]));
		search.setText("");
		news.getView().findViewById(R.id.bt_search).performClick();
		idleUntil(() -> rows(page) == 10);
		assertFalse(title(page, 1) instanceof Spanned);
		pull(page);
		idleUntil(() -> rows(page) == 12);
	}

	@Test
	public void keywordSearchAfterEndedColumnPagesAgain() throws Exception {
		Fragment page = start(0);
		pull(page);
		idleUntil(() -> rows(page) == 12);
		((EditText) news.getView().findViewById(R.id.et_search)).setText("各纳税人");
		news.getView().findViewById(R.id.bt_search).performClick();
		idleUntil(() -> rows(page) == 10);
		// The column had already ended at 12 rows, but a new keyword search resets paging, so this
		// pull loads a second page again.
		pull(page);
		idleUntil(() -> rows(page) == 12);
	}

	@Test
	public void regulationTabOpensRegulationDetail() throws Exception {
		start(0);
		ViewGroup tabs = (ViewGroup) news.getView().findViewById(R.id.mRadioGroup_content);
		tabs.getChildAt(2).performClick();
		Fragment page = news.getFragments().get(2);
		// The page's view appears only after its tab is selected, so the wait checks it for null
		// before counting; four rows is a short first page, so pulling loads nothing more.
		idleUntil(() -> page.getView() != null && rows(page) == 4);
		pull(page);
		assertFalse(loading(page));
		NewsInfoActivity info = open(page);
		assertEquals("中华人民共和国税收征收管理法", text(info.findViewById(R.id.tv_tz_title)));
	}

	private Fragment start(int column) throws Exception {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		news = (NewsFragment) main.getSupportFragmentManager().findFragmentByTag("NewsFragment");
		idleUntil(() -> news.getView() != null && news.getFragments().size() == 4);
		Fragment page = news.getFragments().get(column);
		idleUntil(() -> page.getView() != null && rows(page) == 10);
		return page;
	}

	private NewsInfoActivity open(Fragment page) throws Exception {
		ListView lv = list(page);
		// The row view is built from the adapter and passed with position 1 and id 0, the position
		// a tap on the first news row would give the item click listener.
		lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 0);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(NewsInfoActivity.class.getName(), intent.getComponent().getClassName());
		NewsInfoActivity info = Robolectric.buildActivity(NewsInfoActivity.class, intent).setup().get();
		idleUntil(() -> text(info.findViewById(R.id.tv_tz_title)).length() > 0);
		assertEquals(title(page, 1).toString(), text(info.findViewById(R.id.tv_tz_title)));
		return info;
	}

	/** Scrolls to the last row and drags upwards past it. */
	static void pull(Fragment page) throws Exception {
		ListView lv = list(page);
		// Selecting the row two from the end brings the footer into view; the wait holds until the
		// footer is the last visible position.
		lv.setSelection(lv.getCount() - 2);
		idleUntil(() -> lv.getLastVisiblePosition() == lv.getCount() - 1);
		// The touches go to the list's parent: a press at y 200, a move up to 150 and a release,
		// all sharing down time t.
		View ptr = (View) lv.getParent();
		long t = SystemClock.uptimeMillis();
		ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
		ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, 150, 0));
		ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, 150, 0));
	}

	static boolean loading(Fragment page) {
		ListView lv = list(page);
		// The footer is the ListView's last child, and the visibility of the footer's first child
		// is read as the loading state.
		View footer = ((ViewGroup) lv.getChildAt(lv.getChildCount() - 1)).getChildAt(0);
		return footer.getVisibility() == View.VISIBLE;
	}

	private static ListView list(Fragment f) {
		return (ListView) f.getView().findViewById(android.R.id.list);
	}

	private static int rows(Fragment f) {
		// Returns -1 before an adapter is set, so idleUntil conditions that compare counts can be
		// evaluated before the first reply arrives.
		return list(f).getAdapter() == null ? -1 : list(f).getAdapter().getCount() - 2;
	}

	private static CharSequence title(Fragment f, int position) {
		ListView lv = list(f);
		return ((TextView) lv.getAdapter().getView(position, null, lv).findViewById(R.id.news_title)).getText();
	}

	private static String text(View v) {
		return ((TextView) v).getText().toString();
	}
}
