/*
 * Turns a tap on a list row into a screen switch. The runtime type of the row object picks the
 * target activity and the bundle keys it receives. News rows open the article screen with the
 * article's id, text and title. Invoice, tax alert, payment and service hall rows open a detail
 * list activity with a title, matching code and menu values, and menucode 3. The title, type and
 * menu come from the constructor, and menu decides whether a payment row means the current or the
 * previous year.
 */
package com.peltenor.szgs.clicklistener;

import android.content.Context;
import android.os.Bundle;

import com.evvelia.android.library.clicklistener.BaseItemClick;
import com.evvelia.android.library.util.ScreenSwitch;
import com.peltenor.szgs.api.InterfaceConst;
import com.peltenor.szgs.app.InformationMoreFragmentActivity;
import com.peltenor.szgs.app.InformationMoreFragmentActivity2;
import com.peltenor.szgs.app.NewsInfoActivity;
import com.peltenor.szgs.bean.AllNews;
import com.peltenor.szgs.bean.InvoiceVerification;
import com.peltenor.szgs.bean.MapXl;
import com.peltenor.szgs.bean.PaymentInformation;
import com.peltenor.szgs.bean.TaxAlert;

/**
 * 资讯列表的点击事件
 */
public class NewsItemClick extends BaseItemClick {
	private Context context;
	private int type, menu;  // type公告类型，menu如果是缴款信息区分是本年还是上年
	private String title;   // 标题
	/**
	 * One Bundle is reused for every click on this listener, so keys written by an earlier click
	 * stay in it unless a later click overwrites them.
	 */
	private Bundle bundle = new Bundle();

	public NewsItemClick(String title, Context context, int type, int menu, Bundle bundle) {
		this.title = title;
		this.context = context;
		this.type = type;
		this.menu = menu;
	}

	@Override
	public void addItemClick(Object defaultObj, int position) {
		/**
		 * 资讯fragment
		 */
		if (defaultObj instanceof AllNews) {// 资讯列表的点击事件
			// The news screen gets the listener's own title and type, plus the row's id, contents
			// and article title.
			AllNews noticeMain = (AllNews) defaultObj;
			bundle.putString("title", title);
			bundle.putString("id", noticeMain.getId());
			bundle.putInt("type", type);
			bundle.putString("contents", noticeMain.getContents());// 将文章内容传入
			bundle.putString("wztitle", noticeMain.getTitle());// 文章的标题传入
			ScreenSwitch.switchActivity(context, NewsInfoActivity.class, bundle);
			
		}
		
		if (defaultObj instanceof InvoiceVerification) {// 发票信息本月和上月的点击事件
			final InvoiceVerification invoiceVerification = (InvoiceVerification) defaultObj;
			// Month 0 opens this month's details; any other value opens last month's.
			if (invoiceVerification.getMouth() == 0) {
				bundle.putString("title", "本月发票认证明细");
				bundle.putInt("code", InterfaceConst.invoice_verification_more_by);
				bundle.putInt("menu", InterfaceConst.invoice_verification_more_by);
				
			} else {
				bundle.putString("title", "上月发票认证明细");
				bundle.putInt("menu", InterfaceConst.invoice_verification_more_sy);
				bundle.putInt("code", InterfaceConst.invoice_verification_more_sy);
			}
			
			// Every detail list opened from this listener passes menucode 3.
			bundle.putInt("menucode", 3);
			ScreenSwitch.switchActivity(context, InformationMoreFragmentActivity.class, bundle);
			
		}
		/**
		 * 涉税提醒明细
		 */
		if(defaultObj instanceof TaxAlert){
			final TaxAlert mTaxAlert = (TaxAlert) defaultObj;
			bundle.putString("title", "涉税提醒明细");
			bundle.putInt("code", InterfaceConst.taxalertmore);
			bundle.putInt("menu",InterfaceConst.taxalertmore);
			// The alert's txnr text travels under the url key, and this detail goes to the second
			// activity variant instead of the first.
			bundle.putString("url",mTaxAlert.getTxnr());
			bundle.putInt("menucode", 3);
			ScreenSwitch.switchActivity(context, InformationMoreFragmentActivity2.class,bundle);
		}
		/**
		 * 缴款信息的本年和上年点击事件
		 */
		if (defaultObj instanceof PaymentInformation) {
			final PaymentInformation paymentInformation = (PaymentInformation) defaultObj;
			// A menu value matching neither payment constant ignores the click.
			switch (menu) {
			case InterfaceConst.payment_bn: // 本年度缴款信息
				// Row 1 is skipped here and in the previous-year branch alike.
				if(position != 1){  //点击了表头，无任何响应
					// 本年
					bundle.putString("title", "本年税款信息明细");
					bundle.putInt("code", InterfaceConst.payment_more); // 详情的接口编号
					bundle.putInt("menu", InterfaceConst.payment_more);  // 判断进入那个详情页面的
					bundle.putString("zsxmdm", paymentInformation.getDM()); //征收项目代码
					// The year from the row plus fixed suffixes spans the whole year: if getND()
					// returns N, qsrq is N0101 and jsrq is N1231.
					bundle.putString("qsrq", paymentInformation.getND()+"0101"); //起始日期
					bundle.putString("jsrq", paymentInformation.getND()+"1231"); // 结束日期
					bundle.putInt("menucode", 3);
					ScreenSwitch.switchActivity(context, InformationMoreFragmentActivity.class, bundle);
				}
				
				break;
			// The keys are the same as in the current-year branch; only the title differs, and the
			// year still comes from the row.
			case InterfaceConst.payment_sn: // 上年度缴款信息
				if(position != 1){  //点击了表头，无任何响应
				// 上年
				bundle.putString("title", "上年税款信息明细");
				bundle.putInt("code", InterfaceConst.payment_more); // 详情的接口编号
				bundle.putInt("menu", InterfaceConst.payment_more);
				bundle.putString("zsxmdm", paymentInformation.getDM()); //征收项目代码
				bundle.putString("qsrq", paymentInformation.getND()+"0101"); //起始日期
				bundle.putString("jsrq", paymentInformation.getND()+"1231"); // 结束日期
				bundle.putInt("menucode", 3);
				ScreenSwitch.switchActivity(context, InformationMoreFragmentActivity.class, bundle);
				}
				break;

			default:
				break;
			}

		}
		/**
		 * 进入办税服务大厅列表
		 */
		if(defaultObj instanceof MapXl){
			final MapXl mMapXl=(MapXl) defaultObj;
			bundle.putString("title", "办税服务大厅列表");
			bundle.putInt("code", InterfaceConst.map_mx);
			bundle.putInt("menu", InterfaceConst.map_mx);
			// The row's ID travels as ywid for the service hall list.
			bundle.putString("ywid", mMapXl.getID());
			bundle.putInt("menucode", 3);
			ScreenSwitch.switchActivity(context, InformationMoreFragmentActivity.class, bundle);
		}
	}

}
