/*
 * Fills the tab pager's fragment list from a menu number in the bundle. addFragment reads the
 * "menu" int and appends one fragment per tab to the inherited listFragments, so the order of the
 * add calls is the tab order. Menu 1 builds five registration tabs, 2 builds three invoice tabs
 * and 3 builds three payment tabs; any other value adds none. Each tab gets its own Bundle with a
 * title plus either a "menu" key for RegistrationInformationFragment or a "code" key for
 * ListFragment.
 */
package com.peltenor.szgs.adapter;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.evvelia.android.library.adapter.BaseViewPageFragmentAdapter;
import com.peltenor.szgs.api.InterfaceConst;
import com.peltenor.szgs.fragment.ListFragment;
import com.peltenor.szgs.fragment.RegistrationInformationFragment;

public class ViewPageFragmentAdapter extends BaseViewPageFragmentAdapter {

	public ViewPageFragmentAdapter(FragmentManager fm, Bundle bundle) {
		super(fm, bundle);
	}

	@Override
	protected void addFragment(Bundle bundle) {
		// Bundle.getInt returns 0 when "menu" is absent, which falls to default and leaves the tab
		// list empty.
		switch (bundle.getInt("menu")) {
		case 1:
			//登记信息
			Bundle  mBundle = new Bundle();
			mBundle.putInt("menu", InterfaceConst.registration_jcxx);
			mBundle.putString("title", "基础信息");
			listFragments.add(RegistrationInformationFragment.getInstance(mBundle));
			
			//人员信息
			Bundle rBundle = new Bundle();
			rBundle.putInt("menu", InterfaceConst.registration_ryxx);
			rBundle.putString("title", "人员信息");
			listFragments.add(RegistrationInformationFragment.getInstance(rBundle));
			
			//资格认定信息
			Bundle  qBundle = new Bundle();
			qBundle.putInt("code", InterfaceConst.registration_zgrdxx);
			qBundle.putString("title", "资格认定信息");
			listFragments.add(ListFragment.getInstance(qBundle));
			//税种认定信息
			Bundle  nBundle = new Bundle();
			nBundle.putInt("code", InterfaceConst.registration_nsjdxx);
			nBundle.putString("title", "税种认定信息");
			listFragments.add(ListFragment.getInstance(nBundle));
			//优惠资格信息
			Bundle  yBundle = new Bundle();
			yBundle.putInt("code", InterfaceConst.registration_yhzgxx);
			yBundle.putString("title", "优惠资格信息");
			listFragments.add(ListFragment.getInstance(yBundle));
			break;
			
		case 2:
			//票种核定信息
			Bundle iaBundle = new Bundle();
			iaBundle.putInt("code", InterfaceConst.invoice_approved);
			iaBundle.putString("title", "票种核定信息");
			listFragments.add(ListFragment.getInstance(iaBundle));
			//发票领用信息
			Bundle irBundle = new Bundle();
			irBundle.putInt("code", InterfaceConst.invoice_received);
			irBundle.putString("title", "发票领用信息");
			listFragments.add(ListFragment.getInstance(irBundle));
			//发票认证信息
			Bundle ivBundle = new Bundle();
			ivBundle.putInt("code", InterfaceConst.invoice_verification);
			// Only some ListFragment tabs carry menucode 2; the approved and received invoice tabs
			// omit the key.
			ivBundle.putInt("menucode", 2);
			ivBundle.putString("title", "发票认证信息");
			listFragments.add(ListFragment.getInstance(ivBundle));
			break;
		case 3:
			//本月
			Bundle  bBundle = new Bundle();
			// The 本月 tab goes to RegistrationInformationFragment under a "menu" key, unlike the 本年
			// and 上年 tabs, which are ListFragments keyed by "code".
			bBundle.putInt("menu", InterfaceConst.payment_by);
			bBundle.putString("title", "本月");
			listFragments.add(RegistrationInformationFragment.getInstance(bBundle));
			//本年
			Bundle  bnBundle = new Bundle();
			bnBundle.putInt("code", InterfaceConst.payment_bn);
			bnBundle.putInt("menucode", 2);
			bnBundle.putString("title", "本年");
			listFragments.add(ListFragment.getInstance(bnBundle));
			//上年
			Bundle  snBundle = new Bundle();
			snBundle.putInt("code", InterfaceConst.payment_sn);
			snBundle.putInt("menucode", 2);
			snBundle.putString("title", "上年");
			listFragments.add(ListFragment.getInstance(snBundle));
			break;

		default:
			break;
		}
	}

	/**
	 * Left empty; every tab is added in addFragment.
	 */
	@Override
	protected void addListFragment() {
		
	}

}
