/*
 * Hosts the app's main screen: on creation it first launches either a one-time intro screen or a
 * splash screen, chosen by a stored boolean, and then builds a four-page pager with four bottom
 * tab labels. Tab clicks move the pager, and page changes restyle the tabs, using currIndex to
 * know which tab to reset. Alongside this it asks a server for the latest version info; the
 * response callback fills the version fields, and if the server's version code is higher than the
 * installed one it shows an update dialog. The dialog's button starts a download service using the
 * URL and package name from that same response.
 */
package com.peltenor.szgs.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvelia.android.library.api.NetParameters;
import com.evvelia.android.library.api.NetRequestInterfaceImp;
import com.evvelia.android.library.api.NetResponseListener;
import com.evvelia.android.library.util.ExceptionUtil;
import com.evvelia.android.library.util.ScreenSwitch;
import com.evvelia.android.library.util.SharedPreferencesUtils;
import com.evvelia.android.library.view.MyViewPager;
import com.peltenor.szgs.api.AppFileDownUtils;
import com.peltenor.szgs.bean.CurrentVersion;
import com.peltenor.szgs.dialog.UpDateDialog;
import com.peltenor.szgs.fragment.FourthFragment;
import com.peltenor.szgs.fragment.NewsFragment;
import com.peltenor.szgs.fragment.SecondFragment;
import com.peltenor.szgs.fragment.ThirdFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主入口activity
 * 
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
	/**
	 * Bottom tabs; each one is wired to a fixed pager position in onCreate (information 0,
	 * business 1, propaganda 2, service 3).
	 */
	private TextView BusinessTaxTextView, InformationServiceTextView,
			TaxPropagandaTextView, taxServiceTextView;
	private MyViewPager viewPager;
	private FragmentManager fragmentManager;
	private List<Fragment> fragments = new ArrayList<Fragment>();
	/**
	 * Position of the previously selected page, starting at 0; onPageSelected reads it before
	 * overwriting it so it can reset the old tab.
	 */
	private int currIndex;
	private Context context;
	private boolean frist;
	private Bundle bundle = new Bundle();
	// 最新版本号
	private int newVerCode = 0;
	private String appName = "";
	// 最新版本名
	private String newVerName = "";
	// 下载的url
	private String downLoadUrl = "";
	// 版本的描述
	private String description;
	// 包的名字
	private String packageName;
	// 提醒更新的对话框
	private UpDateDialog upDateDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// The read defaults to true, so the first launch with no stored value goes to the intro
		// screen. The false written right after makes every later launch go to the splash screen.
		// The main layout below is built in both branches.
		frist = (Boolean) SharedPreferencesUtils.getParam(context,
				SharedPreferencesUtils.Boolean, true);
		if (frist) {
			SharedPreferencesUtils.setParam(context,
					SharedPreferencesUtils.Boolean, false);
			ScreenSwitch.switchActivity(context, FirstTimeInActivity.class,
					null);
		} else {
			ScreenSwitch.switchActivity(context, LogoActivity.class, null);
		}
		// 重置登录限制标志
		SharedPreferencesUtils.setParam(context,
				SharedPreferencesUtils.login_limit, false);
		setContentView(R.layout.activity_main);
		// 获取控件
		TaxPropagandaTextView = (TextView) findViewById(R.id.tv_TaxPropaganda);
		taxServiceTextView = (TextView) findViewById(R.id.tv_taxService);
		BusinessTaxTextView = (TextView) findViewById(R.id.tv_Business_tax);
		InformationServiceTextView = (TextView) findViewById(R.id.tv_Information_Service);
		// 设置点击监听
		TaxPropagandaTextView.setOnClickListener(new MyOnClickListener(2));
		taxServiceTextView.setOnClickListener(new MyOnClickListener(3));
		BusinessTaxTextView.setOnClickListener(new MyOnClickListener(1));
		InformationServiceTextView.setOnClickListener(new MyOnClickListener(0));
		// 初始化fragment
		NewsFragment newsFragment = new NewsFragment();
		SecondFragment secondFragment = SecondFragment.getInstance(bundle);
		ThirdFragment thirdFragment = ThirdFragment.getInstance(bundle);
		FourthFragment fourthFragment = FourthFragment.getInstance(bundle);
		// 将fragment添加到list
		fragments.add(fourthFragment);
		fragments.add(thirdFragment);
		fragments.add(newsFragment);
		fragments.add(secondFragment);
		// 初始化fragment管理器
		fragmentManager = getSupportFragmentManager();
		// 获取viewpager控件
		viewPager = (MyViewPager) findViewById(R.id.viewpager);
		// With four pages, no page is ever more than three positions away from the current one, so
		// a limit of 4 keeps all four pages attached.
		viewPager.setOffscreenPageLimit(4);
		// 设置viewpager 滑动监听
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
		// 设置viewpager适配器
		viewPager.setAdapter(new MyPagerAdapter());
		
		// 检查程序版本号
		checkToUpdate(100023);
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * 检查更新
	 * 
	 * @param tag
	 */
	private void checkToUpdate(final int tag) {
		NetParameters params = new NetParameters();
		params.addParam("requestype", "get");
		params.addParam("url",
				"http://203.0.113.10:9005/zssw_szgs/news/app_lastest.action?");
		params.addParam("packageName", "com.peltenor.szgs.app");
		new NetRequestInterfaceImp().dorequest(params, new NetResponseListener() {

			@Override
			public void onException(Exception e, int tag) {

			}

			@Override
			public void onComplete(Object object, int tag) {
				try {
					JSONObject jsonObject = new JSONObject(object.toString());
					// Only a "0000" code is processed; any other code, and any network exception,
					// leaves the fields unchanged and shows nothing.
					if ("0000".equals(jsonObject.getString("code"))) {
						JSONObject json = jsonObject.getJSONObject("entity");
						// An empty versionCode becomes -1, so the comparison below fails against
						// any installed code of zero or more.
						newVerCode = Integer.parseInt(TextUtils.isEmpty(json
								.getString("versionCode")) ? "-1" : json
								.getString("versionCode"));
						newVerName = TextUtils.isEmpty(json.getString("name")) ? ""
								: json.getString("name");
						downLoadUrl = TextUtils.isEmpty(json.getString("uri")) ? ""
								: json.getString("uri");
						downLoadUrl = downLoadUrl.replaceAll("\\/", "/");
						description = TextUtils.isEmpty(json
								.getString("description")) ? "" : json
								.getString("description");
						// The server's packageName is later passed to the download service as its
						// file name.
						packageName = TextUtils.isEmpty((json
								.getString("packageName"))) ? "" : json
								.getString("packageName");
						appName = TextUtils.isEmpty(json
								.getString("versionName")) ? "" : json
								.getString("versionName");
						// Example: a server code of 12 against an installed code of 11 shows the
						// dialog; 11 against 11 does not.
						int currentCode = CurrentVersion.getVerCode(context);
						if (newVerCode > currentCode) {
							showUpdateDialog();
						}
					}
				} catch (JSONException e) {
					ExceptionUtil.handle(e);
				} catch (PackageManager.NameNotFoundException e) {
					ExceptionUtil.handle(e);
				}
			}
		}, context, tag);

	}

	/**
	 * 提醒用户更新
	 * 
	 * @throws PackageManager.NameNotFoundException
	 */
	private void showUpdateDialog() throws PackageManager.NameNotFoundException {
		// The dialog is built only once, so its version and description text come from the first
		// response that triggered it. The click listener, though, is set again on every call.
		if (upDateDialog == null) {
			upDateDialog = new UpDateDialog(context, R.style.MyDialog,
					CurrentVersion.getVerName(this), appName, description);
		}
		upDateDialog.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				upDateDialog.dismiss();
				showProgressBar();
			}
		});
		upDateDialog.show();
	}

	/**
	 * 开启下载进度
	 */
	private void showProgressBar() {
		// Hands the download to a service, passing the URL, the target file name and the launcher
		// icon resource.
		Intent intent = new Intent(context, AppFileDownUtils.class);
		intent.putExtra("url", downLoadUrl);
		intent.putExtra("fileName", packageName);
		intent.putExtra("srcId", R.drawable.ic_launcher);
		context.startService(intent);
	}

	/**
	 * Holds the fixed pager position that its tab opens.
	 */
	private class MyOnClickListener implements View.OnClickListener {
		private int index = 0;

		public MyOnClickListener(int i) {
			this.index = i;
		}

		public void onClick(View v) {
			viewPager.setCurrentItem(index);
		}
	}

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageSelected(int position) {
			// Each case highlights the newly selected tab with its "_click" icon and
			// R.color.lanse. It then restores the previously selected tab, found through
			// currIndex, to its plain icon and R.color.huise. Example: going from page 2 to page 0
			// highlights the information tab and resets the propaganda tab. If the position equals
			// currIndex, nothing is reset.
			switch (position) {
			case 0:
				InformationServiceTextView
						.setCompoundDrawablesWithIntrinsicBounds(
								0,
								R.drawable.icon_information_service_click,
								0, 0);
				InformationServiceTextView.setTextColor(getResources()
						.getColor(R.color.lanse));
				if (currIndex == 2) {
					TaxPropagandaTextView
							.setCompoundDrawablesWithIntrinsicBounds(0,
									R.drawable.icon_tax_propaganda, 0, 0);
					TaxPropagandaTextView.setTextColor(getResources()
							.getColor(R.color.huise));
				} else if (currIndex == 3) {
					taxServiceTextView.setCompoundDrawablesWithIntrinsicBounds(
							0, R.drawable.icon_tax_service, 0, 0);
					taxServiceTextView.setTextColor(getResources().getColor(
							R.color.huise));
				} else if (currIndex == 1) {
					BusinessTaxTextView
							.setCompoundDrawablesWithIntrinsicBounds(0,
									R.drawable.icon_business_tax, 0, 0);
					BusinessTaxTextView.setTextColor(getResources().getColor(
							R.color.huise));
				}
				break;
			case 1:
				BusinessTaxTextView
						.setCompoundDrawablesWithIntrinsicBounds(0,
								R.drawable.icon_business_tax_click, 0, 0);
				BusinessTaxTextView.setTextColor(getResources().getColor(
						R.color.lanse));
				if (currIndex == 2) {
					TaxPropagandaTextView
							.setCompoundDrawablesWithIntrinsicBounds(0,
									R.drawable.icon_tax_propaganda, 0, 0);
					TaxPropagandaTextView.setTextColor(getResources()
							.getColor(R.color.huise));
				} else if (currIndex == 3) {
					taxServiceTextView.setCompoundDrawablesWithIntrinsicBounds(
							0, R.drawable.icon_tax_service, 0, 0);
					taxServiceTextView.setTextColor(getResources().getColor(
							R.color.huise));
				} else if (currIndex == 0) {
					InformationServiceTextView
							.setCompoundDrawablesWithIntrinsicBounds(
									0,
									R.drawable.icon_information_service,
									0, 0);
					InformationServiceTextView.setTextColor(getResources()
							.getColor(R.color.huise));
				}
				break;
			case 2:
				TaxPropagandaTextView
						.setCompoundDrawablesWithIntrinsicBounds(
								0,
								R.drawable.icon_tax_propaganda_click,
								0, 0);
				TaxPropagandaTextView.setTextColor(getResources()
						.getColor(R.color.lanse));
				if (currIndex == 3) {
					taxServiceTextView.setCompoundDrawablesWithIntrinsicBounds(
							0, R.drawable.icon_tax_service, 0, 0);
					taxServiceTextView.setTextColor(getResources().getColor(
							R.color.huise));
				} else if (currIndex == 1) {
					BusinessTaxTextView
							.setCompoundDrawablesWithIntrinsicBounds(0,
									R.drawable.icon_business_tax, 0, 0);
					BusinessTaxTextView.setTextColor(getResources().getColor(
							R.color.huise));
				} else if (currIndex == 0) {
					InformationServiceTextView
							.setCompoundDrawablesWithIntrinsicBounds(
									0,
									R.drawable.icon_information_service,
									0, 0);
					InformationServiceTextView.setTextColor(getResources()
							.getColor(R.color.huise));
				}
				break;
			case 3:
				taxServiceTextView.setCompoundDrawablesWithIntrinsicBounds(0,
						R.drawable.icon_tax_service_click, 0, 0);
				taxServiceTextView.setTextColor(getResources().getColor(
						R.color.lanse));
				if (currIndex == 2) {
					TaxPropagandaTextView
							.setCompoundDrawablesWithIntrinsicBounds(0,
									R.drawable.icon_tax_propaganda, 0, 0);
					TaxPropagandaTextView.setTextColor(getResources()
							.getColor(R.color.huise));
				} else if (currIndex == 1) {
					BusinessTaxTextView
							.setCompoundDrawablesWithIntrinsicBounds(0,
									R.drawable.icon_business_tax, 0, 0);
					BusinessTaxTextView.setTextColor(getResources().getColor(
							R.color.huise));
				} else if (currIndex == 0) {
					InformationServiceTextView
							.setCompoundDrawablesWithIntrinsicBounds(
									0,
									R.drawable.icon_information_service,
									0, 0);
					InformationServiceTextView.setTextColor(getResources()
							.getColor(R.color.huise));
				}
				break;
			default:
				break;
			}
			// Updated only after the switch, so that the branches above still see the old
			// position.
			currIndex = position;
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}

	/**
	 * The type My pager adapter.
	 */
	private class MyPagerAdapter extends PagerAdapter {

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the fragment's root view, so a page matches its view by
			// identity.
			return view == object;
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(fragments.get(position)
					.getView());
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Fragment fragment = fragments.get(position);
			// The fragment is added without a container view, tagged with its simple class name.
			if (!fragment.isAdded()) {
				FragmentTransaction ft = fragmentManager.beginTransaction();
				ft.add(fragment, fragment.getClass().getSimpleName());
				ft.commit();
				// Runs the transaction at once so the fragment creates its view now. Without it,
				// getView() below could still be null.
				fragmentManager.executePendingTransactions();
			}
			// The parent check stops the same view from being added to the container twice.
			if (fragment.getView().getParent() == null) {
				container.addView(fragment.getView());
			}
			return fragment.getView();
		}

	}
}
