/*
 * Shows the taxpayer's current valid booking with a cancel button, and builds a new booking
 * through four chained spinners: hall, business item, date and time slot. Each choice requests the
 * options of the next level. Before it asks, select empties every lower level. The loaded array
 * drops repeated selections, and a key check drops late replies for an older choice. The shared
 * answer delegate handles the valid-booking lookup, cancellation and submission replies. After a
 * successful cancellation or submission it reloads both the valid booking and the time slots, so
 * the remaining counts stay current.
 */
package com.jalvenor.booking;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvenor.bean.SubType;
import com.jalvenor.query.QueryActivity;
import com.jalvenor.request.JalveNorRequest;
import com.net.FSHttpResponseDelegate;
import com.peltenor.szgs.app.R;
import com.util.UDate;

import org.dom4j.Element;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 预约服务: 纳税人的有效预约 (可取消) 与新预约 (办税厅, 业务, 日期, 时间段, 预约密码)
 */
public class MyBookingActivityNew extends Activity implements View.OnClickListener,
		AdapterView.OnItemSelectedListener {

	/** 可预约日期的查询范围 (天) */
	private static final int DAY_RANGE = 30;
	/** 每一级选择的主键属性与下一级应答中的元素名 */
	private static final String[] KEY = { "id", "idtypeId", "schDateId", "tid" };
	/**
	 * KEY has four entries because key() walks every level up to the one asked for; CHILD has
	 * three because a chosen time slot triggers no further request.
	 */
	private static final String[] CHILD = { "bookingItem", "day", "time" };

	private String taxpayerCode;
	private String validBookingId;
	private TextView bookingText;
	private TextView resultText;
	private Button cancelButton;
	private EditText pwdText;
	/** 办税厅, 业务, 日期, 时间段 */
	private final Spinner[] spinners = new Spinner[4];
	/**
	 * lists.get(i) holds the Element behind each label of spinners[i], in the same order, so a
	 * spinner position maps straight to its Element.
	 */
	private final List<List<Element>> lists = new ArrayList<List<Element>>();
	/** 已为之请求下一级的选择 */
	private final String[] loaded = new String[3];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mybooking);
		taxpayerCode = getIntent().getStringExtra("taxpayer_code");
		bookingText = (TextView) findViewById(R.id.tb_mybooking_msg);
		resultText = (TextView) findViewById(R.id.tv_msg);
		cancelButton = (Button) findViewById(R.id.tb_txt_mybooking_booking_opera);
		pwdText = (EditText) findViewById(R.id.et_password);
		// ids is ordered to match the level indexes 0 to 3 used everywhere else; only the first
		// three spinners get the selection listener, since a time slot has no next level.
		int[] ids = { R.id.lv_branchs, R.id.lv_businesstype, R.id.tv_booking_date, R.id.timeSpinner };
		for (int i = 0; i < 4; i++) {
			spinners[i] = (Spinner) findViewById(ids[i]);
			lists.add(new ArrayList<Element>());
			if (i < 3) {
				spinners[i].setOnItemSelectedListener(this);
			}
		}
		findViewById(R.id.btn_back).setOnClickListener(this);
		findViewById(R.id.btn_addbooking).setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		// Both requests run at once. The valid booking reply goes to answer, and the branch tree
		// is reduced to its leaf halls to fill level 0, which starts the cascade.
		loadValidBooking();
		JalveNorRequest.getBranchTree(QueryActivity.ROOT_BRANCH, new FSHttpResponseDelegate() {
			@Override
			public void responseSuccess(String responseName, Element response) {
				if ("0".equals(response.elementText("result"))) {
					fill(0, QueryActivity.halls(response));
				} else {
					resultText.setText(response.elementText("message"));
				}
			}

			@Override
			public void responseFailed(String responseName, Exception e) {
				showFailure(e);
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_back) {
			finish();
		} else if (v == cancelButton) {
			// Cancelling reuses answer: its reply is neither a lookup nor an add, so the message
			// is shown and, on success, both the booking and the time slots are reloaded.
			JalveNorRequest.modifyBookingStatus(validBookingId, answer);
		} else {
			submit();
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		for (int i = 0; i < 3; i++) {
			if (parent == spinners[i]) {
				select(i);
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	private void loadValidBooking() {
		JalveNorRequest.findValidBooking(taxpayerCode, answer);
	}

	private void submit() {
		// Changing any upper choice empties every lower list through select, so a selected time
		// slot means a branch and an item are selected too; that is why only time is checked.
		Element branch = selected(0), item = selected(1), time = selected(3);
		if (time == null) {
			resultText.setText("请选择办税厅, 业务, 日期和时间段");
			return;
		}
		List<SubType> subTypes = new ArrayList<SubType>();
		for (Object o : item.elements("subType")) {
			Element s = (Element) o;
			subTypes.add(new SubType(s.attributeValue("id"), s.attributeValue("name")));
		}
		try {
			JalveNorRequest.addBooking(taxpayerCode, pwdText.getText().toString(),
					item.attributeValue("idtypeId"), UDate.strToDate(time.attributeValue("startTime")),
					UDate.strToDate(time.attributeValue("stopTime")), branch.attributeValue("id"),
					time.attributeValue("tid"), time.attributeValue("schDateId"), subTypes, answer);
			resultText.setText("正在提交...");
		} catch (ParseException e) {
			showFailure(e);
		}
	}

	/** 有效预约, 取消和新预约的应答 */
	private final FSHttpResponseDelegate answer = new FSHttpResponseDelegate() {
		@Override
		public void responseSuccess(String responseName, Element response) {
			boolean ok = "0".equals(response.elementText("result"));
			Element booking = response.element("booking");
			if ("findValidBookingResponse".equals(responseName)) {
				// After each lookup reply, the cancel button is visible exactly when
				// validBookingId holds an id.
				validBookingId = booking == null ? null : booking.attributeValue("bookingId");
				bookingText.setText(booking == null ? response.elementText("message") : describe(booking));
				cancelButton.setVisibility(booking == null ? View.GONE : View.VISIBLE);
				return;
			}
			if ("addBookingResponse".equals(responseName)) {
				resultText.setText(ok ? "预约成功\n" + describe(booking) : "预约失败: "
						+ response.elementText("message"));
			} else {
				resultText.setText(response.elementText("message"));
			}
			if (ok) {
				loadValidBooking();
				// Clearing loaded[2] defeats the repeat check in select, so the time slots are
				// fetched again for the unchanged date and show new remaining counts.
				loaded[2] = null;
				select(2);
			}
		}

		@Override
		public void responseFailed(String responseName, Exception e) {
			showFailure(e);
		}
	};

	private void showFailure(Exception e) {
		resultText.setText("网络连接失败: " + e.getMessage());
	}

	private static String describe(Element b) {
		// startTime keeps its first 16 characters and stopTime characters 11 to 15; if either
		// value is shorter than 16 characters, substring throws.
		return "预约号: " + b.attributeValue("bookingId") + "\n办税厅: " + b.attributeValue("branchName")
				+ "\n业务: " + b.attributeValue("idtypeName") + "\n时间: "
				+ b.attributeValue("startTime").substring(0, 16) + " - "
				+ b.attributeValue("stopTime").substring(11, 16);
	}

	private Element selected(int level) {
		int pos = spinners[level].getSelectedItemPosition();
		List<Element> list = lists.get(level);
		// An empty spinner reports position -1, which is outside the list, so the result is null
		// rather than an exception.
		return pos >= 0 && pos < list.size() ? list.get(pos) : null;
	}

	/** 到 level 级为止的选择, 未选完时为 null */
	private String key(int level) {
		// For example, branch id 5 and idtypeId 12 give key(1) = "5/12/"; the first unselected
		// level makes the whole key null, so a partial choice never matches loaded.
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i <= level; i++) {
			Element e = selected(i);
			if (e == null) {
				return null;
			}
			sb.append(e.attributeValue(KEY[i])).append('/');
		}
		return sb.toString();
	}

	/** 把 level 级的选项换成 list, 再为其当前选择请求下一级 */
	private void fill(int level, List<Element> list) {
		lists.set(level, list);
		List<String> labels = new ArrayList<String>();
		for (Element e : list) {
			String name = e.attributeValue("name");
			if (level == 2) {
				name = e.attributeValue("date");
			} else if (level == 3) {
				name = e.attributeValue("startTime").substring(11, 16) + " - "
						+ e.attributeValue("stopTime").substring(11, 16);
			}
			// Date and time slot labels gain the remaining and total counts, e.g. remain 3 and
			// total 10 append 余 3/10.
			if (level >= 2) {
				name += "  余 " + e.attributeValue("remain") + "/" + e.attributeValue("total");
			}
			labels.add(name);
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, labels);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinners[level].setAdapter(adapter);
		// Filling any level below the last immediately asks for the next one, so filling with an
		// empty list cascades down and empties every lower spinner.
		if (level < 3) {
			select(level);
		}
	}

	/** 为 level 级的当前选择请求下一级的选项 (业务, 日期或时间段) */
	private void select(final int level) {
		final String key = key(level);
		// An unchanged key returns early, so repeated selection events for the same choice send no
		// new request.
		if (key != null && key.equals(loaded[level])) {
			return;
		}
		// loaded is updated before the request goes out, so a reply is accepted only while its key
		// is still the newest one for that level.
		loaded[level] = key;
		fill(level + 1, new ArrayList<Element>());
		if (key == null) {
			return;
		}
		FSHttpResponseDelegate delegate = new FSHttpResponseDelegate() {
			@SuppressWarnings("unchecked")
			@Override
			public void responseSuccess(String responseName, Element response) {
				// A reply for an older choice is dropped, so a slow response cannot overwrite the
				// options of the current selection.
				if (!key.equals(loaded[level])) {
					return;
				}
				if ("0".equals(response.elementText("result"))) {
					fill(level + 1, (List<Element>) response.elements(CHILD[level]));
				} else {
					resultText.setText(response.elementText("message"));
				}
			}

			@Override
			public void responseFailed(String responseName, Exception e) {
				showFailure(e);
			}
		};
		// A non-null key guarantees that selected(0) and, for higher levels, selected(1) and
		// selected(2) are non-null here.
		String branchId = selected(0).attributeValue("id");
		if (level == 0) {
			JalveNorRequest.getBookableBookingItem(branchId, delegate);
		} else if (level == 1) {
			Date now = new Date();
			// The date window runs DAY_RANGE days from now: 30 * 24L * 3600 * 1000 = 2,592,000,000
			// ms, which is beyond the int range, hence the long literal.
			JalveNorRequest.getBookingDayRemain(branchId, selected(1).attributeValue("idtypeId"), now,
					new Date(now.getTime() + DAY_RANGE * 24L * 3600 * 1000), delegate);
		} else {
			JalveNorRequest.getBookingTimeRemain(branchId, selected(1).attributeValue("idtypeId"),
					selected(2).attributeValue("schDateId"), delegate);
		}
	}
}
