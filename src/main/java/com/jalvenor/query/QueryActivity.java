/*
 * Lists every leaf hall of the branch tree with its live queue figures. Each load fetches the
 * tree, replaces the hall list and clears the realtime map, then sends one realtime request per
 * hall. Replies come back to responseSuccess, which tells the two kinds apart by responseName and
 * stores each realtime element by branch id. The adapter reads both collections, so a row shows
 * pending text until its hall's reply arrives.
 */
package com.jalvenor.query;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvenor.request.JalveNorRequest;
import com.net.FSHttpResponseDelegate;
import com.peltenor.szgs.app.R;

import org.dom4j.Element;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 到厅流程: 各办税厅及其实时排队情况
 */
public class QueryActivity extends Activity implements View.OnClickListener,
		FSHttpResponseDelegate {

	/** 网点树的根 */
	public static final String ROOT_BRANCH = "0";

	private final List<Element> halls = new ArrayList<Element>();
	/**
	 * realtime maps a branchId attribute to its latest realtime element; getView looks it up by
	 * the hall's id attribute, so those two values must match.
	 */
	private final HashMap<String, Element> realtime = new HashMap<String, Element>();
	private TextView msgText;
	private HallAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.query);
		msgText = (TextView) findViewById(R.id.tv_msg);
		adapter = new HallAdapter();
		((ListView) findViewById(R.id.lv_branch_statusquery)).setAdapter(adapter);
		findViewById(R.id.btn_back).setOnClickListener(this);
		findViewById(R.id.tb_queryactivity_btn_refresh).setOnClickListener(this);
		load();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_back) {
			finish();
		} else {
			load();
		}
	}

	private void load() {
		msgText.setText("正在查询...");
		JalveNorRequest.getBranchTree(ROOT_BRANCH, this);
	}

	@Override
	public void responseSuccess(String responseName, Element response) {
		// A non-zero result from either request only updates the message; the hall list and the
		// map stay as they were.
		if (!"0".equals(response.elementText("result"))) {
			msgText.setText(response.elementText("message"));
		} else if ("getBranchTreeResponse".equals(responseName)) {
			halls.clear();
			halls.addAll(halls(response));
			// Clearing realtime before notifying makes every row fall back to the pending text
			// until fresh figures arrive.
			realtime.clear();
			adapter.notifyDataSetChanged();
			msgText.setText("共 " + halls.size() + " 个办税服务厅");
			for (Element hall : halls) {
				JalveNorRequest.getBranchRealtimeInfo(hall.attributeValue("id"), this);
			}
		} else {
			Element info = response.element("realtime");
			realtime.put(info.attributeValue("branchId"), info);
			adapter.notifyDataSetChanged();
			msgText.setText("共 " + halls.size() + " 个办税服务厅, 更新于 " + info.attributeValue("time"));
		}
	}

	@Override
	public void responseFailed(String responseName, Exception e) {
		msgText.setText("查询失败: " + e.getMessage());
	}

	/** 网点树中的办税厅 (没有下级的网点) */
	@SuppressWarnings("unchecked")
	public static List<Element> halls(Element tree) {
		List<Element> list = new ArrayList<Element>();
		// For example, a branch A holding leaves B and C, followed by a leaf D, gives [B, C, D]:
		// depth first, in document order, with inner nodes left out.
		for (Element b : (List<Element>) tree.elements("branch")) {
			if (b.elements("branch").isEmpty()) {
				list.add(b);
			} else {
				list.addAll(halls(b));
			}
		}
		return list;
	}

	private class HallAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return halls.size();
		}

		@Override
		public Object getItem(int position) {
			return halls.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// Recycled row views are reused and every field is set again, so no text from an
			// earlier hall is left behind.
			if (view == null) {
				view = getLayoutInflater().inflate(R.layout.branch_list_item, parent, false);
			}
			Element hall = halls.get(position);
			Element info = realtime.get(hall.attributeValue("id"));
			((TextView) view.findViewById(R.id.branch_list_item_name)).setText(hall.attributeValue("name"));
			((TextView) view.findViewById(R.id.branch_list_item_addr)).setText(hall.attributeValue("addr")
					+ "  " + hall.attributeValue("phone"));
			((TextView) view.findViewById(R.id.branch_list_item_info1)).setText(info == null ? "等候人数: 查询中"
					: "等候人数: " + info.attributeValue("waitingCount"));
			((TextView) view.findViewById(R.id.branch_list_item_info2)).setText(info == null ? ""
					: "已取号: " + info.attributeValue("ticketCount") + "  已办理: "
							+ info.attributeValue("servedCount") + "  窗口: " + info.attributeValue("windowCount"));
			return view;
		}
	}
}
