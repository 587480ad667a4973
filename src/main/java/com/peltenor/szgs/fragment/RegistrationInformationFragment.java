/*
 * Loads one taxpayer record view: registration basics, personnel, or this month's payments, chosen
 * by the tag given to AskTaskLoad. onCreateView reads the taxpayer id from shared preferences.
 * Each tag maps to one GET endpoint queried by nsrsbh, and the response listener parses with the
 * matching ParseJsonUtil method before adding rows. Unlike ListFragment, it sends no paging keys
 * and branches on the callback's tag.
 */
package com.peltenor.szgs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvelia.android.library.api.NetParameters;
import com.evvelia.android.library.api.NetRequestInterfaceImp;
import com.evvelia.android.library.api.NetResponseListener;
import com.evvelia.android.library.fragment.BaseInformationFragment;
import com.evvelia.android.library.util.MyToast;
import com.evvelia.android.library.util.SharedPreferencesUtils;
import com.peltenor.szgs.adapter.ListAdapter;
import com.peltenor.szgs.api.InterfaceConst;
import com.peltenor.szgs.api.InterfaceUrl;
import com.peltenor.szgs.bean.BasicInformation;
import com.peltenor.szgs.bean.PaymentInformation;
import com.peltenor.szgs.bean.PersonelInformation;
import com.peltenor.szgs.util.ParseJsonUtil;

import java.util.List;

public class RegistrationInformationFragment extends BaseInformationFragment {
    /**
     * Taxpayer id sent as "nsrsbh" by every request. It is read from shared preferences under
     * login_swryGh, with "123" as the fallback.
     */
    private String nsrsbh;
    /**
     * The bundle becomes the fragment arguments and must carry "menu", which onCreateView passes
     * to the adapter as its code.
     */
    public static RegistrationInformationFragment getInstance(Bundle bundle) {

        RegistrationInformationFragment fragment = new RegistrationInformationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        nsrsbh = (String) SharedPreferencesUtils.getParam(getContext(),
                SharedPreferencesUtils.login_swryGh, "123");
        // The adapter's code comes from the bundle key "menu" here, not from "code" as in
        // ListFragment.
        setListAdapter(new ListAdapter(getLists(), getContext(), getBundle().getInt("menu")));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * No loading dialog is shown or hidden here, and a failed request only shows a toast.
     */
    @Override
    public void AskTaskLoad(int tag) {

        NetParameters para = new NetParameters();
        // Each of the three cases sends only the request type, its endpoint and the taxpayer id.
        switch (tag) {

            case InterfaceConst.registration_jcxx:  //基础信息
                para.addParam("requestype", "get");
                para.addParam("url", InterfaceUrl.JCXX);
                para.addParam("nsrsbh", nsrsbh);
                break;
            case InterfaceConst.registration_ryxx:  //人员信息
                para.addParam("requestype", "get");
                para.addParam("url", InterfaceUrl.RYXX);
                para.addParam("nsrsbh", nsrsbh);
                break;

            case InterfaceConst.payment_by:  //月缴款信息
                para.addParam("requestype", "get");
                para.addParam("url", InterfaceUrl.BYSK);
                para.addParam("nsrsbh", nsrsbh);
                break;
        }
        new NetRequestInterfaceImp().dorequest(para,
                new NetResponseListener() {

                    public void onException(Exception e, int tag) {

                        new MyToast(getContext(), "网络不佳");
                    }

                    @Override
                    public void onComplete(Object object, int tag) {
                        // Unlike ListFragment, which uses getCode(), this switch uses the tag
                        // argument that onComplete receives.
                        switch (tag) {

                            case InterfaceConst.registration_jcxx:
                                List<BasicInformation> list=ParseJsonUtil.getInstance().parseBasicInformation(object.toString());
                                addData(list);
                                break;

                            case InterfaceConst.registration_ryxx:
                                List<PersonelInformation> list1=ParseJsonUtil.getInstance().parsePersonelInformation(object.toString());
                                addData(list1);
                                break;
                            case InterfaceConst.payment_by:
                                List<PaymentInformation> list2=ParseJsonUtil.getInstance().parsePaymentInformation(object.toString());
                                addData(list2);
                                // The tag-1 header row goes into getLists() at index 0 after
                                // addData, whereas ListFragment puts it into the parsed list
                                // before addData. With no page check, it is inserted on every
                                // load.
                                PaymentInformation paymentInformation=new PaymentInformation();
                                paymentInformation.setTag(1);
                                getLists().add(0,paymentInformation);
                                break;
                        }
                    }
                }, getContext(), tag);
    }
}
