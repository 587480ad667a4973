/*
 * Shows one list screen whose content is chosen by the integer "code" in its argument bundle: news
 * or regulation columns, tax alerts, registration, invoice, tax-schedule, payment or map detail
 * records. onCreateView reads the taxpayer id from shared preferences and applies the bundle
 * through getSetting, then builds the item-click handler and adapter from that code. AskTaskLoad
 * builds a GET request for the code. Its response listener parses the JSON with the ParseJsonUtil
 * method that matches the code and hands the rows to addData. For invoice verification it chains a
 * second request and merges both responses through the shared objects list before adding them.
 */
package com.peltenor.szgs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvelia.android.library.api.NetParameters;
import com.evvelia.android.library.api.NetRequestInterfaceImp;
import com.evvelia.android.library.api.NetResponseListener;
import com.evvelia.android.library.fragment.BaseListFragment;
import com.evvelia.android.library.pulltorefresh.PullToRefreshBase;
import com.evvelia.android.library.util.MyToast;
import com.evvelia.android.library.util.SharedPreferencesUtils;
import com.peltenor.szgs.adapter.ListAdapter;
import com.peltenor.szgs.api.InterfaceConst;
import com.peltenor.szgs.api.InterfaceUrl;
import com.peltenor.szgs.bean.AllNews;
import com.peltenor.szgs.bean.InvoiceApproved;
import com.peltenor.szgs.bean.InvoiceReceived;
import com.peltenor.szgs.bean.InvoiceVerification;
import com.peltenor.szgs.bean.InvoiceVerificationMore;
import com.peltenor.szgs.bean.MapMx;
import com.peltenor.szgs.bean.PaymentInformation;
import com.peltenor.szgs.bean.PreferentialQualification;
import com.peltenor.szgs.bean.Qualification;
import com.peltenor.szgs.bean.TaxAlert;
import com.peltenor.szgs.bean.TaxAlertMore;
import com.peltenor.szgs.bean.TaxAssessment;
import com.peltenor.szgs.bean.TaxSchedule;
import com.peltenor.szgs.clicklistener.NewsItemClick;
import com.peltenor.szgs.util.ParseJsonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The page counter, page size, list view, dialog, bundle and adapter accessors are inherited from
 * BaseListFragment. This class supplies the request for each code and the parsing of each
 * response.
 */
public class ListFragment extends BaseListFragment {

    /**
     * Heading passed to each NewsItemClick. It is filled from the bundle key "title" in getSetting
     * and again in onCreateView.
     */
    private String title;
    /**
     * Collects this month's and last month's invoice verification summaries so both reach addData
     * as one list. It is cleared at the start of each merge so a reload does not repeat earlier
     * rows.
     */
    private List<Object> objects=new ArrayList<>();
    /**
     * Taxpayer id sent as "nsrsbh" by the record requests. It is read in onCreateView from shared
     * preferences under login_swryGh, with "123" as the fallback when nothing is stored.
     */
    private String nsrsbh;

    /**
     * Stores the bundle as the fragment's arguments. The bundle must carry "code" and "title",
     * plus whatever keys the chosen code reads, such as "menu", "keyword", "ywid", "url" or the
     * payment date range.
     */
    public static ListFragment getInstance(Bundle bundle) {

        ListFragment fragment = new ListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Order matters here: getSetting sets the code from the bundle, and only after that does
     * getCode return the value the click handler and adapter are built with. The base view is
     * created last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        nsrsbh = (String) SharedPreferencesUtils.getParam(getContext(),
                SharedPreferencesUtils.login_swryGh, "123");
        // The taxpayer id is read first, so it is already in place when a load is started for this
        // fragment.
        getSetting();
        title=getBundle().getString("title");
        // Click mode 0 is the starting handler, and the news and regulation cases of AskTaskLoad
        // replace it.
        setItemClick(new NewsItemClick(title,getContext(),0,getCode(),getBundle()));
        setListAdapter(new ListAdapter(getLists(), getContext(), getCode()));
        // Sent as "pagesize" by the paged requests. Codes that send no paging, such as
        // payment_more, later raise it to 10000, and nothing here sets it back.
        setPageSize(10);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Called with the code to load. The request is sent with this argument as its tag, but
     * onComplete branches on getCode(), so the parser used follows the fragment's own code.
     */
    @Override
    protected void AskTaskLoad(int tag) {

        // Toggles the loading dialog: a call made while it is showing closes it instead of opening
        // it again. The outer onException hides it if it is still showing.
        if (getDialog().isShowing()) {
            getDialog().dismiss();
        } else {
            getDialog().show();
        }
        NetParameters para =new NetParameters();
        // For taxalertmore the bundle's "url" entry holds JSON text rather than an address. It is
        // parsed in place and no network request is sent.
        if (tag==InterfaceConst.taxalertmore){
            // 提醒明细直接从传入的数据解析
            List<TaxAlertMore> list=ParseJsonUtil.getInstance().parseTaxAlertMore(getBundle().getString("url"));
            addData(list);
        }else {
            // Each case fills para with "requestype", the endpoint under "url" and its own query
            // keys. Paged cases add pageNo and pagesize from the inherited paging state. Cases
            // that raise the page size to 10000 send no paging keys at all.
            switch (tag) {
                case InterfaceConst.newsMenu://获取新闻数据
                    para.addParam("requestype", "get");
                    para.addParam("url", InterfaceUrl.NEWS_LIST);
                    para.addParam("columnId", getBundle().getString("menu"));
                    para.addParam("pageNo", String.valueOf(getPage()));
                    para.addParam("pagesize", String.valueOf(getPageSize()));
                    // With no keyword, the adapter's search text is cleared, the list is marked
                    // as having more pages and pulling is limited to PULL_FROM_END. With a keyword,
                    // it is sent to the server and passed to the adapter.
                    if (getBundle().getString("keyword") == null || getBundle().getString("keyword").equals("")) {
                        // The null checks let a load run even when no adapter has been set.
                        if (getListAdapter() != null) {
                            getListAdapter().setSearchStr("");
                        }
                        setEnd(true);
                        getmListView().setMode(PullToRefreshBase.Mode.PULL_FROM_END);


                    } else {
                        para.addParam("keyword", getBundle().getString("keyword"));

                        if (getListAdapter() != null) {
                            getListAdapter().setSearchStr(getBundle().getString("keyword"));
                        }

                    }
                    // News rows open with mode 1, replacing the mode 0 handler set in
                    // onCreateView. Case fgkMenu sets mode 0 again.
                    setItemClick(new NewsItemClick(title,getContext(),1,getCode(),getBundle()));
                    break;
                // Uses the same keyword handling as newsMenu, but against FGK_LIST, and its rows
                // open with click mode 0.
                case InterfaceConst.fgkMenu://获取法规库数据
                    para.addParam("requestype", "get");
                    para.addParam("url", InterfaceUrl.FGK_LIST);
                    para.addParam("columnId", getBundle().getString("menu"));
                    para.addParam("pageNo", String.valueOf(getPage()));
                    para.addParam("pagesize", String.valueOf(getPageSize()));
                    if (getBundle().getString("keyword") == null || getBundle().getString("keyword").equals("")) {
                        if (getListAdapter() != null) {
                            getListAdapter().setSearchStr("");
                        }
                        setEnd(true);
                        getmListView().setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                    } else {
                        para.addParam("keyword", getBundle().getString("keyword"));
                        if (getListAdapter() != null) {
                            getListAdapter().setSearchStr(getBundle().getString("keyword"));
                        }

                    }
                    setItemClick(new NewsItemClick(title,getContext(),0,getCode(),getBundle()));
                    break;
                // Unpaged: only the taxpayer id is sent, and the page size is raised before the
                // request.
                case InterfaceConst.taxalert://获取涉税提醒
                    setPageSize(10000);
                    para.addParam("requestype", "get");
                    para.addParam("url", InterfaceUrl.SSTX);
                    para.addParam("nsrsbh", nsrsbh);
                    break;
                // The qualification, assessment, preferential qualification and invoice cases
                // below each send nsrsbh plus the current page number and page size.
                case InterfaceConst.registration_zgrdxx:  //资格认定信息

                    para.addParam("requestype", "get");
                    para.addParam("url", InterfaceUrl.ZGRDXX);
                    para.addParam("nsrsbh", nsrsbh);
                    para.addParam("pageNo", String.valueOf(getPage()));
                    para.addParam("pagesize", String.valueOf(getPageSize()));
                    break;
                case InterfaceConst.registration_nsjdxx://定期定额信息
                    para.addParam("requestype", "get");
                    para.addParam("url", InterfaceUrl.RSJDXX);
                    para.addParam("nsrsbh", nsrsbh);
                    para.addParam("pageNo", String.valueOf(getPage()));
                    para.addParam("pagesize", String.valueOf(getPageSize()));
                    break;
                case InterfaceConst.registration_yhzgxx://优惠资格信息

                    para.addParam("requestype", "get");
                    para.addParam("url", InterfaceUrl.YHZGXX);
                    para.addParam("nsrsbh", nsrsbh);
                    para.addParam("pageNo", String.valueOf(getPage()));
                    para.addParam("pagesize", String.valueOf(getPageSize()));
                    break;
                case InterfaceConst.invoice_approved://票种核定信息

                    para.addParam("requestype", "get");
                    para.addParam("url", InterfaceUrl.PZHDXX);
                    para.addParam("nsrsbh", nsrsbh);
                    para.addParam("pageNo", String.valueOf(getPage()));
                    para.addParam("pagesize", String.valueOf(getPageSize()));
                    break;
                // Unpaged like taxalert: only nsrsbh is sent.
                case InterfaceConst.invoice_received://发票领用信息

                    setPageSize(10000);
                    para.addParam("requestype", "get");
                    para.addParam("url", InterfaceUrl.FPLYXX);
                    para.addParam("nsrsbh", nsrsbh);
                    break;
                // Only the current month's summary is requested here. The previous month's summary
                // is fetched from onComplete once this response arrives.
                case InterfaceConst.invoice_verification://发票认证信息汇总
                    para.addParam("requestype", "get");
                    para.addParam("url", InterfaceUrl.FPRZXXHZXX);
                    para.addParam("nsrsbh", nsrsbh);
                    para.addParam("pageNo", String.valueOf(getPage()));
                    para.addParam("pagesize", String.valueOf(getPageSize()));
                    break;
                // The by and sy detail codes differ only in endpoint, and both responses are read
                // by parseInvoiceVerificationMore.
                case InterfaceConst.invoice_verification_more_by://发票认证信息明细
                    para.addParam("requestype", "get");
                    para.addParam("url", InterfaceUrl.FPRZXXMXX);
                    para.addParam("nsrsbh", nsrsbh);
                    para.addParam("pageNo", String.valueOf(getPage()));
                    para.addParam("pagesize", String.valueOf(getPageSize()));
                    break;
                case InterfaceConst.invoice_verification_more_sy://上月发票认证信息明细
                    para.addParam("requestype", "get");
                    para.addParam("url", InterfaceUrl.SYFPRZXXMXXX);
                    para.addParam("nsrsbh", nsrsbh);
                    para.addParam("pageNo", String.valueOf(getPage()));
                    para.addParam("pagesize", String.valueOf(getPageSize()));
                    break;
                // Requests progress over two calendar years. qsrq is 1 January of the previous
                // year and jsrq is 31 December of the current year, both built as year-month-day
                // strings.
                case InterfaceConst.tax_schedule://办税进度
                    setPageSize(10000);
                    para.addParam("requestype", "get");
                    para.addParam("url", InterfaceUrl.BSJD);
                    para.addParam("nsrsbh", nsrsbh);
                    para.addParam("qsrq", (Calendar.getInstance().get(Calendar.YEAR)-1)+"-01-01");
                    para.addParam("jsrq", Calendar.getInstance().get(Calendar.YEAR)+"-12-31");
                    break;
                // payment_bn and payment_sn differ only in endpoint. The page-1 header row for
                // both is added in onComplete.
                case InterfaceConst.payment_bn:  //缴款信息
                    setPageSize(10000);
                    para.addParam("requestype", "get");
                    para.addParam("url", InterfaceUrl.BNSK);
                    para.addParam("nsrsbh", nsrsbh);
                    break;
                case InterfaceConst.payment_sn:  //缴款信息
                    setPageSize(10000);
                    para.addParam("requestype", "get");
                    para.addParam("url", InterfaceUrl.SNSK);
                    para.addParam("nsrsbh", nsrsbh);
                    break;
                // A detail query driven by the caller: the start date, end date and zsxmdm all
                // come from the bundle, and no paging keys are sent.
                case InterfaceConst.payment_more:   //税款明细
                    setPageSize(10000);
                    para.addParam("requestype", "get");
                    para.addParam("url", InterfaceUrl.MORESK);
                    para.addParam("nsrsbh", nsrsbh);
                    para.addParam("qsrq", getBundle().getString("qsrq"));
                    para.addParam("jsrq", getBundle().getString("jsrq"));
                    para.addParam("zsxmdm", getBundle().getString("zsxmdm"));
                    break;
                // Looks records up by the bundle's "ywid" alone; unlike the other record codes, it
                // sends no taxpayer id.
                case InterfaceConst.map_mx:   //地图明细
                    para.addParam("requestype", "get");
                    para.addParam("url", InterfaceUrl.MAP_MX);
                    para.addParam("ywid", getBundle().getString("ywid"));
                    break;

            }

            // One request per call, with the AskTaskLoad argument as its tag. The listener below
            // decides how the response text becomes rows.
            new NetRequestInterfaceImp().dorequest(para,
                    new NetResponseListener() {

                        // On failure a toast is shown and the dialog is closed if it is open; no
                        // rows are added on this path.
                        public void onException(Exception e, int tag) {

                            new MyToast(getContext(), "网络不佳");
                            if (getDialog().isShowing()) {
                                getDialog().dismiss();
                            }
                        }

                        @Override
                        public void onComplete(Object object, int tag) {
                            // Each branch parses the response text with the ParseJsonUtil method
                            // for the code's record type and appends the result through addData.
                            switch (getCode()) {
                                case InterfaceConst.newsMenu:
                                    // newsMenu and fgkMenu share parseNews and the AllNews row
                                    // type, so both lists are read the same way.
                                    List<AllNews> newsList = ParseJsonUtil.getInstance().parseNews(object.toString());
                                    addData(newsList);
                                    break;
                                case InterfaceConst.fgkMenu:
                                    List<AllNews> newsList1 = ParseJsonUtil.getInstance().parseNews(object.toString());
                                    addData(newsList1);
                                    break;
                                case InterfaceConst.taxalert:
                                    List<TaxAlert> listTaxAlert=ParseJsonUtil.getInstance().parseTaxAlert(object.toString());
                                    addData(listTaxAlert);
                                    break;
                                case InterfaceConst.registration_zgrdxx:
                                    // The qualification, assessment, preferential qualification
                                    // and invoice approval codes each have their own parser and
                                    // bean type.
                                    List<Qualification> list=ParseJsonUtil.getInstance().parseQualification(object.toString());
                                    addData(list);
                                    break;
                                case InterfaceConst.registration_nsjdxx:
                                    List<TaxAssessment> list2=ParseJsonUtil.getInstance().parseTaxAssessment(object.toString());
                                    addData(list2);
                                    break;
                                case InterfaceConst.registration_yhzgxx:
                                    List<PreferentialQualification> list3=ParseJsonUtil.getInstance().parsePreferentialQualification(object.toString());
                                    addData(list3);
                                    break;
                                case InterfaceConst.invoice_approved:
                                    List<InvoiceApproved> list4=ParseJsonUtil.getInstance().parseInvoiceApproved(object.toString());
                                    addData(list4);
                                    break;
                                case InterfaceConst.invoice_received:
                                    List<InvoiceReceived> listReceived=ParseJsonUtil.getInstance().parseInvoiceReceived(object.toString());
                                    addData(listReceived);
                                    break;
                                case InterfaceConst.invoice_verification:
                                    // 本月汇总后再请求上月汇总，两者合并显示
                                    List<InvoiceVerification> list5=ParseJsonUtil.getInstance().parseInvoiceVerification(object.toString());
                                    // The first row of each month gets a setMouth marker: 0 for
                                    // this month and 1 for last month. An empty response leaves
                                    // that month without a marked row.
                                    if (list5.size()>0)
                                    list5.get(0).setMouth(0);
                                    // objects is cleared before adding so a repeated load starts
                                    // the merge afresh. addData is not called here, so nothing
                                    // from this response shows until the chained request succeeds
                                    // or fails.
                                    objects.clear();
                                    objects.addAll(list5);
                                    // A fresh parameter set for the chained request. It carries
                                    // the same taxpayer id and paging values as the first and is
                                    // sent with tag 1000, which neither callback reads.
                                    NetParameters para =new NetParameters();
                                    para.addParam("requestype", "get");
                                    para.addParam("url", InterfaceUrl.SYFPRZXXHZXX);
                                    para.addParam("nsrsbh", nsrsbh);
                                    para.addParam("pageNo", String.valueOf(getPage()));
                                    para.addParam("pagesize", String.valueOf(getPageSize()));
                                    // Second request for the previous month's summary. If it
                                    // fails, a toast is shown and this month's rows are shown
                                    // alone.
                                    new NetRequestInterfaceImp().dorequest(para,
                                            new NetResponseListener() {

                                                public void onException(Exception e, int tag) {

                                                    new MyToast(getContext(), "网络不佳");
                                                    addData(objects);
                                                }

                                                @Override
                                                public void onComplete(Object object, int tag) {

                                                    // Last month's rows are appended after this month's.
                                                    // For example, 2 rows this month and 3 last month
                                                    // give 5 rows, with the markers at positions 0 and
                                                    // 2.
                                                    List<InvoiceVerification> list6=ParseJsonUtil.getInstance().parseInvoiceVerification(object.toString());
                                                    if (list6.size()>0)
                                                    list6.get(0).setMouth(1);
                                                    objects.addAll(list6);
                                                    addData(objects);
                                                }
                                            }, getContext(), 1000);
                                    break;
                                case InterfaceConst.invoice_verification_more_by:
                                    List<InvoiceVerificationMore> list7=ParseJsonUtil.getInstance().parseInvoiceVerificationMore(object.toString());
                                    addData(list7);
                                    break;
                                case InterfaceConst.invoice_verification_more_sy:
                                    List<InvoiceVerificationMore> list8=ParseJsonUtil.getInstance().parseInvoiceVerificationMore(object.toString());
                                    addData(list8);
                                    break;
                                // Parsed as TaxSchedule rows covering the two-year range requested
                                // in AskTaskLoad.
                                case InterfaceConst.tax_schedule:
                                    List<TaxSchedule> list9=ParseJsonUtil.getInstance().parseTaxSchedule(object.toString());
                                    addData(list9);
                                    break;
                                case InterfaceConst.payment_bn:
                                    List<PaymentInformation> list10=ParseJsonUtil.getInstance().parsePaymentInformation(object.toString());
                                    // A tag-1 PaymentInformation heads the parsed rows, only on
                                    // page 1, so it appears once at the top.
                                    if (getPage()==1){
                                        PaymentInformation paymentInformation=new PaymentInformation();
                                        paymentInformation.setTag(1);
                                        list10.add(0,paymentInformation);
                                    }
                                    addData(list10);
                                    break;
                                // Uses the same page-1 header handling as payment_bn.
                                case InterfaceConst.payment_sn:
                                    List<PaymentInformation> list11=ParseJsonUtil.getInstance().parsePaymentInformation(object.toString());
                                    if (getPage()==1){
                                        PaymentInformation paymentInformation=new PaymentInformation();
                                        paymentInformation.setTag(1);
                                        list11.add(0,paymentInformation);
                                    }
                                    addData(list11);
                                    break;
                                // Detail rows are added without a header row.
                                case InterfaceConst.payment_more:
                                    List<PaymentInformation> list12=ParseJsonUtil.getInstance().parsePaymentInformation(object.toString());
                                    addData(list12);
                                    break;
                                // Map detail rows are parsed from the "ywid" lookup.
                                case InterfaceConst.map_mx:
                                    List<MapMx> list13=ParseJsonUtil.getInstance().parseMapMx(object.toString());
                                    addData(list13);
                                    break;

                            }
                        }
                    }, getContext(), tag);
        }
    }

    /**
     * Reads "title" and "code" from the bundle; a missing "code" yields 0, the default of
     * Bundle.getInt. onCreateView calls this before building the adapter and click handler.
     */
    @Override
    public void getSetting() {

        title=getBundle().getString("title");
        super.setCode(getBundle().getInt("code"));
    }
}
