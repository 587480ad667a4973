/*
 * Shows a tax-map screen with two category grids filled from the network. When logged in, it loads
 * the map_dl list into the first grid, marks the entry at newIndex as selected and stores its ID
 * in ywid. It then requests map_xl with that ywid to fill the second grid. When not logged in, it
 * loads map_gz into the first grid and hides the second grid's section, but still chains the
 * map_xl request. The shared ywid and newIndex fields link these requests, so map_xl must always
 * run after a first-grid load.
 */
package com.peltenor.szgs.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvelia.android.library.api.NetParameters;
import com.evvelia.android.library.api.NetRequestInterfaceImp;
import com.evvelia.android.library.api.NetResponseListener;
import com.evvelia.android.library.util.MyToast;
import com.evvelia.android.library.util.ScreenSwitch;
import com.peltenor.szgs.adapter.ListAdapter;
import com.peltenor.szgs.api.InterfaceConst;
import com.peltenor.szgs.api.InterfaceUrl;
import com.peltenor.szgs.bean.MapDl;
import com.peltenor.szgs.bean.MapXl;
import com.peltenor.szgs.clicklistener.NewsItemClick;
import com.peltenor.szgs.util.ParseJsonUtil;
import com.peltenor.szgs.util.ToolUtil;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class MapActivity extends Activity implements View.OnClickListener {
	private Button btn_left;
	private TextView title_tv;
	private GridView gridView;
	private GridView gridView1;
	private FancyButton fancyButton;
	private FancyButton fancyButton1;
	private ListAdapter adapter;
	private ListAdapter adapter1;
	private List<Object> list = new ArrayList<Object>();
	private List<Object> list1 = new ArrayList<Object>();
	private Context context;
	private LinearLayout linearLayout;
	private TextView map_message;
	/**
	 * ID taken from the entry at newIndex in the last first-grid load; the map_xl request sends
	 * it.
	 */
	private String ywid;
	/**
	 * Index of the first-grid entry to select; it defaults to 0, so the first entry is used until
	 * the user taps another.
	 */
	private int newIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map_list);
		context = this;
		title_tv = (TextView) findViewById(R.id.title_tv);
		map_message = (TextView) findViewById(R.id.map_message);
		title_tv.setText("办税地图");
		btn_left = (Button) findViewById(R.id.btn_left);
		btn_left.setOnClickListener(this);
		gridView = (GridView) findViewById(R.id.layout_gridview);
		gridView1 = (GridView) findViewById(R.id.layout_gridview1);
		fancyButton = (FancyButton) findViewById(R.id.btn_map_title);
		fancyButton1 = (FancyButton) findViewById(R.id.btn_map_title1);
		linearLayout = (LinearLayout) findViewById(R.id.layout_xl);
		fancyButton.setText("业务大类");
		fancyButton1.setText("业务小类");
		adapter = new ListAdapter(list, context, 0);
		adapter1 = new ListAdapter(list1, context, 0);
		gridView.setAdapter(adapter);
		gridView1.setAdapter(adapter1);
		map_message.setVisibility(View.GONE);
		// 点击列表绑定事件
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				newIndex = position;
				// When logged in, a tap reloads the whole map_dl chain, so the tapped entry gets
				// marked and its second-grid list is fetched.
				if (ToolUtil.chackLogin(context)) {
					AskTaskLoad(InterfaceConst.map_dl);
				} else {
					Bundle mBundle = new Bundle();
					// When not logged in, the first grid holds the MapXl objects from the map_gz
					// response, so the cast matches.
					MapXl entity = (MapXl) list.get(position);
					mBundle.putString("title", "办税服务大厅列表");
					mBundle.putInt("code", InterfaceConst.map_mx);
					mBundle.putInt("menu", InterfaceConst.map_mx);
					mBundle.putString("ywid", entity.getID());
					mBundle.putInt("menucode", 3);
					ScreenSwitch.switchActivity(context,
							InformationMoreFragmentActivity.class, mBundle);
				}
			}
		});
		gridView1.setOnItemClickListener(new NewsItemClick("办税服务大厅列表", context,
				0, 0, null));
		// Without a login, the second-grid section is hidden, although its data is still
		// requested.
		if (ToolUtil.chackLogin(context)) {
			AskTaskLoad(InterfaceConst.map_dl);
		} else {
			AskTaskLoad(InterfaceConst.map_gz);
			linearLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_left:
				ScreenSwitch.finish(MapActivity.this);
				break;
		}
	}

	// 网络请求获取位置信息
	protected void AskTaskLoad(int tag) {
		NetParameters parameters = new NetParameters();
		switch (tag) {
			case InterfaceConst.map_dl:
				parameters.addParam("requestype", "get");
				parameters.addParam("url", InterfaceUrl.MAP_DL);

				break;
			case InterfaceConst.map_xl:
				parameters.addParam("requestype", "get");
				parameters.addParam("url", InterfaceUrl.MAP_XL);
				parameters.addParam("ywid", ywid);
				break;
			case InterfaceConst.map_gz:
				parameters.addParam("requestype", "get");
				parameters.addParam("url", InterfaceUrl.MAP_GZ);
				break;
		}
		new NetRequestInterfaceImp().dorequest(parameters, new NetResponseListener() {
			@Override
			public void onComplete(Object object, int tag) {
				List<MapDl> dl ;
				List<MapXl> xl ;
				switch (tag) {
					// 如果是登录状态 则加载大类
					case InterfaceConst.map_dl:
						dl = ParseJsonUtil.getInstance().parseMapDl(
								object.toString());
						list.clear();
						list.addAll(dl);
						// The parsed objects are the same ones added to list, so marking the
						// selected entry here changes what the adapter shows.
						ywid = dl.get(newIndex).getID();
						dl.get(newIndex).setSelected(true);
						adapter.notifyDataSetChanged();
						AskTaskLoad(InterfaceConst.map_xl);
						break;
					// 加载大类同时 加载小类，用此号码请求
					case InterfaceConst.map_xl:
						xl = ParseJsonUtil.getInstance().parseMapXl(
								object.toString());
						list1.clear();
						list1.addAll(xl);
						adapter1.notifyDataSetChanged();
						break;
					// 没有登录状态加载业务小类列表
					case InterfaceConst.map_gz:
						xl = ParseJsonUtil.getInstance().parseMapXl(
								object.toString());
						list.clear();
						list.addAll(xl);
						// Unlike the map_dl branch, no entry is marked as selected here.
						ywid = xl.get(newIndex).getID();
						adapter.notifyDataSetChanged();
						AskTaskLoad(InterfaceConst.map_xl);
						break;
				}
			}

			@Override
			public void onException(Exception e, int tag) {
				// One toast covers failures of all three request kinds.
				new MyToast(context, "网络不佳");
			}
		}, context, tag);
	}
}
