/*
 * Hosts a ListFragment built from the launching intent's extras, under a title bar with a back
 * button. The "menu" extra chooses between two layouts, and in the payment_more case five text
 * views are filled before the shared setup. The title, back button and fragment container are
 * looked up after the branch, so each layout needs btn_left, title_tv and
 * layout_invoice_verification_more. Its code matches InformationMoreFragmentActivity statement for
 * statement.
 */
package com.peltenor.szgs.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evvelia.android.library.util.ScreenSwitch;
import com.peltenor.szgs.api.InterfaceConst;
import com.peltenor.szgs.bean.PaymentInformation;
import com.peltenor.szgs.fragment.ListFragment;

public class InformationMoreFragmentActivity2 extends FragmentActivity implements View.OnClickListener {
	private FragmentManager mFm = getSupportFragmentManager();
	private FragmentTransaction mFt;
	private ListFragment listFragment;
	private Button btn_left;
	private TextView tv_title;
	private Bundle bundle;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getExtras must return a bundle here, since it is used with no null check for the menu,
		// the title and the fragment arguments.
		bundle = getIntent().getExtras();
		// Only a "menu" extra of payment_more loads the layout with the five extra text views; any
		// other value, or no "menu" key (read as 0), loads the plain layout.
		if (bundle.getInt("menu")!=InterfaceConst.payment_more) {
			setContentView(R.layout.activity_informationmore);
		}else{
			setContentView(R.layout.activity_informationmore_more);
			   // These values come from a fresh PaymentInformation with tag 1, and nothing from
			   // the intent reaches this block.
			   PaymentInformation pi=new  PaymentInformation();
			   pi.setTag(1);
			   
			   TextView tv_szmc=(TextView) findViewById(R.id.tv_szmc);
			   TextView tv_rq=(TextView) findViewById(R.id.tv_rq);
			   TextView tv_yjsk=(TextView) findViewById(R.id.tv_yjsk);
			   TextView tv_wjsk=(TextView) findViewById(R.id.tv_wjsk);
			   TextView tv_thsk=(TextView) findViewById(R.id.tv_thsk);
			   
			   tv_szmc.setText(pi.getZSXM_MC());
			   tv_rq.setText(pi.getSJRQ());
			   tv_yjsk.setText(pi.getYJSK().toString());
			   tv_wjsk.setText(pi.getWJSK().toString());
			   tv_thsk.setText(pi.getTHSK().toString());
		}
		btn_left=(Button) findViewById(R.id.btn_left);
		tv_title=(TextView) findViewById(R.id.title_tv);
		tv_title.setText(bundle.getString("title"));
		btn_left.setOnClickListener(this);
		mFt 			   = 	mFm.beginTransaction();
		// Every extra is passed on to the fragment unchanged.
		listFragment			 =   ListFragment.getInstance(bundle);
		mFt.add(R.id.layout_invoice_verification_more, listFragment);
		mFt.commit();
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			ScreenSwitch.finish(this);
			break;
		default:
			break;
		}
	}

}
