/*
 * Builds the row views for a list whose items are beans of many kinds. For each item, addItemView
 * inflates a layout chosen by the item's runtime type, fills its text views from the bean's
 * getters and appends the row to the given LinearLayout. The menu value passed to the constructor
 * goes to the base class, and only the payment branch reads a menu value back through getMenu().
 * News rows also use the base class's search text. A few row types put fallback text in for blank
 * values, and map-service rows wire buttons that open a map screen or place a call.
 */
package com.peltenor.szgs.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvelia.android.library.adapter.BaseNewsListAdapter;
import com.evvelia.android.library.util.ScreenSwitch;
import com.peltenor.szgs.api.InterfaceConst;
import com.peltenor.szgs.app.MapShowActivity;
import com.peltenor.szgs.app.R;
import com.peltenor.szgs.bean.AllNews;
import com.peltenor.szgs.bean.BasicInformation;
import com.peltenor.szgs.bean.InvoiceApproved;
import com.peltenor.szgs.bean.InvoiceReceived;
import com.peltenor.szgs.bean.InvoiceVerification;
import com.peltenor.szgs.bean.InvoiceVerificationMore;
import com.peltenor.szgs.bean.MapDl;
import com.peltenor.szgs.bean.MapMx;
import com.peltenor.szgs.bean.MapXl;
import com.peltenor.szgs.bean.PaymentInformation;
import com.peltenor.szgs.bean.PersonelInformation;
import com.peltenor.szgs.bean.PreferentialQualification;
import com.peltenor.szgs.bean.Qualification;
import com.peltenor.szgs.bean.TaxAlert;
import com.peltenor.szgs.bean.TaxAlertMore;
import com.peltenor.szgs.bean.TaxAssessment;
import com.peltenor.szgs.bean.TaxSchedule;
import com.peltenor.szgs.util.ToolUtil;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class ListAdapter extends BaseNewsListAdapter {

	/**
	 * listObject may hold any mix of the bean types handled in addItemView. menu is passed on to
	 * the base class; the payment branch later reads a menu value through getMenu() to pick which
	 * fields fill its name and date columns.
	 */
	public ListAdapter(List<? extends Object> listObject, Context context,
			int menu) {
		super(listObject, context, menu);
	}

	/**
	 * Receives one item with its position. The type checks are separate if statements, not
	 * else-if, so the item is tested against every type and each matching block appends its own
	 * view. An item of none of these types adds nothing. Every call inflates fresh views, so no
	 * styling from an earlier row carries over into this one.
	 */
	@Override
	public void addItemView(LinearLayout mLinearLayout, Object object,
			final int position) {
		if (object instanceof AllNews) {

			final AllNews mAllNews = (AllNews) object;
			View view = View.inflate(getContext(), R.layout.list_news_item,
					null);
			TextView news_title = (TextView) view
					.findViewById(R.id.news_title);
			TextView news_time = (TextView) view.findViewById(R.id.news_time);
			// Both null and "" count as no search. With a real search string the title is handed
			// to the base class's changeTextColor instead of being set here; otherwise the plain
			// title is set.
			if (getSearchStr() != null && !getSearchStr().equals("")) {
				changeTextColor(news_title, mAllNews.getTitle());
			} else {
				news_title.setText(mAllNews.getTitle());
			}
			news_time.setText(mAllNews.getTime());
			mLinearLayout.addView(view);

		}
		if (object instanceof BasicInformation) {
			BasicInformation mBasicInformation = (BasicInformation) object;

			View item_view = View.inflate(getContext(),
					R.layout.layout_basic_information, null);
			// 纳税人名称
			TextView tv_taxpayer_name = (TextView) item_view
					.findViewById(R.id.tv_taxpayer_name);
			// 注册类型
			TextView tv_registration_type = (TextView) item_view
					.findViewById(R.id.tv_registration_type);
			// 所属行业
			TextView tv_industry = (TextView) item_view
					.findViewById(R.id.tv_industry);
			// 创建时间
			TextView tv_establishment_date = (TextView) item_view
					.findViewById(R.id.tv_establishment_date);
			// 会计制度
			TextView tv_accounting_system = (TextView) item_view
					.findViewById(R.id.tv_accounting_system);
			// 经营地址
			TextView tv_business_operation = (TextView) item_view
					.findViewById(R.id.tv_business_operation);

			tv_taxpayer_name.setText(mBasicInformation.getNSRMC());
			tv_registration_type.setText(mBasicInformation.getDJZCLX_MC());
			tv_industry.setText(mBasicInformation.getHY_MC());
			tv_business_operation.setText(mBasicInformation.getSCJYDZ());
			tv_establishment_date.setText(mBasicInformation.getHZDJRQ());
			tv_accounting_system.setText(mBasicInformation.getSYKJZD_MC());

			mLinearLayout.addView(item_view);
		}

		// One bean yields three rows from the same layout. Each row gets a fixed category label
		// (法定代表人, 财务负责人 and 办税人员) paired with that role's name and phone getter.
		if (object instanceof PersonelInformation) {
			PersonelInformation mPersonelInformation = (PersonelInformation) object;

			View item_view = View.inflate(getContext(),
					R.layout.layout_personnel_information, null);
			// 人员类别
			TextView tv_personnel_category = (TextView) item_view
					.findViewById(R.id.tv_personnel_category);
			// 姓名
			TextView tv_name = (TextView) item_view.findViewById(R.id.tv_name);
			// 电话
			TextView tv_telphone = (TextView) item_view
					.findViewById(R.id.tv_telphone);

			tv_name.setText(mPersonelInformation.getFDDBRMC());
			tv_personnel_category.setText("法定代表人");
			tv_telphone.setText(mPersonelInformation.getFR_YDDHHM());

			View item_view2 = View.inflate(getContext(),
					R.layout.layout_personnel_information, null);
			// 人员类别
			TextView tv_personnel_category2 = (TextView) item_view2
					.findViewById(R.id.tv_personnel_category);
			// 姓名
			TextView tv_name2 = (TextView) item_view2
					.findViewById(R.id.tv_name);
			// 电话
			TextView tv_telphone2 = (TextView) item_view2
					.findViewById(R.id.tv_telphone);

			tv_name2.setText(mPersonelInformation.getCWFZRMC());
			tv_personnel_category2.setText("财务负责人");
			tv_telphone2.setText(mPersonelInformation.getCWFZR_YDDHHM());

			View item_view3 = View.inflate(getContext(),
					R.layout.layout_personnel_information, null);
			// 人员类别
			TextView tv_personnel_category3 = (TextView) item_view3
					.findViewById(R.id.tv_personnel_category);
			// 姓名
			TextView tv_name3 = (TextView) item_view3
					.findViewById(R.id.tv_name);
			// 电话
			TextView tv_telphone3 = (TextView) item_view3
					.findViewById(R.id.tv_telphone);

			tv_name3.setText(mPersonelInformation.getBSRMC());
			tv_personnel_category3.setText("办税人员");
			tv_telphone3.setText(mPersonelInformation.getBSR_YDDHHM());

			// The rows are appended only after all three are filled. This keeps the fixed order
			// legal representative, financial officer, tax handler whatever the bean holds.
			mLinearLayout.addView(item_view);
			mLinearLayout.addView(item_view2);
			mLinearLayout.addView(item_view3);
		}
		if (object instanceof Qualification) {
			Qualification mQualification = (Qualification) object;

			View item_view = View.inflate(getContext(),
					R.layout.layout_qualification, null);
			// 项目名称
			TextView tv_qualified_name = (TextView) item_view
					.findViewById(R.id.tv_qualified_name);
			// 认定日期
			TextView tv_confirmation_date = (TextView) item_view
					.findViewById(R.id.tv_confirmation_date);
			// 有效期起
			TextView tv_period_validity = (TextView) item_view
					.findViewById(R.id.tv_period_validity);
			// 有效期止
			TextView tv_period_validity_check = (TextView) item_view
					.findViewById(R.id.tv_period_validity_check);

			tv_qualified_name.setText(mQualification.getNSRZG_MC());
			tv_confirmation_date.setText(mQualification.getRDRQ());
			tv_period_validity.setText(mQualification.getYXQ_Q());
			// A null or empty end date shows 长期 instead of a blank. For example, a YXQ_Z of ""
			// gives 长期, while a real date string is shown unchanged.
			if (mQualification.getYXQ_Z() != null
					&& !mQualification.getYXQ_Z().equals("")) {
				tv_period_validity_check.setText(mQualification.getYXQ_Z());
			} else {
				tv_period_validity_check.setText("长期");
			}
			mLinearLayout.addView(item_view);
		}
		if (object instanceof TaxAssessment) {
			TaxAssessment mTaxAssessment = (TaxAssessment) object;
			View item_view = View.inflate(getContext(),
					R.layout.layout_tax_assessment, null);
			// 项目名称
			TextView tv_tax_name = (TextView) item_view
					.findViewById(R.id.tv_tax_name);
			// 品目信息
			TextView tv_tax_items = (TextView) item_view
					.findViewById(R.id.tv_tax_items);
			// 税期信息
			TextView tv_tax_term = (TextView) item_view
					.findViewById(R.id.tv_tax_term);
			// 征收方式
			TextView tv_collection_way = (TextView) item_view
					.findViewById(R.id.tv_collection_way);
			// 税率
			TextView tv_tax_rate = (TextView) item_view
					.findViewById(R.id.tv_tax_rate);
			// 征收率
			TextView tv_levy_rate = (TextView) item_view
					.findViewById(R.id.tv_levy_rate);
			// 有效期起
			TextView tv_period_validity = (TextView) item_view
					.findViewById(R.id.tv_period_validity);
			// 有效期止
			TextView tv_period_validity_check = (TextView) item_view
					.findViewById(R.id.tv_period_validity_check);

			tv_tax_name.setText(mTaxAssessment.getZSXM_MC());
			tv_tax_items.setText(mTaxAssessment.getZSPM_MC());
			tv_tax_term.setText(mTaxAssessment.getNSQX_MC());
			tv_collection_way.setText(mTaxAssessment.getZSFS_MC());
			tv_tax_rate.setText(mTaxAssessment.getSL());
			tv_levy_rate.setText(mTaxAssessment.getZSL());
			tv_period_validity.setText(mTaxAssessment.getYXQ_Q());
			// Same end-date fallback as the qualification row: null or "" shows 长期.
			if (mTaxAssessment.getYXQ_Z() != null
					&& !mTaxAssessment.getYXQ_Z().equals("")) {
				tv_period_validity_check.setText(mTaxAssessment.getYXQ_Z());
			} else {
				tv_period_validity_check.setText("长期");
			}
			mLinearLayout.addView(item_view);

		}
		if (object instanceof PreferentialQualification) {
			PreferentialQualification mPreferentialQualification = (PreferentialQualification) object;
			View item_view = View.inflate(getContext(),
					R.layout.layout_preferential_qualification, null);
			// 项目名称
			TextView tv_qualified_name = (TextView) item_view
					.findViewById(R.id.tv_qualified_name);
			// 期限起
			TextView tv_period_validity = (TextView) item_view
					.findViewById(R.id.tv_period_validity);
			// 确认日期
			TextView tv_confirmation_date = (TextView) item_view
					.findViewById(R.id.tv_confirmation_date);
			// 期限止
			TextView tv_period_validity_check = (TextView) item_view
					.findViewById(R.id.tv_period_validity_check);

			tv_qualified_name.setText(mPreferentialQualification.getJMYY_MC());
			tv_period_validity.setText(mPreferentialQualification.getSSSQ_Q());
			// Unlike the two rows above, this end date has no fallback, so a null or empty value
			// is set directly.
			tv_period_validity_check.setText(mPreferentialQualification
					.getSSSQ_Z());
			tv_confirmation_date.setText(mPreferentialQualification.getLRRQ());
			mLinearLayout.addView(item_view);

		}
		if (object instanceof InvoiceReceived) {
			InvoiceReceived invoiceReceived = (InvoiceReceived) object;
			View item_view = View.inflate(getContext(),
					R.layout.layout_invoice_received, null);
			// 发票种类
			TextView tv_invoice_fpzlmc = (TextView) item_view
					.findViewById(R.id.tv_invoice_fpzlmc);
			// 发票代码
			TextView tv_invoice_fpdm = (TextView) item_view
					.findViewById(R.id.tv_invoice_fpdm);
			// 发票号码起
			TextView tv_invoice_fphmq = (TextView) item_view
					.findViewById(R.id.tv_invoice_fphmq);
			// 发票号码止
			TextView tv_invoice_fphmz = (TextView) item_view
					.findViewById(R.id.tv_invoice_fphmz);
			// 领用时间
			TextView tv_invoice_lysj = (TextView) item_view
					.findViewById(R.id.tv_invoice_lysj);

			tv_invoice_fpzlmc.setText(invoiceReceived.getFPZL_MC());

			tv_invoice_fpdm.setText(invoiceReceived.getFP_DM());

			tv_invoice_fphmq.setText(invoiceReceived.getFPQH());

			tv_invoice_fphmz.setText(invoiceReceived.getFPZH());

			tv_invoice_lysj.setText(invoiceReceived.getRQ());

			mLinearLayout.addView(item_view);
		}
		if (object instanceof InvoiceApproved) {
			InvoiceApproved invoiceApproved = (InvoiceApproved) object;
			View item_view = View.inflate(getContext(),
					R.layout.layout_invoice_approved, null);

			// 发票种类名称
			TextView tv_invoice_fpzlmc = (TextView) item_view
					.findViewById(R.id.tv_invoice_fpzlmc);
			TextView tv_invoice_rgpl = (TextView) item_view
					.findViewById(R.id.tv_invoice_rgpl);
			TextView tv_invoice_ygpl = (TextView) item_view
					.findViewById(R.id.tv_invoice_ygpl);
			TextView tv_invoice_zgcpl = (TextView) item_view
					.findViewById(R.id.tv_invoice_zgcpl);
			// 开具限额项
			TextView tv_invoice_kpxe = (TextView) item_view
					.findViewById(R.id.tv_invoice_kpxe);

			tv_invoice_fpzlmc.setText(invoiceApproved.getFPZL_MC());

			tv_invoice_rgpl.setText(invoiceApproved.getLGSL());

			tv_invoice_ygpl.setText(invoiceApproved.getMYGPZGSL());

			tv_invoice_zgcpl.setText(invoiceApproved.getCPZGSL());

			tv_invoice_kpxe.setText(invoiceApproved.getZDFPJE());

			mLinearLayout.addView(item_view);
		}
		if (object instanceof InvoiceVerification) {
			InvoiceVerification mInvoiceVerification = (InvoiceVerification) object;

			View item_view = View.inflate(getContext(),
					R.layout.layout_invoice_verification, null);
			// 月份
			TextView tv_mouth = (TextView) item_view.findViewById(R.id.tv_mouth);
			// Only 0 selects 本月. Every other value, for example 1 or -1, shows 上月.
			if (mInvoiceVerification.getMouth() == 0) {
				tv_mouth.setText("本月");
			}else{
				tv_mouth.setText("上月");
			}
			// 已认证发票份数
			TextView tv_invoice_yrzfpfs = (TextView) item_view
					.findViewById(R.id.tv_invoice_yrzfpfs);
			// 金额
			TextView tv_invoice_je = (TextView) item_view
					.findViewById(R.id.tv_invoice_je);
			// 税额
			TextView tv_invoice_se = (TextView) item_view
					.findViewById(R.id.tv_invoice_se);

			tv_invoice_yrzfpfs.setText(mInvoiceVerification.getYRZFPFS());
			tv_invoice_je.setText(mInvoiceVerification.getJE());
			tv_invoice_se.setText(mInvoiceVerification.getSE());

			mLinearLayout.addView(item_view);
		}
		if (object instanceof InvoiceVerificationMore) {
			InvoiceVerificationMore mInvoiceVerificationMore = (InvoiceVerificationMore) object;

			View item_view = View.inflate(getContext(),
					R.layout.layout_invoice_verification_more, null);

			// 发票认证日期
			TextView tv_invoice_fprzrq = (TextView) item_view
					.findViewById(R.id.tv_invoice_fprzrq);
			// 发票号码
			TextView tv_invoice_fphm = (TextView) item_view
					.findViewById(R.id.tv_invoice_fphm);
			// 金额
			TextView tv_invoice_je = (TextView) item_view
					.findViewById(R.id.tv_invoice_je);
			// 税额
			TextView tv_invoice_se = (TextView) item_view
					.findViewById(R.id.tv_invoice_se);

			tv_invoice_fprzrq.setText(mInvoiceVerificationMore.getRZ_SJ());
			tv_invoice_fphm.setText(mInvoiceVerificationMore.getFPHM());
			tv_invoice_je.setText(mInvoiceVerificationMore.getJE());
			tv_invoice_se.setText(mInvoiceVerificationMore.getSE());
			mLinearLayout.addView(item_view);
		}
		if (object instanceof TaxSchedule) {
			TaxSchedule taxSchedule = (TaxSchedule) object;
			View item_view = View.inflate(getContext(),
					R.layout.layout_tax_schedule, null);

			// 申请名称
			TextView tv_tax_application_name = (TextView) item_view
					.findViewById(R.id.tv_tax_application_name);
			// 申请日期
			TextView tv_tax_application_date = (TextView) item_view
					.findViewById(R.id.tv_tax_application_date);
			// 办税进度
			TextView tv_tax_schedule = (TextView) item_view
					.findViewById(R.id.tv_tax_schedule);

			tv_tax_application_name.setText(taxSchedule.getSq_mc());
			// A null date or the literal text "null" skips this block and leaves the date view at
			// its layout default.
			if (taxSchedule.getSqrq() != null
					&& !taxSchedule.getSqrq().equals("null")) {
				// Only the text before the first "T" is kept, so a value shaped
				// yyyy-MM-ddTHH:mm:ss shows as yyyy-MM-dd; one with no "T" shows whole.
				int index = taxSchedule.getSqrq().indexOf("T");
				tv_tax_application_date
						.setText(index < 0 ? taxSchedule.getSqrq() : taxSchedule.getSqrq().substring(0, index));
			}
			tv_tax_schedule.setText(taxSchedule.getStaumc());

			mLinearLayout.addView(item_view);
		}
		if (object instanceof MapDl) {
			MapDl mMapDl = (MapDl) object;
			View item_mapview = View.inflate(getContext(),
					R.layout.itemmap, null);
			TextView tv_map_mc = (TextView) item_mapview
					.findViewById(R.id.tv_map_mc);
			// Selected entries get an underline and the chengse colour. Unselected entries need no
			// reset, because the row was freshly inflated in this call.
			if (mMapDl.isSelected()) {
				tv_map_mc.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
				tv_map_mc.setTextColor(getContext().getResources().getColor(
						R.color.chengse));
			}
			tv_map_mc.setText(mMapDl.getDLYWMC());
			mLinearLayout.addView(item_mapview);

		}
		if (object instanceof MapXl) {
			MapXl mMapXl = (MapXl) object;
			View item_mapview = View.inflate(getContext(),
					R.layout.itemmap, null);
			TextView tv_map_mc = (TextView) item_mapview
					.findViewById(R.id.tv_map_mc);
			// Same selection styling as the MapDl row, applied to the YWMC text.
			if (mMapXl.isSelected()) {
				tv_map_mc.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
				tv_map_mc.setTextColor(getContext().getResources().getColor(
						R.color.chengse));
			}

			tv_map_mc.setText(mMapXl.getYWMC());
			mLinearLayout.addView(item_mapview);

		}
		if (object instanceof MapMx) {
			// Declared final so the click listeners below can capture it. They read its values
			// when tapped, not when the row is built, so later changes to the bean show up at tap
			// time.
			final MapMx mapXx = (MapMx) object;

			View item_mapview = View.inflate(getContext(),
					R.layout.itemmaplist, null);
			TextView tv_map_name = (TextView) item_mapview
					.findViewById(R.id.tv_map_name);
			final FancyButton tv_phone = (FancyButton) item_mapview
					.findViewById(R.id.tv_phone);
			FancyButton tv_address = (FancyButton) item_mapview
					.findViewById(R.id.tv_address);
			final FancyButton tv_ywfw = (FancyButton) item_mapview
					.findViewById(R.id.tv_ywfw);

			tv_map_name.setText(mapXx.getFWDMC());
			tv_address.setText(mapXx.getBLDZ());
			// On tap the two coordinate strings are parsed to doubles and put in a Bundle with the
			// service point's name and address, and the Bundle is passed to MapShowActivity
			// through ScreenSwitch. A null or non-numeric coordinate makes parseDouble throw at
			// that moment, not while the list is built.
			tv_address.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Bundle bundle = new Bundle();
					bundle.putDouble("wd", Double.parseDouble(mapXx.getJD()));
					bundle.putDouble("jd", Double.parseDouble(mapXx.getWD()));
					bundle.putString("title", mapXx.getFWDMC());
					bundle.putString("addr", mapXx.getBLDZ());
					ScreenSwitch.switchActivity(getContext(),
							MapShowActivity.class, bundle);
				}
			});

			tv_phone.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Passes the same DH value that the button displays, with the adapter's
					// context, to ToolUtil.calltelephone.
					ToolUtil.calltelephone(mapXx.getDH(), getContext());

				}
			});
			tv_phone.setText(mapXx.getDH());
			tv_ywfw.setText(mapXx.getYwfw());
			mLinearLayout.addView(item_mapview);

		}
		// TaxAlert rows fill two fields of alertitem_list, while the TaxAlertMore rows below use
		// the alertitem layout with a single text.
		if (object instanceof TaxAlert) {
			TaxAlert mTaxAlert = (TaxAlert) object;
			View view = View.inflate(getContext(), R.layout.alertitem_list,
					null);
			TextView tv_alert = (TextView) view.findViewById(R.id.tv_alert);
			TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
			tv_alert.setText(mTaxAlert.getTxxmMc());
			tv_num.setText(mTaxAlert.getTxts());
			mLinearLayout.addView(view);
		}
		if (object instanceof TaxAlertMore) {
			TaxAlertMore mTaxAlertMore = (TaxAlertMore) object;
			View view = View.inflate(getContext(), R.layout.alertitem, null);
			TextView tv_alert = (TextView) view.findViewById(R.id.tv_alert);
			tv_alert.setText(mTaxAlertMore.getTXXX());
			mLinearLayout.addView(view);
		}
		if (object instanceof PaymentInformation) {
			PaymentInformation mPaymentInformation = (PaymentInformation) object;
			View item_view = View.inflate(getContext(),
					R.layout.layout_payment_information, null);
			// 税种名称
			TextView tv_szmc = (TextView) item_view.findViewById(R.id.tv_szmc);
			// 日期
			TextView tv_rq = (TextView) item_view.findViewById(R.id.tv_rq);
			// 已缴税款
			TextView yjsk = (TextView) item_view.findViewById(R.id.tv_yjsk);
			// 未缴税款
			TextView tv_wjsk = (TextView) item_view.findViewById(R.id.tv_wjsk);
			// 退还税款
			TextView tv_thsk = (TextView) item_view.findViewById(R.id.tv_thsk);
			
			// The menu value given to the constructor decides which fields fill the name and date
			// columns. payment_by, payment_bn and payment_sn are the same values
			// ViewPageFragmentAdapter assigns to the 本月, 本年 and 上年 tabs. Any other value leaves
			// both columns at their layout defaults.
			switch (getMenu()) {
			// These labels compile only because the InterfaceConst values are compile-time int
			// constants. Two constants with equal values would stop the switch compiling.
			case InterfaceConst.payment_by:
				tv_szmc.setText(mPaymentInformation.getSZMC());
				tv_rq.setText(mPaymentInformation.getSJRQ());
				break;
			case InterfaceConst.payment_bn:
				tv_szmc.setText(mPaymentInformation.getZSXM_MC());
				// Every row except position 0 gets an underline and the lanse colour; the first
				// row keeps the layout's own styling.
				if (position!=0) {
					tv_szmc.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
					tv_szmc.setTextColor(getContext().getResources().getColor(
							R.color.lanse));
				}
				tv_rq.setText(mPaymentInformation.getND());
				break;
			case InterfaceConst.payment_sn:
				tv_szmc.setText(mPaymentInformation.getZSXM_MC());
				// Same as payment_bn, including leaving position 0 unstyled.
				if (position!=0) {
					tv_szmc.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
					tv_szmc.setTextColor(getContext().getResources().getColor(
							R.color.lanse));
				}
				tv_rq.setText(mPaymentInformation.getND());
				break;
			// Takes its name from getZSXM_MC like the yearly tabs but its date from getSJRQ like
			// payment_by, with no position-based styling.
			case InterfaceConst.payment_more:
				tv_szmc.setText(mPaymentInformation.getZSXM_MC());
				tv_rq.setText(mPaymentInformation.getSJRQ());
				break;

			default:
				break;
			}
			// Each amount column shows "0" when its value is null or empty, so no amount cell is
			// left blank. For example, a YJSK of "" shows 0, while "350.00" is shown unchanged. No
			// other check is made, so any non-empty text is displayed as given.
			if (mPaymentInformation.getYJSK() != null
					&& !mPaymentInformation.getYJSK().equals("")) {
				yjsk.setText(mPaymentInformation.getYJSK());
			} else {
				yjsk.setText("0");
			}

			if (mPaymentInformation.getWJSK() != null
					&& !mPaymentInformation.getWJSK().equals("")) {
				tv_wjsk.setText(mPaymentInformation.getWJSK());
			} else {
				tv_wjsk.setText("0");
			}

			if (mPaymentInformation.getTHSK() != null
					&& !mPaymentInformation.getTHSK().equals("")) {
				tv_thsk.setText(mPaymentInformation.getTHSK());
			} else {
				tv_thsk.setText("0");
			}
			mLinearLayout.addView(item_view);
		}
	}

}
